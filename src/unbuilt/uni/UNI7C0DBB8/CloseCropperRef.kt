/*
 * Captures the showTabbar Ref so the page's cropper-closing handler can run as a zero-argument
 * callback; invoke forwards that Ref to the static page method.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_closeCropper_fn
internal class CloseCropperRef(private val showTabbar: Ref<Boolean>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_closeCropper_fn", "setup\$lambda\$25\$gen_closeCropper_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_closeCropper_fn`(showTabbar)
    }
}
