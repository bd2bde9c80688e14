/*
 * Walks through the message page as a guest chatting with the starter role 林夕. It covers opening
 * the chat, sending text, quoting, backtracking, stickers, buying the role once the trial runs
 * out, gifts, recharging with a red packet, and the role avatar and video preview. Each test signs
 * in with guest(), opens the chat, checks the rendered screen, toasts and route, and reads the
 * server's store for what was saved. Server behaviour is steered by system properties such as
 * server.replyDelayMs, and by edit(), which changes store state between taps.
 */
package message

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

/** One test per job of issue 7, each through the app as a user runs it. */
class MessageJobsTest : MessageTest() {
    /**
     * This is the chat-list row for 林夕; the tests read its unread badge as "] 1 林夕".
     */
    private fun chatRow(): String = app.screen().lines().first { it.contains("林夕") }

    @Test
    fun openChatShowsHeaderAndHistoryAndMarksTheOpenChat() {
        val u = guest()
        openChat()
        assertEquals("pages/message/message", app.activeRoute())
        val s = app.screen()
        assertTrue(s.contains("林夕 在线 亲密度0.0"))
        // A guest starts at 5 of 10 trial chats here, and one sent message lowers this to 4/10.
        assertTrue(s.contains("试聊中5/10"))
        assertTrue(s.contains("游客${u.id}你好呀，我是林夕"))
        // A reply in the open chat is not counted as unread.
        send("在吗")
        app.back()
        assertFalse(chatRow().contains("] 1 林夕"))
        // Leaving clears the mark: a reply that arrives afterwards is unread.
        openChat()
        // The reply is delayed 1500 ms and the test waits 2500 ms after leaving, so the reply
        // lands after the page closes and counts as unread.
        System.setProperty("server.replyDelayMs", "1500")
        send("还在吗")
        app.back()
        app.waitMs(2500)
        assertTrue(chatRow().contains("] 1 林夕"))
    }

    @Test
    fun sendTextShowsTypingThenTheReply() {
        val u = guest()
        openChat()
        // A 2000 ms reply delay keeps the typing indicator on screen for the first check, and the
        // 2500 ms wait then outlasts it.
        System.setProperty("server.replyDelayMs", "2000")
        send("今天天气不错")
        var s = app.screen()
        assertTrue(s.contains("正在输入中..."))
        // The sent text shows at once, and the input box is emptied.
        assertTrue(s.contains("今天天气不错 [img]"))
        assertTrue(s.contains("input \"说点什么吧...\" = \"\""))
        app.waitMs(2500)
        s = app.screen()
        assertFalse(s.contains("正在输入中..."))
        assertTrue(s.contains("你说“今天天气不错”，我听到了"))
        assertTrue(s.contains("试聊中4/10"))
        assertTrue(conversation(u).contains("今天天气不错"))
    }

    @Test
    fun quoteAMessageAndSendTheQuotedReply() {
        val u = guest()
        openChat()
        // Long-pressing a role message opens its menu, where 引用 sets the quote shown above the
        // input.
        app.fire("你好呀，我是林夕", "longpress")
        app.tap("引用")
        assertTrue(app.screen().contains("林夕： 游客${u.id}你好呀"))
        send("你是谁")
        assertTrue(app.screen().contains("你是谁 林夕：游客${u.id}你好呀，我是林夕"))
        val stored = synchronized(server.store) { server.store.conversation(u.id, 1).last { it.isUser } }
        // A quoted reply is stored as msgType 13, with the text under content and the quoted
        // message under yyMsg.
        assertEquals(13, stored.msgType)
        assertEquals("你是谁", stored.content!!.asJsonObject.get("content").asString)
        assertTrue(stored.content!!.asJsonObject.get("yyMsg").toString().contains("你好呀，我是林夕"))
    }

    @Test
    fun backtrackToAMessageTrimsTheChatAndPutsTheTextBack() {
        val u = guest()
        openChat()
        send("第一句")
        app.tap("回溯")
        assertTrue(app.screen().contains("回溯聊天说明"))
        app.tap("我知道了")
        app.tap("第一句")
        app.tap("回溯聊天")
        assertTrue(app.screen().contains("重要提醒"))
        // The 1500 ms wait lets the trimmed history arrive before the toast and the screen are
        // read.
        app.tap("确认回溯聊天")
        app.waitMs(1500)
        assertEquals("回溯成功", app.lastToast())
        val s = app.screen()
        assertFalse(s.contains("你说“第一句”"))
        assertTrue(s.contains("input \"说点什么吧...\" = \"第一句\""))
        // With the user's own message as the start, it and the reply are removed, only the
        // greeting is left, and its text goes back into the input.
        assertEquals(listOf("游客${u.id}你好呀，我是林夕，今天想聊点什么？"), conversation(u))
    }

    @Test
    fun sendASticker() {
        val u = guest()
        openChat()
        app.tap("表情")
        assertTrue(app.screen().contains("比心"))
        app.tap("比心")
        assertTrue(app.screen().contains("你发来了【比心】，收到你的表情啦"))
        val stored = synchronized(server.store) { server.store.conversation(u.id, 1).last { it.isUser } }
        // A sticker is stored as msgType 8.
        assertEquals(8, stored.msgType)
    }

