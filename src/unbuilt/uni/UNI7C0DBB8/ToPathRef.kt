/*
 * Stateless one-argument callback kept as a single object; the path string supplied by the caller
 * is forwarded unchanged to gen_toPath_fn on the page.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_toPath_fn
internal object ToPathRef: FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_toPath_fn", "setup\$lambda\$25\$gen_toPath_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    override fun invoke(path: String) {
        GenPagesUserMineMine.`setup$lambda$25$gen_toPath_fn`(path)
    }
}
