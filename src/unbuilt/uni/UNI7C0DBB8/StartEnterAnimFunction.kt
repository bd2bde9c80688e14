/*
 * Zero-argument function forwarding the visible and status Refs to a static popup method, passing
 * the Refs themselves rather than their values.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class StartEnterAnimFunction(private val visible: Ref<Boolean>, private val status: Ref<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_startEnterAnim_fn`(visible, status);
    }
}
