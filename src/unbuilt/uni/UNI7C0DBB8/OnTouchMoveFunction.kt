/*
 * Wraps the touch-move handler as a one-argument callable that holds eight values captured at
 * setup.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * These include the touch state, transform, sizes, props and helper functions such as onResizeMove
 * and getMinImageSizeForPinch, so one handler can cover both resize and pinch moves.
 */
internal class OnTouchMoveFunction (private val touch: TouchState, private val onResizeMove: KFunction<Unit>, private val transform: Transform, private val toPixel: KFunction<Number>, private val getMinImageSizeForPinch: KFunction<Size__2>, private val container: Size__2, private val props: GenUniModulesCoolUnixComponentsClCropperClCropper, private val imageSize: Size__2): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onTouchMove_fn", "setup\$lambda\$16\$gen_onTouchMove_fn(Luni/UNI7C0DBB8/TouchState;Lkotlin/reflect/KFunction;Luni/UNI7C0DBB8/Transform;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI7C0DBB8/Size__2;Luni/UNI7C0DBB8/GenUniModulesCoolUnixComponentsClCropperClCropper;Luni/UNI7C0DBB8/Size__2;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), (UniTouchEvent) -> Unit {
    override fun invoke(ev: UniTouchEvent) {
        // Every captured value is passed in the order the handler takes them, with the event last;
        // reordering the fields here would send the wrong values.
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_onTouchMove_fn`(this.touch, this.onResizeMove, this.transform, this.toPixel, this.getMinImageSizeForPinch, this.container, this.props, this.imageSize, ev)
    }
}
