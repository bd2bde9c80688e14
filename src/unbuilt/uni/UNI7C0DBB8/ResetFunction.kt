/*
 * Wraps the reset handler as a zero-argument callable that holds ten values: the initCrop,
 * setInitialImageSize, adjustBounds and toPixel functions, the flip and rotate refs, the
 * transform, the image info and the image size.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Because every input is stored, callers need no arguments. As a FunctionReferenceImpl it is a
 * KFunction<Unit>, the type of the reset field in OnImageLoadedFunction.
 */
internal class ResetFunction (private val initCrop: KFunction<Unit>, private val flipHorizontal: Ref<Boolean>, private val flipVertical: Ref<Boolean>, private val rotate: Ref<Number>, private val transform: Transform, private val imageInfo: ImageInfo, private val setInitialImageSize: KFunction<Unit>, private val adjustBounds: KFunction<Unit>, private val imageSize: Size__2, private val toPixel: KFunction<Number>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_reset_fn", "setup\$lambda\$16\$gen_reset_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Luni/UNI7C0DBB8/Transform;Luni/UNI7C0DBB8/ImageInfo;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI7C0DBB8/Size__2;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke() {
        // The values go to the handler in the constructor's order; adding or moving a field means
        // changing this call to match.
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_reset_fn`(this.initCrop, this.flipHorizontal, this.flipVertical, this.rotate, this.transform, this.imageInfo, this.setInitialImageSize, this.adjustBounds, this.imageSize, this.toPixel)
    }
}
