/*
 * Wraps the feedback page's list-loading routine as a callable that takes no arguments. It
 * captures the page's reactive state (the loading flag, the shared uid holder and the list), four
 * helper function references and two debug strings, and invoke forwards all nine in constructor
 * order to the static routine on GenPagesUserFeedbackFeedback.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * uid is a plain Kotlin ObjectRef rather than a Vue Ref, so changes to it are shared with other
 * closures but are not reactive.
 */
internal class GenPagesUserFeedbackFeedbackCompanionSetupGetFeedbackList(
    private val loading: Ref<Boolean>,
    private val uid: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val feedbackList: Ref<UTSArray<FeedbackItem>>,
    private val inspectLayout: KFunction<Unit>,
    private val scrollToBottom: KFunction<Unit>,
    private val debugSessionId: String,
    private val debugServerUrl: String,
    private val normalizeReplyText: KFunction<String>,
    private val formatTime: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_getFeedbackList_fn",
    "setup\$lambda\$19\$gen_getFeedbackList_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    /**
     * The order of the nine arguments must match the signature string exactly.
     */
    override fun invoke() {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_getFeedbackList_fn`(loading, uid, feedbackList, inspectLayout, scrollToBottom, debugSessionId, debugServerUrl, normalizeReplyText, formatTime)
    }
}
