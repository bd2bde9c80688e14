/*
 * Wraps the popup's WeChat-pay routine as a callable that takes no arguments. It captures the
 * popup and four function references, including the order-polling callable, and invoke forwards
 * all five to the static routine on GenComponentsVipVipUpgradePopup.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenComponentsVipVipUpgradePopupCompanionSetupStartWxPay(
    private val props: GenComponentsVipVipUpgradePopup,
    private val toastMsg: KFunction<String>,
    private val isFreeGrantRes: KFunction<Boolean>,
    private val handlePaySuccess: KFunction<Unit>,
    private val startQueryOrder: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_startWxPay_fn",
    "setup\$lambda\$41\$gen_startWxPay_fn(Luni/UNI7C0DBB8/GenComponentsVipVipUpgradePopup;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * Arguments are passed in constructor order, matching the signature string; reordering them
     * would break the link to the routine.
     */
    override fun invoke() {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_startWxPay_fn`(props, toastMsg, isFreeGrantRes, handlePaySuccess, startQueryOrder)
    }
}
