/*
 * Holds everything the cropper's centerAndAdjust step takes and runs it as a no-argument callable.
 * The ten values are stored once. Every invoke passes them unchanged, in constructor order, to the
 * cropper class's static step function. The adjustBounds function reference is one of those
 * values, so that step is available to the function when it runs.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Callable bound to the cropper's centerAndAdjust step together with the state it needs.
internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1CenterAndAdjust1 : () -> Unit {
    private val imageInfo: ImageInfo;
    private val imageSize: Size__2;
    private val cropBox: CropBox;
    private val touch: TouchState;
    private val container: Size__2;
    private val props: GenUniModulesCoolUnixComponentsClCropperClCropper;
    private val toPixel: KFunction<Number>;
    private val transform: Transform;
    private val adjustBounds: KFunction<Unit>;
    /**
     * This is a Ref rather than a plain number, so each invoke passes a holder whose value is the
     * current rotation, not the rotation at construction.
     */
    private val rotate: Ref<Number>;
    constructor(imageInfo: ImageInfo, imageSize: Size__2, cropBox: CropBox, touch: TouchState, container: Size__2, props: GenUniModulesCoolUnixComponentsClCropperClCropper, toPixel: KFunction<Number>, transform: Transform, adjustBounds: KFunction<Unit>, rotate: Ref<Number>) : super() {
        this.imageInfo = imageInfo;
        this.imageSize = imageSize;
        this.cropBox = cropBox;
        this.touch = touch;
        this.container = container;
        this.props = props;
        this.toPixel = toPixel;
        this.transform = transform;
        this.adjustBounds = adjustBounds;
        this.rotate = rotate;
    }
    override operator fun invoke() {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_centerAndAdjust_fn`(this.imageInfo, this.imageSize, this.cropBox, this.touch, this.container, this.props, this.toPixel, this.transform, this.adjustBounds, this.rotate);
    }
}
