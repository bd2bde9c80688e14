package uts.sdk.modules.DCloudUniVibrate

import io.dcloud.uts.UTSObject

/**
 * Options of vibrateLong; complete receives the success or the fail object, whichever was produced.
 */
open class VibrateLongOptions (
    open var success: ((result: VibrateLongSuccess) -> Unit)? = null,
    open var fail: ((result: IVibrateLongFail) -> Unit)? = null,
    open var complete: ((result: Any) -> Unit)? = null,
) : UTSObject()
