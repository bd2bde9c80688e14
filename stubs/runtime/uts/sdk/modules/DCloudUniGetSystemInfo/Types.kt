// Stand-in for the absent uni-app x module DCloudUniGetSystemInfo: the results of
// uni.getSystemInfoSync and uni.getWindowInfo (fixed metrics of the stand-in screen).
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uts.UTSObject

open class SafeAreaInsets(
    open var left: Number,
    open var right: Number,
    open var top: Number,
    open var bottom: Number,
) : UTSObject()

open class GetWindowInfoResult(
    open var pixelRatio: Number,
    open var screenWidth: Number,
    open var screenHeight: Number,
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var statusBarHeight: Number,
    open var safeAreaInsets: SafeAreaInsets,
) : UTSObject()

open class GetSystemInfoResult(
    open var platform: String,
    open var osName: String,
    open var pixelRatio: Number,
    open var screenWidth: Number?,
    open var screenHeight: Number?,
    open var windowWidth: Number,
    open var windowHeight: Number,
    open var statusBarHeight: Number,
    open var safeAreaInsets: SafeAreaInsets,
) : UTSObject()
