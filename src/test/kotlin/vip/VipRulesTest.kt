/*
 * Checks the rules behind the VIP jobs through the screen: per-day prices, the refusal of lower
 * tiers once a higher card is held, and the order in which the bind-account form reports missing
 * or wrong fields.
 */
package vip

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the VIP jobs rest on: price per day, plan lock and downgrade refusal, the bind checks' order. */
class VipRulesTest : VipTest() {
    @Test
    fun pricesArePerMonthOrPerNDaysAndPerDay() {
        loginAsGuest()
        app.open("/pages/vip/vipCenter")
        val screen = app.screen()
        assertTrue(screen.contains("体验月卡 ¥9.9/月 · 约¥0.3/天"))
        // 12 / 7 ≈ 1.71 gives ¥1.7/天, and 99 / 30 = 3.3.
        assertTrue(screen.contains("畅玩周卡 ¥12/7天 · 约¥1.7/天"))
        assertTrue(screen.contains("¥ 99 /月 ≈3.3元/天"))
        app.open("/pages/vip/vipIntro?planId=2")
        assertTrue(app.screen().contains("¥ 19 /月 ≈0.6元/天"))
    }

    @Test
    fun lowerTiersAreLockedAndRefusedTheMemoryCardIsNot() {
        loginAsGuest()
        app.open("/pages/vip/vip")
        app.tap("立即开通")
        // The VIP page's 立即开通 buys 畅玩月卡, the tier the refusals below are measured against.
        payPaid("微信支付")
        app.open("/pages/vip/vipCenter")
        assertTrue(Regex("畅玩月卡\\s+生效中 到期20\\d\\d年").containsMatchIn(app.screen()))
        app.tap(numberAfter("体验月卡 ¥9.9", "不可降级"))
        assertEquals("当前会员档位更高，暂不支持降级购买", app.lastToast())
        app.tap(numberAfter("畅玩周卡 ¥12", "不可降级"))
        assertEquals("当前会员档位更高，暂不支持降级购买", app.lastToast())
        assertFalse(app.screen().contains("选择支付方式"))
        app.open("/pages/vip/vipIntro?planId=1")
        app.tap("开通体验月卡 · ¥9.9/月")
        assertEquals("当前会员档位更高，暂不支持降级购买", app.lastToast())
        assertFalse(app.screen().contains("需支付"))
        app.open("/pages/vip/vipIntro?planId=2")
        // 无限记忆卡 is not a lower tier, so its quote opens.
        app.tap("开通无限记忆卡 · ¥19/月")
        assertTrue(app.screen().contains("需支付 ¥19"))
    }

    @Test
    fun bindChecksRunInOrderAndPostponingWarns() {
        loginAsGuest()
        app.open("/pages/dialog/bindAccount/index?closable=1&warnBeforeClose=1")
        val toasts = ArrayList<String?>()
        // Each submit records the toast, so the list shows which check fired after each field is
        // filled.
        fun submit() { app.tap("确认绑定"); toasts.add(app.lastToast()) }
        submit()
        app.type("请输入要绑定的手机号", "1390013")
        submit()
        app.type("请输入要绑定的手机号", "13900139000")
        submit()
        app.type("请设置登录密码", "abc12")
        submit()
        app.type("请设置登录密码", "abc123")
        submit()
        app.type("请输入验证码", "123456")
        submit()
        app.type("请再次输入登录密码", "abc124")
        submit()
        // The password is checked before the code even though the code is typed later. The order
        // is phone, phone format, password, length under 6, code, confirmation, match.
        assertEquals(listOf("请输入手机号", "手机号格式不正确", "请输入登录密码", "密码至少6位", "请输入验证码", "请确认登录密码", "两次输入的密码不一致"), toasts)
        app.tap("暂不完善")
        assertTrue(app.modalText()!!.contains("当前是临时账号"))
        // Confirming the warning keeps the bind page open. After the second 暂不完善, cancelling
        // leaves for the chat page.
        app.modal(true)
        assertEquals("pages/dialog/bindAccount/index", app.activeRoute())
        app.tap("暂不完善")
        app.modal(false)
        assertEquals("pages/chat/chat", app.activeRoute())
    }
}
