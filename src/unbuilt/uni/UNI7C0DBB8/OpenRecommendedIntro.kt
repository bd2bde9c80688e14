/*
 * Zero-argument callable that holds an openIntro function and the recommendPlanId ref, and hands
 * both to GenPagesVipVipCenter when invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OpenRecommendedIntro(private val openIntro: KFunction<Unit>, private val recommendPlanId: Ref<Number>) : Function0<Unit> {
    override fun invoke() {
        return GenPagesVipVipCenter.gen_openRecommendedIntro_fn(openIntro, recommendPlanId)
    }
}
