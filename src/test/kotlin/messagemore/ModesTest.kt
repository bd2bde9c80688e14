package messagemore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Meet mode and voice mode on the message page (issue 8, jobs 1 and 2) and the rules of their rounds. */
class ModesTest : MessageMoreTest() {
    private fun openChat() {
        app.tap("林夕")
        app.waitMs(1000)
    }

    private fun send(text: String) {
        app.type("说点什么吧...", text)
        app.tap("发送")
        app.waitMs(1500)
    }

    @Test
    fun meetModeStartsAtAChosenPlaceWithItsChargeChoice() {
        val u = login()
        openChat()
        app.tap("约会")
        assertTrue(app.screen().contains("咖啡馆"))
        app.tap("自定义约会地点")
        app.tap("确认")
        assertEquals("请输入约会地点", app.lastToast())
        app.type("请输入约会地点", "海边")
        app.tap("确认")
        assertTrue(app.screen().contains("开启见面模式后每轮对话消耗10积分"))
        app.tap("结束时提醒我")
        assertTrue(app.screen().contains("约会开始了❤️"))
        app.waitMs(3000)
        assertTrue(app.screen().contains("见面模式 [img] 试聊中5/10"))
        val ur = server.store.userRole(u.id, 1)!!
        assertEquals("海边", ur.meetPlace)
        assertEquals(2, ur.meetType)
        send("你好")
        assertEquals(90, u.balance)
        app.tap("结束约会")
        assertFalse(ur.isMeet)
        assertFalse(app.screen().contains("结束约会"))
    }

    @Test
    fun voiceModeRepliesWithAVoiceMessageThatPlays() {
        val u = login()
        openChat()
        app.tap("语音")
        assertTrue(app.screen().contains("开启语音模式后每轮对话消耗10积分"))
        app.tap("72小时内自动扣积分")
        send("唱首歌")
        assertEquals(90, u.balance)
        val voice = numberAbove("语音 ")
        // Timers are run only half a second ahead, so the one-second playback is seen while it lasts.
        System.setProperty("host.timerHorizonMs", "500")
        try {
            app.tap(voice)
            assertTrue(app.screen().contains("播放中 "))
            app.waitMs(1500)
            assertFalse(app.screen().contains("播放中 "))
        } finally {
            System.clearProperty("host.timerHorizonMs")
        }
        app.tap("结束语音")
        assertFalse(server.store.userRole(u.id, 1)!!.audio)
    }

    @Test
    fun everyTenthRoundAsksAndShortPointsOfferRechargeOrEnd() {
        val u = login()
        val ur = server.store.userRole(u.id, 1)!!
        openChat()
        app.tap("约会")
        app.tap("咖啡馆")
        app.tap("结束时提醒我")
        app.waitMs(3000)
        // The tenth round in remind mode (as the page reads it on opening): it asks before sending;
        // continuing starts a new count.
        synchronized(server.store) { ur.meetNum = 10 }
        app.back()
        openChat()
        send("第十一轮")
        assertTrue(app.screen().contains("见面模式继续提醒"))
        assertEquals(100, u.balance)
        app.tap("结束时提醒我")
        assertEquals(0, ur.meetNum)
        send("第十一轮")
        assertEquals(90, u.balance)
        // Short of points (as the page reads them on opening): it offers a recharge or the end.
        synchronized(server.store) { u.balance = 5 }
        app.back()
        openChat()
        send("还有积分吗")
        assertTrue(app.screen().contains("您的积分不足，如需继续见面模式"))
        app.tap("已充值，继续见面聊天")
        assertEquals("积分不足，请充值", app.lastToast())
        assertTrue(app.screen().contains("积分充值"))
        app.back()
        openChat()
        send("还有积分吗")
        app.tap("结束见面模式")
        assertFalse(ur.isMeet)
        assertEquals(5, u.balance)
    }

    /** The number of the nearest numbered line at or above the first line that contains [text]. */
    private fun numberAbove(text: String): Int {
        val lines = app.screen().lines()
        val at = lines.indexOfFirst { it.contains(text) }
        return (at downTo 0).firstNotNullOf { Regex("^\\s*\\[(\\d+)]").find(lines[it])?.groupValues?.get(1)?.toInt() }
    }
}
