/*
 * Packages the role id box and the message navigation function so the page's claim step can run as
 * a no-argument callback.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class ClaimRole(private val roleId: Ref.ObjectRef<Number>, private val goMessage: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_claimRole_fn`(roleId, goMessage)
    }
}
