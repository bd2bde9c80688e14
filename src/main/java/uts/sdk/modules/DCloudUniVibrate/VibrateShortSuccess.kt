/*
 * The success result of vibrateShort, holding only its errMsg string.
 */
package uts.sdk.modules.DCloudUniVibrate

import io.dcloud.uts.UTSObject

open class VibrateShortSuccess (
    open var errMsg: String,
) : UTSObject()
