/*
 * Wires the role detail ref and four action functions into the page's primary button handler,
 * which runs with no arguments.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The message, claim, buy and VIP center actions arrive as function references, so this class
 * holds no decision logic of its own.
 */
internal class OnPrimary(private val detail: Ref<VipPremiumRoleDetailRes>, private val goMessage: KFunction<Unit>, private val claimRole: KFunction<Unit>, private val buyRole: KFunction<Unit>, private val goVipCenter: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_onPrimary_fn`(detail, goMessage, claimRole, buyRole, goVipCenter)
    }
}
