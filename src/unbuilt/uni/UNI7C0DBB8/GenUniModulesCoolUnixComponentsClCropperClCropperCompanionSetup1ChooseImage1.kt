/*
 * Wraps the open function reference in a no-argument callable whose invoke hands it to the
 * cropper's static chooseImage function.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1ChooseImage1 : () -> Unit {
    private val open: KFunction<Unit>;
    constructor(open: KFunction<Unit>) : super() {
        this.open = open;
    }
    override operator fun invoke() {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_chooseImage_fn`(this.open);
    }
}
