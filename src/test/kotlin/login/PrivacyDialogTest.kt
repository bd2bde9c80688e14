/*
 * Starts the app with the privacy setting needing authorization and a carrier phone, then checks
 * the privacy dialog page. Agreeing closes the dialog, reveals the masked number 137****7000 for
 * one-click login, and is remembered across a restart. The dialog's policy link opens a web view
 * and returns to it, and declining twice sets HostUi.exited.
 */
package login

import io.dcloud.uniapp.host.HostUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 7: the privacy dialog at launch while the privacy setting needs authorization. */
class PrivacyDialogTest : LoginTestBase() {
    override fun settings() = mapOf("app.privacyNeedAuth" to "true", "app.phone" to "13700137000")

    private fun dialogOpen() = app.pages().any { it.contains("pages/dialog/privacy/index") }

    @Test
    fun agreeingPreparesTheOneClickLoginAndIsRemembered() {
        assertTrue(dialogOpen())
        // While the dialog is up, the masked number is not shown yet.
        assertFalse(app.screen().contains("137****7000"))
        app.tap(lastNumberOf("button 同意"))
        assertFalse(dialogOpen())
        assertTrue(app.screen().contains("137****7000"))
        restart()
        assertFalse(dialogOpen())
        assertTrue(app.screen().contains("137****7000"))
    }

    @Test
    fun itsLinksOpenAndDecliningTwiceExits() {
        app.tap(lastNumberOf("《隐私协议》"))
        assertTrue(app.screen().contains("[web-view ${server.baseUrl}/app/agreement/privacyPolicy]"))
        app.back()
        assertTrue(dialogOpen())
        app.tap("不同意")
        assertTrue(app.screen().contains("若您不同意本隐私政策"))
        assertFalse(HostUi.exited)
        app.tap("退出应用>")
        assertTrue(HostUi.exited)
        assertEquals("pages/login/login", app.pages().first())
    }
}
