/*
 * Checks the first screen: the app opens on the login page, and SMS login refuses an empty phone
 * number.
 */
package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun startsFromMainOnTheLoginPageAndChecksThePhone() {
        assertEquals("pages/login/login", app.activeRoute())
        app.tap("手机验证码登录")
        assertTrue(app.screen().contains("手机号验证码登录"))
        // Confirming with the phone field left empty must raise this toast.
        app.tap("确定")
        assertEquals("请输入手机号", app.lastToast())
    }
}
