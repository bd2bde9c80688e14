/*
 * Adapts the isDisabled computed ref and isHover ref into a no-argument callback that passes both
 * to setupLambda10_genOnTouchStartFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref

internal class OnTouchStartHandler(private val isDisabled: ComputedRef<Boolean>, private val isHover: Ref<Boolean>): () -> Unit {
	override fun invoke() {
		return GenUniModulesCoolUnixComponentsClButtonClButton.setupLambda10_genOnTouchStartFn(isDisabled, isHover)
	}
}
