// Replacement of the cool-unix UI library's cl-switch component (outside code): a track with a
// thumb, `width` x `height` px, whose state starts from `modelValue` and follows it; a tap flips the
// state and emits `update:modelValue` and `change` with the new value. The root is a "switch"
// element carrying `checked`, so the console shows "switch on/off"; `pt` (PassThrough__7) adds
// classes to the root, the track and the thumb. Labels, loading and disabled states and the
// slide animation are not reproduced (the app passes none of them).
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesCoolUnixComponentsClSwitchClSwitch : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Boolean by `$props`
    open var width: Number by `$props`
    open var height: Number by `$props`
    open var pt: Any by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUnixComponentsClSwitchClSwitch) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUnixComponentsClSwitchClSwitch
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The pt prop arrives as any UTSJSONObject shape; a JSON round trip makes it typed.
            val passThrough = computed<PassThrough__7>(fun(): PassThrough__7 {
                try {
                    val text = JSON.stringify(_ctx.pt)
                    if (text == "" || text == "null") {
                        return PassThrough__7()
                    }
                    return JSON.parse<PassThrough__7>(text) ?: PassThrough__7()
                } catch (e: Throwable) {
                    return PassThrough__7()
                }
            })
            val checked = ref(_ctx.modelValue)
            watch(fun(): Boolean {
                return _ctx.modelValue
            }, fun(value: Boolean) {
                checked.value = value
            })
            val onTap = fun() {
                checked.value = !checked.value
                emit("update:modelValue", checked.value)
                emit("change", checked.value)
            }
            return fun(): Any? {
                val pt = passThrough.value
                val w = _ctx.width.toDouble()
                val h = _ctx.height.toDouble()
                val thumbSize = kotlin.math.max(0.0, h - 4)
                val thumbLeft = if (checked.value) kotlin.math.max(2.0, w - thumbSize - 2) else 2.0
                return _cE("switch", _uM("class" to _nC(_uA("cl-switch", pt.className ?: "")), "checked" to checked.value, "onClick" to onTap), _uA(
                    _cE("view", _uM("class" to _nC(_uA("cl-switch__track", _uM("is-checked" to checked.value), pt.track?.className ?: "")), "style" to _nS(_uM("width" to (_tD(w) + "px"), "height" to (_tD(h) + "px")))), _uA(
                        _cE("view", _uM("class" to _nC(_uA("cl-switch__thumb", pt.thumb?.className ?: "")), "style" to _nS(_uM("width" to (_tD(thumbSize) + "px"), "height" to (_tD(thumbSize) + "px"), "left" to (_tD(thumbLeft) + "px")))), null, 6)
                    ), 6)
                ), 10, _uA("checked", "onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-switch__track" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "backgroundColor" to "#e4e4e7")), "is-checked" to _pS(_uM("backgroundColor" to "#14b8a6")), "cl-switch__thumb" to _pS(_uM("position" to "absolute", "top" to "2px", "borderTopLeftRadius" to "100rpx", "borderTopRightRadius" to "100rpx", "borderBottomRightRadius" to "100rpx", "borderBottomLeftRadius" to "100rpx", "backgroundColor" to "#ffffff")))
            }
        var name = "cl-switch"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "change" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "width" to _uM("type" to "Number", "default" to 48), "height" to _uM("type" to "Number", "default" to 24), "pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA("modelValue", "width", "height", "pt")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUnixComponentsClSwitchClSwitchClass = CreateVueComponent(GenUniModulesCoolUnixComponentsClSwitchClSwitch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCoolUnixComponentsClSwitchClSwitch.name, inheritAttrs = GenUniModulesCoolUnixComponentsClSwitchClSwitch.inheritAttrs, inject = GenUniModulesCoolUnixComponentsClSwitchClSwitch.inject, props = GenUniModulesCoolUnixComponentsClSwitchClSwitch.props, propsNeedCastKeys = GenUniModulesCoolUnixComponentsClSwitchClSwitch.propsNeedCastKeys, emits = GenUniModulesCoolUnixComponentsClSwitchClSwitch.emits, components = GenUniModulesCoolUnixComponentsClSwitchClSwitch.components, styles = GenUniModulesCoolUnixComponentsClSwitchClSwitch.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenUniModulesCoolUnixComponentsClSwitchClSwitch.setup(props as GenUniModulesCoolUnixComponentsClSwitchClSwitch)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesCoolUnixComponentsClSwitchClSwitch {
    return GenUniModulesCoolUnixComponentsClSwitchClSwitch(instance)
})
