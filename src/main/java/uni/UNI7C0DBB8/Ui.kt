/*
 * Routes confirm, tips and toast requests to the UiInstance stored for the current page path, and
 * shows or hides the platform loading indicator directly.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class Ui () {
    /**
     * Looked up from list by router.path() on every access, so it follows the current page; the
     * three show methods do nothing when it is null.
     */
    open val instance: UiInstance?
        get() {
            return list[router.path()] as UiInstance?
        }
    open fun showConfirm(options: ClConfirmOptions) {
        val instance = this.instance
        if (instance != null) {
            instance.showConfirm.invoke(options)
        }
    }
    open fun showTips(message: String, callback: (value: String) -> Unit) {
        val instance = this.instance
        if (instance != null) {
            instance.showTips.invoke(message, callback)
        }
    }
    open fun showToast(options: ClToastOptions) {
        val instance = this.instance
        if (instance != null) {
            instance.showToast.invoke(options)
        }
    }
    open fun showLoading(title: String? = null, mask: Boolean? = null) {
        // Without arguments, the title falls back to t of the default text and mask falls back to
        // true.
        uni_showLoading(ShowLoadingOptions(title = title ?: t("加载中"), mask = mask ?: true))
    }
    open fun hideLoading() {
        uni_hideLoading()
    }
}
