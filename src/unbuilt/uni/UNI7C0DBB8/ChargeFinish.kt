/*
 * Binds the charge dialog's visibility ref to the page's charge-finish handler and exposes it as a
 * no-argument function.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class ChargeFinish(private val showChargeDialog: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_chargeFinish_fn`(showChargeDialog)
    }
}
