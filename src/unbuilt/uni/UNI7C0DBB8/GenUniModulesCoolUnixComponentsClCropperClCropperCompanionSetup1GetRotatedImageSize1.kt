/*
 * Callable that returns the Size__2 that the cropper's static getRotatedImageSize function
 * computes from the rotation Ref and the stored image size, on each invoke.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1GetRotatedImageSize1 : () -> Size__2 {
    private val rotate: Ref<Number>;
    private val imageSize: Size__2;
    constructor(rotate: Ref<Number>, imageSize: Size__2) : super() {
        this.rotate = rotate;
        this.imageSize = imageSize;
    }
    override operator fun invoke(): Size__2 {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_getRotatedImageSize_fn`(this.rotate, this.imageSize);
    }
}
