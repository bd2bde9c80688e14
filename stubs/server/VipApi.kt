// Stand-in for the app's backend server, which cannot be had: VIP plans, the user's VIP state,
// premium roles, and the VIP orders with their upgrade preview (api.md section 5).
package appserver

import kotlin.math.ceil
import kotlin.math.floor

object VipApi {
    fun register(r: MutableMap<String, Handler>) {
        r["app/vip/plans"] = ::legacyPlan
        r["app/vip/plansV2"] = ::plansV2
        r["app/vip/premium/roleDetail"] = ::roleDetail
        r["app/vip/premium/claim"] = ::claim
        r["app/vip/alipay/appPay"] = { c -> val (u, p) = legacyOrderPlan(c); PayApi.aliReply(PayApi.createOrder(c, u, "vip", "alipay", legacyPrice(c), planId = p.id)) }
        r["app/vip/wxpay/appPay"] = { c -> val (u, p) = legacyOrderPlan(c); PayApi.wxReply(c, PayApi.createOrder(c, u, "vip", "wxpay", legacyPrice(c), planId = p.id)) }
        r["app/vip/upgrade/preview"] = { c -> val u = c.user(); ok(previewView(c.store, u, preview(c.store, u, planParam(c)))) }
        r["app/vip/upgrade/wxpay"] = { c -> upgradeOrder(c, "wxpay") }
        r["app/vip/upgrade/alipay"] = { c -> upgradeOrder(c, "alipay") }
        r["app/vip/upgrade/free"] = ::free
        r["app/vip/upgrade/query"] = { c -> PayApi.orderReply(c.store, c.state.orders.firstOrNull { it.orderId == c.req.text("outTradeNo").ifEmpty { c.req.text("orderId") } }) }
    }

    private fun planParam(c: Ctx): VipPlanDef = c.store.plan(c.req.needInt("planId")) ?: throw ApiError(404, "会员方案不存在")

    private fun legacyPrice(c: Ctx) = c.catalog.vipPlan.price.toDoubleOrNull() ?: 0.0

    private fun legacyOrderPlan(c: Ctx): Pair<User, VipPlanDef> {
        val u = c.user()
        val p = c.store.plan(c.catalog.vipPlan.planV2Id) ?: throw ApiError(404, "会员方案不存在")
        preview(c.store, u, p)
        return u to p
    }

    private fun legacyPlan(c: Ctx): Reply {
        val p = c.catalog.vipPlan
        return ok(obj("id" to p.id, "name" to p.name, "tag" to p.tag, "price" to p.price, "originalPrice" to p.originalPrice, "days" to p.days, "appleProductId" to p.appleProductId))
    }

    private fun daysLeft(s: Store, card: Card?): Int = s.activeCard(card)?.let { ceil((it.endAt - s.now()).toDouble() / DAY_MS).toInt() } ?: 0

    private fun cardView(s: Store, card: Card?): Obj {
        val a = s.activeCard(card)
        return obj("active" to (a != null), "planId" to (card?.planId ?: 0), "level" to (card?.level ?: 0),
            "startAt" to card?.let { s.fmt(it.startAt) }, "endAt" to card?.let { s.fmt(it.endAt) }, "days" to daysLeft(s, card))
    }

    fun vipState(s: Store, u: User): Obj {
        val top = s.topPlan(u)
        return obj(
            "mainPlan" to cardView(s, u.mainCard), "memoryCard" to cardView(s, u.memoryCard), "weeklyCard" to cardView(s, u.weeklyCard),
            "vipLevel" to s.vipLevel(u), "meetNum" to u.freeMeet, "audioNum" to u.freeAudio,
            "roleDiscount" to (top?.roleDiscount ?: 1.0), "premiumDiscount" to top?.premiumDiscount,
            "unlimitedMemory" to s.unlimitedMemory(u), "premiumQuota" to (u.premiumQuota > 0), "premiumQuotaRemaining" to u.premiumQuota,
        )
    }

