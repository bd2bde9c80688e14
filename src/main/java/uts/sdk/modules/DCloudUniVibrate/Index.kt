/*
 * Runs the native vibrator and reports the outcome through the caller's callbacks. A native result
 * of 0 builds an ":ok" object and passes it to success, then complete. Any other result becomes a
 * fail object carrying that code and goes to fail, then complete. Each callback is optional and
 * skipped when null. VibrateUniErrors pairs three such codes with messages.
 */
package uts.sdk.modules.DCloudUniVibrate

import io.dcloud.uts.Map
import io.dcloud.uts._uA

val VibrateUniErrorSubject = "uni-vibrate"

// Error code to message table for the vibrate APIs.
val VibrateUniErrors: Map<Number, String> = Map(
    _uA(
        _uA(9001001, "vibrate:fail app context is null"),
        _uA(9001002, "vibrate:fail system not support"),
        _uA(9001003, "vibrate:fail trigger vibrator failed")
    )
)

val vibrateShort: (options: VibrateShortOptions) -> Unit = fun (options: VibrateShortOptions) {
    val result = VibrateNative.vibrateShort(options.type)
    
    if (result === 0) {
        val success = VibrateShortSuccess("vibrateShort:ok")
        options.success?.invoke(success)
        options.complete?.invoke(success)
        return
    }
    
    // The native code is passed through unchanged as the fail object's code.
    val fail = createVibrateShortFail(result)
    options.fail?.invoke(fail)
    options.complete?.invoke(fail)
}

val vibrateLong: (options: VibrateLongOptions) -> Unit = fun (options: VibrateLongOptions) {
    val result = VibrateNative.vibrateLong()
    
    if (result === 0) {
        val success = VibrateLongSuccess("vibrateLong:ok")
        options.success?.invoke(success)
        options.complete?.invoke(success)
        return
    }
    
    val fail = createVibrateLongFail(result)
    options.fail?.invoke(fail)
    options.complete?.invoke(fail)
}

fun createVibrateShortFail (code: Number): IVibrateShortFail {
    return VibrateShortFailImpl(code = code)
}

fun createVibrateLongFail (code: Number): IVibrateLongFail {
    return VibrateLongFailImpl(code = code)
}
