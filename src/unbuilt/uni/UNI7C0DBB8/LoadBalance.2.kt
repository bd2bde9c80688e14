/*
 * Runs the page's balance load step for a fixed uid and hands it the balance ref.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class LoadBalance(private val uid: Number, private val balance: Ref<Number>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_loadBalance_fn`(uid, balance)
    }
}
