/*
 * Wraps the feedback page's scroll routine as a callable that takes no arguments. It captures the
 * feedback list Ref, two debug strings and the scrollTop Ref, and forwards all four so the routine
 * can read the list and write the scroll position.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * scrollTop is a reactive Vue Ref, so a value the routine writes to it reaches whatever the page
 * binds to it.
 */
internal class GenPagesUserFeedbackFeedbackCompanionSetupScrollToBottom(
    private val feedbackList: Ref<UTSArray<FeedbackItem>>,
    private val debugSessionId: String,
    private val debugServerUrl: String,
    private val scrollTop: Ref<Number>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_scrollToBottom_fn",
    "setup\$lambda\$19\$gen_scrollToBottom_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * The order of the arguments follows the signature string.
     */
    override fun invoke() {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_scrollToBottom_fn`(feedbackList, debugSessionId, debugServerUrl, scrollTop)
    }
}
