/*
 * Zero-argument function that hands three function references, the popup component and its
 * internal instance to a static popup method; the references are passed uncalled, so that method
 * alone decides whether they run and in which order.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.reflect.KFunction

internal class HandlePaySuccessFunction(private val clearQueryTimer: KFunction<Unit>, private val closePaySheet: KFunction<Unit>, private val closeSheet: KFunction<Unit>, private val props: GenComponentsVipVipUpgradePopup, private val instance: ComponentInternalInstance): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_handlePaySuccess_fn`(clearQueryTimer, closePaySheet, closeSheet, props, instance);
    }
}
