/*
 * Returns a Size__2 from the cropper's static getMinImageSizeForPinch function, using the captured
 * image info, rotation Ref, crop box and toPixel. Unlike getMinImageSize, it passes no container
 * size.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1GetMinImageSizeForPinch1 : () -> Size__2 {
    private val imageInfo: ImageInfo;
    private val rotate: Ref<Number>;
    private val cropBox: CropBox;
    private val toPixel: KFunction<Number>;
    constructor(imageInfo: ImageInfo, rotate: Ref<Number>, cropBox: CropBox, toPixel: KFunction<Number>) : super() {
        this.imageInfo = imageInfo;
        this.rotate = rotate;
        this.cropBox = cropBox;
        this.toPixel = toPixel;
    }
    /**
     * The size is computed again on every call.
     */
    override operator fun invoke(): Size__2 {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_getMinImageSizeForPinch_fn`(this.imageInfo, this.rotate, this.cropBox, this.toPixel);
    }
}
