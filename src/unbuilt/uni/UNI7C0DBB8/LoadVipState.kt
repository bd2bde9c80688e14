/*
 * No-argument callable that holds twenty-four captured values, twenty-three Refs plus one
 * formatMoney function, and hands them all to GenPagesVipVipCenter.gen_loadVipState_fn on every
 * invoke. The same Ref objects are passed on each call, so repeated calls act on one shared set of
 * page state.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Constructor order and call order must match the callee's parameters one for one. Many neighbours
 * share a type, such as Ref<String> or Ref<Number>, so two swapped arguments would still compile.
 */
class LoadVipState(private val has99Deduction: Ref<Boolean>, private val deduction99: Ref<Number>, private val roleCount: Ref<String>, private val buyoutValue: Ref<String>, private val monthlyNewCount: Ref<String>, private val monthlyNewValue: Ref<String>, private val vipLevel: Ref<Number>, private val memoryCardActive: Ref<Boolean>, private val memoryCardEndAt: Ref<String>, private val memoryCardStartAt: Ref<String>, private val memoryCardPlanId: Ref<Number>, private val mainCardActive: Ref<Boolean>, private val mainCardPlanId: Ref<Number>, private val mainCardLevel: Ref<Number>, private val mainCardEndAt: Ref<String>, private val mainCardStartAt: Ref<String>, private val mainCardDays: Ref<Number>, private val loading: Ref<Boolean>, private val price299: Ref<String>, private val formatMoney: KFunction<String>, private val price99: Ref<String>, private val memoryCardLevel: Ref<Number>, private val memoryCardDays: Ref<Number>, private val recommendPlanId: Ref<Number>) : Function0<Unit> {
    override fun invoke() {
        // Nothing is returned; any result can only reach the caller through the passed Refs.
        GenPagesVipVipCenter.gen_loadVipState_fn(has99Deduction, deduction99, roleCount, buyoutValue, monthlyNewCount, monthlyNewValue, vipLevel, memoryCardActive, memoryCardEndAt, memoryCardStartAt, memoryCardPlanId, mainCardActive, mainCardPlanId, mainCardLevel, mainCardEndAt, mainCardStartAt, mainCardDays, loading, price299, formatMoney, price99, memoryCardLevel, memoryCardDays, recommendPlanId)
    }
}
