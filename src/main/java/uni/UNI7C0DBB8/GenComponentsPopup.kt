package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    override fun `data`(): Map<String, Any?> {
        return _uM("showDialog" to false)
    }
    @Suppress("USELESS_CAST")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass);
        return _cV(_component_cl_popup, _uM("modelValue" to showDialog, "onUpdate:modelValue" to fun(`$event`: Boolean){
            showDialog = `$event`
        }
        , "direction" to direction, "swipeClose" to false, "size" to size, "showHeader" to false, "pt" to object : UTSJSONObject() {
            var inner = object : UTSJSONObject() {
                var className = "popup-inner-custom"
            }
        }, "safeArea" to false, "backgroundColor" to "transparent", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
            return _uA(
                _cE("view", _uM("class" to "popup-content-fa"), _uA(
                    renderSlot(`$slots`, "default")
                ))
            )
        }
        ), "_" to 3), 8, _uA(
            "modelValue",
            "onUpdate:modelValue",
            "direction",
            "size"
        ));
    }
    open var showDia: Boolean by `$props`
    open var direction: String by `$props`
    open var size: String by `$props`
    open var showDialog: Boolean by `$data`
    companion object {
        var name = "popup"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("update:showDia" to null)
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "default" to false), "direction" to _uM("type" to "String", "default" to "bottom"), "size" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia",
            "direction",
            "size"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("popup-content-fa" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "popup-inner-custom" to _pS(_uM("backgroundColor" to "#ffffff", "!paddingBottom" to 0)))
            }
    }
    init {
        this.`$watch`(fun(): Any? {
            return this.showDia
        }
        , fun(newVal: Boolean){
            this.showDialog = newVal
            // Reset the stored popup flags once the dialog is hidden
            if (!newVal) {
                setStorageSync("showPropInfo", "0")
                setStorageSync("showBuyRole", "0")
            }
        }
        , WatchOptions(immediate = true));
        this.`$watch`(fun(): Any? {
            return this.showDialog
        }
        , fun(newVal: Boolean){
            this.`$emit`("update:showDia", newVal)
        }
        );
    }
}
