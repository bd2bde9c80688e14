/*
 * Takes a needed amount and passes it, with the two balance refs and the two dialog flags, to the
 * page's charge dialog handler.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class ShowChargeDialogHandle(private val xBalance: Ref<Number>, private val balance: Ref<Number>, private val showNeed: Ref<Boolean>, private val showChargeDialog: Ref<Boolean>): (Number) -> Unit {
    /**
     * need is the only per-call input; every other argument is fixed at construction.
     */
    override fun invoke(need: Number) {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_showChargeDialogHandle_fn`(xBalance, balance, showNeed, showChargeDialog, need)
    }
}
