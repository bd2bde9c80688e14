// Stand-in for the absent framework runtime: the privacy-authorization state. Whether the user
// still has to agree is the host setting app.privacyNeedAuth (default false); the change listener
// only keeps ids (nothing in this host changes the state while the app runs).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Settings
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult

fun getPrivacySetting(options: GetPrivacySettingOptions) {
    val need = Settings.get("app.privacyNeedAuth", "false").trim().equals("true", ignoreCase = true)
    options.success?.invoke(GetPrivacySettingSuccessResult(need))
}

private val privacyListeners = LinkedHashMap<Int, (PrivacyChangeResult) -> Unit>()
private var privacyNextId = 1

/** Registers a listener and returns its id (for offPrivacyAuthorizationChange). */
fun onPrivacyAuthorizationChange(callback: (PrivacyChangeResult) -> Unit): Number {
    val id = privacyNextId++
    privacyListeners[id] = callback
    return id
}

fun offPrivacyAuthorizationChange(id: Number) {
    privacyListeners.remove(id.toInt())
}
