/*
 * Wraps the feedback page's send routine as a callable that takes no arguments. It captures the
 * input text, the submitting flag, the shared uid holder, the feedback list and two helpers, and
 * invoke forwards all six to the static routine on GenPagesUserFeedbackFeedback.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * inputValue, submitting and feedbackList are Vue Refs shared with the page, while uid is a plain
 * shared holder that other closures can also update.
 */
internal class GenPagesUserFeedbackFeedbackCompanionSetupSendFeedback(
    private val inputValue: Ref<String>,
    private val submitting: Ref<Boolean>,
    private val uid: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val feedbackList: Ref<UTSArray<FeedbackItem>>,
    private val formatTime: KFunction<String>,
    private val scrollToBottom: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_sendFeedback_fn",
    "setup\$lambda\$19\$gen_sendFeedback_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * The six arguments keep constructor order, which must match the signature string.
     */
    override fun invoke() {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_sendFeedback_fn`(inputValue, submitting, uid, feedbackList, formatTime, scrollToBottom)
    }
}
