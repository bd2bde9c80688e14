/*
 * Zero-argument function forwarding the status Ref, the captured component instance and the
 * visible Ref to a static popup method; the instance is not looked up again on each call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

internal class CloseSheetFunction(private val status: Ref<Number>, private val instance: ComponentInternalInstance, private val visible: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_closeSheet_fn`(status, instance, visible);
    }
}
