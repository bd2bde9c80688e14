/*
 * Wraps the feedback page's layout-inspection routine as a callable that takes a label. The two
 * captured debug strings are placed before the label when forwarding.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesUserFeedbackFeedbackCompanionSetupInspectLayout(
    private val debugSessionId: String,
    private val debugServerUrl: String
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_inspectLayout_fn",
    "setup\$lambda\$19\$gen_inspectLayout_fn(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
    0
), (label: String) -> Unit {
    /**
     * Arity 1 counts only the label; the two debug strings are captured, not passed.
     */
    override fun invoke(label: String) {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_inspectLayout_fn`(debugSessionId, debugServerUrl, label)
    }
}
