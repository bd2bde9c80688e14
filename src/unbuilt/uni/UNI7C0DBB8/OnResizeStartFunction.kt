/*
 * Wraps the resize-start handler as a two-argument callable that takes a touch event and a handle
 * string, together with the touch state, the two flag refs and the crop box.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OnResizeStartFunction (private val touch: TouchState, private val isResizing: Ref<Boolean>, private val showGuideLines: Ref<Boolean>, private val cropBox: CropBox): FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_onResizeStart_fn", "setup\$lambda\$16\$gen_onResizeStart_fn(Luni/UNI7C0DBB8/TouchState;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Luni/UNI7C0DBB8/CropBox;Lio/dcloud/uniapp/runtime/UniTouchEvent;Ljava/lang/String;)V", 0), (UniTouchEvent, String) -> Unit {
    /**
     * The handle string is passed on unchanged; this wrapper does not check it, so any value
     * reaches the handler.
     */
    override fun invoke(ev: UniTouchEvent, handle: String) {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_onResizeStart_fn`(this.touch, this.isResizing, this.showGuideLines, this.cropBox, ev, handle)
    }
}
