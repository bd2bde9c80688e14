/*
 * Wraps a component instance as a callback forwarding each UniEvent, with that instance, to
 * setupLambda10_genOnSubscribeFn in GenUniModulesCoolUnixComponentsClButtonClButton.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class OnSubscribeHandler(private val instance: ComponentInternalInstance): (event: UniEvent) -> Unit {
	override fun invoke(event: UniEvent) {
		return GenUniModulesCoolUnixComponentsClButtonClButton.setupLambda10_genOnSubscribeFn(instance, event)
	}
}
