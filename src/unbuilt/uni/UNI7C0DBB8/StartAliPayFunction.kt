/*
 * Zero-argument function that passes the popup component and four function references to a static
 * popup method; none of the references is called here, so only the callee decides which of them
 * run.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

internal class StartAliPayFunction(private val props: GenComponentsVipVipUpgradePopup, private val toastMsg: KFunction<String>, private val isFreeGrantRes: KFunction<Boolean>, private val handlePaySuccess: KFunction<Unit>, private val startQueryOrder: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_startAliPay_fn`(props, toastMsg, isFreeGrantRes, handlePaySuccess, startQueryOrder);
    }
}
