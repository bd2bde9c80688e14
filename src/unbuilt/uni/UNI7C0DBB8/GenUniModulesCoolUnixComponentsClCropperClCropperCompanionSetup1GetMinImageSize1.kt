/*
 * No-argument callable that returns a Size__2 from the cropper's static getMinImageSize function.
 * It feeds that function the image info, rotation Ref, container, crop box and toPixel captured at
 * construction.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1GetMinImageSize1 : () -> Size__2 {
    private val imageInfo: ImageInfo;
    private val rotate: Ref<Number>;
    private val container: Size__2;
    private val cropBox: CropBox;
    private val toPixel: KFunction<Number>;
    constructor(imageInfo: ImageInfo, rotate: Ref<Number>, container: Size__2, cropBox: CropBox, toPixel: KFunction<Number>) : super() {
        this.imageInfo = imageInfo;
        this.rotate = rotate;
        this.container = container;
        this.cropBox = cropBox;
        this.toPixel = toPixel;
    }
    /**
     * Nothing is cached, so each call computes the size again from the current rotate value and
     * the shared objects.
     */
    override operator fun invoke(): Size__2 {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_getMinImageSize_fn`(this.imageInfo, this.rotate, this.container, this.cropBox, this.toPixel);
    }
}
