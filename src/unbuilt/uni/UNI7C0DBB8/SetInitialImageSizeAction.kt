/*
 * Binds the image info, container and image sizes, crop box and pixel converter so the cropper's
 * initial-size routine can run later without arguments.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

class SetInitialImageSizeAction(val imageInfo: ImageInfo, val container: Size__2, val cropBox: CropBox, val imageSize: Size__2, val toPixel: KFunction<Number>) : Function0<Unit> {
    override fun invoke() {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.setupLambda16GenSetInitialImageSizeFn(imageInfo, container, cropBox, imageSize, toPixel)
    }
}
