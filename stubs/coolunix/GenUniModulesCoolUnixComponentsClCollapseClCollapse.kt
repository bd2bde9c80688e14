// Replacement of the cool-unix UI library's cl-collapse component (outside code): its default slot
// is shown while `modelValue` is true and removed while it is false. The parent owns the value
// (Mine flips it and turns its own arrow); `update:modelValue` is declared so the parent's
// listener stays a listener. The height transition is not reproduced.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesCoolUnixComponentsClCollapseClCollapse : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var modelValue: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUnixComponentsClCollapseClCollapse) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUnixComponentsClCollapseClCollapse
            return fun(): Any? {
                // Closing removes the slot at once, so what it holds is unmounted and built again
                // on the next open; cool-unix's collapse animates the panel's height as it opens
                // and closes.
                if (!_ctx.modelValue) {
                    return _cC("v-if", true)
                }
                return _cE("view", _uM("class" to "cl-collapse"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-collapse" to _pS(_uM("display" to "flex", "flexDirection" to "column", "overflow" to "hidden")))
            }
        var name = "cl-collapse"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:modelValue" to null)
        var props = _nP(_uM("modelValue" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("modelValue")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUnixComponentsClCollapseClCollapseClass = CreateVueComponent(GenUniModulesCoolUnixComponentsClCollapseClCollapse::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCoolUnixComponentsClCollapseClCollapse.name, inheritAttrs = GenUniModulesCoolUnixComponentsClCollapseClCollapse.inheritAttrs, inject = GenUniModulesCoolUnixComponentsClCollapseClCollapse.inject, props = GenUniModulesCoolUnixComponentsClCollapseClCollapse.props, propsNeedCastKeys = GenUniModulesCoolUnixComponentsClCollapseClCollapse.propsNeedCastKeys, emits = GenUniModulesCoolUnixComponentsClCollapseClCollapse.emits, components = GenUniModulesCoolUnixComponentsClCollapseClCollapse.components, styles = GenUniModulesCoolUnixComponentsClCollapseClCollapse.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenUniModulesCoolUnixComponentsClCollapseClCollapse.setup(props as GenUniModulesCoolUnixComponentsClCollapseClCollapse)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesCoolUnixComponentsClCollapseClCollapse {
    return GenUniModulesCoolUnixComponentsClCollapseClCollapse(instance)
})
