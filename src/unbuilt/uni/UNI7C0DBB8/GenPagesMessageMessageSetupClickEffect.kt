/*
 * Adapts the page's click-effect handler to a one-argument callback. The clicked index is
 * forwarded together with the bound effectIndex ref and getPropList.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesMessageMessageSetupClickEffect(private val effectIndex: Ref<Number>, private val getPropList: KFunction<Unit>) : Function1<Number, Unit> {
    override operator fun invoke(index: Number) {
        GenPagesMessageMessage.`setup$lambda$229$gen_clickEffect_fn`(effectIndex, getPropList, index)
    }
}
