/*
 * Function object that keeps a vipLevel ref and forwards it, with each planId, to
 * GenPagesVipVipCenter for a Boolean.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class IsPlanLocked(private val vipLevel: Ref<Number>) : Function1<Number, Boolean> {
    override fun invoke(planId: Number): Boolean {
        return GenPagesVipVipCenter.gen_isPlanLocked_fn(vipLevel, planId)
    }
}
