/*
 * Wraps the touch-end handler as a zero-argument callable that holds the touch state and two
 * KFunctions, one for ending a resize and one for adjusting bounds.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class OnTouchEndFunction (private val touch: TouchState, private val onResizeEnd: KFunction<Unit>, private val adjustBounds: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onTouchEnd_fn", "setup\$lambda\$16\$gen_onTouchEnd_fn(Luni/UNI7C0DBB8/TouchState;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    /**
     * No event is passed, so the handler has only the stored touch state to go on, not the end
     * event's data.
     */
    override fun invoke() {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_onTouchEnd_fn`(this.touch, this.onResizeEnd, this.adjustBounds)
    }
}
