/*
 * Builds a page that shows a background image, a shared header and a menu of three agreement
 * entries plus a version line. The setup closure defines a navigation helper and a version ref,
 * registers a mount hook that fills that ref from global app data, and returns a render function
 * that rebuilds the node tree each time it runs. Tapping an entry opens the in-app webview page
 * with a target built from apiHost. The constructor forwards page scroll offsets to scroller,
 * separately from setup.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAgreementIndexIndex(__ins: ComponentInternalInstance, __renderer: String): Page(__ins, __renderer) {
    init {
        // Registered once per page instance, so each scroll event on this page pushes its current
        // scrollTop into scroller for whatever listens there.
        onPageScroll(fun(options){
            scroller.emit(options.scrollTop)
        }
        , __ins)
    }
    companion object {
        var setup: (__props: GenPagesAgreementIndexIndex)->Any = fun(__props): Any {
            val _ctx = getCurrentInstance()!!.proxy!! as GenPagesAgreementIndexIndex
            val _cache = getCurrentInstance()!!.renderCache
            fun toWeb(str: String) {
                // The target is plain string concatenation into the query, e.g.
                // toWeb("app/agreement/charge") opens /pages/agreement/webview/webview?url=
                // followed by apiHost and then app/agreement/charge, so any separator between host
                // and path must already end apiHost.
                navigateTo(NavigateToOptions(url = "/pages/agreement/webview/webview?url=" + apiHost + str))
            }
            // Starts empty, so the version line shows only its prefix and V until the mount hook
            // runs, and keeps that form if no Android version is found.
            val versionName = ref("")
            onMounted(fun() {
                // Only overwrite the version when the global data provides one
                (app.globalData.ver?.get("android") as String?)?.let { versionName.value = it }
            }
            )
            // The returned closure is the render function; it reads versionName through unref on
            // every run, so a later change to the ref shows up in the version text.
            return fun(): Any? {
                return _cE("scroll-view", _uM("class" to "container"), _uA(
                    _cE("image", _uM("class" to "bg", "src" to "https://cdn.app.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "关于小秘境", "showBack" to true)),
                    _cE("view", _uM("class" to "menu-list"), _uA(
                        _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun(){
                            toWeb("app/agreement/userAgreement")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "menu-text"), "用户协议"),
                            _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "menu-divider")),
                        _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun(){
                            // The trailing 8 with the onClick list marks that handler as a dynamic
                            // prop when Vue patches the node, and the 1 on the version text marks
                            // its text as dynamic.
                            toWeb("app/agreement/privacyPolicy")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "menu-text"), "隐私协议"),
                            _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "menu-divider")),
                        _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item", "onClick" to fun(){
                            toWeb("app/agreement/charge")
                        }
                        ), _uA(
                            _cE("text", _uM("class" to "menu-text"), "积分充值协议"),
                            _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "menu-divider")),
                        _cE("view", _uM("hover-class" to "hover-class", "class" to "menu-item"), _uA(
                            _cE("text", _uM("class" to "menu-text"), "当前版本 V" + _tD(unref(versionName)), 1)
                        ))
                    ))
                ))
            }
            ;
        }
        ;
        /**
         * Built once, on first access: the page's own rules from styles0 are combined with the
         * app-wide GenApp.styles through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        ), _uA(
            GenApp.styles
        )) }
        // Page-local stylesheet, rebuilt on each access
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the class names used in the render tree; the 750rpx widths span the
                // full design width, and the arrow image is drawn turned half a circle.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "hover-class" to _pS(_uM("backgroundColor" to "rgba(116,116,116,0.1)")), "menu-list" to _pS(_uM("marginTop" to "26rpx", "width" to "750rpx", "paddingBottom" to "50rpx", "position" to "relative", "display" to "flex", "flexDirection" to "column")), "menu-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "130rpx", "paddingLeft" to "57rpx", "paddingRight" to "57rpx")), "menu-divider" to _pS(_uM("height" to "1rpx", "backgroundColor" to "#ebedef", "marginLeft" to "57rpx", "marginRight" to "57rpx")), "menu-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333", "marginLeft" to "25rpx", "height" to "34rpx", "lineHeight" to "34rpx")), "arrow-icon" to _pS(_uM("width" to "35rpx", "height" to "35rpx", "transform" to "rotate(180deg)")))
            }
        
        /**
         * The page declares no props, injections, emits or child component registrations, and
         * inheritAttrs leaves undeclared attributes free to fall through to the root node.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
