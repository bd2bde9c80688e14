/*
 * Packs the rotate ref, image and crop-box state, and three function references into a no-argument
 * callable that runs the cropper's rotate-90 routine.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class Rotate90Action(val rotate: Ref<Number>, val imageInfo: ImageInfo, val getRotatedImageSize: KFunction<Size__2>, val cropBox: CropBox, val imageSize: Size__2, val toPixel: KFunction<Number>, val adjustBounds: KFunction<Unit>) : Function0<Unit> {
    /**
     * All seven captured values are forwarded unchanged, in constructor order; nothing is checked
     * or copied here.
     */
    override fun invoke() {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.setupLambda16GenRotate90Fn(rotate, imageInfo, getRotatedImageSize, cropBox, imageSize, toPixel, adjustBounds)
    }
}
