/*
 * Sends points as a red packet from role 1's red-packet page and checks that the form's refusals
 * come in order: balance first, then the 100 minimum, then a title of at most 10 characters. A
 * good send toasts, returns to the message page with the role's thank-you line and leaves the
 * balance at 90.
 */
package messagemore

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RedPacketTest : MessageMoreTest() {
    @Test
    fun sendsARedPacketAndReturnsToTheChatWithIt() {
        val u = login()
        app.open("/pages/red/red?roleId=1")
        assertTrue(app.screen().contains("当前余额 [img] 100"))
        app.type("输入赠送积分", "100")
        app.tap("确认发送红包")
        // The test expects the return to the chat to follow the toast, so it waits 1.2 seconds
        // before reading the route and the screen.
        app.waitMs(1200)
        assertTrue(app.toasts().contains("发送成功"))
        assertEquals("pages/message/message", app.activeRoute())
        assertTrue(app.screen().contains("林夕收下了你的红包"))
        assertEquals(90, u.balance)
    }

    @Test
    fun checksBalanceThenMinimumThenTitleInOrder() {
        val u = login()
        app.open("/pages/red/red?roleId=1")
        // 9999 (the default) is more than the balance: the recharge sheet opens with the shortfall.
        app.tap("确认发送红包")
        assertEquals("余额不足", app.lastToast())
        // Shortfall worked: 9999 asked, less the 100 balance, gives 9899.
        assertTrue(app.screen().contains("还需充值： 9899"))
        app.type("输入赠送积分", "50")
        app.tap("确认发送红包")
        assertEquals("红包金额不能小于100", app.lastToast())
        app.type("输入赠送积分", "100")
        // The title field is reached through the screen text of an input with an empty
        // placeholder.
        val title = lastNumberOf("input \"\" =")
        app.type(title, "")
        app.tap("确认发送红包")
        assertEquals("请输输入红包标题", app.lastToast())
        // Eleven characters, one over the limit.
        app.type(title, "一二三四五六七八九十一")
        app.tap("确认发送红包")
        assertEquals("红包标题不能超过10个字符", app.lastToast())
        assertEquals("pages/red/red", app.activeRoute())
        // None of the refused sends changes the balance.
        assertEquals(100, u.balance)
    }
}
