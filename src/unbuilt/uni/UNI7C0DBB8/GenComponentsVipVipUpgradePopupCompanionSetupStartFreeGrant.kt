/*
 * Wraps the popup's free-grant routine as a callable that takes no arguments. The constructor
 * captures the popup plus three function references, and invoke passes all four unchanged to the
 * static routine on GenComponentsVipVipUpgradePopup.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenComponentsVipVipUpgradePopupCompanionSetupStartFreeGrant(
    private val props: GenComponentsVipVipUpgradePopup,
    private val toastMsg: KFunction<String>,
    private val isFreeGrantRes: KFunction<Boolean>,
    private val handlePaySuccess: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_startFreeGrant_fn",
    "setup\$lambda\$41\$gen_startFreeGrant_fn(Luni/UNI7C0DBB8/GenComponentsVipVipUpgradePopup;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * The captured values are fixed at construction, so every call passes the same four objects.
     */
    override fun invoke() {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_startFreeGrant_fn`(props, toastMsg, isFreeGrantRes, handlePaySuccess)
    }
}
