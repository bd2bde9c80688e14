/*
 * Shows a centered cl-popup, two-way bound to the required showDia prop, which tells the user
 * their points ran out for voice mode and offers two actions. Setup builds the emit helpers once
 * and returns a render function that reads showDia through the component proxy on every render.
 * Either button emits "confirm" with "recharge" or "end", then asks the parent to hide the popup
 * through "update:showDia". The popup's own close path reports through that same helper. Styles
 * are built once, and PopupPt gives the popup the popup-inner-custom class defined in styles0.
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsMessageAudioLackPointsPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Backed by $props, so it only changes when the parent passes a new value; the component asks
     * for changes by emitting update:showDia.
     */
    open var showDia: Boolean by `$props`

    companion object {
        var setup: (__props: GenComponentsMessageAudioLackPointsPopup) -> Any? = fun(__props): Any? {
            // Setup runs while the instance is being created, so the instance is expected here;
            // the !! throws if it is null.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageAudioLackPointsPopup
            val _cache = __ins.renderCache
            // Also passed as the popup's onUpdate:modelValue handler, so a close that starts
            // inside cl-popup reaches the parent the same way a button close does.
            val updateShow = fun(value: Boolean) {
                __ins.emit("update:showDia", value)
            }
            // Reports the chosen action and closes the popup.
            val onConfirm = fun(value: String) {
                // The parent gets the action first and the hide request second.
                __ins.emit("confirm", value)
                updateShow(false)
            }
            return fun(): Any? {
                // Resolved on each render by tag name, with the cl-popup class given alongside it.
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                // With swipeClose false and no header, the two buttons or a modelValue update from
                // cl-popup are the ways to close. The trailing 8 with "modelValue" marks that prop
                // as the one that changes between renders.
                return _cV(_component_cl_popup, _uM("modelValue" to _ctx.showDia, "onUpdate:modelValue" to updateShow, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to PopupPt(), "safeArea" to false, "backgroundColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "popup-content-fa"), _uA(
                            _cE("view", _uM("class" to "audio-lack-points-popup"), _uA(
                                _cE("text", _uM("class" to "popup-title"), "语音模式继续提醒"),
                                _cE("view", _uM("class" to "popup-desc"), _uA(
                                    _cE("text", _uM("class" to "desc-text"), "您的积分不足，如需继续语音模式，请充值后再试~")
                                )),
                                _cE("view", _uM("class" to "action-btn primary-btn", "onClick" to fun(){
                                    // Sent from the button labelled as already recharged and
                                    // continuing voice chat.
                                    onConfirm("recharge")
                                }
                                ), _uA(
                                    _cE("text", _uM("class" to "btn-text"), "已充值，继续语音聊天")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "action-btn secondary-btn", "onClick" to fun(){
                                    // Sent from the button that ends voice mode.
                                    onConfirm("end")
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
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * showDia is required and typed Boolean; propsNeedCastKeys below lists it for casting to
         * that type.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia"
        )
        /**
         * Declares both events emitted in setup.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null)
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Normalized once on first access by passing styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on each read; styles reads it once through its lazy delegate.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Entries nested under a selector such as
                // ".audio-lack-points-popup " apply only to elements inside that ancestor.
                // secondary-btn sets marginBottom 0 against action-btn's 30rpx so the last button
                // adds no gap.
                return _uM("popup-content-fa" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "popup-inner-custom" to _pS(_uM("backgroundColor" to "#ffffff", "!paddingBottom" to 0)), "audio-lack-points-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "50rpx", "paddingTop" to "50rpx")), "popup-title" to _uM(".audio-lack-points-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "letterSpacing" to "2.52rpx", "marginBottom" to "40rpx")), "popup-desc" to _uM(".audio-lack-points-popup " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginBottom" to "50rpx", "paddingTop" to 0, "paddingRight" to "50rpx", "paddingBottom" to 0, "paddingLeft" to "50rpx")), "desc-text" to _uM(".audio-lack-points-popup .popup-desc " to _uM("fontSize" to "30rpx", "color" to "#222036", "lineHeight" to "48rpx", "letterSpacing" to "2rpx", "textAlign" to "center")), "action-btn" to _uM(".audio-lack-points-popup " to _uM("width" to "535rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "30rpx")), "btn-text" to _uM(".audio-lack-points-popup .action-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "primary-btn" to _uM(".audio-lack-points-popup " to _uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")), "secondary-btn" to _uM(".audio-lack-points-popup " to _uM("backgroundColor" to "#bcbcbc", "marginBottom" to 0)))
            }
    }
}
