/*
 * Shows a centered popup without a header that asks how to continue voice mode after the
 * interaction count reaches 10 rounds. It offers three choices: automatic point deduction within
 * 72 hours, a reminder at the end, or ending voice mode. The parent owns visibility through the
 * required showDia prop. The component never changes that prop itself and only emits
 * update:showDia, so the parent must handle that event for the popup to close. Each button emits
 * confirm with a fixed code ("auto", "remind" or "end") and then requests hiding.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsMessageAudioNumPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Read from the props supplied by the parent; the component changes it only by emitting
     * update:showDia.
     */
    open var showDia: Boolean by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function, so emit, updateShowDia and
         * handleConfirm are closures created here and reused on every render.
         */
        var setup = fun(__props: GenComponentsMessageAudioNumPopup): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageAudioNumPopup
            __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Also wired as the popup's onUpdate:modelValue handler, so any visibility change
            // cl-popup reports is forwarded to the parent as update:showDia rather than applied
            // locally.
            val updateShowDia = fun(res: Boolean) {
                emit("update:showDia", res)
            }
            // Reports the chosen option and closes the popup
            val handleConfirm = fun(type: String) {
                // The choice is emitted before the close request, so listeners handle confirm
                // first and update:showDia second.
                emit("confirm", type)
                updateShowDia(false)
            }
            return fun(): Any? {
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                // swipeClose false and showHeader false turn off the header and swipe-to-close,
                // and the transparent background with safeArea false leaves the white card to
                // supply the visible styling. The trailing 8 with ["modelValue"] marks modelValue
                // as the only prop that changes between renders, so only that one is compared.
                return _cV(_component_cl_popup, _uM("modelValue" to _ctx.showDia, "onUpdate:modelValue" to updateShowDia, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to object : UTSJSONObject() {
                    var inner = object : UTSJSONObject() {
                        var className = "popup-inner-custom"
                    }
                }, "safeArea" to false, "backgroundColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The default slot builds one wrapper view holding the card with the title,
                    // the description and the three buttons.
                    return _uA(
                        _cE("view", _uM("class" to "popup-content-fa"), _uA(
                            _cE("view", _uM("class" to "audio-action-popup"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "语音模式继续提醒"),
                                _cE("text", _uM("class" to "popup-desc"), " 当前互动次数已达10轮，如需继续语音模式请选择以下方式： "),
                                _cE("view", _uM("class" to "btn-wrapper"), _uA(
                                    _cE("view", _uM("class" to "action-btn primary-btn", "onClick" to fun(){
                                        // The badge is absolutely positioned inside the relatively
                                        // positioned btn-wrapper, not inside the button. The
                                        // wrapper is 600rpx wide and the centered button is
                                        // 535rpx, so the badge at right 0 sticks out 32.5rpx past
                                        // the button's right edge. With top 10rpx and height 47rpx
                                        // it spans 10–57rpx and overlaps the button, which starts
                                        // below the 30rpx top padding, by 27rpx. Each button's 8
                                        // with ["onClick"] marks onClick as its only dynamic prop.
                                        handleConfirm("auto")
                                    }
                                    ), _uA(
                                        _cE("text", _uM("class" to "btn-text"), "72小时内自动扣积分")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "badge"), _uA(
                                        _cE("text", _uM("class" to "badge-text"), "最佳体验")
                                    ))
                                )),
                                _cE("view", _uM("class" to "action-btn secondary-btn", "onClick" to fun(){
                                    // secondary-btn adds a 30rpx bottom margin that separates this
                                    // button from the last one.
                                    handleConfirm("remind")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "btn-text"), "结束时提醒我")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "action-btn secondary-btn2", "onClick" to fun(){
                                    // The last option sets its margin to 0 through secondary-btn2,
                                    // and like the others it closes the popup right after
                                    // emitting.
                                    handleConfirm("end")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "btn-text"), "结束语音模式")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    )
                }
                ), "_" to 1), 8, _uA(
                    "modelValue"
                ))
            }

        }

        var inheritAttrs = true
        /**
         * update:showDia pairs with the showDia prop for two-way binding; confirm carries one of
         * the three string codes.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null)
        /**
         * showDia is required and typed Boolean, and propsNeedCastKeys below lists it for the
         * runtime's prop casting.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys = _uA(
            "showDia"
        )
        /**
         * Empty because cl-popup is resolved by name inside the render function instead of being
         * registered here.
         */
        var components = _uM<String, CreateVueComponent>()
        /**
         * Normalized from styles0 once on first access and then cached, whereas the styles0 getter
         * builds a new map on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The sizes use rpx. action-btn makes each button 535rpx by 89rpx with 54rpx
                // corner radii, which is more than half the 89rpx height, so both ends render
                // fully rounded.
                return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "audio-action-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "50rpx", "paddingTop" to "40rpx")), "close-btn-wrap" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _pS(_uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _pS(_uM(
                    "fontSize" to "36rpx",
                    "color" to "#404040",
                    "fontWeight" to "bold",
                    "letterSpacing" to "2rpx",
                    "lineHeight" to "48rpx"
                )), "popup-desc" to _pS(_uM(
                    "fontSize" to "30rpx",
                    "color" to "#222036",
                    "lineHeight" to "48rpx",
                    "letterSpacing" to "2rpx",
                    "marginTop" to "30rpx",
                    "marginBottom" to "40rpx",
                    "paddingTop" to 0,
                    "paddingRight" to "54rpx",
                    "paddingBottom" to 0,
                    "paddingLeft" to "54rpx"
                )), "btn-wrapper" to _pS(_uM("position" to "relative", "width" to "600rpx", "paddingTop" to "30rpx", "marginBottom" to "30rpx", "alignItems" to "center")), "action-btn" to _pS(_uM(
                    "width" to "535rpx",
                    "height" to "89rpx",
                    "borderTopLeftRadius" to "54rpx",
                    "borderTopRightRadius" to "54rpx",
                    "borderBottomRightRadius" to "54rpx",
                    "borderBottomLeftRadius" to "54rpx",
                    "display" to "flex",
                    "justifyContent" to "center",
                    "alignItems" to "center",
                    "position" to "relative"
                )), "primary-btn" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")), "secondary-btn" to _pS(_uM("backgroundColor" to "#f1a74e", "marginBottom" to "30rpx")), "secondary-btn2" to _pS(_uM("backgroundColor" to "#bcbcbc", "marginBottom" to 0)), "btn-text" to _pS(_uM(
                    "fontSize" to "32rpx",
                    "fontWeight" to "bold",
                    "color" to "#ffffff"
                )), "badge" to _pS(_uM(
                    "position" to "absolute",
                    "right" to "0rpx",
                    "top" to "10rpx",
                    "backgroundColor" to "#ff62b0",
                    "height" to "47rpx",
                    "paddingTop" to 0,
                    "paddingRight" to "20rpx",
                    "paddingBottom" to 0,
                    "paddingLeft" to "20rpx",
                    "borderTopLeftRadius" to "26rpx",
                    "borderTopRightRadius" to "26rpx",
                    "borderBottomRightRadius" to "26rpx",
                    "borderBottomLeftRadius" to "26rpx",
                    "display" to "flex",
                    "justifyContent" to "center",
                    "alignItems" to "center"
                )), "badge-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#ffffff")))
            }
        var inject = _uM<String, Map<String, Any?>>()
    }
}
