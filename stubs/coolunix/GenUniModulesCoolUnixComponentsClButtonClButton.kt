// Replacement of the cool-unix UI library's cl-button component (outside code): a root view (class
// "cl-button" plus the caller's class) around the default slot, emitting `click` with the tap
// event. The app passes no props of its own (Mine: class and onClick, slot "兑换"); cool-unix's
// types, sizes, icons and loading state are not reproduced.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesCoolUnixComponentsClButtonClButton : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        var setup: (__props: GenUniModulesCoolUnixComponentsClButtonClButton) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUnixComponentsClButtonClButton
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val onTap = fun(e: Any?) {
                emit("click", e)
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-button", "onClick" to onTap), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ), 8, _uA("onClick"))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-button" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "height" to "64rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#14b8a6", "color" to "#ffffff", "fontSize" to "28rpx")))
            }
        var name = "cl-button"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("click" to null)
        /**
         * No props are declared, so a type, size, icon, loading or disabled value from a caller
         * does not change this button and, with inheritAttrs true, lands on the root view as an
         * attribute, while cool-unix's cl-button styles and blocks itself by such props; every tap
         * here emits click.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUnixComponentsClButtonClButtonClass = CreateVueComponent(GenUniModulesCoolUnixComponentsClButtonClButton::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCoolUnixComponentsClButtonClButton.name, inheritAttrs = GenUniModulesCoolUnixComponentsClButtonClButton.inheritAttrs, inject = GenUniModulesCoolUnixComponentsClButtonClButton.inject, props = GenUniModulesCoolUnixComponentsClButtonClButton.props, propsNeedCastKeys = GenUniModulesCoolUnixComponentsClButtonClButton.propsNeedCastKeys, emits = GenUniModulesCoolUnixComponentsClButtonClButton.emits, components = GenUniModulesCoolUnixComponentsClButtonClButton.components, styles = GenUniModulesCoolUnixComponentsClButtonClButton.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenUniModulesCoolUnixComponentsClButtonClButton.setup(props as GenUniModulesCoolUnixComponentsClButtonClButton)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesCoolUnixComponentsClButtonClButton {
    return GenUniModulesCoolUnixComponentsClButtonClButton(instance)
})
