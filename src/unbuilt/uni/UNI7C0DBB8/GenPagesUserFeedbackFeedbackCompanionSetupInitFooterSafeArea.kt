/*
 * Wraps the feedback page's footer safe-area routine as a callable that takes no arguments. It
 * forwards the captured footerPaddingBottom Ref so the routine can set the padding string on it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesUserFeedbackFeedbackCompanionSetupInitFooterSafeArea(
    private val footerPaddingBottom: Ref<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_initFooterSafeArea_fn",
    "setup\$lambda\$19\$gen_initFooterSafeArea_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * Every call hands over the same Ref captured at construction.
     */
    override fun invoke() {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_initFooterSafeArea_fn`(footerPaddingBottom)
    }
}
