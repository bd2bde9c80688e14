/*
 * Exposes the page's avatar-choosing step as a zero-argument function that holds the cropper
 * component Ref; each invoke passes that Ref, whose value is typed nullable, to the page's static
 * handler.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_chooseAvatar_fn
internal class ChooseAvatarRef(private val cropperRef: Ref<GenUniModulesCoolUnixComponentsClCropperClCropper?>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_chooseAvatar_fn", "setup\$lambda\$25\$gen_chooseAvatar_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_chooseAvatar_fn`(cropperRef)
    }
}