    private fun deduction99(s: Store): Double = s.catalog.vipPlans.firstOrNull { it.level == 1 }?.price ?: 0.0

    private fun plansV2(c: Ctx): Reply {
        val u = c.user()
        val premium = c.catalog.roles.filter { it.isPremium }
        val fresh = premium.filter { it.addedDaysAgo <= 30 }
        return ok(obj(
            "plans" to c.catalog.vipPlans.map { obj("id" to it.id, "name" to it.name, "price" to it.price, "days" to it.days, "level" to it.level) },
            "vipState" to vipState(c.store, u),
            "has99Deduction" to u.has99,
            "premiumQuotaRemaining" to u.premiumQuota,
            "premiumQuotaPerOrder" to (c.catalog.vipPlans.maxOfOrNull { it.premiumQuotaPerOrder } ?: 0),
            "stats" to obj("roleCount" to premium.size, "buyoutValue" to premium.sumOf { it.price }, "monthlyNewCount" to fresh.size, "monthlyNewValue" to fresh.sumOf { it.price }),
            "deduction99" to (if (u.has99) deduction99(c.store) else 0),
        ))
    }

    class Preview(
        val plan: VipPlanDef, val stage: Int, val payAmount: Double, val grantedDays: Int, val giftDays: Int, val convertedDays: Int,
        val clearWeekly: Boolean, val used99: Boolean, val remMain: Int, val remWeekly: Int, val currentLevel: Int,
        val usedDays: Int, val consumed: Double, val saved: Double, val newEndAt: Long, val detail: String,
    )

    /**
     * What buying [plan] now means. Stages: 1 new, 2 renew (days added to the card), 3 upgrade
     * (the remaining value of the current cards is taken off the price; value beyond the price
     * becomes extra days), 4 add-on (the memory card). A lower main tier is refused.
     */
    fun preview(s: Store, u: User, plan: VipPlanDef): Preview {
        val now = s.now()
        val main = s.activeCard(u.mainCard)
        val weekly = s.activeCard(u.weeklyCard)
        val remMain = daysLeft(s, u.mainCard)
        val remWeekly = daysLeft(s, u.weeklyCard)
        val perDay = plan.price / plan.days
        fun value(card: Card?, rem: Int): Double { val p = card?.let { s.plan(it.planId) } ?: return 0.0; return rem * p.price / p.days }
        val level = s.vipLevel(u)
        val fmt = { ms: Long -> s.fmt(ms, "yyyy-MM-dd") }
        when (plan.kind) {
            "memory" -> {
                val mem = s.activeCard(u.memoryCard)
                val end = maxOf(now, mem?.endAt ?: now) + plan.days * DAY_MS
                return Preview(plan, 4, plan.price, plan.days, 0, 0, false, false, remMain, remWeekly, level, 0, 0.0, 0.0, end,
                    "${plan.name}：¥${s.round2(plan.price)}，有效期至${fmt(end)}")
            }
            "weekly" -> {
                if (main != null && main.level >= plan.level) throw ApiError(400, "当前会员档位更高，暂不支持降级购买")
                val renew = weekly != null && weekly.planId == plan.id
                val end = (if (renew) weekly!!.endAt else now) + plan.days * DAY_MS
                return Preview(plan, if (renew) 2 else 1, plan.price, plan.days, 0, 0, false, false, remMain, remWeekly, level, 0, 0.0, 0.0, end,
                    "${plan.name}：¥${s.round2(plan.price)}，有效期至${fmt(end)}")
            }
        }
        if (main != null && plan.level < main.level) throw ApiError(400, "当前会员档位更高，暂不支持降级购买")
        val used99 = u.has99 && plan.level >= 4
        val deduction = if (used99) deduction99(s) else 0.0
        if (main != null && plan.level == main.level) {
            val end = main.endAt + plan.days * DAY_MS
            val pay = s.round2(maxOf(0.0, plan.price - deduction))
            return Preview(plan, 2, pay, plan.days, 0, 0, false, used99, remMain, remWeekly, level,
                ((now - main.startAt) / DAY_MS).toInt(), 0.0, deduction, end, "续费${plan.name}：¥$pay，到期时间顺延至${fmt(end)}")
        }
        // new or upgrade; an experience card whose price is deducted is not converted as well
        val mainValue = if (used99 && main?.level == 1) 0.0 else value(main, remMain)
        val clearWeekly = weekly != null && plan.level > weekly.level
        val weeklyValue = if (clearWeekly) value(weekly, remWeekly) else 0.0
        val total = mainValue + weeklyValue
        val pay = s.round2(maxOf(0.0, plan.price - total - deduction))
        val converted = if (total + deduction > plan.price) floor((total + deduction - plan.price) / perDay).toInt() else 0
        val end = now + (plan.days + converted) * DAY_MS
        val upgrade = main != null || clearWeekly
        val consumed = main?.let { m -> s.plan(m.planId)?.let { s.round2(it.price - value(main, remMain)) } } ?: 0.0
        val detail = if (upgrade) "升级至${plan.name}：原会员剩余价值¥${s.round2(total)}" + (if (used99) "，体验卡抵扣¥${s.round2(deduction)}" else "") + "，需支付¥$pay，到期时间${fmt(end)}"
        else "开通${plan.name}：" + (if (used99) "体验卡抵扣¥${s.round2(deduction)}，" else "") + "需支付¥$pay，到期时间${fmt(end)}"
        return Preview(plan, if (upgrade) 3 else 1, pay, plan.days, 0, converted, clearWeekly, used99, remMain, remWeekly, level,
            main?.let { ((now - it.startAt) / DAY_MS).toInt() } ?: 0, consumed, s.round2(minOf(plan.price, total + deduction)), end, detail)
    }

