package login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 5: the carrier one-click sign-in through the sign-in and cloud-function stand-ins. */
class OneClickLoginTest : LoginTestBase() {
    override fun settings() = mapOf("app.phone" to "13700137000")

    @Test
    fun oneClickLoginFallsBackToSmsWhenRefused() {
        assertTrue(app.screen().contains("137****7000"))
        app.tap("手机号一键登录")
        assertEquals("请先同意相关协议", app.lastToast())
        app.tap(lastNumberOf("[ ]"))

        // The carrier no longer gives the number (e.g. mobile data off): the sign-in refuses.
        System.setProperty("app.phone", "")
        app.tap("手机号一键登录")
        assertEquals("登录失败", app.lastToast())
        assertTrue(app.screen().contains("手机号验证码登录"))

        System.setProperty("app.phone", "13700137000")
        app.tap("手机号一键登录")
        assertEquals("pages/chat/chat", app.activeRoute())
        assertEquals("13700137000", stored("phoneNumber"))
        assertEquals(uidOf("13700137000").toString(), stored("uid"))
    }
}
