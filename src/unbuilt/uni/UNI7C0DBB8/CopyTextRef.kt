/*
 * A single shared object is enough because nothing is captured; the one-argument invoke passes the
 * given text straight to the page's static copy handler.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_copyText_fn
internal object CopyTextRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_copyText_fn", "setup\$lambda\$25\$gen_copyText_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(text: String) {
        GenPagesUserMineMine.`setup$lambda$25$gen_copyText_fn`(text)
    }
}
