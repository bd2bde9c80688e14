/*
 * A centered popup that previews a pending photo, takes a required remark of at most 100
 * characters and offers a send button. The parent owns all state through the props showDia,
 * imageUrl and remark, and the component never writes them. Instead it emits update:showDia and
 * update:remark in the v-model style, and it emits send with no payload. Setup derives the theme
 * class, a trimmed remark and a send-disabled flag, then returns a render function. That function
 * wraps the content in cl-popup and rebuilds whenever those reactive values change.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.slice

/**
 * Props are read through the `$props` delegates, so each property reflects the parent's current
 * value rather than a local copy.
 */
open class GenComponentsMessagePendingPhotoPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Required, and bound to cl-popup's modelValue, so the popup is shown only while the parent
     * keeps this true.
     */
    open var showDia: Boolean by `$props`
    /**
     * Defaults to an empty string, and an empty value keeps sending disabled.
     */
    open var imageUrl: String by `$props`
    /**
     * Holds the untrimmed text the textarea displays, and the parent must pass back what
     * update:remark emits for typing to appear.
     */
    open var remark: String by `$props`
    companion object {
        var setup: (__props: GenComponentsMessagePendingPhotoPopup) -> Any? = fun(__props: GenComponentsMessagePendingPhotoPopup): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsMessagePendingPhotoPopup
            __ins.renderCache
            // Forwards to the instance emitter, and each event name used here is declared in the
            // emits map below.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The returned value holds a class string, and the render code compares it to
            // "theme-light" to add the light-only border and background classes.
            val __localThemeClass = useThemeRootClass()
            // Passes a class to cl-popup's inner part, such as "popup-inner-custom theme-light".
            // That rule makes the inner background transparent and forces paddingBottom to 0, so
            // only this component's own card is visible.
            val __postScanPopupPt = computed(fun(): UTSJSONObject {
                return _uO("inner" to _uO("className" to "popup-inner-custom " + __localThemeClass.value))
            }
            )
            // Trimming makes a whitespace-only remark count as empty, for example "   " gives
            // length 0.
            val remarkTrimmed = computed(fun(): String {
                return __props.remark.trim()
            }
            )
            // Both conditions must hold to enable sending, for example imageUrl "a.png" with
            // remark " hi " trims to "hi" of length 2, so this is false; an empty imageUrl makes
            // it true whatever the remark.
            val sendDisabled = computed(fun(): Boolean {
                return __props.imageUrl == "" || remarkTrimmed.value.length == 0
            }
            )
            // Only asks the parent to change visibility. Both the close button and cl-popup's own
            // model update, such as a mask tap with maskClosable true, route through here.
            val updateShowDia = fun(visible: Boolean){
                emit("update:showDia", visible)
            }
            // The textarea's maxlength already limits input, and this handler caps the emitted
            // value again, so the parent never receives more than 100 characters.
            val onRemarkInput = fun(event: UniInputEvent){
                var v = event.detail.value
                val maxLen = 100
                if (v.length > maxLen) {
                    // For example a 130-character value is cut to its first 100 characters before
                    // it is emitted.
                    v = v.slice(0, maxLen)
                }
                emit("update:remark", v)
            }
            // The disabled class only greys the button out and the tap still fires, so this guard
            // is what stops send from being emitted.
            val onSendTap = fun(){
                if (sendDisabled.value) {
                    return
                }
                // No data is attached, so the listener must read the image and remark from its own
                // state.
                emit("send")
            }
            return fun(): Any? {
                // Resolves the popup by tag name and passes the class to use for the lookup.
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                // The popup is centered at 703rpx with no header, no swipe-to-close, no safe-area
                // padding and a transparent background. Patch flag 8 with the list "modelValue"
                // and "pt" marks those two props as dynamic for diffing.
                return _cV(_component_cl_popup, _uM("modelValue" to __ctx.showDia, "onUpdate:modelValue" to updateShowDia, "direction" to "center", "size" to "703rpx", "swipeClose" to false, "showHeader" to false, "pt" to unref(__postScanPopupPt), "safeArea" to false, "backgroundColor" to "transparent", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(_uM<String, Any?>(), "popup-content-fa", unref(__localThemeClass)))), _uA(
                            _cE("view", _uM("class" to _nC(_uA(_uM<String, Any?>(), "pending-photo-popup", unref(__localThemeClass), "theme-popup", if (unref(__localThemeClass) == "theme-light") "pending-photo-popup-light" else ""))), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                                    // Closing emits false rather than hiding locally, so the popup
                                    // stays open unless the parent updates showDia.
                                    updateShowDia(false)
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA("onClick")),
                                _cE("text", _uM("class" to "popup-title"), "\u5f85\u53d1\u9001\u7167\u7247"),
                                _cE("view", _uM("class" to "photo-preview-wrap"), _uA(
                                    _cE("image", _uM("class" to "photo-preview", "src" to __ctx.imageUrl, "mode" to "aspectFill"), null, 8, _uA("src"))
                                )),
                                _cE("view", _uM("class" to "divider")),
                                _cE("view", _uM("class" to "remark-head"), _uA(
                                    _cE("text", _uM("class" to "remark-title"), "\u5907\u6ce8\u7167\u7247\u5185\u5bb9"),
                                    _cE("text", _uM("class" to "remark-required"), "\uff08*\u5fc5\u586b\u9879\uff09")
                                )),
                                _cE("view", _uM("class" to _nC(_uA(_uM<String, Any?>(), "textarea-card", if (unref(__localThemeClass) == "theme-light") "textarea-card-light" else ""))), _uA(
                                    _cE("textarea", _uM("value" to __ctx.remark, "onInput" to onRemarkInput, "class" to "remark-textarea", "maxlength" to "100", "auto-height" to false, "placeholder" to "\u8bf7\u7b80\u8981\u63cf\u8ff0\u7167\u7247\u5185\u5bb9...", "placeholder-class" to "remark-placeholder"), null, 40, _uA("value"))
                                ), 2),
                                _cE("view", _uM("class" to _nC(_uA("submit-btn", if (unref(sendDisabled)) "submit-btn-disabled" else "")), "onClick" to onSendTap), _uA(
                                    _cE("text", _uM("class" to "submit-btn-text"), "\u53d1\u9001\u7167\u7247")
                                ), 2)
                            ), 2)
                        ), 2)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "modelValue",
                    "pt"
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three events that setup emits, and the names must match the emit calls
         * exactly.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "update:remark" to null, "send" to null)
        /**
         * showDia has no default because it is required, while the other two props fall back to
         * empty strings.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "imageUrl" to _uM("type" to "String", "default" to ""), "remark" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia",
            "imageUrl",
            "remark"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style table is normalized once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The rules rely on theme CSS variables. The submit-btn-disabled rule drops the
                // brand gradient and sets a grey background, and the "-light" rules add a 2rpx
                // solid border in light theme.
                return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "popup-inner-custom" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "!paddingBottom" to 0)), "pending-photo-popup" to _pS(_uM("width" to "703rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundColor" to "var(--theme-bg-popup)", "paddingTop" to "34rpx", "paddingRight" to "34rpx", "paddingBottom" to "40rpx", "paddingLeft" to "34rpx", "boxSizing" to "border-box", "position" to "relative", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "pending-photo-popup-light" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ece8f6", "borderRightColor" to "#ece8f6", "borderBottomColor" to "#ece8f6", "borderLeftColor" to "#ece8f6")), "close-btn-wrap" to _pS(_uM("position" to "absolute", "top" to "18rpx", "right" to "18rpx", "width" to "52rpx", "height" to "52rpx", "justifyContent" to "center", "alignItems" to "center")), "close-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "popup-title" to _pS(_uM("fontSize" to "36rpx", "lineHeight" to "50rpx", "color" to "var(--theme-text-primary)")), "photo-preview-wrap" to _pS(_uM("width" to "290rpx", "height" to "350rpx", "marginTop" to "26rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "overflow" to "hidden")), "photo-preview" to _pS(_uM("width" to "290rpx", "height" to "350rpx")), "divider" to _pS(_uM("width" to "100%", "height" to "2rpx", "marginTop" to "24rpx", "backgroundColor" to "var(--theme-divider)")), "remark-head" to _pS(_uM("width" to "100%", "marginTop" to "22rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "remark-title" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "var(--theme-text-primary)")), "remark-required" to _pS(_uM("marginLeft" to "8rpx", "fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#ff8d8d")), "textarea-card" to _pS(_uM("width" to "100%", "marginTop" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "var(--theme-bg-page)", "paddingTop" to "22rpx", "paddingRight" to "24rpx", "paddingBottom" to "22rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box")), "textarea-card-light" to _pS(_uM("backgroundColor" to "#f7f7fb", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ece8f6", "borderRightColor" to "#ece8f6", "borderBottomColor" to "#ece8f6", "borderLeftColor" to "#ece8f6")), "remark-textarea" to _pS(_uM("width" to "100%", "height" to "170rpx", "fontSize" to "28rpx", "lineHeight" to "42rpx", "color" to "var(--theme-text-primary)")), "remark-placeholder" to _pS(_uM("color" to "var(--theme-text-muted)", "fontSize" to "28rpx")), "submit-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "marginTop" to "26rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "linear-gradient(to bottom, var(--theme-brand-gradient-start), var(--theme-brand-gradient-end))")), "submit-btn-disabled" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#bdbdbd")), "submit-btn-text" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "44rpx", "color" to "#ffffff", "fontWeight" to "bold")))
            }
    }
}
