package uni.UNI7C0DBB8

/**
 * Stateless singleton that exposes the cropper's pixel conversion as a Function1.
 */
object ToPixelFn : Function1<Number, Number> {
    override fun invoke(value: Number): Number {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.setupLambda16GenToPixelFn(value)
    }
}
