// Stand-in for the absent framework runtime: uni.setClipboardData on Android's ClipboardManager of
// the application context (reached through the top activity). With showToast true the host shows
// the toast "内容已复制".
package io.dcloud.uniapp.extapi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import io.dcloud.uniapp.host.HostUi
import io.dcloud.uts.UTSAndroid
import uts.sdk.modules.DCloudUniClipboard.ClipBoardErrorImpl
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess

fun setClipboardData(options: SetClipboardDataOptions) {
    val context = UTSAndroid.getTopPageActivity()?.applicationContext
    val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    if (cm == null) {
        options.fail?.invoke(ClipBoardErrorImpl(9010002, "setClipboardData:fail app context is null"))
        return
    }
    try {
        cm.setPrimaryClip(ClipData.newPlainText("text", options.data))
    } catch (e: Exception) {
        options.fail?.invoke(ClipBoardErrorImpl(9010001, "setClipboardData:fail " + (e.message ?: e.javaClass.simpleName)))
        return
    }
    if (options.showToast == true) HostUi.showToast("内容已复制", "none", 1500L, null)
    options.success?.invoke(SetClipboardDataSuccess("setClipboardData:ok"))
}
