/*
 * Calls the vibrate module under Robolectric. The short test sets the module's top activity so a
 * context exists, then reads the Robolectric shadow of the system Vibrator. The long test leaves
 * the top activity null and checks the fail path. clear() resets the shared top activity after
 * each test so one test's activity does not carry into the next.
 */
package plugins

import android.app.Activity
import android.content.Context
import android.os.Vibrator
import io.dcloud.uts.UTSAndroid
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uts.sdk.modules.DCloudUniVibrate.IVibrateLongFail
import uts.sdk.modules.DCloudUniVibrate.VibrateLongOptions
import uts.sdk.modules.DCloudUniVibrate.VibrateShortOptions
import uts.sdk.modules.DCloudUniVibrate.VibrateShortSuccess
import uts.sdk.modules.DCloudUniVibrate.vibrateLong
import uts.sdk.modules.DCloudUniVibrate.vibrateShort

@RunWith(RobolectricTestRunner::class)
class VibrateTest {
    @After
    fun clear() {
        // topActivity is static state shared by both tests, so it is reset after each one.
        UTSAndroid.topActivity = null
    }

    @Test
    fun shortVibrationIsRecordedAndSucceeds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UTSAndroid.topActivity = activity
        var ok: VibrateShortSuccess? = null
        var completed = 0
        // The checks below expect a 15 ms pulse for type heavy, a success message of
        // vibrateShort:ok and exactly one complete call.
        vibrateShort(VibrateShortOptions(type = "heavy", success = { ok = it }, complete = { completed++ }))
        val vibrator = activity.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)
        assertEquals(15L, shadowOf(vibrator).milliseconds)
        assertEquals("vibrateShort:ok", ok!!.errMsg)
        assertEquals(1, completed)
    }

    @Test
    fun withoutAppContextTheFailCallbackGetsItsCode() {
        var fail: IVibrateLongFail? = null
        var completed: Any? = null
        // No top activity was set, so there is no app context.
        vibrateLong(VibrateLongOptions(fail = { fail = it }, complete = { completed = it }))
        assertEquals(9001001, fail!!.errCode)
        assertEquals("vibrate:fail app context is null", fail!!.errMsg)
        // complete is expected to receive the same fail object, checked by identity.
        assertTrue(completed === fail)
    }
}
