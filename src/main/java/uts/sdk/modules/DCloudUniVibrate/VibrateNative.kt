package uts.sdk.modules.DCloudUniVibrate

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import io.dcloud.uts.UTSAndroid

/**
 * The native side of the vibrate APIs, on Android's Vibrator of the host's top activity. Each call
 * returns 0 when the vibration was started, else an error code of VibrateUniErrors: 9001001 without
 * an app context, 9001002 when the device has no vibrator, 9001003 when the vibrator call fails.
 */
object VibrateNative {
    /** A short pulse (15 ms); type "heavy", "medium" or "light" sets its strength. */
    fun vibrateShort(type: String?): Number {
        val amplitude = when (type) {
            "heavy" -> 255
            "medium" -> 160
            "light" -> 80
            else -> VibrationEffect.DEFAULT_AMPLITUDE
        }
        return vibrate(15, amplitude)
    }

    /** A long vibration (400 ms). */
    fun vibrateLong(): Number {
        return vibrate(400, VibrationEffect.DEFAULT_AMPLITUDE)
    }

    private fun vibrate(milliseconds: Long, amplitude: Int): Number {
        val context: Context = UTSAndroid.getTopPageActivity()?.applicationContext ?: return 9001001
        val vibrator = context.getSystemService(Vibrator::class.java)
        if (vibrator == null || !vibrator.hasVibrator()) {
            return 9001002
        }
        return try {
            val strength = if (vibrator.hasAmplitudeControl()) amplitude else VibrationEffect.DEFAULT_AMPLITUDE
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, strength))
            0
        } catch (e: Exception) {
            9001003
        }
    }
}
