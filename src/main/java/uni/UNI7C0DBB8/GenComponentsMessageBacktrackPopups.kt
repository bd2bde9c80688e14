/*
 * Renders a chat-backtrack flow made of two centered popups and a bottom action bar, all driven by
 * props owned by the parent. The first popup explains backtracking and the second asks the user to
 * confirm it; both are `genComponentsPopupClass` instances sized "90%" in the centre. Neither
 * popup changes its own visibility: closing one emits `update:showHsDia` or `update:showHsTip`
 * with false, and the parent must write that back into the prop. The bar and the warning popup
 * report the user's choice only through emitted events, so the parent decides what happens next.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Props are read through the `$props` delegate, and all four are declared required, so the parent
 * must pass each one.
 */
open class GenComponentsMessageBacktrackPopups : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var showHsDia: Boolean by `$props`
    open var showHsTip: Boolean by `$props`
    /**
     * Applied through `vShow`, so the bottom bar stays mounted and only its visibility changes;
     * when it is false the bar is hidden whatever `showBacktrackOptionsClass` holds.
     */
    open var isBacktrackOptionsShow: Boolean by `$props`
    /**
     * Added to the bar's class list after "backtrack-popup". In `styles0` the bar sits at
     * translateY(100%) by default, and the ".show" variant moves it to translateY(0). Passing
     * "show" therefore slides the bar into view over 0.2s.
     */
    open var showBacktrackOptionsClass: String by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render function, which is called again on each
         * update. Props are read inside that function, so new prop values show up on the next
         * render.
         */
        var setup: (props: GenComponentsMessageBacktrackPopups) -> Any = fun(props): Any {
            // Only valid while setup is running; the `!!` throws if no current instance exists.
            val instance = getCurrentInstance()!!
            fun emit(event: String, vararg args: Any?) {
                instance.emit(event, *args)
            }
            // The proxy gives the render closure live access to the props declared on this class.
            val __ins = instance.proxy as GenComponentsMessageBacktrackPopups
            instance.renderCache
            // Forwards the popup's `onUpdate:showDia` to the parent. For example, when the user
            // taps the button, false is emitted, and the popup only closes once the parent sets
            // `showHsDia` to false.
            val updateShowDia = fun(newVal: Boolean){
                emit("update:showHsDia", newVal)
            }
            val updateShowTip = fun(newVal: Boolean){
                emit("update:showHsTip", newVal)
            }
            // Returns a Fragment of three siblings in a fixed order: explanation popup, warning
            // popup, then the bottom bar.
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    _cV(unref(genComponentsPopupClass), _uM("showDia" to __ins.showHsDia, "onUpdate:showDia" to updateShowDia, "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot content for the explanation popup: a title, the description and a
                        // single acknowledge button.
                        return _uA(
                            _cE("view", _uM("class" to "hs-popup"), _uA(
                                _cE("text", _uM("class" to "hs-title"), "回溯聊天说明"),
                                _cE("text", _uM("class" to "hs-desc"), "选择要回溯聊天的起始消息，确认后将清空此条消息下的所有聊天记录，不支持单独删除某一条消息记录。"),
                                _cE("view", _uM("class" to "confirm-btn", "onClick" to fun(){
                                    // The acknowledge button only closes this popup; it emits
                                    // nothing about backtracking itself.
                                    updateShowDia(false)
                                }), _uA(
                                    _cE("text", _uM("class" to "confirm-text"), "我知道了")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "showDia"
                    )),
                    _cV(unref(genComponentsPopupClass), _uM("showDia" to __ins.showHsTip, "onUpdate:showDia" to updateShowTip, "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Slot content for the warning popup. The absolutely positioned close icon
                        // comes first so it sits at the top-right corner of "hs-popup".
                        return _uA(
                            _cE("view", _uM("class" to "hs-popup"), _uA(
                                _cE("view", _uM(
                                    "class" to "close-btn-wrap",
                                    "onClick" to fun(){
                                        // The close icon dismisses the warning without confirming,
                                        // through the same update path the popup itself uses.
                                        updateShowTip(false)
                                    }
                                ), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "hs-title"), "重要提醒"),
                                _cE("text", _uM("class" to "hs-desc"), "确认回溯聊天后，将清空所选中的历史聊天记录，并无法恢复，请慎重确认！"),
                                _cE("view", _uM(
                                    "class" to "confirm-btn",
                                    "onClick" to fun(){
                                        // Emits "confirm-backtrack" but leaves `showHsTip`
                                        // unchanged, so the parent must hide this popup if it
                                        // should close after confirming.
                                        emit("confirm-backtrack")
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to "confirm-text"), "确认回溯聊天")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "showDia"
                    )),
                    withDirectives(_cE("view", _uM("class" to _nC(_uA(
                        "backtrack-popup",
                        __ins.showBacktrackOptionsClass
                    ))), _uA(
                        _cE("view", _uM("class" to "backtrack-row"), _uA(
                            _cE("view", _uM(
                                "class" to "cancel-circle",
                                "onClick" to fun(){
                                    // The cancel circle only emits; hiding the bar is left to the
                                    // parent through `isBacktrackOptionsShow` or
                                    // `showBacktrackOptionsClass`.
                                    emit("close-backtrack-options")
                                }
                            ), _uA(
                                _cE("text", _uM("class" to "cancel-text"), "取消")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM(
                                "class" to "confirm-pill",
                                "onClick" to fun(){
                                    // Emits "backtrack-confirm", which is different from the
                                    // warning popup's "confirm-backtrack". The parent must handle
                                    // the two names separately, for example by opening the warning
                                    // popup here.
                                    emit("backtrack-confirm")
                                }
                            ), _uA(
                                _cE("text", _uM("class" to "confirm-text"), "回溯聊天")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ), 2), _uA(
                        _uA(
                            vShow,
                            __ins.isBacktrackOptionsShow
                        )
                    ))
                ), 64)
            }
        }
        /**
         * Normalizes `styles0` on first access and then caches the result for every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        /**
         * Attributes the parent passes that are not declared props fall through to the root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares all five events this component emits. Each validator is null, so payloads are
         * not checked.
         */
        var emits: Map<String, Any?> = _uM("update:showHsDia" to null, "update:showHsTip" to null, "close-backtrack-options" to null, "backtrack-confirm" to null, "confirm-backtrack" to null)
        var props = _nP(
            _uM("showHsDia" to _uM("type" to "Boolean", "required" to true), "showHsTip" to _uM("type" to "Boolean", "required" to true), "isBacktrackOptionsShow" to _uM("type" to "Boolean", "required" to true), "showBacktrackOptionsClass" to _uM("type" to "String", "required" to true))
        )
        /**
         * Lists only the three Boolean props; the String prop `showBacktrackOptionsClass` is left
         * out of this list.
         */
        var propsNeedCastKeys = _uA(
            "showHsDia",
            "showHsTip",
            "isBacktrackOptionsShow"
        )
        /**
         * Empty because `genComponentsPopupClass` is referenced directly in the render function
         * rather than registered by name.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The getter builds a new map on every call; `styles` above reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Rules are keyed by class name, then by ancestor selector, where "" means no
                // ancestor. For example, "confirm-text" is 36rpx bold inside ".backtrack-popup "
                // but 32rpx inside ".hs-popup ", so the same class looks different in the bar and
                // in the popups. The "@TRANSITION" entry repeats the bar's 0.2s ease-in-out
                // transform transition that the ".show" toggle relies on.
                return _uM("backtrack-popup" to _uM("" to _uM("position" to "fixed", "bottom" to 0, "left" to 0, "width" to "750rpx", "height" to "176rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "zIndex" to 99, "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "0.2s", "transitionTimingFunction" to "ease-in-out", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "borderTopWidth" to 2, "borderRightWidth" to 2, "borderBottomWidth" to 2, "borderLeftWidth" to 2, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ebedef", "borderRightColor" to "#ebedef", "borderBottomColor" to "#ebedef", "borderLeftColor" to "#ebedef"), ".show" to _uM("transform" to "translateY(0)")), "backtrack-row" to _uM(".backtrack-popup " to _uM("width" to "100%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "cancel-circle" to _uM(".backtrack-popup " to _uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#999999", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "20rpx")), "cancel-text" to _uM(".backtrack-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "confirm-pill" to _uM(".backtrack-popup " to _uM("height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundImage" to "linear-gradient(to bottom, #9F72EA, #8461FF)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "width" to "590rpx")), "confirm-text" to _uM(".backtrack-popup " to _uM("fontSize" to "36rpx", "color" to "#ffffff", "fontWeight" to "bold"), ".hs-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "hs-popup" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "alignItems" to "center", "paddingBottom" to "40rpx", "position" to "relative")), "close-btn-wrap" to _uM(".hs-popup " to _uM("position" to "absolute", "top" to "6rpx", "right" to 0, "width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end")), "close-icon" to _uM(".hs-popup .close-btn-wrap " to _uM("width" to "43rpx", "height" to "43rpx")), "hs-title" to _uM(".hs-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "marginTop" to "35rpx", "textAlign" to "center")), "hs-desc" to _uM(".hs-popup " to _uM("fontSize" to "30rpx", "color" to "#222036", "lineHeight" to "48rpx", "paddingTop" to 0, "paddingRight" to "54rpx", "paddingBottom" to 0, "paddingLeft" to "54rpx", "marginTop" to "25rpx")), "confirm-btn" to _uM(".hs-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "67rpx")), "@TRANSITION" to _uM("backtrack-popup" to _uM("property" to "transform", "duration" to "0.2s", "timingFunction" to "ease-in-out")))
            }
    }
}
