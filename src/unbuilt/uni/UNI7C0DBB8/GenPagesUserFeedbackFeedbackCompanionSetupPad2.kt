/*
 * Exposes the feedback page's pad2 routine as a callable that takes a Number and returns a String.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUserFeedbackFeedbackCompanionSetupPad2 : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_pad2_fn",
    "setup\$lambda\$19\$gen_pad2_fn(Ljava/lang/Number;)Ljava/lang/String;",
    0
), (n: Number) -> String {
    /**
     * Nothing is captured, so one shared object serves every call.
     */
    override fun invoke(n: Number): String {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_pad2_fn`(n)
    }
}
