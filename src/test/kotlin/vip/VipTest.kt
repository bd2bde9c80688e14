package vip

import app.AppTest
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

/**
 * Base of the VIP tests: a guest login as a user does it, and a paid payment, which only a test can
 * bring about (the payment sheet succeeds once and the server marks the new order paid).
 */
abstract class VipTest : AppTest() {
    /** Signs in as a guest: 游客登录 and the modal's 确定. */
    fun loginAsGuest() {
        app.tap("游客登录")
        app.modal(true)
        app.waitMs(1000)
    }

    /** Taps the pay choice [provider] with the payment sheet succeeding, marks the order it created paid, and lets the polling see it. */
    fun payPaid(provider: String) {
        val before = synchronized(server.store) { server.store.state.orders.size }
        PaymentStandIn.nextResult = RequestPaymentSuccess(null)
        app.tap(provider)
        val order = synchronized(server.store) { server.store.state.orders.drop(before).single() }
        server.markOrderPaid(order.orderId)
        app.waitMs(1500)
    }

    /** The number of the first numbered screen line containing [text] at or after the line containing [anchor]. */
    fun numberAfter(anchor: String, text: String): Int {
        val lines = app.screen().lines()
        val line = lines.drop(lines.indexOfFirst { it.contains(anchor) }).first { Regex("^\\s*\\[\\d+]").containsMatchIn(it) && it.contains(text) }
        return Regex("\\[(\\d+)]").find(line)!!.groupValues[1].toInt()
    }

    /** Buys plan [planName] from the VIP centre's plan list (its button reads [action]) through the upgrade popup, paid by WeChat. */
    fun buyInCentre(planName: String, price: String, action: String = "开通") {
        app.tap(numberAfter(planName, action))
        app.tap("立即支付 ¥$price")
        payPaid("微信支付")
    }
}
