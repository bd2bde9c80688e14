/*
 * Runs NotificationChannelHelper under Robolectric against the test application's Android
 * NotificationManager. A channel made at high importance keeps that level when a second ensure
 * call asks for a lower one. An unknown level maps to low, the minimal channel gets minimum
 * importance, and after deleteChannel the manager returns null for that id. Every ensure call is
 * expected to return true, even for a channel that already exists.
 */
package plugins

import android.app.NotificationManager
import android.content.Context
import com.gyf.xtfcactus.service.NotificationChannelHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationChannelHelperTest {
    @Test
    fun channelIsCreatedWithMappedImportanceFoundAgainAndDeleted() {
        val context: Context = RuntimeEnvironment.getApplication()
        // Channels are read back from the system manager, not from the helper.
        val manager = context.getSystemService(NotificationManager::class.java)!!
        assertTrue(NotificationChannelHelper.ensureChannelExists(context, "chat", "聊天", NotificationChannelHelper.IMPORTANCE_HIGH))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("chat").importance)
        // An existing channel is kept as it is.
        assertTrue(NotificationChannelHelper.ensureChannelExists(context, "chat", "聊天", NotificationChannelHelper.IMPORTANCE_MIN))
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("chat").importance)
        // An unknown level falls back to low.
        assertTrue(NotificationChannelHelper.ensureChannelExists(context, "odd", "其他", 42))
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("odd").importance)
        assertTrue(NotificationChannelHelper.ensureMinimalChannel(context, "quiet", "静默"))
        assertEquals(NotificationManager.IMPORTANCE_MIN, manager.getNotificationChannel("quiet").importance)
        NotificationChannelHelper.deleteChannel(context, "chat")
        assertNull(manager.getNotificationChannel("chat"))
    }
}
