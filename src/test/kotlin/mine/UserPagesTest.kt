/*
 * Checks the points-details, persona and invitation pages of the 我的 tab. The details tests read
 * month headers of the form "month 增加N 丨 消耗M" and switch among the all, spend and increase tabs.
 * They also plant records straight into the server store to test month grouping and paging. The
 * persona tests check the order of refusals (nothing changed, blank nickname, persona over 100
 * characters) and that 100 characters pass. The invitation test copies the user's own code, has it
 * refused when pasted, and redeems a new friend's code.
 */
package mine

import android.content.ClipboardManager
import android.content.Context
import appserver.Tx
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Jobs 5-7: points details, persona, invitation; and the rules of details and persona. */
class UserPagesTest : MineTest() {
    @Test
    fun pointsDetailsShowTheMonthTabsAndRecharge() {
        guestOnMine()
        app.tap("积分明细>")
        // The header uses the current month in the system zone; the only record so far is the
        // sign-up gift of 100.
        val month = ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy年MM月"))
        assertTrue(app.screen().contains("$month 增加100 丨 消耗0"))
        assertTrue(app.screen().contains("新用户注册赠送 +100"))
        app.tap("消耗明细")
        assertFalse(app.screen().contains("新用户注册赠送"))
        assertTrue(app.screen().contains("没有更多了"))
        app.tap("全部明细")
        assertTrue(app.screen().contains("新用户注册赠送 +100"))
        app.tap("充值")
        assertTrue(app.screen().contains("积分充值"))
    }

    @Test
    fun detailsGroupMonthsAndMergeTheMonthThatGoesOnOverAPage() {
        val uid = guestOnMine()
        val zone = ZoneId.systemDefault()
        // Day 10 at 08:00 exists in every month, and the 22 hourly records run from 08:00 on the
        // 10th to 05:00 on the 11th, so all of them stay in that month.
        val lastMonth = ZonedDateTime.now(zone).withDayOfMonth(10).withHour(8).minusMonths(1)
        val label = DateTimeFormatter.ofPattern("yyyy年MM月")
        // Oldest first, so ids follow time: the sign-up gift two months back, 22 records last month, 3 this month.
        synchronized(server.store) {
            val store = server.store
            // The sign-up gift is moved a further month back, so three months show.
            store.state.txs.single { it.uid == uid }.createdAt = lastMonth.minusMonths(1).toInstant().toEpochMilli()
            for (i in 0 until 22) {
                // Every fourth record (i = 0, 4, 8, 12, 16, 20) spends 30. That makes six spends
                // totalling 180 and sixteen gains of 50 totalling 800.
                val amount = if (i % 4 == 0) -30 else 50
                store.state.txs.add(Tx(store.nextId("tx"), uid, amount, if (amount < 0) "上月消耗" else "上月签到", lastMonth.plusHours(i.toLong()).toInstant().toEpochMilli()))
            }
            // Three gains of 10 in the current month, made through the store's changeBalance.
            for (i in 0 until 3) store.changeBalance(user(uid), 10, "本月签到")
        }
        app.tap("积分明细>")
        fun lines(text: String) = app.screen().lines().count { it.contains(text) }
        assertEquals(3, lines("本月签到"))
        // The first page holds this month's 3 records and 17 of last month's 22, yet last month's
        // header already sums all 22 (800 and 180).
        assertEquals(17, lines("上月"))
        assertEquals(1, lines("${lastMonth.format(label)} 增加800 丨 消耗180"))
        assertTrue(app.screen().contains("上拉加载更多"))

        // The bottom event loads the next page. The 5 remaining records join last month's group
        // under its single header, and the gift's month follows with its own header.
        app.fire(1, "bottom")
        assertEquals(22, lines("上月"))
        assertEquals(1, lines(lastMonth.format(label) + " "))
        assertEquals(1, lines("${lastMonth.minusMonths(1).format(label)} 增加100 丨 消耗0"))
        // A further bottom event adds nothing and shows the end marker.
        app.fire(1, "bottom")
        assertTrue(app.screen().contains("没有更多了"))
        assertEquals(22, lines("上月"))

        app.tap("消耗明细")
        // The spend tab lists only the six spends, and no gain lines.
        assertEquals(6, lines("上月消耗 -30"))
        assertEquals(0, lines("签到"))
        app.tap("增加明细")
        // The increase tab has no spend lines but keeps this month's three gains.
        assertEquals(0, lines("消耗 -"))
        assertEquals(3, lines("本月签到"))
    }

    @Test
    fun editsThePersonaAndGoesBack() {
        val uid = guestOnMine()
        app.tap("编辑你的人设与信息")
        app.type("请输入新的昵称", "小明")
        // The persona field is reached by its screen number 3.
        app.type(3, "喜欢看书")
        app.tap("确认更新资料")
        assertEquals("修改成功", app.lastToast())
        // The return to the mine page is read only after 1.2 seconds.
        app.waitMs(1200)
        assertEquals("pages/user/mine/mine", app.activeRoute())
        assertTrue(app.screen().contains("小明 ID:$uid"))
        assertEquals("喜欢看书", user(uid).persona)
    }

    @Test
    fun personaChecksComeInOrderAndAllowAHundredCharacters() {
        val uid = guestOnMine()
        app.tap("编辑你的人设与信息")
        // With nothing typed, the first refusal is that nothing changed.
        app.tap("确认更新资料")
        assertEquals("没有修改任何内容", app.lastToast())
        app.type("请输入新的昵称", "   ")
        // A blank nickname and a 101-character persona together: the nickname refusal comes first.
        app.type(3, "字".repeat(101))
        app.tap("确认更新资料")
        assertEquals("请输入昵称", app.lastToast())
        app.type("请输入新的昵称", "小明")
        app.tap("确认更新资料")
        assertEquals("个人信息不能超过100字", app.lastToast())
        // The refused updates leave the stored persona empty.
        assertEquals("", user(uid).persona)
        // Exactly 100 characters pass.
        app.type(3, "字".repeat(100))
        app.tap("确认更新资料")
        assertEquals("修改成功", app.lastToast())
        assertEquals("字".repeat(100), user(uid).persona)
    }

    @Test
    fun invitationShowsTheCodeCopiesItAndRedeemsAFriendsCode() {
        val uid = guestOnMine()
        app.tap("邀请好友得积分")
        val own = user(uid).inviteCode
        assertTrue(app.screen().contains(own))
        assertTrue(app.screen().contains("200 积分 邀1位好友"))
        app.tap("复制")
        assertEquals("内容已复制", app.lastToast())
        val clipboard = app.activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(own, clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The user's own code is refused.
        app.type("粘贴好友的邀请码", own)
        app.tap("兑换")
        assertEquals("不能兑换自己的邀请码", app.lastToast())
        // A second user is made directly in the store; that user's invite code is the one
        // redeemed.
        val friend = synchronized(server.store) { server.store.newUser { it.phone = "13900000000" } }
        app.type("粘贴好友的邀请码", friend.inviteCode)
        app.tap("兑换")
        assertEquals("兑换成功", app.lastToast())
        // After success the code input is cleared.
        assertTrue(app.screen().contains("input \"粘贴好友的邀请码\" = \"\""))
        assertEquals(1, user(friend.id).inviteCount)
        app.back()
        // Back on the mine tab: 100 + 200 = 300 points.
        assertTrue(app.screen().contains("[img] 300"))
    }
}
