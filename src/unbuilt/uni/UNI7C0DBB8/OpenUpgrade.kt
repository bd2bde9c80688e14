/*
 * Two-argument callable that captures isPlanLocked, the upgradePlanId ref and the showUpgradePopup
 * ref, and forwards them with planId and level to GenPagesVipVipCenter.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OpenUpgrade(private val isPlanLocked: KFunction<Boolean>, private val upgradePlanId: Ref<Number>, private val showUpgradePopup: Ref<Boolean>) : Function2<Number, Number, Unit> {
    override fun invoke(planId: Number, level: Number) {
        return GenPagesVipVipCenter.gen_openUpgrade_fn(isPlanLocked, upgradePlanId, showUpgradePopup, planId, level)
    }
}
