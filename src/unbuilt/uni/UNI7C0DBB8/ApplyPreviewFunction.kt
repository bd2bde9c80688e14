/*
 * Adapts a one-argument function to a static method of GenComponentsVipVipUpgradePopup: the
 * nineteen Refs captured at construction are passed, followed by the VipUpgradePreviewRes given to
 * invoke.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class ApplyPreviewFunction(private val planName: Ref<String>, private val planLevel: Ref<Number>, private val planDays: Ref<Number>, private val targetPrice: Ref<Number>, private val remainingTotal: Ref<Number>, private val payAmount: Ref<Number>, private val grantedDays: Ref<Number>, private val giftDays: Ref<Number>, private val convertedDays: Ref<Number>, private val currentLevel: Ref<Number>, private val currentUsedDays: Ref<Number>, private val currentRemainingDays: Ref<Number>, private val currentConsumed: Ref<Number>, private val saved: Ref<Number>, private val newEndAt: Ref<String>, private val isUpgrade: Ref<Boolean>, private val isRenew: Ref<Boolean>, private val used99Deduction: Ref<Boolean>, private val stage: Ref<Number>): Function1<VipUpgradePreviewRes, Unit> {
    /**
     * Many parameters share the type Ref<Number>, so swapping two of them would still compile; the
     * order must match the static method's list exactly. The Refs themselves are passed, not
     * copies of their values taken at construction.
     */
    override fun invoke(res: VipUpgradePreviewRes): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_applyPreview_fn`(planName, planLevel, planDays, targetPrice, remainingTotal, payAmount, grantedDays, giftDays, convertedDays, currentLevel, currentUsedDays, currentRemainingDays, currentConsumed, saved, newEndAt, isUpgrade, isRenew, used99Deduction, stage, res);
    }
}
