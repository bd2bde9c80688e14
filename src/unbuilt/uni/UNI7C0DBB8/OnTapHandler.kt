/*
 * Holds the isDisabled computed ref and a component instance, handing both with each
 * UniPointerEvent to setupLambda10_genOnTapFn in GenUniModulesCoolUnixComponentsClButtonClButton.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef

internal class OnTapHandler(private val isDisabled: ComputedRef<Boolean>, private val instance: ComponentInternalInstance): (event: UniPointerEvent) -> Unit {
	override fun invoke(event: UniPointerEvent) {
		// The ref object is passed, not a value read from it.
		return GenUniModulesCoolUnixComponentsClButtonClButton.setupLambda10_genOnTapFn(isDisabled, instance, event)
	}
}
