/*
 * Bundles the canvas id, component proxy and instance, crop box, transform, image size and the
 * image, rotation and canvas refs into a no-argument callable yielding a promised String.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.UTSPromise

class ToPngAction(val canvasId: String, val proxy: VueComponent, val cropBox: CropBox, val imageUrl: Ref<String>, val rotate: Ref<Number>, val imageSize: Size__2, val transform: Transform, val canvasRef: Ref<UniElement?>, val instance: ComponentInternalInstance) : Function0<UTSPromise<String>> {
    /**
     * The routine's promise is returned as is, so callers await its String; canvasRef may still
     * hold null and is passed through unchecked.
     */
    override fun invoke(): UTSPromise<String> {
        return GenUniModulesCoolUnixComponentsClCropperClCropper.setupLambda16GenToPngFn(canvasId, proxy, cropBox, imageUrl, rotate, imageSize, transform, canvasRef, instance)
    }
}
