/*
 * Captures nothing, so one shared object serves every use; invoke calls the page's static details
 * handler with no arguments.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_showDetails_fn
internal object ShowDetailsRef: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_showDetails_fn", "setup\$lambda\$25\$gen_showDetails_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_showDetails_fn`()
    }
}
