/*
 * Wraps the touch-start handler as a one-argument callable that holds the image info, the touch
 * state, the transform and the image size.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniTouchEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OnTouchStartFunction (private val imageInfo: ImageInfo, private val touch: TouchState, private val transform: Transform, private val imageSize: Size__2): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onTouchStart_fn", "setup\$lambda\$16\$gen_onTouchStart_fn(Luni/UNI7C0DBB8/ImageInfo;Luni/UNI7C0DBB8/TouchState;Luni/UNI7C0DBB8/Transform;Luni/UNI7C0DBB8/Size__2;Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), (UniTouchEvent) -> Unit {
    override fun invoke(ev: UniTouchEvent) {
        // Each event is passed last, after the four stored objects that the handler can read or
        // update for the moves that follow.
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_onTouchStart_fn`(this.imageInfo, this.touch, this.transform, this.imageSize, ev)
    }
}
