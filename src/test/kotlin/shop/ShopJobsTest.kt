/*
 * Walks the five shop-tab jobs as a guest. Ranking tabs reorder the role cards, and the chosen tab
 * survives an app restart. Search trims the keyword and combines with tag and rarity filters.
 * Trying a chat opens the message page, buying with too few points opens a recharge popup with the
 * shortfall, and a purchase with enough points marks the card owned. Recharge is refused without
 * the agreement, and failed wxpay and alipay payments leave pending orders that the server's query
 * reports unpaid. Opening the shop with an openid logs in and lands on the chat tab.
 */
package shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL

/** Jobs 1-5 of issue 9 (the 商城 tab), each through the app as a user does it. */
class ShopJobsTest : ShopTest() {
    @Test
    fun job1RankingTabsReorderTheListShowBackToTopAndAreRemembered() {
        guestOnShop()
        // The default ranking order.
        assertEquals(listOf("星河", "顾言", "白夜", "林夕", "小葵"), cards())
        // A scroll to 900 brings up the back-to-top button, and a scroll to 100 hides it again,
        // with no script errors along the way.
        app.fire(1, "scroll", """{"scrollTop":900}""")
        app.tap("顶部")
        app.fire(1, "scroll", """{"scrollTop":100}""")
        assertFalse(app.screen().contains("顶部"))
        assertTrue(app.errors().isEmpty())
        app.tap("月榜")
        assertEquals(listOf("小葵", "林夕", "顾言", "白夜", "星河"), cards())

        // After a restart the month ranking must still be the chosen one.
        app.start()
        app.tap("商城")
        assertEquals(listOf("小葵", "林夕", "顾言", "白夜", "星河"), cards())
    }

    @Test
    fun job2SearchesByKeywordTagAndRarity() {
        guestOnShop()
        // The spaces around the keyword must not stop the match.
        app.type("搜索角色名称、简介或标签", " 学姐 ")
        app.tap("搜索")
        assertEquals(listOf("林夕"), cards())
        app.type("搜索角色名称、简介或标签", "不存在的角色")
        app.tap("搜索")
        assertEquals(emptyList<String>(), cards())
        assertTrue(app.screen().contains("暂无角色"))
        app.type("搜索角色名称、简介或标签", "")
        // The search is cleared first so the tag filter runs over the whole list.
        app.tap("搜索")
        app.tap(numberAfter("标签：", "高冷"))
        assertEquals(listOf("顾言"), cards())
        // The 全部 tag resets the tag filter, so rarity alone filters.
        app.tap(numberAfter("标签：", "全部"))
        app.tap(numberAfter("稀有度：", "传说"))
        assertEquals(listOf("星河", "白夜"), cards())
    }

    @Test
    fun job3TriesAChatBuysARoleAndMeetsTheShortfall() {
        val u = guestOnShop()
        app.tap("小葵")
        app.tap("试聊")
        assertEquals("pages/message/message?roleId=3", app.pages().last())
        app.back()

        buy("小葵")
        assertEquals("积分不足", app.lastToast())
        // The card costs 150 with a balance of 100, so 150 - 100 = 50 is still needed.
        assertEquals("积分剩余： 100 [img] 还需充值： 50 [img]", rechargeBalanceLine())
        // The first [img] after the recharge title is used as the popup's close button; the popup
        // is then gone.
        app.tap(numberAfter("积分充值", "[img]"))
        assertFalse(app.screen().contains("确认充值"))

        // 1100 - 500 for 顾言 leaves 600.
        setBalance(u, 1100)
        buy("顾言")
        assertEquals("购买成功", app.lastToast())
        assertTrue(card("顾言").endsWith("500积分 已拥有"))
        assertEquals(600, balance(u))
        // The owned role then shows on the chat tab.
        app.tap("聊天")
        assertTrue(app.screen().contains("顾言"))
    }

    @Test
    fun job4RechargeNeedsTheAgreementAndThePaymentStaysUnpaid() {
        val u = guestOnShop()
        buy("小葵")
        app.tap("确认充值")
        assertEquals("请先同意积分充值协议", app.lastToast())
        // Ticks the agreement, taken as the last unticked box on screen.
        app.tap(lastNumberOf("[ ]"))
        // Chooses the plan that shows 3200 in the popup.
        app.tap(numberAfter("积分充值", "3200"))
        app.tap("确认充值")
        app.tap("微信支付")
        assertEquals("支付失败", app.lastToast())
        app.tap("确认充值")
        app.tap("支付宝支付")
        assertEquals("支付失败", app.lastToast())
        val orders = synchronized(server.store) { server.store.state.orders.map { it } }
        // Each failed payment still leaves an order: both are for goods 2, the plan chosen above,
        // and both stay pending.
        assertEquals(listOf("wxpay 2 pending", "alipay 2 pending"), orders.map { "${it.provider} ${it.goodsId} ${it.status}" })
        for (o in orders) {
            // Both orders are queried through the wxpay query route, and each reply must carry
            // code 201 and the unpaid text.
            val reply = URL("http://127.0.0.1:${server.port}/app/wxpay/query?orderId=${o.orderId}").readText()
            assertTrue(reply, reply.contains("\"code\":201") && reply.contains("未支付"))
        }
        assertEquals(100, balance(u))

        // After the popup is closed and opened again, the agreement stays ticked ([x]).
        app.tap(numberAfter("积分充值", "[img]"))
        buy("小葵")
        assertTrue(app.screen().contains("[x]"))
        app.tap("《积分充值协议》")
        // The agreement link opens the webview page with the charge agreement's URL.
        assertTrue(app.pages().last().startsWith("pages/agreement/webview/webview?url="))
        assertTrue(app.pages().last().endsWith("app/agreement/charge"))
    }

    @Test
    fun job5OpeningTheShopWithAnOpenidLogsIn() {
        // Before any login the app starts on the login page.
        assertEquals("pages/login/login", app.activeRoute())
        app.open("/pages/shop/index?openid=wx-h9-openid")
        assertTrue(app.toasts().contains("登录成功"))
        assertEquals("pages/chat/chat", app.activeRoute())
        // Exactly one user is made for this openid.
        assertEquals(1, synchronized(server.store) { server.store.state.users.count { it.openid == "wx-h9-openid" } })
    }
}
