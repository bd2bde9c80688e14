/*
 * Holds the copyText function reference so gen_handleCopyQQ_fn can run as a zero-argument
 * callback; each invoke supplies that reference to the page's static method.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page's local gen_handleCopyQQ_fn
internal class HandleCopyQQRef(private val copyText: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_handleCopyQQ_fn", "setup\$lambda\$25\$gen_handleCopyQQ_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_handleCopyQQ_fn`(copyText)
    }
}
