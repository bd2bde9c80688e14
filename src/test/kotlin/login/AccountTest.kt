/*
 * Drives the app through the agreement links and the settings page, and checks each step by the
 * screen text, the last toast and the active route. The base class's helpers read the app's
 * storage, its global uid and socket, and the server's accounts. Logging out must clear the stored
 * uid and loginData, set the global uid back to -1 and close the socket, while the new password
 * still signs in. A deleted account must stay gone across a restart.
 */
package login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 8 and 9: the agreement pages and the settings page. */
class AccountTest : LoginTestBase() {
    @Test
    fun agreementsOpenFromTheLoginAndAboutPages() {
        // The user agreement is reachable before signing in, and the web view line is built from
        // the server's base URL rather than a fixed host.
        app.tap("《用户服务协议》")
        assertTrue(app.screen().contains("[web-view ${server.baseUrl}/app/agreement/userAgreement]"))
        app.back()
        loginBySms()
        app.tap("我的")
        app.tap("关于小星辰")
        assertTrue(app.screen().contains("当前版本 V1.0.81"))
        app.tap("积分充值协议")
        assertTrue(app.screen().contains("[web-view ${server.baseUrl}/app/agreement/charge]"))
    }

    @Test
    fun changePasswordThenLogOut() {
        loginBySms("13800138000")
        app.tap("我的")
        app.tap("设置")
        app.tap("修改密码")
        app.tap("确定")
        assertEquals("请输入新密码", app.lastToast())
        app.type("请输入新密码", "abc")
        app.tap("确定")
        assertEquals("密码长度不能少于6位", app.lastToast())
        app.type("请输入新密码", "abc123")
        app.tap("确定")
        assertEquals("修改成功", app.lastToast())

        app.tap("退出登录")
        // Confirming the logout modal is what clears the session, so every check below reads state
        // only after it.
        app.modal(true)
        assertEquals("pages/login/login", app.activeRoute())
        assertEquals("", stored("uid"))
        assertEquals("", stored("loginData"))
        assertEquals(-1, globalUid().toInt())
        assertFalse(socketOpen())
        // The new password signs in.
        app.tap("账号密码登录")
        app.type("请输入手机号", "13800138000")
        app.type("请输入密码", "abc123")
        app.tap("确定")
        assertEquals("pages/chat/chat", app.activeRoute())
    }

    @Test
    fun deleteAccountLeadsToTheLoginPageForGood() {
        loginBySms("13800138000")
        app.tap("我的")
        app.tap("设置")
        app.tap("注销")
        app.tap("确认注销")
        assertTrue(app.toasts().contains("注销成功"))
        assertEquals("pages/login/login", app.activeRoute())
        // The account is gone on the server right after the tap, and a restart on the same data
        // still lands on the login page.
        assertNull(uidOf("13800138000"))
        restart()
        assertEquals("pages/login/login", app.activeRoute())
        assertNull(uidOf("13800138000"))
    }
}
