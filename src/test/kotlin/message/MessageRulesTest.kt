package message

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the message page's jobs rest on: the send checks' order, backtrack trimming, the id renaming. */
class MessageRulesTest : MessageTest() {
    private val tooLong = "赌博【" + "长".repeat(200)

    @Test
    fun sendChecksRunInOrderAndKeepTheText() {
        val u = guest()
        edit { userRole(u).trialTimes = 0 }
        openChat()
        val before = app.toasts().size
        send("   ")
        assertEquals(before, app.toasts().size)
        // The length is checked before the sensitive word and the brackets.
        send(tooLong)
        assertEquals("消息长度不能超过200个字符", app.lastToast())
        send("赌博【开心】")
        assertEquals("包含敏感字符", app.lastToast())
        send("你好【开心】")
        assertEquals("包含特殊字符", app.lastToast())
        send("你好[开心]")
        assertEquals("包含特殊字符", app.lastToast())
        assertTrue(app.screen().contains("input \"说点什么吧...\" = \"你好[开心]\""))
        // Only a message that passes the text checks meets the used-up trial.
        assertFalse(app.screen().contains("试聊次数已用完"))
        send("你好")
        assertTrue(app.screen().contains("试聊次数已用完"))
        assertEquals(1, conversation(u).size)
        // A connection that is down is reported before any other check.
        server.chat.stop()
        app.waitMs(500)
        send(tooLong)
        assertEquals("请先连接到服务器", app.lastToast())
    }

    @Test
    fun backtrackTrimsFromTheChosenRowAndNeedsOne() {
        val u = guest()
        openChat()
        send("甲")
        send("乙")
        app.tap("回溯")
        app.tap("我知道了")
        app.tap("回溯聊天")
        assertEquals("请选择回溯的起始消息", app.lastToast())
        // A second tap on the start row un-chooses it.
        app.tap("乙")
        app.tap("乙")
        app.tap("回溯聊天")
        assertFalse(app.screen().contains("重要提醒"))
        // The role's answer to 甲 as the start: it and every newer row go; no text is put back.
        app.tap("你说“甲”")
        app.tap("回溯聊天")
        app.tap("确认回溯聊天")
        app.waitMs(1500)
        assertEquals("回溯成功", app.lastToast())
        val s = app.screen()
        assertTrue(s.contains("甲 [img]"))
        assertFalse(s.contains("乙"))
        assertFalse(s.contains("你说“甲”"))
        assertTrue(s.contains("input \"说点什么吧...\" = \"\""))
        assertEquals(listOf("游客${u.id}你好呀，我是林夕，今天想聊点什么？", "甲"), conversation(u))
        // A quoted reply as the start puts back both its text and its quote.
        app.fire("甲", "longpress")
        app.tap("引用")
        send("丙")
        app.tap("回溯")
        app.tap("我知道了")
        app.tap("丙")
        app.tap("回溯聊天")
        app.tap("确认回溯聊天")
        app.waitMs(1500)
        val after = app.screen()
        assertTrue(after.contains("我： 甲"))
        assertTrue(after.contains("input \"说点什么吧...\" = \"丙\""))
        assertEquals(2, conversation(u).size)
    }

    @Test
    fun sentMessageIsRenamedToItsServerId() {
        val u = guest()
        openChat()
        send("原话")
        val id = synchronized(server.store) { server.store.conversation(u.id, 1).last { it.isUser }.id }
        // Quoting the sent row carries its id: the server's id by now, not the temporary one.
        app.fire("原话", "longpress")
        app.tap("引用")
        send("补充")
        val quote = synchronized(server.store) { server.store.conversation(u.id, 1).last { it.isUser }.content!!.asJsonObject }
        assertEquals("user-$id", quote.getAsJsonObject("yyMsg").get("id").asString)
        assertTrue(app.screen().contains("补充 我：原话"))
    }
}
