/*
 * Zero-argument function that forwards the payStatus and payVisible Refs, in that order, to a
 * static popup method.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class ClosePaySheetFunction(private val payStatus: Ref<Number>, private val payVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_closePaySheet_fn`(payStatus, payVisible);
    }
}
