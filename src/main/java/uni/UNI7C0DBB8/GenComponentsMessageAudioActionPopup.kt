/*
 * Renders a voice-mode choice dialog inside cl-popup. The parent owns its visibility: the required
 * showDia prop opens it, and every way of closing it only emits update:showDia, so it suits a
 * v-model binding. The description text includes the point prop. The dialog closes in three ways:
 * the close icon, cl-popup's own model update (such as a mask tap), and either action button. Each
 * action button first emits confirm with "auto" or "remind". setup runs once per instance and
 * returns the render function, which reads props through _ctx on every render so that prop changes
 * appear.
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Props are read through the $props delegate instead of being held in fields of this class.
 */
open class GenComponentsMessageAudioActionPopup : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    open var showDia: Boolean by `$props`
    open var point: Number by `$props`
    companion object {
        /**
         * The closures defined here capture __ins once, and every later render reuses them.
         */
        var setup: (__props: GenComponentsMessageAudioActionPopup) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while a current instance exists;
            // otherwise it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageAudioActionPopup
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // This never hides the popup by itself; it asks the parent to set showDia, so the
            // dialog stays open until the prop changes.
            val updateShow = fun(val3: Boolean) {
                emit("update:showDia", val3)
            }
            // Report the chosen mode first, then close the popup
            fun confirmAction(action: String) {
                emit("confirm", action)
                updateShow(false)
            }
            // cl-popup's onUpdate:modelValue is wired to updateShow, so closings started by the
            // popup go through the same event as the buttons.
            return fun(): Any? {
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                // With maskClosable true and swipeClose false, an outside tap closes the dialog
                // but a swipe does not. pt passes PopupPassThrough, so the inner element gets the
                // popup-inner-custom class.
                return _cV(_component_cl_popup, _uM("modelValue" to _ctx.showDia, "onUpdate:modelValue" to updateShow, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to PopupPassThrough(), "safeArea" to false, "backgroundColor" to "transparent", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(_cE("view", _uM("class" to "popup-content-fa"), _uA(_cE("view", _uM("class" to "audio-action-popup"), _uA(_cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                        updateShow(false)
                    }), _uA(_cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))), 8, _uA(
                        "onClick"
                    )), _cE("text", _uM("class" to "popup-title"), "语音模式"), _cE("text", _uM("class" to "popup-desc"), " 开启语音模式后每轮对话消耗" + _tD(_ctx.point) + "积分，为了不影响您的游玩体验，您可以选择自动扣取积分，或者10轮对话结束后询问是否继续 ", 1), _cE("view", _uM("class" to "btn-wrapper"), _uA(_cE("view", _uM("class" to "action-btn primary-btn", "onClick" to fun(){
                        // "auto" and "remind" are the only values confirm ever carries, so the
                        // parent's handler must expect exactly these two strings.
                        confirmAction("auto")
                    }), _uA(_cE("text", _uM("class" to "btn-text"), "72小时内自动扣积分")), 8, _uA(
                        "onClick"
                    )), _cE("view", _uM("class" to "badge"), _uA(_cE("text", _uM("class" to "badge-text"), "最佳体验"))))), _cE("view", _uM("class" to "action-btn secondary-btn", "onClick" to fun(){
                        confirmAction("remind")
                    }), _uA(_cE("text", _uM("class" to "btn-text"), "结束时提醒我")), 8, _uA(
                        "onClick"
                    )))))))
                }), "_" to 1), 8, _uA(
                    "modelValue"
                ))
            }
        }
        /**
         * This is built lazily once from styles0. The styles0 getter rebuilds its map on every
         * access, so repeated reads should use styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "audio-action-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "50rpx")), "close-btn-wrap" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _pS(_uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "marginTop" to "-32rpx", "letterSpacing" to "2rpx", "lineHeight" to "48rpx")), "popup-desc" to _pS(_uM("fontSize" to "30rpx", "color" to "#222036", "lineHeight" to "48rpx", "letterSpacing" to "2rpx", "marginTop" to "30rpx", "marginBottom" to "40rpx", "paddingTop" to 0, "paddingRight" to "54rpx", "paddingBottom" to 0, "paddingLeft" to "54rpx")), "btn-wrapper" to _pS(_uM("position" to "relative", "width" to "600rpx", "paddingTop" to "30rpx", "marginBottom" to "30rpx", "alignItems" to "center")), "action-btn" to _pS(_uM("width" to "535rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "position" to "relative")), "primary-btn" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")), "secondary-btn" to _pS(_uM("backgroundColor" to "#f1a74e", "marginBottom" to "30rpx")), "btn-text" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#ffffff")), "badge" to _pS(_uM("position" to "absolute", "right" to "0rpx", "top" to "10rpx", "backgroundColor" to "#ff62b0", "height" to "47rpx", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "badge-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:showDia carries one Boolean and confirm carries one action string.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null)
        /**
         * showDia has no default and must be supplied; point defaults to 0, so the description
         * shows 0 when the parent omits it.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "point" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia",
            "point"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