    fun previewView(s: Store, u: User, p: Preview): Obj = obj(
        "plan" to obj("id" to p.plan.id, "name" to p.plan.name, "price" to p.plan.price, "days" to p.plan.days, "level" to p.plan.level),
        "stage" to p.stage, "targetPlanId" to p.plan.id,
        "remaining" to obj("main" to p.remMain, "weekly" to p.remWeekly, "total" to p.remMain + p.remWeekly),
        "payAmount" to p.payAmount, "grantedDays" to p.grantedDays, "giftDays" to p.giftDays, "convertedDays" to p.convertedDays,
        "clearWeekly" to p.clearWeekly, "detail" to p.detail,
        "display" to obj("currentLevel" to p.currentLevel, "currentUsedDays" to p.usedDays, "currentRemainingDays" to p.remMain,
            "currentConsumed" to p.consumed, "saved" to p.saved, "newEndAt" to s.fmt(p.newEndAt),
            "isUpgrade" to (p.stage == 3), "isRenew" to (p.stage == 2), "used99Deduction" to p.used99),
    )

    /** Applies a bought plan: the card's dates, the plan's free meet/voice rounds and premium quota. */
    fun grant(s: Store, u: User, plan: VipPlanDef) {
        val p = try { preview(s, u, plan) } catch (e: ApiError) { null }
        val now = s.now()
        fun extend(card: Card?): Card {
            val a = s.activeCard(card)
            return if (a != null && a.planId == plan.id) a.also { it.endAt += plan.days * DAY_MS } else Card(plan.id, plan.level, now, now + plan.days * DAY_MS)
        }
        when (plan.kind) {
            "memory" -> u.memoryCard = extend(u.memoryCard)
            "weekly" -> u.weeklyCard = extend(u.weeklyCard)
            else -> {
                if (p != null && p.stage == 2) u.mainCard!!.endAt = p.newEndAt
                else u.mainCard = Card(plan.id, plan.level, now, p?.newEndAt ?: (now + plan.days * DAY_MS))
                if (p?.clearWeekly == true) u.weeklyCard = null
                if (p?.used99 == true) u.has99 = false
                if (plan.level == 1) u.has99 = true
            }
        }
        u.freeMeet += plan.meetNum
        u.freeAudio += plan.audioNum
        u.premiumQuota += plan.premiumQuotaPerOrder
        s.dirty = true
    }

