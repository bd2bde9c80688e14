// Stand-in for the app's backend server, which cannot be had: payment orders (api.md section 6).
// No payment provider is reached: an order is created and stays unpaid; only a test's own call
// (Server.markOrderPaid) marks it paid, and the order's effect is applied exactly once.
package appserver

import java.security.MessageDigest

object PayApi {
    fun register(r: MutableMap<String, Handler>) {
        r["app/alipay/appPay"] = { c -> val u = c.user(); aliReply(createPoints(c, u, c.req.int("goodsId") ?: c.req.int("id"), "alipay")) }
        r["app/wxpay/appPay"] = { c -> val u = c.user(); wxReply(c, createPoints(c, u, c.req.int("id") ?: c.req.int("goodsId"), "wxpay")) }
        r["app/wxpay/query"] = ::query
        r["app/alipay/query"] = ::query
        r["app/wxpay/queryMiniOrder"] = ::query
    }

    fun createOrder(c: Ctx, u: User, kind: String, provider: String, amount: Double, points: Int = 0, goodsId: Int = 0, planId: Int = 0): Order {
        val id = "R" + c.store.fmt(c.store.now(), "yyyyMMddHHmmss") + String.format("%04d", c.store.nextId("order") % 10000)
        val o = Order(id, u.id, kind, provider, goodsId, planId, amount, points, "pending", c.store.now())
        c.state.orders.add(o)
        c.store.dirty = true
        println("[appserver] order $id created: $kind ${if (kind == "points") "$points points" else "plan $planId"} ¥$amount via $provider (unpaid)")
        return o
    }

    private fun createPoints(c: Ctx, u: User, goodsId: Int?, provider: String): Order {
        val item = c.catalog.rechargeItems.firstOrNull { it.id == goodsId } ?: throw ApiError(404, "充值套餐不存在")
        return createOrder(c, u, "points", provider, item.price.toDoubleOrNull() ?: 0.0, points = item.points, goodsId = item.id)
    }

    private fun sha(text: String) = MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Alipay: the order string the SDK would be given, and the order id the client polls with. */
    fun aliReply(o: Order): Reply {
        val form = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=${o.orderId}&total_amount=${"%.2f".format(o.amountYuan)}&sign=${sha(o.orderId).take(32)}"
        return ok(obj("form" to form, "orderId" to o.orderId), "下单成功")
    }

    /** WeChat: the fields of WxPayAppRes (all strings). */
    fun wxReply(c: Ctx, o: Order): Reply {
        val nonce = c.store.randomHex(8)
        val ts = (o.createdAt / 1000).toString()
        val prepay = "wx" + sha(o.orderId).take(30)
        return ok(obj(
            "appid" to c.catalog.pay.wxAppId, "partnerid" to c.catalog.pay.wxPartnerId, "prepayid" to prepay,
            "package" to "Sign=WXPay", "noncestr" to nonce, "timestamp" to ts,
            "sign" to sha("$prepay$nonce$ts").take(32).uppercase(), "out_trade_no" to o.orderId,
        ), "下单成功")
    }

    /** Applies a paid order once: points with the record "充值", or the VIP plan. */
    fun apply(store: Store, o: Order) {
        if (o.status != "paid" || o.applied) return
        val u = store.user(o.uid) ?: return
        when (o.kind) {
            "points" -> store.changeBalance(u, o.points, "充值")
            "vip" -> store.plan(o.planId)?.let { VipApi.grant(store, u, it) }
        }
        o.applied = true
        store.dirty = true
    }

    fun orderReply(store: Store, o: Order?): Reply {
        if (o == null) throw ApiError(404, "订单不存在")
        if (o.status != "paid") return Reply.Envelope(201, "未支付", obj("orderId" to o.orderId, "status" to o.status))
        apply(store, o)
        val u = store.user(o.uid)
        return ok(obj("orderId" to o.orderId, "status" to o.status, "points" to o.points, "planId" to o.planId, "balance" to u?.balance), "支付成功")
    }

    private fun query(c: Ctx): Reply {
        val id = c.req.text("orderId").ifEmpty { c.req.text("outTradeNo") }
        return orderReply(c.store, c.state.orders.firstOrNull { it.orderId == id })
    }
}
