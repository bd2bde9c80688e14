/*
 * Wraps the page's plan-price step as a function taking a VipPlansV2Res, and forwards each
 * response with the stored minimum-price ref and money formatter.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ApplyPlanPrices(private val minUnlockPrice: Ref<String>, private val formatMoney: KFunction<String>): (VipPlansV2Res) -> Unit {
    override fun invoke(resp: VipPlansV2Res) {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_applyPlanPrices_fn`(minUnlockPrice, formatMoney, resp)
    }
}
