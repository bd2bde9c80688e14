/*
 * Holds the values the role purchase step needs and runs that step on GenPagesVipVipRoleDetail
 * when called with no arguments.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * roleId is passed on as the shared box rather than its current number, so later changes to the
 * box's element still reach the call.
 */
internal class BuyRole(private val uid: Number, private val roleId: Ref.ObjectRef<Number>, private val goMessage: KFunction<Unit>, private val showChargeDialogHandle: KFunction<Unit>, private val discountedPrice: ComputedRef<Number>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_buyRole_fn`(uid, roleId, goMessage, showChargeDialogHandle, discountedPrice)
    }
}
