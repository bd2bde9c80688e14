/*
 * Checks what an SMS login leaves behind and how the session is resumed or ended. The stored uid,
 * phoneNumber and loginData, the global uid and the socket must all agree with the server's
 * account. A frame sent on the socket must come back as the events the message page listens for. A
 * restart must land on the chat tab with newly written loginData, and a session expired on the
 * server must send the user to the login page, both at launch and on the next tap.
 */
package login

import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.`$on`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import uni.UNI7C0DBB8.getApp
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions

/** Jobs 6 and 7: the signed-in state, the socket, the session at launch; and an expired session. */
class SessionTest : LoginTestBase() {
    @Test
    fun loginStoresTheSessionAndTheSocketRelaysFrames() {
        loginBySms("13800138000")
        val uid = uidOf("13800138000")!!
        assertEquals(uid.toString(), stored("uid"))
        assertEquals("13800138000", stored("phoneNumber"))
        assertTrue((stored("loginData") as String).contains("\"refreshToken\""))
        assertEquals(uid, globalUid().toInt())
        assertTrue(socketOpen())

        // A message sent as the message page sends it comes back as the events that page listens for.
        val seen = mutableListOf<String>()
        val names = listOf("onSetId", "onShowWriting", "onLiveMessage", "onNewMessage")
        // Each listener records its event name with both arguments, so the checks can match a name
        // prefix as well as exact values.
        for (name in names) `$on`(name, { a: Any?, b: Any? -> seen.add("$name $a $b") })
        val frame = """{"type":"message","data":{"senderType":"user","messageText":"你好","createdAt":"2026-01-01T00:00:00.000Z","userId":$uid,"roleId":1,"contextMessages":[],"debug":false,"id":"tmp-1","yyJson":""}}"""
        getApp().globalData.socket!!.socketTask!!.send(SendSocketMessageOptions(data = frame))
        // The reply arrives asynchronously, so the 1500 ms wait lets it come in before the
        // listeners are removed.
        app.waitMs(1500)
        for (name in names) `$off`(name)
        // onSetId carries the role id 1 and the frame's temporary id tmp-1.
        assertTrue(seen.toString(), seen.contains("onSetId 1 tmp-1"))
        for (name in names) assertTrue(seen.toString(), seen.any { it.startsWith(name) })
    }

    @Test
    fun aSecondStartRestoresTheSessionOnTheChatTab() {
        loginBySms("13800138000")
        val uid = uidOf("13800138000")!!
        val before = stored("loginData")
        restart()
        assertEquals("pages/chat/chat", app.activeRoute())
        assertFalse(app.pages().any { it.contains("login") })
        assertEquals(uid, globalUid().toInt())
        assertTrue(socketOpen())
        // The stored loginData differs after the restart, so launch wrote new login data instead
        // of keeping the old one.
        assertNotEquals(before, stored("loginData"))
    }

    @Test
    fun anExpiredSessionEndsAtLaunchAndWhileRunning() {
        loginBySms("13800138000")
        app.stop()
        server.expireSessions(uidOf("13800138000")!!)
        app.start()
        assertEquals("pages/login/login", app.activeRoute())
        assertTrue(app.toasts().contains("登录已过期，请重新登录"))
        assertEquals("", stored("uid"))

        // The agreement box ticked for the first login still counts, which is why loginAgainBySms
        // skips it; this phone gets a new account.
        loginAgainBySms("13900139000")
        assertEquals("pages/chat/chat", app.activeRoute())
        server.expireSessions(uidOf("13900139000")!!)
        app.tap("我的")
        assertEquals("pages/login/login", app.activeRoute())
        assertEquals("登录已过期，请重新登录", app.toasts().last { it.startsWith("登录") })
        assertEquals(-1, globalUid().toInt())
    }
}
