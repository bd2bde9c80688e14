// Replacement of the cool-unix UI library's cl-loadmore component (outside code): the footer of a
// paged list, one line of text: "加载中" while `loading`, "没有更多了" once `finish`, otherwise
// "上拉加载更多" (each through t). cool-unix's text props and spinner icon are not reproduced
// (the app passes only loading and finish).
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map

open class GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var loading: Boolean by `$props`
    open var finish: Boolean by `$props`
    companion object {
        var setup: (__props: GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore
            // Loading wins over finish: a request under way is shown even on the last page.
            val text = fun(): String {
                if (_ctx.loading) {
                    return t("加载中")
                }
                if (_ctx.finish) {
                    return t("没有更多了")
                }
                return t("上拉加载更多")
            }
            return fun(): Any? {
                return _cE("view", _uM("class" to "cl-loadmore"), _uA(
                    _cE("text", _uM("class" to "cl-loadmore__text"), _tD(text()), 1)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cl-loadmore" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")), "cl-loadmore__text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999")))
            }
        var name = "cl-loadmore"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Only loading and finish are declared, so any text or icon setting a caller passes falls
         * onto the root view as an attribute and leaves the line's text as chosen above, unlike
         * cool-unix's cl-loadmore, whose texts can be set through props.
         */
        var props = _nP(_uM("loading" to _uM("type" to "Boolean", "default" to false), "finish" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys: UTSArray<String> = _uA("loading", "finish")
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

val GenUniModulesCoolUnixComponentsClLoadmoreClLoadmoreClass = CreateVueComponent(GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.name, inheritAttrs = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.inheritAttrs, inject = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.inject, props = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.props, propsNeedCastKeys = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.propsNeedCastKeys, emits = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.emits, components = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.components, styles = GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.styles, setup = fun(props: ComponentPublicInstance): Any? {
        return GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore.setup(props as GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore)
    })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore {
    return GenUniModulesCoolUnixComponentsClLoadmoreClLoadmore(instance)
})
