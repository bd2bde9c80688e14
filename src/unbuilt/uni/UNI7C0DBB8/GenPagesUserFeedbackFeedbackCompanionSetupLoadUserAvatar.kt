/*
 * Wraps the feedback page's avatar-loading routine as a callable that takes no arguments and
 * forwards the captured avatarUrl Ref.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesUserFeedbackFeedbackCompanionSetupLoadUserAvatar(
    private val avatarUrl: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadUserAvatar_fn",
    "setup\$lambda\$19\$gen_loadUserAvatar_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * The routine receives the Ref itself, so any value it stores in the Ref is visible to the
     * page.
     */
    override fun invoke() {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_loadUserAvatar_fn`(avatarUrl)
    }
}
