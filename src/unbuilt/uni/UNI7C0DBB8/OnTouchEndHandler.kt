/*
 * Adapts the isHover ref into a no-argument callback calling setupLambda10_genOnTouchEndFn with
 * it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class OnTouchEndHandler(private val isHover: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return GenUniModulesCoolUnixComponentsClButtonClButton.setupLambda10_genOnTouchEndFn(isHover)
	}
}
