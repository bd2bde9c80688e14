/*
 * Renders a centered modal for adding a custom sticker, with a close button, a preview of the
 * image at imageUrl, a required remark textarea and a confirm button. The component keeps no local
 * state. Visibility and remark text come in as props, and each change goes back out as an
 * update:showDia or update:remark event, so the parent must write the value back. The trimmed
 * remark, the disabled flag and the theme classes are computed from the props and the theme class,
 * and the render function reads them. Confirming emits send with no payload, and only when the
 * disabled check passes.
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
 * Component class whose three props are read through the `$props` delegate; all its behaviour is
 * set up in the companion's setup function.
 */
open class GenComponentsMessageCustomStickerPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Controls whether the popup is shown. It is required and is bound to the popup's modelValue,
     * so a close from inside only requests a change through update:showDia.
     */
    open var showDia: Boolean by `$props`
    /**
     * Image shown in the preview. The default empty string keeps the confirm button disabled.
     */
    open var imageUrl: String by `$props`
    /**
     * Current remark text, which the parent holds. The textarea displays it and sends edits back
     * instead of storing them here.
     */
    open var remark: String by `$props`
    companion object {
        /**
         * Runs once per instance. It builds the computed values and handlers, then returns the
         * render function that closes over them.
         */
        var setup: (__props: GenComponentsMessageCustomStickerPopup) -> Any? = fun(__props: GenComponentsMessageCustomStickerPopup): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsMessageCustomStickerPopup;
            val __renderCache = __ins.renderCache;
            // Forwards an event and its arguments to the parent through the current instance.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Theme class used both in the popup's pt and in several class lists. Comparing it to
            // "theme-light" selects the extra light-theme classes.
            val themeRootClass = useThemeRootClass()
            // Gives the popup's inner part the transparent popup-inner-custom style plus the
            // current theme class, and recomputes when the theme class changes.
            val modalInnerPt = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("inner" to _uO("className" to "popup-inner-custom " + themeRootClass.value))
            }
            )
            // Remark with surrounding whitespace removed, used only for validation. The text the
            // parent holds stays untrimmed.
            val normalizedRemark = computed<String>(fun(): String {
                return __props.remark.trim().toString()
            }
            )
            // True when there is no image or the trimmed remark is empty, so a remark of only
            // spaces counts as missing. For example, "  hi " trims to "hi" with length 2, so with
            // an image set the button is enabled.
            val sendDisabled = computed<Boolean>(fun(): Boolean {
                return __props.imageUrl == "" || normalizedRemark.value.length == 0
            }
            )
            // Single path for visibility requests. Both the popup's own close requests (a mask
            // tap) and the close button use it.
            val updateVisible = fun(next: Boolean){
                emit("update:showDia", next)
            }
            // Handles textarea input by emitting the new value rather than assigning it. The
            // textarea then shows whatever remark the parent passes back.
            val onRemarkInput = fun(e: UniInputEvent){
                val rawValue = e.detail.value
                // Keep the remark within the textarea's 100-character limit
                emit("update:remark", if (rawValue.length > 100) {
                    // A 120-character paste is cut to its first 100 characters before it reaches
                    // the parent.
                    rawValue.slice(0, 100)
                } else {
                    rawValue
                })
            }
            // The button is only styled as disabled and keeps its click handler, so this check is
            // what actually blocks a send with a missing image or remark.
            val handleSend = fun(){
                if (sendDisabled.value) {
                    return
                }
                emit("send")
            }
            // Render function: a cl-popup whose default slot holds the whole card. It reads the
            // props through _ctx and the computed values through unref on each render.
            return fun(): Any? {
                // The popup is centered and 703rpx wide. Header, swipe close and safe area are off
                // and the background is transparent, because the card supplies its own background.
                // A tap on the mask may close the popup through updateVisible.
                return _cV(resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass), _uM("modelValue" to _ctx.showDia, "onUpdate:modelValue" to updateVisible, "direction" to "center", "size" to "703rpx", "swipeClose" to false, "showHeader" to false, "pt" to unref(modalInnerPt), "safeArea" to false, "backgroundColor" to "transparent", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            _uM<String, Any?>(),
                            "popup-content-fa",
                            unref(themeRootClass)
                        ))), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                _uM<String, Any?>(),
                                "custom-sticker-popup",
                                unref(themeRootClass),
                                "theme-popup",
                                if (unref(themeRootClass) == "theme-light") {
                                    "custom-sticker-popup-light"
                                } else {
                                    ""
                                }
                            ))), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                                    // The close button asks the parent to set showDia to false,
                                    // using the same event the popup uses for its own close
                                    // requests.
                                    updateVisible(false)
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "添加表情"),
                                _cE("view", _uM("class" to "photo-preview-wrap"), _uA(
                                    _cE("image", _uM("class" to "photo-preview", "src" to _ctx.imageUrl, "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    ))
                                )),
                                _cE("view", _uM("class" to "divider")),
                                _cE("view", _uM("class" to "remark-head"), _uA(
                                    _cE("text", _uM("class" to "remark-title"), "备注表情内容"),
                                    _cE("text", _uM("class" to "remark-required"), "（*必填项）")
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    _uM<String, Any?>(),
                                    "textarea-card",
                                    if (unref(themeRootClass) == "theme-light") {
                                        "textarea-card-light"
                                    } else {
                                        ""
                                    }
                                ))), _uA(
                                    _cE("textarea", _uM("value" to _ctx.remark, "onInput" to onRemarkInput, "class" to "remark-textarea", "maxlength" to "100", "auto-height" to false, "placeholder" to "请简要描述表情内容...", "placeholder-class" to "remark-placeholder"), null, 40, _uA(
                                        "value"
                                    ))
                                ), 2),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "submit-btn",
                                    if (unref(sendDisabled)) {
                                        "submit-btn-disabled"
                                    } else {
                                        ""
                                    }
                                )), "onClick" to handleSend), _uA(
                                    _cE("text", _uM("class" to "submit-btn-text"), "确认添加")
                                ), 2)
                            ), 2)
                        ), 2)
                    )
                }), "_" to 1), 8, _uA(
                    "modelValue",
                    "pt"
                ))
            }
        }
        ;
        /**
         * Merged style table, built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        /**
         * Maps each class name used in the template to its style. The getter builds a new map
         * every time it is read, and the lazy styles avoids repeating that. Light-theme variants
         * add borders and fixed colours; the other colours come from theme variables.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("popup-content-fa" to _pS(_uM("width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")), "popup-inner-custom" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0)", "!paddingBottom" to 0)), "custom-sticker-popup" to _pS(_uM("width" to "703rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundColor" to "var(--theme-bg-popup)", "paddingTop" to "34rpx", "paddingRight" to "34rpx", "paddingBottom" to "40rpx", "paddingLeft" to "34rpx", "boxSizing" to "border-box", "position" to "relative", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "custom-sticker-popup-light" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ece8f6", "borderRightColor" to "#ece8f6", "borderBottomColor" to "#ece8f6", "borderLeftColor" to "#ece8f6")), "close-btn-wrap" to _pS(_uM("position" to "absolute", "top" to "18rpx", "right" to "18rpx", "width" to "52rpx", "height" to "52rpx", "justifyContent" to "center", "alignItems" to "center")), "close-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "popup-title" to _pS(_uM("fontSize" to "36rpx", "lineHeight" to "50rpx", "color" to "var(--theme-text-primary)")), "photo-preview-wrap" to _pS(_uM("width" to "290rpx", "height" to "350rpx", "marginTop" to "26rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "overflow" to "hidden")), "photo-preview" to _pS(_uM("width" to "290rpx", "height" to "350rpx")), "divider" to _pS(_uM("width" to "100%", "height" to "2rpx", "marginTop" to "24rpx", "backgroundColor" to "var(--theme-divider)")), "remark-head" to _pS(_uM("width" to "100%", "marginTop" to "22rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "remark-title" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "var(--theme-text-primary)")), "remark-required" to _pS(_uM("marginLeft" to "8rpx", "fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#ff8d8d")), "textarea-card" to _pS(_uM("width" to "100%", "marginTop" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "var(--theme-bg-page)", "paddingTop" to "22rpx", "paddingRight" to "24rpx", "paddingBottom" to "22rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box")), "textarea-card-light" to _pS(_uM("backgroundColor" to "#f7f7fb", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ece8f6", "borderRightColor" to "#ece8f6", "borderBottomColor" to "#ece8f6", "borderLeftColor" to "#ece8f6")), "remark-textarea" to _pS(_uM("width" to "100%", "height" to "170rpx", "fontSize" to "28rpx", "lineHeight" to "42rpx", "color" to "var(--theme-text-primary)")), "remark-placeholder" to _pS(_uM("color" to "var(--theme-text-muted)", "fontSize" to "28rpx")), "submit-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "marginTop" to "26rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "linear-gradient(to bottom, var(--theme-brand-gradient-start), var(--theme-brand-gradient-end))")), "submit-btn-disabled" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#bdbdbd")), "submit-btn-text" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "44rpx", "color" to "#ffffff", "fontWeight" to "bold")));
            }
        /**
         * Lets attributes that are not declared as props fall through to the root element, here
         * the popup.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * Declares the three events the component emits. The first two use the update:<prop>
         * naming for two-way binding of showDia and remark.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "update:remark" to null, "send" to null)
        /**
         * Only showDia is required. imageUrl and remark default to empty strings, and either one
         * left empty keeps the confirm button disabled.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "imageUrl" to _uM("type" to "String", "default" to ""), "remark" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia",
            "imageUrl",
            "remark"
        )
        /**
         * No components are registered locally; cl-popup is resolved inside the render function
         * instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
