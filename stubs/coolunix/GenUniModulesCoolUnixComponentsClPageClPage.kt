// Replacement of the cool-unix UI library's cl-page component (outside code), reduced to what the
// lifted Page__1 (cool-unix's usePage) reads from it: the page wrapper around the default slot,
// its `scrollTop` (kept from the page's scroll events on `scroller`), `scrollTo(top)` and
// `scrollToTop()`. The stand-in page has no scroll position of its own, so scrollTo records the
// new position and announces it on `scroller` as the page's scroll event would.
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
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesCoolUnixComponentsClPageClPage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /** The page's last scroll position. */
    open var scrollTop: Number? = 0
    /** Scrolls the page to [top]. */
    open var scrollTo: ((top: Number) -> Unit)? = fun(top: Number) {
        scrollTop = top
        scroller.emit(top)
    }
    /** Scrolls the page back to the top. */
    open var scrollToTop: (() -> Unit)? = fun() {
        scrollTo?.invoke(0)
    }
    companion object {
        var setup: (__props: GenUniModulesCoolUnixComponentsClPageClPage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUnixComponentsClPageClPage
            val onScroll = fun(top: Number) {
                _ctx.scrollTop = top
            }
            scroller.on(onScroll)
            onUnmounted(fun() {
                scroller.off?.invoke(onScroll)
            }, __ins)
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-page"), _uA(
                    renderSlot(_ctx.`$slots`, "default")
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-page" to _pS(_uM("display" to "flex", "flexDirection" to "column", "flexGrow" to 1)))
            }
        var name = "cl-page"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUnixComponentsClPageClPageClass = CreateVueComponent(GenUniModulesCoolUnixComponentsClPageClPage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCoolUnixComponentsClPageClPage.name, inheritAttrs = GenUniModulesCoolUnixComponentsClPageClPage.inheritAttrs, inject = GenUniModulesCoolUnixComponentsClPageClPage.inject, props = GenUniModulesCoolUnixComponentsClPageClPage.props, propsNeedCastKeys = GenUniModulesCoolUnixComponentsClPageClPage.propsNeedCastKeys, emits = GenUniModulesCoolUnixComponentsClPageClPage.emits, components = GenUniModulesCoolUnixComponentsClPageClPage.components, styles = GenUniModulesCoolUnixComponentsClPageClPage.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenUniModulesCoolUnixComponentsClPageClPage.setup(props as GenUniModulesCoolUnixComponentsClPageClPage)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesCoolUnixComponentsClPageClPage {
    return GenUniModulesCoolUnixComponentsClPageClPage(instance)
})