    @Test
    fun buyTheRoleWhenTheTrialIsUsedUp() {
        val u = guest()
        // With trialTimes set to 0 on the server, the first send shows the used-up notice instead
        // of going out.
        edit { userRole(u).trialTimes = 0 }
        openChat()
        send("你好")
        assertTrue(app.screen().contains("试聊次数已用完"))
        app.tap("立即购买")
        assertEquals("积分不足，请充值", app.lastToast())
        // The guest has 100 points and still needs 200, so the role costs 300. After the balance
        // is set to 500, the purchase leaves 200.
        assertTrue(app.screen().contains("还需充值： 200"))
        app.tap(numberBelow("积分充值"))
        edit { u.balance = 500 }
        app.tap("立即购买")
        assertEquals("购买成功", app.lastToast())
        val s = app.screen()
        assertFalse(s.contains("试聊次数已用完"))
        assertFalse(s.contains("试聊中"))
        assertTrue(userRole(u).owned)
        assertEquals(200, u.balance)
    }

    @Test
    fun giveGiftsBuyingWhenNoneIsLeft() {
        val u = guest()
        openChat()
        app.tap("礼物")
        var s = app.screen()
        for (t in listOf("普通", "稀有", "史诗", "传说", "玫瑰花", "催眠怀表", "赠送给林夕")) assertTrue(t, s.contains(t))
        app.tap("催眠道具")
        s = app.screen()
        assertTrue(s.contains("催眠怀表"))
        // The 催眠道具 tab lists only its own category, so the rose from the intimacy tab is not
        // shown.
        assertFalse(s.contains("玫瑰花"))
        // None owned and 200 points needed with 100: the purchase falls short.
        app.tap("赠送")
        assertEquals("积分不足，请充值", app.lastToast())
        // The watch costs 200 and the guest has 100, so 100 is still needed. With 300 the gift
        // goes through and leaves 100.
        assertTrue(app.screen().contains("还需充值： 100"))
        app.tap(numberBelow("积分充值"))
        edit { u.balance = 300 }
        app.tap("赠送")
        s = app.screen()
        assertTrue(s.contains("使用：催眠怀表 效果持续10轮对话"))
        assertTrue(s.contains("已使用：催眠怀表x1"))
        assertTrue(s.contains("催眠已解锁"))
        app.tap("礼物")
        app.tap("提升亲密度")
        // The rose is tapped through the number under its price line "[img] 50". It costs 50 and
        // takes intimacy from 0.0 to 5.0, leaving 50 of the 100 points.
        app.tap(numberBelow("[img] 50"))
        assertEquals("使用成功", app.lastToast())
        app.waitMs(1000)
        s = app.screen()
        assertTrue(s.contains("已使用：玫瑰花x1"))
        assertTrue(s.contains("亲密度5.0"))
        assertEquals(50, u.balance)
    }

    @Test
    fun rechargeInTheChatAndSendARedPacket() {
        val u = guest()
        openChat()
        app.tap("充值")
        assertTrue(app.screen().contains("积分剩余： 100"))
        app.tap("600 积分")
        app.tap(numberAbove("请阅读并同意"))
        app.tap("确认充值")
        // The next payment request succeeds, and the order is then marked paid on the server; the
        // 3000 ms wait gives the app time to report it.
        PaymentStandIn.nextResult = RequestPaymentSuccess("ok")
        app.tap("微信支付")
        server.markOrderPaid(server.store.state.orders.last().orderId)
        app.waitMs(3000)
        assertTrue(app.toasts().contains("支付成功"))
        // The 600 bought on top of 100 gives 700.
        assertEquals(700, u.balance)
        // The role status was loaded again: the recharge sheet shows the new balance.
        app.tap("充值")
        assertTrue(app.screen().contains("积分剩余： 700"))
        app.tap(numberBelow("积分充值"))
        app.tap("红包")
        assertEquals("pages/red/red", app.activeRoute())
        app.type("输入赠送积分", "200")
        app.tap("确认发送红包")
        app.waitMs(2000)
        assertEquals("pages/message/message", app.activeRoute())
        assertTrue(app.screen().contains("林夕收下了你的红包"))
    }

    @Test
    fun roleAvatarOpensRoleInfoAndVideoOpensThePreview() {
        val u = guest()
        // A role message of msgType 14 with a video url gives the chat a playable item for the ▶
        // tap.
        addRoleMessage(u, 14, JsonObject().also { it.addProperty("url", "/moments/2/city.mp4"); it.addProperty("content", "看看") })
        openChat()
        // numberAbove walks up from the greeting to the nearest numbered line, which opens the
        // role info page.
        app.tap(numberAbove("你好呀，我是林夕"))
        assertEquals("pages/roleInfo/roleInfo", app.activeRoute())
        // 发信息 opens a second chat; back in the first one, replies still arrive.
        app.tap("发信息")
        app.back()
        app.back()
        send("回来了")
        assertTrue(app.screen().contains("你说“回来了”"))
        app.tap("▶")
        val s = app.screen()
        // Once the preview opens, the file name appears twice, in the chat item and in the player;
        // closing the preview leaves one.
        assertEquals(2, Regex("city\\.mp4").findAll(s).count())
        // The close area follows the preview's player.
        val lines = s.lines()
        val player = lines.indexOfLast { it.contains("[video") }
        // The close control is the numbered line right after the last video line, and its number
        // is read from the "[n]" prefix.
        app.tap(Regex("\\[(\\d+)]").find(lines[player + 1])!!.groupValues[1].toInt())
        assertEquals(1, Regex("city\\.mp4").findAll(app.screen()).count())
    }
}
