/*
 * Captures the shared role id box and forwards it to the page's message navigation step.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.Ref

internal class GoMessage(private val roleId: Ref.ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_goMessage_fn`(roleId)
    }
}
