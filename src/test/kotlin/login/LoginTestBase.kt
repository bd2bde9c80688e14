package login

import app.AppTest
import io.dcloud.uniapp.extapi.getStorageSync
import uni.UNI7C0DBB8.getApp

/** What the login and account tests share: the server's account of a phone, a stored value, the app's state. */
abstract class LoginTestBase : AppTest() {
    /** The server's user id for [phone], or null when it has no such account. */
    fun uidOf(phone: String): Int? = synchronized(server.store) { server.store.state.users.firstOrNull { it.phone == phone }?.id }

    /** An account with a password, made on the server (as an earlier registration would have). */
    fun account(phone: String, password: String) = synchronized(server.store) {
        val u = server.store.newUser { it.phone = phone }
        server.store.setPassword(u, password)
        server.store.saveIfDirty()
    }

    fun stored(key: String): Any? = getStorageSync(key)

    fun globalUid(): Number = getApp().globalData.uid

    fun socketOpen(): Boolean = getApp().globalData.socket?.status == true

    /** Logs in by phone and SMS code once the agreement box is already ticked (it stays ticked after a login). */
    fun loginAgainBySms(phone: String) {
        app.tap("手机验证码登录")
        app.type("请输入手机号", phone)
        app.tap("发送验证码")
        app.type("请输入验证码", server.smsCode(phone)!!)
        app.tap("确定")
    }

    /** Ends this run of the app and starts it again on the same data, as a second start does. */
    fun restart() {
        app.stop()
        app.start()
    }
}
