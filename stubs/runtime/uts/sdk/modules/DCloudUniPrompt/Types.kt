// Stand-in for the absent uni-app x module DCloudUniPrompt: the options of uni.showToast and
// uni.showLoading (the calls are in io.dcloud.uniapp.extapi).
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
    open var title: String,
    /** "success" (default), "error", "fail", "exception", "loading" or "none". */
    open var icon: String? = null,
    /** Milliseconds; 1500 by default. */
    open var duration: Number? = null,
    /** "top", "center" or "bottom"; centre by default. */
    open var position: String? = null,
)

open class ShowLoadingOptions(
    open var title: String,
    open var mask: Boolean? = null,
)
