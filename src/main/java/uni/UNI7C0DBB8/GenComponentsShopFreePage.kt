/*
 * Renders a fixed empty-state screen for the free-role shop tab: an empty search-box container,
 * then a centred image with a title and a description. Setup runs once per component instance and
 * returns a render closure, which the framework calls to rebuild the view tree from constant
 * content. Styles live in the companion: styles0 builds the raw class-to-rule map, and styles runs
 * it through _nCS once, on first access.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsShopFreePage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Setup reads the component instance through getCurrentInstance, so it has to run while
         * the framework is setting up this component; at any other time the !! assertion throws.
         */
        var setup: (__props: GenComponentsShopFreePage) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy
            val _ctx = __ctx as GenComponentsShopFreePage
            val _cache = __ins.renderCache
    val keyword = ref("")
            return fun(): Any? {
    // Every attribute and text here is a constant, so each render gives the same tree; the class
    // names must match keys in styles0 for the rules to apply.
    return _cE("view", null, _uA(_cE("view", _uM("class" to "search-box")), _cE("view", _uM("class" to "no-res"), _uA(_cE("image", _uM("class" to "no-res-img", "src" to "/static/images/shop/nofree.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "no-res-text"), "暂无限免角色"), _cE("text", _uM("class" to "no-res-desc"), "当前没有正在进行的限免活动，请稍后再来看看")))))
            }
            
        }
        ;
        /**
         * Lazy delegation means the normalised map is built once and shared by all instances,
         * while the styles0 getter builds a new map on each call.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules keyed by a selector such as ".no-res " apply only to elements nested
                // inside that ancestor class; sizes use rpx, so they scale with screen width.
                return _uM("no-res" to _pS(_uM("alignItems" to "center", "justifyContent" to "center", "marginTop" to "100rpx")), "no-res-img" to _uM(".no-res " to _uM("width" to "294rpx", "height" to "294rpx")), "no-res-text" to _uM(".no-res " to _uM("fontSize" to "40rpx", "fontWeight" to "bold", "color" to "#222036", "marginTop" to "30rpx")), "no-res-desc" to _uM(".no-res " to _uM("fontSize" to "26rpx", "fontWeight" to "normal", "color" to "#737373", "marginTop" to "21rpx")), "search-box" to _pS(_uM("marginTop" to "20rpx", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx")), "search-bar" to _uM(".search-box " to _uM("width" to "697rpx", "height" to "68rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "relative")), "search-input" to _uM(".search-box .search-bar " to _uM("width" to "697rpx", "height" to "68rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "fontSize" to "24rpx", "color" to "#333333", "paddingLeft" to "70rpx")), "search-icon" to _uM(".search-box .search-bar " to _uM("position" to "absolute", "left" to "23rpx", "top" to "17rpx", "width" to "34rpx", "height" to "34rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so propsNeedCastKeys stays empty.
         */
        var props = _nP(_uM<String, Map<String, Any?>>())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
