/*
 * Zero-argument function forwarding payVisible, then payStatus, to a static popup method; this is
 * the reverse of the order ClosePaySheetFunction uses.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class OpenPaySheetFunction(private val payVisible: Ref<Boolean>, private val payStatus: Ref<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_openPaySheet_fn`(payVisible, payStatus);
    }
}
