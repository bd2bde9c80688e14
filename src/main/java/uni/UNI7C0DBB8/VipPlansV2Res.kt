/*
 * Models a VIP plans response as a plain UTSObject holding the plan list, the caller's VIP state,
 * role stats, and quota and deduction figures, each copied from the constructor into a matching
 * mutable property. Every property carries @JsonNotNull, and only has99Deduction has a default,
 * false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class VipPlansV2Res(
    plans: UTSArray<VipPlanV2>,
    vipState: VipStateV2,
    has99Deduction: Boolean = false,
    premiumQuotaRemaining: Number,
    premiumQuotaPerOrder: Number,
    stats: VipRoleStats,
    deduction99: Number
) : UTSObject() {
    @JsonNotNull
    open var plans: UTSArray<VipPlanV2> = plans
    @JsonNotNull
    open var vipState: VipStateV2 = vipState
    @JsonNotNull
    open var has99Deduction: Boolean = has99Deduction
    @JsonNotNull
    open var premiumQuotaRemaining: Number = premiumQuotaRemaining
    @JsonNotNull
    open var premiumQuotaPerOrder: Number = premiumQuotaPerOrder
    @JsonNotNull
    open var stats: VipRoleStats = stats
    @JsonNotNull
    open var deduction99: Number = deduction99
}
