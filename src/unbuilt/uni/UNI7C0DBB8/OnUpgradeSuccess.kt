/*
 * Function object that carries a loadVipState function and passes it, along with the planId, to
 * GenPagesVipVipCenter.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

class OnUpgradeSuccess(private val loadVipState: KFunction<Unit>) : Function1<Number, Unit> {
    override fun invoke(planId: Number) {
        return GenPagesVipVipCenter.gen_onUpgradeSuccess_fn(loadVipState, planId)
    }
}
