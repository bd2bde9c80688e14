/*
 * Defines a centered popup where the user types a meeting location and confirms it, as a Vue
 * component whose visibility belongs to the parent through the required `showDia` prop. `setup`
 * runs once per instance. It creates the `locationInput` text state and two handlers, then returns
 * a render function that wraps a `cl-popup` around a close button, a text input and a confirm
 * button. Every visibility change the popup reports, or the close button makes, goes through
 * `updateShowDia`, which resets the text before emitting `update:showDia`. The confirm button only
 * emits `confirm` with the trimmed text; hiding the popup afterwards is up to the parent.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each mounted instance gets its own `setup` closure, so the typed text is never shared between
 * two popups on a page.
 */
open class GenComponentsMessageMeetLocationPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Read-only view of the `showDia` prop; the component never assigns it and asks for changes
     * only by emitting `update:showDia`.
     */
    open var showDia: Boolean by `$props`;
    companion object {
        /**
         * Must run inside component setup, because `getCurrentInstance()!!` throws when no
         * instance is active.
         */
        var setup: (__props: GenComponentsMessageMeetLocationPopup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsMessageMeetLocationPopup;
            val _cache = __ins.renderCache;
            // Thin wrapper so handlers can emit without touching `__ins` directly; arguments are
            // spread through unchanged.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread);
            }
            // Holds the raw, untrimmed input text. It persists across re-renders and popup
            // reopenings, and is cleared only when `updateShowDia(false)` runs.
            val locationInput = ref("");
            // Clears the input when the popup is closed, then syncs the visibility to the parent
            val updateShowDia = fun(value: Boolean){
                if (!value) {
                    locationInput.value = "";
                }
                emit("update:showDia", value);
            };
            // Trims before checking, so "  park  " emits "park", while "" or all spaces shows a
            // toast and emits nothing. It does not close the popup or clear the text itself.
            val confirmMeet = fun(){
                val trimmed = locationInput.value.trim();
                if (trimmed == "") {
                    uni_showToast(ShowToastOptions(title = "请输入约会地点", icon = "none"));
                    return;
                }
                emit("confirm", trimmed);
            };
            // Re-runs whenever `showDia` or `locationInput` changes; the popup component is
            // resolved by name on each render.
            return fun(): Any? {
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass);
                // The popup's own close requests go to `updateShowDia`, so they clear the text
                // just as the close button does. With `swipeClose` false, swiping cannot hide it.
                // A parent that sets `showDia` to false directly skips this path, and the old text
                // stays.
                return _cV(_component_cl_popup, _uM("modelValue" to _ctx.showDia, "onUpdate:modelValue" to updateShowDia, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to object : UTSJSONObject() {
                    var inner = object : UTSJSONObject() {
                        var className = "popup-inner-custom"
                    }
                }, "safeArea" to false, "backgroundColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "popup-content-fa"), _uA(
                            _cE("view", _uM("class" to "memory-popup meet-popup"), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                                    // Same path as the popup's own close, so the text is cleared
                                    // before the parent is told to hide it.
                                    updateShowDia(false);
                                }), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "见面地点设置"),
                                _cE("view", _uM("class" to "meet-input-wrap"), _uA(
                                    _cE("input", _uM("class" to "meet-input", "modelValue" to unref(locationInput), "onInput" to fun(e: UniInputEvent){
                                        // Controlled input: each keystroke writes back into
                                        // `locationInput`, and the next render feeds it in again
                                        // as `modelValue`.
                                        trySetRefValue(locationInput, e.detail.value);
                                    }, "adjust-position" to false, "type" to "text", "placeholder" to "请输入约会地点"), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "confirm-btn", "onClick" to confirmMeet), _uA(
                                    _cE("text", _uM("class" to "confirm-text"), "确认")
                                ))
                            ))
                        ))
                    );
                }), "_" to 1), 8, _uA(
                    "modelValue"
                ));
            };
        };
        /**
         * Normalised once per class on first access and shared by every instance; built from the
         * single `styles0` sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        };
        /**
         * Keys are class names. Under `memory-popup`, the "" entry is the base rule, and
         * ".meet-popup" applies the 425rpx height only when both classes are present, as the
         * template sets them.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "popup-content-fa" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")),
                    "popup-inner-custom" to _pS(_uM("backgroundColor" to "#ffffff", "!paddingBottom" to 0)),
                    "memory-popup" to _uM("" to _uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"), ".meet-popup" to _uM("height" to "425rpx", "paddingBottom" to "50rpx")),
                    "close-btn-wrap" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")),
                    "close-icon" to _pS(_uM("width" to "43rpx", "height" to "43rpx")),
                    "popup-title" to _pS(_uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "marginTop" to "-32rpx", "letterSpacing" to "2rpx", "lineHeight" to "48rpx")),
                    "meet-input-wrap" to _pS(_uM("width" to "541rpx", "height" to "104rpx", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "backgroundColor" to "#f2f2f2", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "justifyContent" to "center", "marginTop" to "40rpx")),
                    "meet-input" to _pS(_uM("width" to "100%", "height" to "48rpx", "fontSize" to "30rpx", "color" to "#4a4a4a", "lineHeight" to "48rpx", "letterSpacing" to "2rpx")),
                    "confirm-btn" to _uM(".memory-popup.meet-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "48rpx")),
                    "confirm-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#ffffff"))
                );
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Both events the setup emits: `update:showDia` with a Boolean, and `confirm` with the
         * non-empty trimmed location.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null);
        /**
         * `showDia` is required, so every parent must pass it; the popup is driven by it alone.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true)));
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
