/*
 * Drives the app through the VipTest helpers the way a user would, one test per VIP job, and
 * checks the screen text, toasts and active route after each tap. Each test starts with a guest
 * login. State the screen does not show is read from server.store inside
 * synchronized(server.store). A pay choice tapped without payPaid ends in a failure toast and
 * leaves its order pending. buyInCentre and payPaid get an order marked paid, so most tests buy
 * through those helpers before checking what a purchase unlocks.
 */
package vip

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** One test per job of the VIP issue, through the app as a user reaches it. */
class VipJobsTest : VipTest() {
    @Test
    fun vipPageAndDialogCreateAnOrderThatStaysUnpaid() {
        loginAsGuest()
        app.open("/pages/vip/vip")
        assertTrue(app.screen().contains("￥ 29 ￥39"))
        app.tap("立即开通")
        app.tap("微信支付")
        // The payment fails when tapped without payPaid, yet the order it created stays in the
        // store, as checked below.
        assertEquals("支付失败", app.lastToast())
        app.open("/pages/dialog/vip/index")
        app.tap("立即开通")
        app.tap("支付宝支付")
        assertEquals("支付失败", app.lastToast())
        val orders = synchronized(server.store) { server.store.state.orders.map { it.kind + " " + it.provider + " " + it.status } }
        // Orders keep their creation order: the page's WeChat order, then the dialog's Alipay one,
        // and both are still pending.
        assertEquals(listOf("vip wxpay pending", "vip alipay pending"), orders)
        app.tap(lastNumberOf("[img]"))
        assertEquals("pages/vip/vip", app.activeRoute())
        assertTrue(app.screen().contains("开通VIP，解锁以下专属特权"))
    }

    @Test
    fun vipCentreShowsTheCardsTheDeductionAndTheRoleStats() {
        loginAsGuest()
        app.open("/pages/vip/vipCenter")
        assertTrue(app.screen().contains("暂未开通会员"))
        assertTrue(app.screen().contains("2 尊享角色"))
        // The centre is reopened before each purchase because numberAfter reads button numbers
        // from the current screen. Once a card is held, the 畅玩周卡 row's button reads 升级 instead of
        // 开通.
        buyInCentre("体验月卡", "9.9")
        assertEquals("开通成功", app.toasts().last { it.endsWith("成功") })
        app.open("/pages/vip/vipCenter")
        buyInCentre("无限记忆卡", "19")
        app.open("/pages/vip/vipCenter")
        buyInCentre("畅玩周卡", "12", "升级")
        app.open("/pages/vip/vipCenter")
        val screen = app.screen()
        for (card in listOf("体验月卡", "无限记忆卡", "畅玩周卡")) assertTrue(card, Regex("$card\\s+生效中 到期20\\d\\d年").containsMatchIn(screen))
        // There are three 剩余 lines: the two monthly cards show 30 days and the weekly card shows
        // 7.
        assertEquals(3, Regex("剩余(30|7)天").findAll(screen).count())
        assertTrue(screen.contains("已购¥9.9体验卡，开通月卡可抵扣¥9.9"))
        assertTrue(screen.contains("2280 买断价值(积分)"))
        // 无限记忆卡 is now held, so its row offers 续费, and renewing quotes the full ¥19.
        app.tap(numberAfter("无限记忆卡 ¥19", "续费"))
        assertTrue(app.screen().contains("需支付 ¥19"))
    }

    @Test
    fun planIntroQuotesThePlanAndLeavesTheOrderUnpaid() {
        loginAsGuest()
        app.open("/pages/vip/vipIntro?planId=9")
        assertTrue(app.screen().contains("体验月卡"))
        // 9.9 / 30 days ≈ 0.33, shown as ≈0.3元/天.
        assertTrue(app.screen().contains("¥ 9.9 /月 ≈0.3元/天"))
        app.tap("开通体验月卡 · ¥9.9/月")
        val quote = app.screen()
        assertTrue(quote.contains("开通会员"))
        assertTrue(quote.contains("体验月卡 ¥9.9 / 30天"))
        assertTrue(quote.contains("获得天数 30天"))
        app.tap("立即支付 ¥9.9")
        app.tap("支付宝支付")
        assertEquals("支付失败，未支付", app.lastToast())
        // single() also checks that the quote and the failed payment made exactly one order.
        assertEquals("pending", synchronized(server.store) { server.store.state.orders.single().status })
        app.tap(numberAfter("≈0.3元/天", "[img]"))
        assertEquals("pages/vip/vipIntro", app.activeRoute())
        // 19 / 30 ≈ 0.63, shown as ≈0.6元/天.
        assertTrue(app.screen().contains("¥ 19 /月 ≈0.6元/天"))
    }

