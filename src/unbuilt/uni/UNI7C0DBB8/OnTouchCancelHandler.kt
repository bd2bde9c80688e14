/*
 * Adapts the isHover ref into a no-argument callback calling setupLambda10_genOnTouchCancelFn with
 * it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class OnTouchCancelHandler(private val isHover: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return GenUniModulesCoolUnixComponentsClButtonClButton.setupLambda10_genOnTouchCancelFn(isHover)
	}
}
