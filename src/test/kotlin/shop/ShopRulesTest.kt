/*
 * Checks the rules the shop jobs rest on. The shortfall counts the balance left after earlier
 * purchases, and a 尊享 role is refused by membership level with no recharge popup. Seven extra
 * roles, added to the catalog before login, test paging by scroll-to-lower events and the way
 * rarity, tag and keyword filters combine. A paid recharge through payPaid raises the balance and
 * closes the popup.
 */
package shop

import appserver.RoleDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the shop jobs rest on: the shortfall, filters with paging, and a paid recharge. */
class ShopRulesTest : ShopTest() {
    @Test
    fun shortfallIsThePriceLessTheBalanceAfterEarlierPurchases() {
        val u = guestOnShop()
        // 400 less 林夕's price leaves 100, so 小葵 at 150 is 50 short, the same as for a fresh guest.
        setBalance(u, 400)
        buy("林夕")
        assertEquals("购买成功", app.lastToast())
        buy("小葵")
        assertEquals("积分剩余： 100 [img] 还需充值： 50 [img]", rechargeBalanceLine())
        app.tap(numberAfter("积分充值", "[img]"))

        buy("白夜")
        assertEquals("尊享角色需 ≥4档会员才能购买", app.lastToast())
        assertFalse(app.screen().contains("确认充值"))
    }

    @Test
    fun filtersCombineAndPagingStartsAgainOnEachChange() {
        synchronized(server.store) {
            // Roles 101 to 107 at 100 points each; the first four are 普通 and the other three 稀有,
            // all tagged 路人.
            for (i in 1..7) server.store.catalog.roles.add(RoleDef(id = 100 + i, roleName = "路人$i", tags = mutableListOf("路人"),
                description = "第${i}位路人", avatarPath = "/characters/3.png", price = 100, rarity = if (i <= 4) "普通" else "稀有", addedDaysAgo = 200 + i))
        }
        guestOnShop()
        // 5 seeded roles + 7 = 12, of which the first page shows 10.
        assertEquals(10, cards().size)
        assertTrue(app.screen().contains("上拉加载更多"))
        // The next page brings the last two, 路人6 and 路人7, after 路人5 from the first page.
        app.fire(1, "scrolltolower")
        assertEquals(listOf("路人5", "路人6", "路人7"), cards().takeLast(3))
        assertEquals(12, cards().size)
        assertTrue(app.screen().contains("没有更多了"))
        // At the end, a further event adds nothing.
        app.fire(1, "scrolltolower")
        assertEquals(12, cards().size)

        // Each filter change starts again from the first page: 普通 gives 小葵 and the four 普通 extras.
        app.tap(numberAfter("稀有度：", "普通"))
        assertEquals(listOf("小葵", "路人1", "路人2", "路人3", "路人4"), cards())
        app.tap(numberAfter("标签：", "路人"))
        assertEquals(listOf("路人1", "路人2", "路人3", "路人4"), cards())
        app.type("搜索角色名称、简介或标签", "第3位")
        app.tap("搜索")
        assertEquals(listOf("路人3"), cards())
        // Switching rarity to 稀有 keeps the tag and the keyword, which no role matches together.
        app.tap(numberAfter("稀有度：", "稀有"))
        assertTrue(app.screen().contains("暂无角色"))
    }

    @Test
    fun aPaidRechargeAddsThePointsAndClosesThePopup() {
        val u = guestOnShop()
        buy("小葵")
        // Ticks the agreement and keeps the plan already chosen in the popup.
        app.tap(lastNumberOf("[ ]"))
        app.tap("确认充值")
        payPaid("微信支付")
        assertTrue(app.toasts().contains("支付成功"))
        assertFalse(app.screen().contains("确认充值"))
        // The paid plan takes the balance from 100 to 700, and buying 小葵 then costs 150, leaving
        // 550.
        assertEquals(700, balance(u))
        buy("小葵")
        assertEquals("购买成功", app.lastToast())
        assertEquals(550, balance(u))
    }
}
