// Replacement of the cool-unix UI library's cl-popup component (outside code): a mask and an inner
// panel placed by `direction` and sized by `size`, with an optional header (title and close), the
// default slot inside, and `update:modelValue` (false) when the mask is tapped while maskClosable.
// Only the props the app passes are supported; swipe gestures and animations are not reproduced.
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * One pass-through entry of cl-popup's `pt` prop: extra classes for a part of the popup.
 */
open class ClPopupPassThroughItem (
    open var className: String? = null,
) : UTSObject()

/**
 * cl-popup's `pt` prop: extra classes for the root, the mask, the inner panel, the header and the
 * content area.
 */
open class ClPopupPassThrough (
    open var className: String? = null,
    open var mask: ClPopupPassThroughItem? = null,
    open var inner: ClPopupPassThroughItem? = null,
    open var header: ClPopupPassThroughItem? = null,
    open var content: ClPopupPassThroughItem? = null,
) : UTSObject()

open class GenUniModulesCoolUnixComponentsClPopupClPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Boolean by `$props`
    open var title: String by `$props`
    open var direction: String by `$props`
    open var size: Any by `$props`
    open var showHeader: Boolean by `$props`
    open var showClose: Boolean by `$props`
    open var showMask: Boolean by `$props`
    open var maskClosable: Boolean by `$props`
    /**
     * Declared so a caller's value is accepted, but nothing here reads it, so dragging the panel
     * never closes this popup, unlike cool-unix's cl-popup, which can be swiped shut while
     * swipeClose is on.
     */
    open var swipeClose: Boolean by `$props`
    open var safeArea: Boolean by `$props`
    open var backgroundColor: String by `$props`
    open var pt: Any by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUnixComponentsClPopupClPopup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUnixComponentsClPopupClPopup
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The pt prop arrives as any UTSJSONObject shape (a named class, _uO or an object
            // literal); a JSON round trip turns it into the typed pass-through.
            val passThrough = computed<ClPopupPassThrough>(fun(): ClPopupPassThrough {
                try {
                    val text = JSON.stringify(_ctx.pt)
                    if (text == "" || text == "null") {
                        return ClPopupPassThrough()
                    }
                    return JSON.parse<ClPopupPassThrough>(text) ?: ClPopupPassThrough()
                } catch (e: Throwable) {
                    return ClPopupPassThrough()
                }
            })
            // size may be a string ("90%", "703rpx") or a number of px; empty means the panel
            // takes its content's size.
            val sizeText = computed<String>(fun(): String {
                val s = _ctx.size
                if (s is Number) {
                    return _tD(s) + "px"
                }
                return if (s is String) s else ""
            })
            val innerStyle = computed<Map<String, Any?>>(fun(): Map<String, Any?> {
                val style = Map<String, Any?>()
                style.set("backgroundColor", _ctx.backgroundColor)
                if (sizeText.value != "") {
                    if (_ctx.direction == "left" || _ctx.direction == "right" || _ctx.direction == "center") {
                        style.set("width", sizeText.value)
                    } else {
                        style.set("height", sizeText.value)
                    }
                }
                return style
            })
            val close = fun() {
                emit("update:modelValue", false)
            }
            // A mask tap closes only while maskClosable; the parent owns modelValue, so the popup
            // disappears when the parent writes the value back.
            val onMaskTap = fun() {
                emit("maskClose")
                if (_ctx.maskClosable) {
                    close()
                }
            }
            watch(fun(): Boolean {
                return _ctx.modelValue
            }, fun(value: Boolean) {
                emit(if (value) "open" else "close")
            })
            return fun(): Any? {
                if (!_ctx.modelValue) {
                    return _cC("v-if", true)
                }
                val pt = passThrough.value
                // styles0 gives placement only to the center, bottom and top root classes, so a
                // left or right popup gets its width from size but is not pinned to that edge,
                // unlike cool-unix's cl-popup, which opens such a panel from the side it names.
                return _cE("view", _uM("class" to _nC(_uA("cl-popup", "cl-popup--" + _ctx.direction, pt.className ?: ""))), _uA(
                    if (_ctx.showMask) {
                        _cE("view", _uM("key" to 0, "class" to _nC(_uA("cl-popup__mask", pt.mask?.className ?: "")), "onClick" to onMaskTap), null, 10, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to _nC(_uA("cl-popup__inner", "cl-popup__inner--" + _ctx.direction, _uM("cl-popup__inner--safe" to (_ctx.safeArea && _ctx.direction == "bottom")), pt.inner?.className ?: "")), "style" to _nS(innerStyle.value)), _uA(
                        if (_ctx.showHeader) {
                            _cE("view", _uM("key" to 0, "class" to _nC(_uA("cl-popup__header", pt.header?.className ?: ""))), _uA(
                                _cE("text", _uM("class" to "cl-popup__title"), _tD(_ctx.title), 1),
                                if (_ctx.showClose) {
                                    _cE("text", _uM("key" to 0, "class" to "cl-popup__close", "onClick" to close), "×", 8, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to _nC(_uA("cl-popup__content", pt.content?.className ?: ""))), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ), 2)
                    ), 6)
                ), 2)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-popup" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 900, "display" to "flex", "flexDirection" to "column")), "cl-popup--center" to _pS(_uM("alignItems" to "center", "justifyContent" to "center")), "cl-popup--bottom" to _pS(_uM("justifyContent" to "flex-end")), "cl-popup--top" to _pS(_uM("justifyContent" to "flex-start")), "cl-popup__mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)")), "cl-popup__inner" to _pS(_uM("position" to "relative", "display" to "flex", "flexDirection" to "column")), "cl-popup__inner--bottom" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx")), "cl-popup__inner--safe" to _pS(_uM("paddingBottom" to "34px")), "cl-popup__header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "24rpx", "paddingRight" to "30rpx", "paddingBottom" to "24rpx", "paddingLeft" to "30rpx")), "cl-popup__title" to _pS(_uM("fontSize" to "32rpx", "color" to "#222036")), "cl-popup__close" to _pS(_uM("fontSize" to "40rpx", "color" to "#999999")), "cl-popup__content" to _pS(_uM("display" to "flex", "flexDirection" to "column")))
            }
        var name = "cl-popup"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * open and close are emitted as soon as modelValue changes, since this popup has no
         * animation to wait for before it appears or is removed.
         */
        var emits: Map<String, Any?> = _uM("update:modelValue" to null, "open" to null, "close" to null, "maskClose" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false), "title" to _uM("type" to "String", "default" to ""), "direction" to _uM("type" to "String", "default" to "bottom"), "size" to _uM("type" to _uA("String", "Number"), "default" to ""), "showHeader" to _uM("type" to "Boolean", "default" to true), "showClose" to _uM("type" to "Boolean", "default" to true), "showMask" to _uM("type" to "Boolean", "default" to true), "maskClosable" to _uM("type" to "Boolean", "default" to true), "swipeClose" to _uM("type" to "Boolean", "default" to true), "safeArea" to _uM("type" to "Boolean", "default" to true), "backgroundColor" to _uM("type" to "String", "default" to "#ffffff"), "pt" to _uM("type" to "Object", "default" to fun(): UTSJSONObject {
            return UTSJSONObject()
        })))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "modelValue",
            "title",
            "direction",
            "size",
            "showHeader",
            "showClose",
            "showMask",
            "maskClosable",
            "swipeClose",
            "safeArea",
            "backgroundColor",
            "pt"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUnixComponentsClPopupClPopupClass = CreateVueComponent(GenUniModulesCoolUnixComponentsClPopupClPopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCoolUnixComponentsClPopupClPopup.name, inheritAttrs = GenUniModulesCoolUnixComponentsClPopupClPopup.inheritAttrs, inject = GenUniModulesCoolUnixComponentsClPopupClPopup.inject, props = GenUniModulesCoolUnixComponentsClPopupClPopup.props, propsNeedCastKeys = GenUniModulesCoolUnixComponentsClPopupClPopup.propsNeedCastKeys, emits = GenUniModulesCoolUnixComponentsClPopupClPopup.emits, components = GenUniModulesCoolUnixComponentsClPopupClPopup.components, styles = GenUniModulesCoolUnixComponentsClPopupClPopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenUniModulesCoolUnixComponentsClPopupClPopup.setup(props as GenUniModulesCoolUnixComponentsClPopupClPopup)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesCoolUnixComponentsClPopupClPopup {
    return GenUniModulesCoolUnixComponentsClPopupClPopup(instance)
})

// The lower-case spelling some templates use (the same value under its JVM getter name).
val genUniModulesCoolUnixComponentsClPopupClPopupClass: CreateVueComponent
    @JvmName("getGenUniModulesCoolUnixComponentsClPopupClPopupClassAlias")
    get() = GenUniModulesCoolUnixComponentsClPopupClPopupClass
