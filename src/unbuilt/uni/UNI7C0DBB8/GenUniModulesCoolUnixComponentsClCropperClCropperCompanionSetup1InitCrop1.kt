/*
 * Captures the container, crop box, props, toPixel, image info, image size and the getMinImageSize
 * function reference. On invoke it passes all seven, in constructor order, to the cropper's static
 * initCrop function. The minimum-size step comes in as a function reference, not a computed
 * Size__2, so initCrop gets the function itself and can call it when initCrop runs.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1InitCrop1 : () -> Unit {
    private val container: Size__2;
    private val cropBox: CropBox;
    private val props: GenUniModulesCoolUnixComponentsClCropperClCropper;
    private val toPixel: KFunction<Number>;
    private val imageInfo: ImageInfo;
    private val getMinImageSize: KFunction<Size__2>;
    private val imageSize: Size__2;
    constructor(container: Size__2, cropBox: CropBox, props: GenUniModulesCoolUnixComponentsClCropperClCropper, toPixel: KFunction<Number>, imageInfo: ImageInfo, getMinImageSize: KFunction<Size__2>, imageSize: Size__2) : super() {
        this.container = container;
        this.cropBox = cropBox;
        this.props = props;
        this.toPixel = toPixel;
        this.imageInfo = imageInfo;
        this.getMinImageSize = getMinImageSize;
        this.imageSize = imageSize;
    }
    override operator fun invoke() {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_initCrop_fn`(this.container, this.cropBox, this.props, this.toPixel, this.imageInfo, this.getMinImageSize, this.imageSize);
    }
}
