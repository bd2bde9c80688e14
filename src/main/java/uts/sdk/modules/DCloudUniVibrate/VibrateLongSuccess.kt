/*
 * The success result of vibrateLong, holding only its errMsg string.
 */
package uts.sdk.modules.DCloudUniVibrate

import io.dcloud.uts.UTSObject

open class VibrateLongSuccess (
    open var errMsg: String,
) : UTSObject()
