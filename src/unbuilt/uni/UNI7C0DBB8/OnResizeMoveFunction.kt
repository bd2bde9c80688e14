/*
 * Wraps the resize-move handler as a one-argument callable that holds the touch state, the crop
 * box, the toPixel function and the container size.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class OnResizeMoveFunction (private val touch: TouchState, private val cropBox: CropBox, private val toPixel: KFunction<Number>, private val container: Size__2): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onResizeMove_fn", "setup\$lambda\$16\$gen_onResizeMove_fn(Luni/UNI7C0DBB8/TouchState;Luni/UNI7C0DBB8/CropBox;Lkotlin/reflect/KFunction;Luni/UNI7C0DBB8/Size__2;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), (UniTouchEvent) -> Unit {
    /**
     * The fields keep the objects given at construction, so any change the handler makes to touch
     * or cropBox is visible to anyone else holding them.
     */
    override fun invoke(ev: UniTouchEvent) {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_onResizeMove_fn`(this.touch, this.cropBox, this.toPixel, this.container, ev)
    }
}
