/*
 * No-argument callable that passes the visible Ref to the cropper's static close function, so the
 * call acts on the shared flag.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1Close1 : () -> Unit {
    private val visible: Ref<Boolean>;
    constructor(visible: Ref<Boolean>) : super() {
        this.visible = visible;
    }
    override operator fun invoke() {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_close_fn`(this.visible);
    }
}
