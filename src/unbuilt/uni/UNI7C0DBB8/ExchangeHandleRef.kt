/*
 * Packs what the page's exchange handler needs into a zero-argument callback: the chargeCode Ref,
 * the uid in a shared ObjectRef box, and the getUserInfo reference.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page's local gen_exchangeHandle_fn
internal class ExchangeHandleRef(private val chargeCode: Ref<String>, private val uid: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val getUserInfo: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_exchangeHandle_fn", "setup\$lambda\$25\$gen_exchangeHandle_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    /**
     * Because uid arrives as a mutable ObjectRef box rather than a Number, a uid assigned through
     * the same box after construction still reaches the handler.
     */
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_exchangeHandle_fn`(chargeCode, uid, getUserInfo)
    }
}
