// Stand-in for the absent framework runtime: the privacy-authorization state. Whether the app asks
// for consent is the host setting app.privacyNeedAuth (default false); a tap on a button with
// open-type "agreePrivacyAuthorization" records the consent (file privacy-agreed in the data folder,
// kept across starts as the framework keeps it) and tells the change listeners.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Settings
import java.io.File
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult

fun getPrivacySetting(options: GetPrivacySettingOptions) {
    val need = Settings.get("app.privacyNeedAuth", "false").trim().equals("true", ignoreCase = true)
    options.success?.invoke(GetPrivacySettingSuccessResult(need && !privacyAgreedFile().isFile))
}

private fun privacyAgreedFile(): File = File(Settings.dataDir, "privacy-agreed")

/** The user agreed through an open-type="agreePrivacyAuthorization" button (called by the host's tap). */
fun agreePrivacyAuthorization() {
    privacyAgreedFile().writeText(System.currentTimeMillis().toString())
    for (cb in privacyListeners.values.toList()) cb(PrivacyChangeResult(false))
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
