/*
 * Wraps the order-polling routine as a callable taking a product id and a trade number. Two shared
 * Ref.ObjectRef holders and two callbacks are captured at construction and forwarded on each call,
 * ahead of the two call arguments.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * queryCount and queryOrderInterval are mutable holders, so a Number the routine stores in them is
 * seen by every other holder of the same Ref.
 */
internal class GenComponentsVipVipUpgradePopupCompanionSetupStartQueryOrder(
    private val queryCount: Ref.ObjectRef<Number>,
    private val clearQueryTimer: KFunction<Unit>,
    private val queryOrderInterval: Ref.ObjectRef<Number>,
    private val handlePaySuccess: KFunction<Unit>
) : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_startQueryOrder_fn",
    "setup\$lambda\$41\$gen_startQueryOrder_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;)V",
    0
), (productId: String, outTradeNo: String) -> Unit {
    /**
     * productId must stay first and outTradeNo second to match the signature string.
     */
    override fun invoke(productId: String, outTradeNo: String) {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_startQueryOrder_fn`(queryCount, clearQueryTimer, queryOrderInterval, handlePaySuccess, productId, outTradeNo)
    }
}
