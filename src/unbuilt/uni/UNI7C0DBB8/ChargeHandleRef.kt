/*
 * Turns the page's charge action into a zero-argument function; the getUserInfo reference captured
 * at construction is passed to the page's static handler on every invoke.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page's local gen_chargeHandle_fn
internal class ChargeHandleRef(private val getUserInfo: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_chargeHandle_fn", "setup\$lambda\$25\$gen_chargeHandle_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_chargeHandle_fn`(getUserInfo)
    }
}
