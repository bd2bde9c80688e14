/*
 * Shows a centered popup in which the user picks one of two options, numbered 1 and 2, and then
 * confirms. The popup keeps no state of its own. The render function reads the showDia and
 * selectedMemoryLimit props, and each change goes back to the parent as an "update:showDia" or
 * "update:selectedMemoryLimit" event. The parent must therefore bind both props for closing or
 * selecting to take effect. The confirm button emits "confirm" with no arguments, so the parent
 * has to read its own bound selection.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

open class GenComponentsMessageMemoryLimitPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Reads and writes the "showDia" entry of $props. The Boolean cast throws if the entry is
     * absent or has another type, which is why props declares it required.
     */
    open var showDia: Boolean
        get() {
            return this.`$props`["showDia"] as Boolean
        }
        set(value) {
            this.`$props`["showDia"] = value
        }
    /**
     * Follows the same pattern as showDia. The render code compares this value with 1 and 2
     * through numberEquals.
     */
    open var selectedMemoryLimit: Number
        get() {
            return this.`$props`["selectedMemoryLimit"] as Number
        }
        set(value) {
            this.`$props`["selectedMemoryLimit"] = value
        }
    companion object {
        /**
         * The closure captures the current instance and returns the render function. That function
         * reads props through __ctx each time it runs, so it sees their latest values. Because
         * getCurrentInstance() is asserted non-null with !!, the closure throws when no instance
         * is current.
         */
        var setup: (GenComponentsMessageMemoryLimitPopup) -> Any? = fun(__props: GenComponentsMessageMemoryLimitPopup): Any? {
            val __ins = getCurrentInstance()!!
            @Suppress("UNCHECKED_CAST")
            val __ctx = __ins.proxy as GenComponentsMessageMemoryLimitPopup
            val __cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Only emits the event and never assigns showDia. The popup stays open until the
            // parent changes the value it passes in.
            val updateShowDia = fun(value: Boolean) {
                emit("update:showDia", value)
            }
            val updateSelectedMemoryLimit = fun(value: Number) {
                emit("update:selectedMemoryLimit", value)
            }
            return fun(): Any? {
                // cl-popup's modelValue is driven by showDia, and its update event is routed to
                // updateShowDia. A close raised inside cl-popup therefore takes the same path as
                // the close button.
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                return _cV(_component_cl_popup, _uM(
                    "modelValue" to __ctx.showDia,
                    "onUpdate:modelValue" to updateShowDia,
                    "direction" to "center",
                    "swipeClose" to false,
                    "size" to "90%",
                    "showHeader" to false,
                    "pt" to object : UTSJSONObject() {
                        var inner = object : UTSJSONObject() {
                            var className = "popup-inner-custom"
                        }
                    },
                    "safeArea" to false,
                    "backgroundColor" to "transparent"
                ), _uM(
                    "default" to withSlotCtx(fun(): UTSArray<Any> {
                        return _uA(
                            _cE("view", _uM("class" to "popup-content-fa"), _uA(
                                _cE("view", _uM("class" to "memory-popup"), _uA(
                                    _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun() {
                                        // Emits false for showDia. Whether the popup actually
                                        // closes is up to the parent.
                                        updateShowDia(false)
                                    }), _uA(
                                        _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                    ), 8, _uA("onClick")),
                                    _cE("text", _uM("class" to "popup-title"), "\u8bb0\u5fc6\u6761\u6570\u4fee\u6539"),
                                    _cE("view", _uM("class" to "popup-spacer"), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("spacer-item", _uM("active" to numberEquals(__ctx.selectedMemoryLimit, 1)))), "onClick" to fun() {
                                            // Emits the option's number. The highlight moves only
                                            // after the parent passes that number back as
                                            // selectedMemoryLimit.
                                            updateSelectedMemoryLimit(1)
                                        }), _uA(
                                            _cE("text", _uM("decode" to "true", "class" to "s-t"), "50\u6761\u00a0-\u00a0\u514d\u8d39")
                                        ), 10, _uA("onClick")),
                                        _cE("view", _uM("class" to _nC(_uA("spacer-item", _uM("active" to numberEquals(__ctx.selectedMemoryLimit, 2)))), "onClick" to fun() {
                                            updateSelectedMemoryLimit(2)
                                        }), _uA(
                                            _cE("text", _uM("decode" to "true", "class" to "s-t"), "\u65e0\u9650\u5236\u00a0-\u00a010000\u79ef\u5206")
                                        ), 10, _uA("onClick"))
                                    )),
                                    _cE("view", _uM("class" to "confirm-btn", "onClick" to fun() {
                                        // Sends no payload. The chosen option is whatever the
                                        // parent currently holds in its selectedMemoryLimit
                                        // binding.
                                        emit("confirm")
                                    }), _uA(
                                        _cE("text", _uM("class" to "confirm-text"), "\u786e\u8ba4")
                                    ), 8, _uA("onClick"))
                                ))
                            ))
                        )
                    }),
                    "_" to 1
                ), 8, _uA("modelValue"))
            }
        }
        /**
         * Built lazily from styles0 the first time styles is accessed, so later accesses reuse the
         * same map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Only popup-content-fa is styled here: a full-width flex box that centers its
                // child on both axes.
                return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Lists exactly the three events that setup emits. Each one is declared with a null entry.
         */
        var emits = _uM<String, Any?>("update:showDia" to null, "update:selectedMemoryLimit" to null, "confirm" to null)
        /**
         * Both props are required. showDia is typed Boolean, matching its getter cast, and
         * selectedMemoryLimit is typed Number.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "selectedMemoryLimit" to _uM("type" to "Number", "required" to true)))
        var propsNeedCastKeys = _uA(
            "showDia"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
