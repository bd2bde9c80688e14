/*
 * Same pattern for the vertical-flip Boolean ref, forwarded to the vertical toggle routine.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class ToggleVerticalFlipAction(val flipVertical: Ref<Boolean>) : Function0<Unit> {
    override fun invoke() {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.setupLambda16GenToggleVerticalFlipFn(flipVertical)
    }
}
