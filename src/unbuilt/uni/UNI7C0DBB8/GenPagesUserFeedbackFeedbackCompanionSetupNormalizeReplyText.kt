/*
 * Exposes the feedback page's reply-text routine as a callable that takes a nullable String and
 * returns a non-null String.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesUserFeedbackFeedbackCompanionSetupNormalizeReplyText : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_normalizeReplyText_fn",
    "setup\$lambda\$19\$gen_normalizeReplyText_fn(Ljava/lang/String;)Ljava/lang/String;",
    0
), (text: String?) -> String {
    /**
     * A null text is passed through as is; how it is handled is left to the routine.
     */
    override fun invoke(text: String?): String {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_normalizeReplyText_fn`(text)
    }
}
