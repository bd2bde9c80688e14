/*
 * Gives the page's trial handler the detail ref, the minimum unlock price ref, the uid, the role
 * id box and message navigation as one callback.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * uid is captured as a fixed value, whereas roleId is a shared box whose contents may change after
 * construction.
 */
internal class OnTrial(private val detail: Ref<VipPremiumRoleDetailRes>, private val minUnlockPrice: Ref<String>, private val uid: Number, private val roleId: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val goMessage: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_onTrial_fn`(detail, minUnlockPrice, uid, roleId, goMessage)
    }
}
