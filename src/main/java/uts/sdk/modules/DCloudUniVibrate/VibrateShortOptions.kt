package uts.sdk.modules.DCloudUniVibrate

import io.dcloud.uts.UTSObject

/**
 * Options of vibrateShort. type is "heavy", "medium" or "light" (the strength of the short pulse);
 * complete receives the success or the fail object, whichever was produced.
 */
open class VibrateShortOptions (
    open var type: String? = null,
    open var success: ((result: VibrateShortSuccess) -> Unit)? = null,
    open var fail: ((result: IVibrateShortFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
) : UTSObject()
