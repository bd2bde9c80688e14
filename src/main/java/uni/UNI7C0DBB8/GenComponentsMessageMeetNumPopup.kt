/*
 * Shows a centred popup that offers three ways to continue meet mode once the interaction limit is
 * reached, and reports the user's choice to the parent. The parent owns visibility through the
 * required showDia prop. The component never writes showDia. It asks for changes by emitting
 * update:showDia, both when cl-popup reports its own modelValue change and after any button tap. A
 * button tap calls selectAction, which emits confirm with one of the strings auto, remind or end
 * and then requests closing. Styles are declared once in styles0 and normalised lazily into
 * styles.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * 见面模式次数提醒弹窗
 * 提供三种选择
 */
open class GenComponentsMessageMeetNumPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Read from the parent's props and never assigned here. A visible change only happens after
     * the parent handles the update:showDia event.
     */
    open var showDia: Boolean by `$props`

    companion object {
        /**
         * Runs once per instance. It builds the emit helpers as closures over that instance and
         * returns the render function, which runs again on each re-render and reuses those
         * closures.
         */
        var setup: (__props: GenComponentsMessageMeetNumPopup) -> Any = fun(__props: GenComponentsMessageMeetNumPopup): Any {
            // The non-null assertion relies on setup being called while Vue has a current
            // instance. Outside setup, getCurrentInstance returns null and this line throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageMeetNumPopup
            val _cache = __ins.renderCache
            // Forwards the event name and any arguments unchanged to the instance's emit, so
            // listeners receive exactly these values.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Bound as cl-popup's onUpdate:modelValue, so any visibility change the popup makes is
            // passed up as update:showDia. For example, if the popup reports false, the parent
            // receives update:showDia(false) and must store it before the popup closes.
            fun updateEye(v: Boolean) {
                emit("update:showDia", v)
            }
            // The order of the two emits matters. The parent gets confirm with the choice before
            // the close request. Tapping the first button emits confirm("auto") and then
            // update:showDia(false).
            fun selectAction(action: String) {
                emit("confirm", action)
                updateEye(false)
            }
            return fun(): Any? {
                // Resolved on every render against the cl-popup class, which is why the components
                // map below can stay empty.
                val GenUniModulesClPopupClPopupComponent = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                // Swipe closing and the header are turned off, and the background is transparent,
                // so only the white inner card is visible. The pt object hands the class name
                // popup-inner-custom to the popup's inner part. Patch flag 8, together with the
                // trailing list, marks modelValue as the only prop that needs diffing on
                // re-render.
                return _cV(GenUniModulesClPopupClPopupComponent, _uM("modelValue" to _ctx.showDia, "onUpdate:modelValue" to ::updateEye, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to object : UTSJSONObject() {
                    var inner = object : UTSJSONObject() {
                        var className = "popup-inner-custom"
                    }
                }, "safeArea" to false, "backgroundColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // btn-wrapper groups the primary button with the badge, which is absolutely
                    // positioned at its top-right. The two secondary buttons sit outside that
                    // wrapper. Each button carries patch flag 8 so that its onClick is re-bound on
                    // updates.
                    return _uA(
                        _cE("view", _uM("class" to "popup-content-fa"), _uA(
                            _cE("view", _uM("class" to "meet-action-popup"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "见面模式继续提醒"),
                                _cE("text", _uM("class" to "popup-desc"), " 当前互动次数已达10轮，如需继续见面模式请选择以下方式： "),
                                _cE("view", _uM("class" to "btn-wrapper"), _uA(
                                    _cE("view", _uM("class" to "action-btn primary-btn", "onClick" to fun(){ selectAction("auto") }), _uA(
                                        _cE("text", _uM("class" to "btn-text"), "72小时内自动扣积分")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "badge"), _uA(
                                        _cE("text", _uM("class" to "badge-text"), "最佳体验")
                                    ))
                                )),
                                _cE("view", _uM("class" to "action-btn secondary-btn", "onClick" to fun(){ selectAction("remind") }), _uA(
                                    _cE("text", _uM("class" to "btn-text"), "结束时提醒我")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "action-btn secondary-btn2", "onClick" to fun(){ selectAction("end") }), _uA(
                                    _cE("text", _uM("class" to "btn-text"), "结束见面模式")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    )
                }), "_" to 1), 8, _uA(
                    "modelValue"
                ))
            }
        }
        /**
         * Normalised only on first access and cached after that, so the map built by styles0 is
         * processed once per process rather than once per instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        /**
         * A getter, so every read builds a fresh map. Keys are class names and values are
         * camel-cased style properties, with sizes in rpx.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "meet-action-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "50rpx", "paddingTop" to "40rpx")), "close-btn-wrap" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _pS(_uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "letterSpacing" to "2rpx", "lineHeight" to "48rpx")), "popup-desc" to _pS(_uM("fontSize" to "30rpx", "color" to "#222036", "lineHeight" to "48rpx", "letterSpacing" to "2rpx", "marginTop" to "30rpx", "marginBottom" to "40rpx", "paddingTop" to 0, "paddingRight" to "54rpx", "paddingBottom" to 0, "paddingLeft" to "54rpx")), "btn-wrapper" to _pS(_uM("position" to "relative", "width" to "600rpx", "paddingTop" to "30rpx", "marginBottom" to "30rpx", "alignItems" to "center")), "action-btn" to _pS(_uM("width" to "535rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "primary-btn" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")), "secondary-btn" to _pS(_uM("backgroundColor" to "#f1a74e", "marginBottom" to "30rpx")), "secondary-btn2" to _pS(_uM("backgroundColor" to "#bcbcbc", "marginBottom" to 0)), "btn-text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#ffffff")), "badge" to _pS(_uM("position" to "absolute", "right" to "0rpx", "top" to "10rpx", "backgroundColor" to "#ff62b0", "height" to "47rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "badge-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the two events this component emits. update:showDia lets a parent bind showDia
         * two-way, and confirm carries the selected action string.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null)
        /**
         * showDia is a required Boolean. It is also listed in propsNeedCastKeys so that incoming
         * values are cast to that type.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia"
        )
        /**
         * Left empty because cl-popup is looked up at render time instead of being registered
         * here.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
