// Stand-in for the absent framework runtime: system and window info with the fixed metrics of the
// stand-in screen (375 x 812 px, status bar 24 px, no bottom inset), rpx2px for that width, and the
// keyboard-height listener (this host has no soft keyboard, so it never fires).
package io.dcloud.uniapp.extapi

import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.SafeAreaInsets
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult

private const val SCREEN_WIDTH = 375
private const val SCREEN_HEIGHT = 812
private const val STATUS_BAR_HEIGHT = 24
private const val PIXEL_RATIO = 2

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult(
    platform = "android",
    osName = "android",
    pixelRatio = PIXEL_RATIO,
    screenWidth = SCREEN_WIDTH,
    screenHeight = SCREEN_HEIGHT,
    windowWidth = SCREEN_WIDTH,
    windowHeight = SCREEN_HEIGHT,
    statusBarHeight = STATUS_BAR_HEIGHT,
    safeAreaInsets = SafeAreaInsets(0, 0, STATUS_BAR_HEIGHT, 0),
)

fun getWindowInfo(): GetWindowInfoResult = GetWindowInfoResult(
    pixelRatio = PIXEL_RATIO,
    screenWidth = SCREEN_WIDTH,
    screenHeight = SCREEN_HEIGHT,
    windowWidth = SCREEN_WIDTH,
    windowHeight = SCREEN_HEIGHT,
    statusBarHeight = STATUS_BAR_HEIGHT,
    safeAreaInsets = SafeAreaInsets(0, 0, STATUS_BAR_HEIGHT, 0),
)

/** rpx (750 per screen width) to px: n * 375 / 750; an Int when the result is whole. */
fun rpx2px(rpx: Number): Number {
    val px = rpx.toDouble() * SCREEN_WIDTH / 750.0
    return if (px == Math.floor(px) && Math.abs(px) < Int.MAX_VALUE) px.toInt() else px
}

private val keyboardListeners = LinkedHashMap<Int, (OnKeyboardHeightChangeCallbackResult) -> Unit>()
private var keyboardNextId = 1

/** Registers a listener and returns its id (for offKeyboardHeightChange). */
fun onKeyboardHeightChange(callback: (OnKeyboardHeightChangeCallbackResult) -> Unit): Number {
    val id = keyboardNextId++
    keyboardListeners[id] = callback
    return id
}

fun offKeyboardHeightChange(id: Number? = null) {
    if (id == null) keyboardListeners.clear() else keyboardListeners.remove(id.toInt())
}