    /** Upgrade orders; one that costs nothing is granted at once (data.freeGrant = true). */
    private fun upgradeOrder(c: Ctx, provider: String): Reply {
        val u = c.user()
        val plan = planParam(c)
        val p = preview(c.store, u, plan)
        if (p.payAmount <= 0.0) return freeGrant(c, u, plan)
        val o = PayApi.createOrder(c, u, "vip", provider, p.payAmount, planId = plan.id)
        return if (provider == "alipay") PayApi.aliReply(o) else PayApi.wxReply(c, o)
    }

    private fun freeGrant(c: Ctx, u: User, plan: VipPlanDef): Reply {
        grant(c.store, u, plan)
        return ok(obj("freeGrant" to true, "planId" to plan.id, "vipState" to vipState(c.store, u)), "开通成功")
    }

    private fun free(c: Ctx): Reply {
        val u = c.user()
        val plan = planParam(c)
        val p = preview(c.store, u, plan)
        if (p.payAmount > 0.0) throw ApiError(400, "该方案需支付¥${p.payAmount}")
        return freeGrant(c, u, plan)
    }

    private fun roleDetail(c: Ctx): Reply {
        val u = c.user()
        val r = c.role()
        val ur = c.store.userRole(u.id, r.id)
        val owned = ur?.owned == true
        val level = c.store.vipLevel(u)
        // Below the role's VIP level: an owned premium role is locked (its chat waits for a renewal);
        // one not owned can be neither tried, bought nor claimed.
        val belowLevel = r.isPremium && level < r.vipLevel
        val locked = owned && belowLevel
        val top = c.store.topPlan(u)
        val conv = c.store.conversation(u.id, r.id)
        return ok(obj(
            "role" to obj("id" to r.id, "roleName" to r.roleName, "tags" to r.tags, "description" to r.description, "avatarPath" to r.avatarPath,
                "price" to r.price, "rarity" to r.rarity, "trialRounds" to r.trialRounds),
            "owned" to owned,
            "canTrial" to (!owned && !belowLevel && r.trialRounds > 0 && (ur == null || !ur.trialGranted || ur.trialTimes > 0)),
            "canBuy" to (!owned && !belowLevel),
            "claimable" to (!owned && r.isPremium && !belowLevel && u.premiumQuota > 0),
            "discount" to top?.let { if (r.isPremium) it.premiumDiscount else it.roleDiscount },
            "premiumQuota" to (u.premiumQuota > 0),
            "premiumQuotaRemaining" to u.premiumQuota,
            "premiumQuotaPerOrder" to (top?.premiumQuotaPerOrder ?: 0),
            "vipLevel" to r.vipLevel,
            "userVipLevel" to level,
            "locked" to locked,
            "isNewThisMonth" to (r.addedDaysAgo <= 30),
            "lastChat" to conv.lastOrNull()?.let { obj("at" to it.createdAt, "count" to conv.size) },
            "trialTimes" to (ur?.trialTimes ?: 0),
        ))
    }

    private fun claim(c: Ctx): Reply {
        val u = c.user()
        val r = c.role()
        if (c.store.userRole(u.id, r.id)?.owned == true) throw ApiError(400, "你已拥有该角色")
        if (!r.isPremium) throw ApiError(400, "该角色不是尊享角色")
        if (c.store.vipLevel(u) < r.vipLevel) throw ApiError(403, "尊享角色需 ≥${r.vipLevel}档会员才能领取")
        if (u.premiumQuota <= 0) throw ApiError(400, "尊享角色领取次数已用完")
        u.premiumQuota--
        ShopApi.own(c, u, r, 0, "")
        return ok(obj("premiumQuotaRemaining" to u.premiumQuota), "领取成功")
    }
}
