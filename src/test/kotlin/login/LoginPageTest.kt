/*
 * Runs each way of signing in from the login page: SMS code, password, registration and guest. It
 * also checks the refusals met on the way, such as a missing code, the unticked agreement box, a
 * malformed phone, a weak or mismatched password, a wrong code or password, and a phone already
 * registered. Success is shown three ways: the success toast, the route pages/chat/chat, and a
 * stored uid equal to the server's id for that phone. Codes are read back with server.smsCode, so
 * each test types the code the server actually issued.
 */
package login

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login page's own ways in (jobs 1-4) and the refusals they rest on. */
class LoginPageTest : LoginTestBase() {
    @Test
    fun smsCodeLogin() {
        app.tap("手机验证码登录")
        app.type("请输入手机号", "13800138000")
        app.tap("确定")
        // With a phone but no code, the code toast comes first, ahead of the agreement check.
        assertEquals("请输入验证码", app.lastToast())
        app.tap("发送验证码")
        assertEquals("验证码发送成功", app.lastToast())
        app.type("请输入验证码", server.smsCode("13800138000")!!)
        app.tap("确定")
        // The agreement box is checked only after a valid code is given, so this refusal needs the
        // real code typed above.
        assertEquals("请先同意相关协议", app.lastToast())
        app.tap(lastNumberOf("[ ]"))
        app.tap("确定")
        assertEquals("登录成功", app.lastToast())
        assertEquals("pages/chat/chat", app.activeRoute())
        assertEquals(uidOf("13800138000").toString(), stored("uid"))
    }

    @Test
    fun passwordLogin() {
        account("13900139000", "abc123")
        app.tap("账号密码登录")
        // A phone one digit short is refused on its format, even though no password has been typed
        // yet.
        app.type("请输入手机号", "1390013900")
        app.tap("确定")
        assertEquals("手机号格式不正确", app.lastToast())
        app.type("请输入手机号", "13900139000")
        app.type("请输入密码", "abc123")
        app.tap(lastNumberOf("[ ]"))
        app.tap("确定")
        assertEquals("登录成功", app.lastToast())
        assertEquals("pages/chat/chat", app.activeRoute())
        assertEquals(uidOf("13900139000").toString(), stored("uid"))
    }

    @Test
    fun registerWithPasswordAndCode() {
        app.tap("手机验证码登录")
        app.tap("没有账号？去注册")
        app.tap(lastNumberOf("[ ]"))
        app.type("请输入手机号", "13700137000")
        // abcdef has six letters and no digit, so it fails the letters-and-digits rule although
        // its length is enough.
        app.type("请输入密码(6位以上数字+字母)", "abcdef")
        app.tap("确定")
        assertEquals("密码必须包含字母和数字", app.lastToast())
        app.type("请输入密码(6位以上数字+字母)", "abc123")
        // abc124 differs from abc123 only in the last character, which is enough for the mismatch
        // toast.
        app.type("请再次输入密码", "abc124")
        app.tap("确定")
        assertEquals("两次输入密码不一致", app.lastToast())
        app.type("请再次输入密码", "abc123")
        app.tap("发送验证码")
        app.type("请输入验证码", server.smsCode("13700137000")!!)
        app.tap("确定")
        assertEquals("注册成功", app.lastToast())
        assertEquals("pages/chat/chat", app.activeRoute())
        assertEquals(uidOf("13700137000").toString(), stored("uid"))
    }

    @Test
    fun guestLogin() {
        app.tap("游客登录")
        assertEquals("提示 | 游客登录只能浏览和试玩，数据不会保存", app.modalText())
        // Cancelling the guest modal leaves the app on the login page; only confirming it signs
        // in.
        app.modal(false)
        assertEquals("pages/login/login", app.activeRoute())
        app.tap("游客登录")
        app.modal(true)
        assertEquals("登录成功", app.lastToast())
        assertEquals("pages/chat/chat", app.activeRoute())
        assertEquals("1", stored("youke"))
        val guestId = stored("phoneNumber") as String
        // The guest's stored phoneNumber is an 11-character id that the server keeps as the user's
        // guestId, and that user's id must equal the stored uid.
        assertEquals(11, guestId.length)
        val user = synchronized(server.store) { server.store.state.users.firstOrNull { it.guestId == guestId } }
        assertEquals(user!!.id.toString(), stored("uid"))
    }

    @Test
    fun wrongCodeWrongPasswordAndDuplicateRegistrationAreRefused() {
        account("13900139000", "abc123")
        app.tap("手机验证码登录")
        app.type("请输入手机号", "13800138000")
        app.tap("发送验证码")
        // Whatever code the server sent, the typed one is the other of 000000 and 111111, so it is
        // always wrong.
        app.type("请输入验证码", if (server.smsCode("13800138000") == "000000") "111111" else "000000")
        app.tap(lastNumberOf("[ ]"))
        app.tap("确定")
        assertEquals("验证码错误", app.lastToast())

        app.tap("账号密码登录")
        app.type("请输入手机号", "13900139000")
        app.type("请输入密码", "abc999")
        app.tap("确定")
        assertEquals("账号或密码错误", app.lastToast())

        app.tap("手机验证码登录")
        app.tap("没有账号？去注册")
        app.type("请输入密码(6位以上数字+字母)", "abc123")
        app.type("请再次输入密码", "abc123")
        app.tap("发送验证码")
        app.type("请输入验证码", server.smsCode("13900139000")!!)
        app.tap("确定")
        // No phone is typed on the registration form, so it reuses 13900139000 from the password
        // form, which account() already registered.
        assertEquals("该手机号已注册", app.lastToast())

        // After all three refusals nothing is signed in, the existing account is untouched and the
        // app recorded no errors.
        assertEquals("pages/login/login", app.activeRoute())
        assertEquals("", stored("uid"))
        assertNotNull(uidOf("13900139000"))
        assertTrue(app.errors().isEmpty())
    }
}
