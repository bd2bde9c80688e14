// Stand-in for the absent uni-app x navigation APIs (io.dcloud.uniapp.extapi): they drive the page
// host's stack (io.dcloud.uniapp.host.Host). The tab bar is drawn by the app itself, so hiding the
// native one changes nothing.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.extapi.newSelectorQuery
import io.dcloud.uniapp.host.Host

fun navigateTo(options: NavigateToOptions) {
    Host.navigateTo(options.url)
}

fun navigateBack(options: NavigateBackOptions? = null) {
    Host.navigateBack(options?.delta?.toInt() ?: 1)
}

fun switchTab(options: SwitchTabOptions) {
    Host.switchTab(options.url)
}

fun redirectTo(options: RedirectToOptions) {
    Host.redirectTo(options.url)
}

fun reLaunch(options: ReLaunchOptions) {
    Host.reLaunch(options.url)
}

fun openDialogPage(options: OpenDialogPageOptions) {
    Host.openDialogPage(options.url, options.parentPage)
}

fun closeDialogPage(options: CloseDialogPageOptions? = null) {
    Host.closeDialogPage(options?.dialogPage)
}

/** The app draws its own tab bar (GenComponentsTabbar); there is no native one to hide. */
fun hideTabBar(options: Any? = null) {}

fun createSelectorQuery(): SelectorQuery = newSelectorQuery()
