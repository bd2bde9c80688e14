/*
 * Single-argument function that forwards three function references and the payType string to a
 * static popup method; the references are passed uncalled.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

internal class HandlePayFunction(private val closePaySheet: KFunction<Unit>, private val startWxPay: KFunction<Unit>, private val startAliPay: KFunction<Unit>): Function1<String, Unit> {
    override fun invoke(payType: String): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_handlePay_fn`(closePaySheet, startWxPay, startAliPay, payType);
    }
}
