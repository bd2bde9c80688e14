package shop

import app.AppTest
import appserver.User
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

/** Base of the shop-tab tests: a guest on the 商城 tab, the listed role cards, and a paid payment (only a test brings one about). */
abstract class ShopTest : AppTest() {
    /** Logs in as a guest (游客登录, confirm), opens the 商城 tab and returns the guest's server record. */
    fun guestOnShop(): User {
        app.tap("游客登录")
        app.modal(true)
        app.tap("商城")
        return synchronized(server.store) { server.store.state.users.single { it.guestId != null } }
    }

    fun setBalance(u: User, points: Int) {
        synchronized(server.store) { server.store.changeBalance(u, points - u.balance, "测试调整") }
    }

    fun balance(u: User): Int = synchronized(server.store) { u.balance }

    /** The names on the listed role cards, top to bottom. */
    fun cards(): List<String> =
        app.screen().lines().mapNotNull { Regex("^\\s*\\[\\d+] \\S+ \\[img] (\\S+) .*人购买 · ").find(it)?.groupValues?.get(1) }

    /** The screen line of the role card named [name]. */
    fun card(name: String): String = app.screen().lines().single { Regex("\\[img] $name .*人购买 · ").containsMatchIn(it) }

    /** The number of the first numbered screen line containing [text] at or after the line containing [anchor]. */
    fun numberAfter(anchor: String, text: String): Int {
        val lines = app.screen().lines()
        val line = lines.drop(lines.indexOfFirst { it.contains(anchor) }).first { it.trim().startsWith("[") && it.contains(text) }
        return Regex("\\[(\\d+)]").find(line)!!.groupValues[1].toInt()
    }

    /** Opens the card of role [name] and taps its buy button. */
    fun buy(name: String) {
        app.tap(name)
        app.tap(numberAfter("价格：", "购买（"))
    }

    /** The Recharge popup's balance line ("积分剩余： N [img]" and, when short, "还需充值： M [img]"). */
    fun rechargeBalanceLine(): String = app.screen().lines().single { it.contains("积分剩余：") }.trim()

    /** Taps the pay choice [provider] with the payment sheet succeeding, marks the order it created paid, and lets the polling see it. */
    fun payPaid(provider: String) {
        val before = synchronized(server.store) { server.store.state.orders.size }
        PaymentStandIn.nextResult = RequestPaymentSuccess(null)
        app.tap(provider)
        val order = synchronized(server.store) { server.store.state.orders.drop(before).single() }
        server.markOrderPaid(order.orderId)
        app.waitMs(1500)
    }
}
