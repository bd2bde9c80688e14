package uts.sdk.modules.DCloudUniVibrate

import io.dcloud.uts.UTSObject

/**
 * The message is looked up in VibrateUniErrors; a code not in the table gets an empty message.
 */
open class VibrateLongFailImpl (
    code: Number,
) : UTSObject(), IVibrateLongFail {
    override val errSubject: String = VibrateUniErrorSubject
    override val errCode: Number = code
    override val errMsg: String = VibrateUniErrors[code] ?: ""
}
