/*
 * Zero-argument function that passes the popup component, two function references and the internal
 * instance to a static popup method; the references are forwarded uncalled, which leaves their use
 * and order to that method.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class OpenSheetFunction(private val props: GenComponentsVipVipUpgradePopup, private val applyPreview: KFunction<Unit>, private val startEnterAnim: KFunction<Unit>, private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_openSheet_fn`(props, applyPreview, startEnterAnim, instance);
    }
}