    @Test
    fun premiumRolePageChecksTheRoleAndTheTrialLevel() {
        loginAsGuest()
        app.open("/pages/vip/vipRoleDetail?roleId=0")
        assertEquals("角色不存在", app.lastToast())
        // An unknown role id gives a toast and moves to the chat page.
        assertEquals("pages/chat/chat", app.activeRoute())
        app.open("/pages/vip/vipRoleDetail?roleId=4")
        assertTrue(app.screen().contains("白夜 御姐·神秘"))
        app.tap("试聊5轮")
        assertEquals("尊享角色需 ≥12档会员才能试聊", app.lastToast())
        app.tap("开通会员解锁")
        assertEquals("pages/vip/vipCenter", app.activeRoute())
    }

    @Test
    fun premiumRoleIsClaimedBoughtShortAndRenewedThroughTheCentre() {
        loginAsGuest()
        app.open("/pages/vip/vipCenter")
        buyInCentre("尊享月卡", "99")
        app.open("/pages/vip/vipRoleDetail?roleId=4")
        app.tap("凭资格免费领取")
        assertEquals("领取成功", app.lastToast())
        assertEquals("pages/message/message", app.activeRoute())
        app.open("/pages/vip/vipRoleDetail?roleId=5")
        app.tap("1161积分·9折")
        assertEquals("积分不足", app.lastToast())
        // The guest has 100 points, so 1161 − 100 = 1061 is still to be topped up.
        assertTrue(app.screen().contains("积分剩余： 100 [img] 还需充值： 1061"))
        // single() holds only while the guest is the one user in the store. Setting endAt to just
        // before now expires the 尊享月卡 bought above without waiting.
        val user = synchronized(server.store) { server.store.state.users.single() }
        synchronized(server.store) { user.mainCard!!.endAt = server.store.now() - 1 } // the month has run out
        app.open("/pages/vip/vipRoleDetail?roleId=4")
        assertTrue(app.screen().contains("会员已到期·对话已锁定"))
        app.tap("续费恢复对话")
        assertEquals("pages/vip/vipCenter", app.activeRoute())
    }

    @Test
    fun upgradePopupGrantsFreeWhenTheRemainingValueCoversThePrice() {
        loginAsGuest()
        app.open("/pages/vip/vipCenter")
        // One purchase and two renewals of the weekly card make three orders of ¥12. The popup
        // reports them as ¥36.0 of remaining value, more than the monthly card's ¥29, so nothing
        // is due.
        buyInCentre("畅玩周卡", "12")
        for (i in 1..2) {
            app.open("/pages/vip/vipCenter")
            buyInCentre("畅玩周卡", "12", "续费")
        }
        app.open("/pages/vip/vipCenter")
        app.tap(numberAfter("畅玩月卡 ¥29", "升级"))
        assertTrue(app.screen().contains("升级至畅玩月卡：原会员剩余价值¥36.0，需支付¥0.0"))
        app.tap("免费领取")
        assertEquals("升级成功", app.toasts().last { it.endsWith("成功") })
        assertTrue(Regex("畅玩月卡\\s+生效中 到期20\\d\\d年").containsMatchIn(app.screen()))
        // There are still three orders, because the free upgrade adds none.
        assertEquals(3, synchronized(server.store) { server.store.state.orders.size })
    }

    @Test
    fun aPaidOrderInTheVipDialogOfAGuestLeavesTheBindAccountDialogOpen() {
        loginAsGuest()
        app.open("/pages/dialog/vip/index")
        app.tap("立即开通")
        payPaid("微信支付")
        assertTrue(app.toasts().contains("开通成功"))
        // the VIP dialog closes itself only; the bind-account dialog stays
        assertEquals(listOf("pages/chat/chat", "dialog:pages/dialog/bindAccount/index?closable=0&warnBeforeClose=1"), app.pages())
        // Going back leaves the bind-account dialog active.
        app.back()
        assertEquals("pages/dialog/bindAccount/index", app.activeRoute())
        app.type("请输入要绑定的手机号", "13900139000")
        app.tap("发送验证码")
        assertEquals("验证码发送成功", app.lastToast())
        // server.smsCode gives the code the server holds for this number, and the !! fails the
        // test if there is none.
        app.type("请输入验证码", server.smsCode("13900139000")!!)
        app.type("请设置登录密码", "abc123")
        app.type("请再次输入登录密码", "abc123")
        app.tap("确认绑定")
        assertEquals("完善成功", app.lastToast())
        assertEquals("pages/chat/chat", app.activeRoute())
        app.open("/pages/vip/vip")
        assertTrue(app.screen().contains("续费VIP，延续以下专属特权"))
        // After binding, the guest user carries the bound phone and is VIP.
        val user = synchronized(server.store) { server.store.state.users.single { it.phone == "13900139000" } }
        assertTrue(server.store.isVip(user))
        assertFalse(app.pages().any { it.contains("bindAccount") })
    }
}
