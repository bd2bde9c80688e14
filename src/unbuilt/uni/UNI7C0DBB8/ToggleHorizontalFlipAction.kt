/*
 * Holds the horizontal-flip Boolean ref and hands the ref itself to the cropper's toggle routine
 * when invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class ToggleHorizontalFlipAction(val flipHorizontal: Ref<Boolean>) : Function0<Unit> {
    override fun invoke() {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.setupLambda16GenToggleHorizontalFlipFn(flipHorizontal)
    }
}
