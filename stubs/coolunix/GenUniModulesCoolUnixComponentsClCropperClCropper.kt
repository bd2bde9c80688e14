// Replacement of the cool-unix UI library's cl-cropper component (outside code). The instance
// members the app calls on its ref: chooseImage() picks a picture through uni.chooseImage (the
// image chooser stand-in hands back the file named by the host setting app.imageFile) and opens the
// full-screen crop view; once the picture's size is read it emits `load` (a UniImageLoadEvent with
// the natural width and height; `error` when the file is not a readable image). "确定" crops the
// centred square of the picture (the crop box; panning, zooming and rotating are not reproduced)
// into a PNG file under the data folder (Settings.dataDir/tmp) and emits `crop` with its path;
// a file that cannot be decoded is copied there as it is. close() (and "取消") hides the view and
// emits `closeC`. `pt` (PassThrough__11) adds classes to the parts.
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.host.Pending
import io.dcloud.uniapp.host.Settings
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IChooseImageError
import java.io.File
import javax.imageio.ImageIO

open class GenUniModulesCoolUnixComponentsClCropperClCropper : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override fun `data`(): Map<String, Any?> {
        return _uM("visible" to false, "imageUrl" to "", "imageWidth" to 0, "imageHeight" to 0, "cropping" to false)
    }
    open var pt: Any by `$props`
    open var visible: Boolean by `$data`
    open var imageUrl: String by `$data`
    open var imageWidth: Number by `$data`
    open var imageHeight: Number by `$data`
    open var cropping: Boolean by `$data`

    /** The pt prop (any UTSJSONObject shape) as the typed pass-through, by a JSON round trip. */
    private fun passThrough(): PassThrough__11 {
        try {
            val text = JSON.stringify(pt)
            if (text == "" || text == "null") {
                return PassThrough__11()
            }
            return JSON.parse<PassThrough__11>(text) ?: PassThrough__11()
        } catch (e: Throwable) {
            return PassThrough__11()
        }
    }

    /** Picks a picture and opens the crop view with it; a cancelled pick leaves everything as it was. */
    open fun chooseImage() {
        uni_chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("original", "compressed"), sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess) {
            if (res.tempFilePaths.length == 0) {
                return
            }
            show(res.tempFilePaths[0])
        }, fail = fun(err: IChooseImageError) {
            console.log("cl-cropper: chooseImage", err.errMsg)
        }))
    }

    /** Shows [path] in the crop view and reports its natural size as the image's load event. */
    private fun show(path: String) {
        imageUrl = path
        imageWidth = 0
        imageHeight = 0
        cropping = false
        visible = true
        Pending.background(fun(): IntArray? {
            val image = ImageIO.read(File(path.removePrefix("file://"))) ?: return null
            return intArrayOf(image.width, image.height)
        }, fun(result: Result<IntArray?>) {
            if (imageUrl != path) {
                return
            }
            val size = result.getOrNull()
            if (size == null) {
                `$emit`("error", UniEvent("error"))
                return
            }
            imageWidth = size[0]
            imageHeight = size[1]
            `$emit`("load", UniImageLoadEvent("load", size[0], size[1]))
        })
    }

    /** Hides the crop view and tells the parent. */
    open fun close() {
        visible = false
        imageUrl = ""
        cropping = false
        `$emit`("closeC")
    }

    /** Crops the centred square into a new file and emits `crop` with its path. */
    private fun crop() {
        if (!visible || imageUrl == "" || cropping) {
            return
        }
        cropping = true
        val source = File(imageUrl.removePrefix("file://"))
        Pending.background(fun(): String {
            val dir = File(Settings.dataDir, "tmp")
            dir.mkdirs()
            val image = ImageIO.read(source)
            if (image == null) {
                val copy = File(dir, "cropper-" + System.nanoTime() + "-" + source.name)
                source.copyTo(copy, overwrite = true)
                return copy.absolutePath
            }
            val side = kotlin.math.min(image.width, image.height)
            val square = image.getSubimage((image.width - side) / 2, (image.height - side) / 2, side, side)
            val out = File(dir, "cropper-" + System.nanoTime() + ".png")
            ImageIO.write(square, "png", out)
            return out.absolutePath
        }, fun(result: Result<String>) {
            cropping = false
            val path = result.getOrNull()
            if (path == null) {
                console.log("cl-cropper: crop failed", result.exceptionOrNull()?.toString() ?: "")
                return
            }
            `$emit`("crop", path)
        })
    }

    override fun `$render`(): Any? {
        if (!visible) {
            return _cC("v-if", true)
        }
        val pt = passThrough()
        return _cE("view", _uM("class" to _nC(_uA("cl-cropper", pt.className ?: ""))), _uA(
            _cE("view", _uM("class" to _nC(_uA("cl-cropper__mask", pt.mask?.className ?: "")))),
            _cE("image", _uM("class" to _nC(_uA("cl-cropper__image", pt.image?.className ?: "")), "src" to imageUrl, "mode" to "aspectFit"), null, 8, _uA("src")),
            _cE("view", _uM("class" to _nC(_uA("cl-cropper__crop-box", pt.cropBox?.className ?: "")))),
            _cE("view", _uM("class" to _nC(_uA("cl-cropper__op", pt.op?.className ?: ""))), _uA(
                _cE("view", _uM("class" to _nC(_uA("cl-cropper__op-item", pt.opItem?.className ?: "")), "onClick" to fun() {
                    close()
                }), _uA(
                    _cE("text", _uM("class" to "cl-cropper__op-text"), _tD(t("取消")), 1)
                ), 8, _uA("onClick")),
                _cE("view", _uM("class" to _nC(_uA("cl-cropper__op-item", pt.opItem?.className ?: "")), "onClick" to fun() {
                    crop()
                }), _uA(
                    _cE("text", _uM("class" to "cl-cropper__op-text"), _tD(if (cropping) t("裁剪中") else t("确定")), 1)
                ), 8, _uA("onClick"))
            ))
        ), 2)
    }
    companion object {
        var name = "cl-cropper"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("load" to null, "error" to null, "crop" to null, "closeC" to null)
        var props = _nP(_uM("pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA("pt")
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-cropper" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 1000, "backgroundColor" to "#000000")), "cl-cropper__mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)")), "cl-cropper__image" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%")), "cl-cropper__crop-box" to _pS(_uM("position" to "absolute", "top" to "50%", "left" to "50%", "width" to "600rpx", "height" to "600rpx", "marginTop" to "-300rpx", "marginLeft" to "-300rpx", "borderTopWidth" to "1px", "borderRightWidth" to "1px", "borderBottomWidth" to "1px", "borderLeftWidth" to "1px", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff")), "cl-cropper__op" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to "120rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to "40rpx", "paddingRight" to "40rpx")), "cl-cropper__op-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#ffffff")))
            }
    }
}

val GenUniModulesCoolUnixComponentsClCropperClCropperClass = CreateVueComponent(GenUniModulesCoolUnixComponentsClCropperClCropper::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCoolUnixComponentsClCropperClCropper.name, inheritAttrs = GenUniModulesCoolUnixComponentsClCropperClCropper.inheritAttrs, inject = GenUniModulesCoolUnixComponentsClCropperClCropper.inject, props = GenUniModulesCoolUnixComponentsClCropperClCropper.props, propsNeedCastKeys = GenUniModulesCoolUnixComponentsClCropperClCropper.propsNeedCastKeys, emits = GenUniModulesCoolUnixComponentsClCropperClCropper.emits, components = GenUniModulesCoolUnixComponentsClCropperClCropper.components, styles = GenUniModulesCoolUnixComponentsClCropperClCropper.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesCoolUnixComponentsClCropperClCropper {
    return GenUniModulesCoolUnixComponentsClCropperClCropper(instance)
})
