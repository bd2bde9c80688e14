/*
 * Binds getUserRoleStatus into a no-argument callback that forwards it to the page's chargeFinish
 * handler.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

internal class GenPagesMessageMessageSetupChargeFinish(private val getUserRoleStatus: KFunction<Unit>) : Function0<Unit> {
    override operator fun invoke() {
        GenPagesMessageMessage.`setup$lambda$229$gen_chargeFinish_fn`(getUserRoleStatus)
    }
}
