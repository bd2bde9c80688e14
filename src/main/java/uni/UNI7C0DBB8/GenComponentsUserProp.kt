/*
 * Implements a full-screen overlay component that shows an image, a title and a description, then
 * fades itself away. Setup creates refs for the container element and the three texts, defines the
 * show function and exposes it. The render function binds those refs into a view tree. The
 * instance property showProp reads that exposed function, so parents trigger the overlay through
 * the component instance. The container style starts at opacity 0, so nothing shows until the
 * fade-in runs.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout

open class GenComponentsUserProp : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads the function that setup publishes through __expose and casts it to this signature; the
     * setter writes into the same exposed map.
     */
    open var showProp: (callback: () -> Unit, image: kotlin.String, title: kotlin.String, desc: kotlin.String) -> Unit
        get() {
            return unref(this.`$exposed`["showProp"]) as (callback: () -> Unit, image: kotlin.String, title: kotlin.String, desc: kotlin.String) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "showProp", value)
        }
    companion object {
        var setup: (__props: GenComponentsUserProp, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsUserProp, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsUserProp
            val _cache = __ins.renderCache
            // Filled by the render function's ref binding, so it stays null until the view is
            // mounted and createAnimation then receives null.
            val propContainer = ref<UniElement?>(null)
            val propImage = ref("")
            val propTitle = ref("")
            val propDesc = ref("效果持续10轮对话")
            // Fades the overlay in, holds it for 1.5s, fades it out again, then invokes the callback
            fun genShowPropFn(callback: () -> Unit, image: kotlin.String, title: kotlin.String, desc: kotlin.String) {
                // The image argument is appended to staticHost, so callers pass a path relative to
                // it, for example "a.png" becomes staticHost + "a.png".
                propImage.value = staticHost + image
                propTitle.value = title
                propDesc.value = desc
                // With the nested complete handlers, the callback fires only after the fade-out
                // ends, about 500 + 1500 + 500 = 2500 ms after the call.
                createAnimation(propContainer.value, AnimationOptions(duration = 500, complete = fun(){
                    setTimeout(fun(){
                        createAnimation(propContainer.value, AnimationOptions(duration = 500, complete = fun(){
                            callback()
                        })).opacity("1", "0").play()
                    }, 1500)
                })).opacity("0", "1").play()
            }
            // The "showProp" key must match the name the showProp getter looks up in $exposed.
            __expose(_uM("showProp" to ::genShowPropFn))
            return fun(): Any? {
                // Vue patch flags mark what changes: 8 with ["src"] marks only src as a dynamic
                // prop, 1 marks text content as dynamic, and 512 makes the container patch for its
                // ref.
                return _cE("view", _uM("class" to "container", "ref_key" to "propContainer", "ref" to propContainer), _uA(
                    _cE("view", _uM("class" to "prop-image-container"), _uA(
                        _cE("image", _uM("class" to "prop-image", "src" to unref(propImage), "mode" to "aspectFill"), null, 8, _uA("src"))
                    )),
                    _cE("text", _uM("class" to "prop-title"), _tD(unref(propTitle)), 1),
                    _cE("text", _uM("class" to "prop-desc"), _tD(unref(propDesc)), 1)
                ), 512)
            }
        }
        /**
         * Merges styles0 once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys such as ".container " scope each class rule to descendants of the
                // container, and the fixed full-size container sits at zIndex 999 over the page.
                return _uM("container" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "width" to "750rpx", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.8)", "zIndex" to 999, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "opacity" to 0)), "prop-image-container" to _uM(".container " to _uM("width" to "344rpx", "height" to "344rpx", "marginTop" to "457rpx", "borderTopLeftRadius" to "1024rpx", "borderTopRightRadius" to "1024rpx", "borderBottomRightRadius" to "1024rpx", "borderBottomLeftRadius" to "1024rpx", "boxShadow" to "0px 4px 200px 7px #f59cff", "overflow" to "hidden")), "prop-image" to _uM(".container .prop-image-container " to _uM("width" to "100%", "height" to "100%")), "prop-title" to _uM(".container " to _uM("marginTop" to "29rpx", "fontSize" to "32rpx", "color" to "#ffffff", "letterSpacing" to "2.24rpx", "textAlign" to "center")), "prop-desc" to _uM(".container " to _uM("marginTop" to "32rpx", "fontSize" to "32rpx", "color" to "#ffffff", "letterSpacing" to "2.24rpx", "textAlign" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * The component declares no props, emits or injections.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
