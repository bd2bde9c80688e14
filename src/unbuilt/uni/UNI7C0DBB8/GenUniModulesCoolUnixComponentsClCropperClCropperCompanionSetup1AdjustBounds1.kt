/*
 * Packages the inputs of the cropper's adjustBounds step into a no-argument callable, so the step
 * can be passed around and run later. The constructor stores the six values. Each invoke forwards
 * them, in constructor order, to the static function on the cropper class.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

// Callable bound to the cropper's adjustBounds step together with the state it needs.
internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1AdjustBounds1 : () -> Unit {
    private val imageInfo: ImageInfo;
    private val getRotatedImageSize: KFunction<Size__2>;
    private val container: Size__2;
    private val transform: Transform;
    private val cropBox: CropBox;
    private val toPixel: KFunction<Number>;
    constructor(imageInfo: ImageInfo, getRotatedImageSize: KFunction<Size__2>, container: Size__2, transform: Transform, cropBox: CropBox, toPixel: KFunction<Number>) : super() {
        this.imageInfo = imageInfo;
        this.getRotatedImageSize = getRotatedImageSize;
        this.container = container;
        this.transform = transform;
        this.cropBox = cropBox;
        this.toPixel = toPixel;
    }
    /**
     * Returns nothing, so any effect has to come through the stored objects, which are the same
     * instances on every call.
     */
    override operator fun invoke() {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_adjustBounds_fn`(this.imageInfo, this.getRotatedImageSize, this.container, this.transform, this.cropBox, this.toPixel);
    }
}
