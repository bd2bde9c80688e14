/*
 * Wraps the feedback page's date-formatting routine as a one-argument callable that takes a Date
 * and returns a String. The pad2 function reference is captured once and passed to the routine
 * ahead of the date.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.Date

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesUserFeedbackFeedbackCompanionSetupFormatTime(
    private val pad2: KFunction<String>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_formatTime_fn",
    "setup\$lambda\$19\$gen_formatTime_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uts/Date;)Ljava/lang/String;",
    0
), (date: Date) -> String {
    /**
     * Arity 1 counts only the date; the captured pad2 is not a call argument.
     */
    override fun invoke(date: Date): String {
        return GenPagesUserFeedbackFeedback.`setup$lambda$19$gen_formatTime_fn`(pad2, date)
    }
}
