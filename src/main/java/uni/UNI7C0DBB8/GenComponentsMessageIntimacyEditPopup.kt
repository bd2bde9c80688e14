/*
 * Shows a centred popup for editing an intimacy value and reports the user's choice to the parent
 * through events, keeping no copy of the value. The parent owns both props: showDia opens or
 * closes the dialog, and currentIntimacy is the value shown. Two watchers reload the editable text
 * from currentIntimacy whenever the popup becomes visible, or when the value changes while it is
 * open. The close icon emits update:showDia with false. The confirm button emits submit with the
 * trimmed text and 1. The cancel button emits submit with the current value and 0.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * Holds no state of its own beyond the input text in setup; it reads and writes both props through
 * the $props map.
 */
open class GenComponentsMessageIntimacyEditPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Read-only in practice: setup never assigns it and only asks the parent to change it by
     * emitting update:showDia.
     */
    open var showDia: Boolean
        get() {
            return this.`$props`["showDia"] as Boolean
        }
        set(value) {
            this.`$props`["showDia"] = value
        }

    /**
     * Parent-supplied value that the popup displays and uses to reset the input; the popup never
     * changes it.
     */
    open var currentIntimacy: Number
        get() {
            return this.`$props`["currentIntimacy"] as Number
        }
        set(value) {
            this.`$props`["currentIntimacy"] = value
        }

    companion object {
        /**
         * Runs once per instance, builds the reactive state, watchers and handlers, and returns
         * the render function that the closures share.
         */
        var setup: (GenComponentsMessageIntimacyEditPopup) -> Any? = fun(__props: GenComponentsMessageIntimacyEditPopup): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsMessageIntimacyEditPopup
            val _cache = __ins.renderCache
            // Forwards to the instance's emit, spreading the varargs so each listener receives
            // them as separate arguments.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            val themeRootClass = useThemeRootClass()
            // Holds the raw string being edited, as typed; it starts empty and is filled by the
            // watchers below.
            val inputValue = ref("")
            // Turns the number into a decimal string, for example 42 becomes "42"; this same
            // string is shown in the description, loaded into the input and sent on cancel.
            val confirmCurrentIntimacy = computed(fun(): String {
                return "" + __props.currentIntimacy.toString(10)
            }
            )
            // With immediate set, this also runs during setup, so a popup created already open
            // fills its input at once instead of showing an empty field.
            watch(fun(): Boolean {
                return __props.showDia
            }
            , fun(visible: Boolean){
                if (visible) {
                    inputValue.value = confirmCurrentIntimacy.value
                }
            }
            , WatchOptions(immediate = true))
            // Not immediate, so it fires only on later changes; while the popup is hidden it does
            // nothing, and the next opening picks up the latest value through the first watcher.
            watch(fun(): Number {
                return __props.currentIntimacy
            }
            , fun(){
                if (__props.showDia) {
                    inputValue.value = confirmCurrentIntimacy.value
                }
            }
            )
            // Supports v-model on showDia: the parent is expected to update its own flag when this
            // event arrives.
            val updateShowDia = fun(visible: Boolean){
                emit("update:showDia", visible)
            }
            val confirmEdit = fun(){
                // Only whitespace is removed, so " 57 " is sent as "57"; the value stays a string
                // and is not converted to a number here.
                val safeInput = inputValue.value.trim()
                // The trailing 1 marks the submit as coming from the confirm button, as opposed to
                // 0 from the cancel button.
                emit("submit", safeInput, 1)
            }
            val confirmCurrentValue = fun(){
                // Sends the unchanged current value as a string with 0; the popup does not close
                // itself here, so closing is left to the parent.
                emit("submit", confirmCurrentIntimacy.value, 0)
            }
            // The render function reads __ctx.showDia, inputValue and confirmCurrentIntimacy, so a
            // change to any of them re-renders the popup.
            return fun(): Any? {
                // Swipe-to-close is off and the header is hidden, so the only ways out are the
                // close icon and the events the parent handles; patch flag 8 marks modelValue as
                // the one dynamic prop.
                return createVNode(resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass), utsMapOf("modelValue" to __ctx.showDia, "onUpdate:modelValue" to updateShowDia, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to _uO("inner" to _uO("className" to "popup-inner-custom")), "safeArea" to false, "backgroundColor" to "transparent"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        createElementVNode("view", utsMapOf("class" to normalizeClass(_uA(
                            utsMapOf<String, Any?>(),
                            "popup-content-fa",
                            themeRootClass.value
                        ))), _uA(
                            createElementVNode("view", utsMapOf("class" to normalizeClass(_uA(
                                utsMapOf<String, Any?>(),
                                "intimacy-popup",
                                themeRootClass.value,
                                "theme-popup"
                            ))), _uA(
                                createElementVNode("view", utsMapOf(
                                    "class" to "close-btn-wrap",
                                    "onClick" to fun(){
                                        // Closing only emits the request; showDia itself changes
                                        // only when the parent passes a new prop.
                                        updateShowDia(false)
                                    }
                                    ), _uA(
                                    createElementVNode("image", utsMapOf("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                createElementVNode("text", utsMapOf("class" to "popup-title"), "修改亲密度"),
                                createElementVNode("view", utsMapOf("class" to "popup-spacer"), _uA(
                                    createElementVNode("text", utsMapOf("class" to "popup-desc"), "当前亲密度值：" + toDisplayString(confirmCurrentIntimacy.value), 1),
                                    createElementVNode("view", utsMapOf("class" to "input-wrap"), _uA(
                                        createElementVNode("input", utsMapOf(
                                            "class" to "intimacy-input",
                                            "modelValue" to inputValue.value,
                                            "onInput" to fun(e: UniInputEvent){
                                                // Keeps inputValue in step with every keystroke;
                                                // patch flag 40 together with the listed keys marks
                                                // modelValue and onInput as dynamic on this input.
                                                inputValue.value = e.detail.value
                                            }
                                            ,
                                            "type" to "digit",
                                            "placeholder" to "请输入亲密度",
                                            "placeholder-class" to "intimacy-placeholder"
                                        ), null, 40, _uA(
                                            "modelValue",
                                            "onInput"
                                        ))
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "popup-tip"), "提示：亲密度修改后会固定到当前修改值，如需恢复请点击取消修改。修改范围：1-100")
                                )),
                                createElementVNode("view", utsMapOf("class" to "btn-row"), _uA(
                                    createElementVNode("view", utsMapOf("class" to "cancel-btn", "onClick" to confirmCurrentValue), _uA(
                                        createElementVNode("text", utsMapOf("class" to "cancel-text"), "取消修改")
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "confirm-btn", "onClick" to confirmEdit), _uA(
                                        createElementVNode("text", utsMapOf("class" to "confirm-text"), "修改")
                                    ))
                                ))
                            ), 2)
                        ), 2)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "modelValue"
                ))
            }
            ;
        }
        ;
        /**
         * Built lazily, once, by normalising styles0; styles0 is a getter that builds a new map
         * each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Colours come from theme CSS variables such as --theme-bg-popup, so the look
                // follows the root class from useThemeRootClass; only confirm-text uses a fixed
                // white.
                return utsMapOf("popup-content-fa" to _pS(utsMapOf("backgroundImage" to "none", "backgroundColor" to "var(--theme-bg-popup)", "width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "popup-inner-custom" to _pS(utsMapOf("backgroundColor" to "var(--theme-bg-popup)", "!paddingBottom" to 0)), "intimacy-popup" to _pS(utsMapOf("width" to "100%", "backgroundColor" to "var(--theme-bg-popup)", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to "40rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "close-btn-wrap" to _pS(utsMapOf("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _pS(utsMapOf("width" to "43rpx", "height" to "43rpx")), "popup-title" to _pS(utsMapOf("fontSize" to "36rpx", "color" to "var(--theme-text-primary)", "fontWeight" to "bold", "marginTop" to "-32rpx")), "popup-spacer" to _pS(utsMapOf("width" to "100%", "marginTop" to "30rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "boxSizing" to "border-box")), "popup-desc" to _pS(utsMapOf("fontSize" to "30rpx", "color" to "var(--theme-text-primary)", "textAlign" to "center", "alignSelf" to "center")), "input-wrap" to _pS(utsMapOf("width" to "100%", "height" to "90rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "var(--theme-bg-item)", "marginTop" to "28rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "boxSizing" to "border-box", "justifyContent" to "center")), "popup-tip" to _pS(utsMapOf("fontSize" to "24rpx", "color" to "var(--theme-text-muted)", "lineHeight" to "36rpx", "marginTop" to "20rpx")), "intimacy-input" to _pS(utsMapOf("width" to "100%", "height" to "90rpx", "color" to "var(--theme-text-primary)", "fontSize" to "30rpx")), "intimacy-placeholder" to _pS(utsMapOf("color" to "var(--theme-text-muted)", "fontSize" to "30rpx")), "btn-row" to _pS(utsMapOf("width" to "100%", "marginTop" to "40rpx", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx", "boxSizing" to "border-box", "flexDirection" to "row", "justifyContent" to "space-between")), "cancel-btn" to _pS(utsMapOf("width" to "300rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "var(--theme-bg-card-soft)", "justifyContent" to "center", "alignItems" to "center")), "confirm-btn" to _pS(utsMapOf("width" to "300rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "linear-gradient(to bottom, var(--theme-brand-gradient-start), var(--theme-brand-gradient-end))", "justifyContent" to "center", "alignItems" to "center")), "cancel-text" to _pS(utsMapOf("fontSize" to "30rpx", "color" to "var(--theme-text-primary)")), "confirm-text" to _pS(utsMapOf("fontSize" to "30rpx", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Declares the only two events this component emits; the submit payload is the value
         * string followed by the 1 or 0 source flag.
         */
        var emits: Map<String, Any?> = utsMapOf("update:showDia" to null, "submit" to null)
        /**
         * Both props are required; showDia is typed Boolean and currentIntimacy Number, matching
         * the casts in the property getters.
         */
        var props = _nP(utsMapOf("showDia" to utsMapOf("type" to "Boolean", "required" to true), "currentIntimacy" to utsMapOf("type" to "Number", "required" to true)))
        /**
         * Only showDia is listed, because Vue casts Boolean props, for example an absent value to
         * false.
         */
        var propsNeedCastKeys = _uA(
            "showDia"
        )
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
