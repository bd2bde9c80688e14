/*
 * Wraps the resize-end handler as a zero-argument callable that holds the shared touch state, the
 * isResizing and showGuideLines refs, and the centerAndAdjust function.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * As a FunctionReferenceImpl it is a KFunction<Unit>, so it fits slots such as the onResizeEnd
 * field of OnTouchEndFunction.
 */
internal class OnResizeEndFunction (private val touch: TouchState, private val isResizing: Ref<Boolean>, private val centerAndAdjust: KFunction<Unit>, private val showGuideLines: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onResizeEnd_fn", "setup\$lambda\$16\$gen_onResizeEnd_fn(Luni/UNI7C0DBB8/TouchState;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_onResizeEnd_fn`(this.touch, this.isResizing, this.centerAndAdjust, this.showGuideLines)
    }
}
