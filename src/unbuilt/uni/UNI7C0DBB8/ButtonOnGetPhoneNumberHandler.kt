/*
 * Wraps the get-phone-number event as a function value. invoke passes the event and the component
 * instance captured at construction to the button's static handler.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
internal class ButtonOnGetPhoneNumberHandler(val instance: ComponentInternalInstance) : Function1<UniEvent, Unit> {
    override fun invoke(e: UniEvent) {
        GenUniModulesCoolUnixComponentsClButtonClButton.`setup$lambda$10$gen_onGetPhoneNumber_fn`(instance, e)
    }
}
