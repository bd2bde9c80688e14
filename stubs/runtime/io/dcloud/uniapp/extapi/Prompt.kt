// Stand-in for the absent framework runtime: uni.showToast, uni.showLoading, uni.hideLoading and
// uni.showModal. Nothing is drawn: the state goes to the host UI (io.dcloud.uniapp.host.HostUi),
// which the console prints and tests read; a modal waits for HostUi.answerModal.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.HostUi
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun showToast(options: ShowToastOptions) {
    HostUi.showToast(
        title = options.title,
        icon = options.icon ?: "success",
        duration = options.duration?.toLong() ?: 1500L,
        position = options.position,
    )
}

fun showLoading(options: ShowLoadingOptions) {
    HostUi.showLoading(options.title)
}

fun hideLoading(options: Any? = null) {
    HostUi.hideLoading()
}

fun showModal(options: ShowModalOptions) {
    HostUi.openModal(
        HostUi.Modal(
            title = options.title ?: "",
            content = options.content ?: "",
            showCancel = options.showCancel ?: true,
            cancelText = options.cancelText ?: "取消",
            confirmText = options.confirmText ?: "确定",
            success = options.success,
        )
    )
}
