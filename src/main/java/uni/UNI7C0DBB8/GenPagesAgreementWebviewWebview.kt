/*
 * Shows a web page in a full-screen web-view inside a scroll-view that fills the page, taking the
 * address from the "url" page option. The constructor forwards each page-scroll offset to
 * scroller.emit. Setup keeps the address in a reactive ref that onLoad fills, and the render
 * function reads that ref through unref, so the web-view's src follows it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenPagesAgreementWebviewWebview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Registered in the constructor, so each scroll of this page hands its scrollTop to
        // scroller.emit.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }
        , __ins)
    }
    companion object {
        var setup: (__props: GenPagesAgreementWebviewWebview) -> Any? = fun(webview: GenPagesAgreementWebviewWebview): Any? {
            val instance = getCurrentInstance()!!
            val _ctx = instance.proxy as GenPagesAgreementWebviewWebview
            val `$cache` = instance.renderCache
            val url = ref("")
            // The render function exists before onLoad runs, so src is an empty string at first
            // and changes only when the url option is present.
            onLoad(fun(options: OnLoadOptions){
                if (options["url"] != null) {
                    url.value = options["url"] as String
                }
            }
            )
            return fun(): Any? {
                return _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE("web-view", _uM("fullscreen" to true, "src" to unref(url)), null, 8, _uA(
                        "src"
                    ))
                ), 4)
            }
        }
        
        /**
         * Built once, on first access, from GenApp.styles alone; this page adds no styles of its
         * own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(UTSArray(), _uA(
                GenApp.styles
            ))
         }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
