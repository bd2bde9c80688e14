/*
 * Renders a centered popup where the user picks a voice preset from a list, previews its sample
 * audio, and confirms the choice back to the parent. The parent drives it through the showDia and
 * selectedVoiceId props and listens for the update:showDia and confirm events. On mount the
 * component copies the incoming id into a local selectedId and fetches presets from the server;
 * the fetched entries replace the built-in list, with the default voice kept at index 0. Tapping
 * the preview button creates one InnerAudioContext at a time, held in audioContext, and its
 * callbacks keep the status text and button label in step. Closing or unmounting always destroys
 * that player.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

open class GenComponentsMessageVoicePresetPopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    /**
     * Bound through the props declared at the bottom of the companion object; the lifecycle hooks
     * watch for changes to it through lastShowDia.
     */
    open var showDia: Boolean by `$props`
    /**
     * Holds the voice id the parent currently has stored. Every read compares it with
     * numberEquals, because it is a Number that may hold an integer or a floating value.
     */
    open var selectedVoiceId: Number by `$props`
    companion object {
        /**
         * Builds all reactive state and handlers as local closures, then returns the render
         * function. Every handler reads and writes the same refs captured here.
         */
        var setup = fun(__props: GenComponentsMessageVoicePresetPopup): Any {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenComponentsMessageVoicePresetPopup;
            val __renderCache = __ins.renderCache;
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args);
            }
            // Builds the id-0 entry that every list starts with. Preview is disabled for id 0, so
            // this entry can be selected but never played.
            fun defaultVoice(): VoicePresetItem {
                return VoicePresetItem(0, "默认音色", "", "", "", "", 0, 0, 0);
            }
            // A reactive theme class name. The template compares it with "theme-light" to add the
            // light-variant classes.
            val themeClass = useThemeRootClass();
            // Passed to cl-popup through its pt prop, so the popup's inner container gets the
            // theme class and the popup-inner-custom style.
            val popupInnerClass = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return _uO("inner" to _uO("className" to "popup-inner-custom " + themeClass.value));
            }
            );
            // Shown until loadVoices succeeds. These entries have empty urls, since the fourth
            // argument is the url (the order is confirmed by the constructor call in loadVoices),
            // so preview stays disabled for all of them.
            val voices = ref<UTSArray<VoicePresetItem>>(_uA<VoicePresetItem>(
                defaultVoice(),
                VoicePresetItem(1, "元气少女", "推荐", "", "", "", 0, 0, 0),
                VoicePresetItem(2, "温柔姐姐", "细腻", "", "", "", 0, 0, 0),
                VoicePresetItem(3, "清冷御姐", "高级感", "", "", "", 0, 0, 0),
                VoicePresetItem(4, "治愈少年", "自然", "", "", "", 0, 0, 0)
            ));
            // Starts at 1, but syncSelection in onMounted overwrites it from the prop before any
            // user action.
            val selectedId = ref<Number>(1);
            // Takes one of "idle", "playing", "done" or "error"; previewLabel, previewStatusText
            // and togglePreview branch on these four strings.
            val status = ref("idle");
            val loading = ref(false);
            // At most one player exists at a time. playPreview calls stopPreview before it creates
            // a new one.
            val audioContext = ref<InnerAudioContext?>(null);
            val playingSrc = ref("");
            val errorMessage = ref("");
            // Remembers the showDia value seen last, so onUpdated can tell an open or close
            // transition apart from any other re-render.
            val lastShowDia = ref(false);
            // Null when no voice in the current list has an id equal to selectedId, for example
            // right after the list is replaced by a fetch.
            val selectedVoice = computed<VoicePresetItem?>(fun(): VoicePresetItem? {
                return voices.value.find(fun(item): Boolean {
                    return numberEquals(item.id, selectedId.value);
                }
                );
            }
            );
            // Preview is disabled when nothing is selected, when the default voice is selected, or
            // when the url is blank after trimming. For example, id 2 from the built-in list has
            // url "", so the button is disabled until fetched data gives it a url.
            val previewDisabled = computed<Boolean>(fun(): Boolean {
                val voice = selectedVoice.value;
                if (voice == null) {
                    return true;
                }
                if (numberEquals(voice.id, 0)) {
                    return true;
                }
                if (voice.url.trim().isEmpty() == true) {
                    return true;
                }
                return false;
            }
            );
            // A disabled button always shows the plain preview label, whatever the status.
            // Otherwise "playing" offers stop, "done" offers replay, and "idle" or "error" fall
            // through to the plain label.
            val previewLabel = computed<String>(fun(): String {
                if (previewDisabled.value == true) {
                    return "试听";
                }
                if (status.value == "playing") {
                    return "停止试听";
                }
                if (status.value == "done") {
                    return "重新试听";
                }
                return "试听";
            }
            );
            // The checks run in a fixed order: missing voice, default voice and missing audio come
            // before any playback status. So a voice without a url shows the no-audio text even
            // while status is "error". An error with an empty errorMessage falls back to a generic
            // failure text.
            val previewStatusText = computed<String>(fun(): String {
                val voice = selectedVoice.value;
                if (voice == null) {
                    return "请先选择一个音色";
                }
                if (numberEquals(voice.id, 0)) {
                    return "默认音色不支持试听，请选择其他音色";
                }
                if (voice.url.trim().isEmpty() == true) {
                    return "当前音色暂无试听音频";
                }
                if (status.value == "playing") {
                    return "正在播放“" + voice.name + "”的试听语音";
                }
                if (status.value == "done") {
                    return "已完成“" + voice.name + "”的试听";
                }
                if (status.value == "error") {
                    if (errorMessage.value != "") {
                        return errorMessage.value;
                    }
                    return "试听失败，请稍后重试";
                }
                return "当前选中音色：" + voice.name + "，点击试听可直接播放";
            }
            );
            // Clears the ref before calling destroy. Any callback that calls stopPreview again
            // then finds null and does not destroy the same player a second time. Status is left
            // alone so that each caller can set it.
            fun stopPreview() {
                val ctx = audioContext.value;
                if (ctx != null) {
                    audioContext.value = null;
                    ctx.destroy();
                }
                playingSrc.value = "";
            }
            // Used when the selection changes or the popup closes, so that no sound or stale error
            // text carries over.
            fun resetPreview() {
                stopPreview();
                status.value = "idle";
                errorMessage.value = "";
            }
            // Copies the prop id into selectedId only when that id exists in the current list;
            // otherwise it falls back to 0. For example, with ids 0–4 and a prop of 7, findIndex
            // returns -1 and the default voice becomes selected.
            fun syncSelection() {
                if (numberEquals(voices.value.length, 0)) {
                    // An empty list also resolves to 0. This cannot happen after a fetch, because
                    // the default voice is always prepended.
                    selectedId.value = 0;
                    return;
                }
                val selected = voices.value.findIndex(fun(item): Boolean {
                    return numberEquals(item.id, __props.selectedVoiceId);
                }
                );
                if (selected == -1) {
                    selectedId.value = 0;
                    return;
                }
                selectedId.value = __props.selectedVoiceId;
            }
            // Stops any preview of the previously selected voice, so the status text describes the
            // new selection.
            fun selectVoice(id: Number) {
                selectedId.value = id;
                resetPreview();
            }
            // The loading flag keeps overlapping requests from being sent. It is cleared in both
            // callbacks, so a failed request does not block later calls.
            fun loadVoices() {
                if (loading.value == true) {
                    return;
                }
                loading.value = true;
                get("app/role/getVoicePresets", _uO(), fun(res){
                    loading.value = false;
                    // Only a response whose code equals 200 replaces the list; any other code
                    // leaves the current voices as they are.
                    if (numberEquals(res["code"], 200)) {
                        // Round-trips the untyped data through JSON so it parses into typed
                        // VoicePresetApiItem objects.
                        val data = JSON.parse<UTSArray<VoicePresetApiItem>>(JSON.stringify(res["data"])!!);
                        val apiVoices = data!! as UTSArray<VoicePresetApiItem>;
                        val newVoices = _uA(
                            defaultVoice()
                        );
                        apiVoices.forEach(fun(item){
                            // Null url and instructions become empty strings, so the trim checks
                            // elsewhere never see null. Tags are always empty for fetched voices,
                            // so the template shows no tag badge for them.
                            newVoices.push(VoicePresetItem(item.id, item.name, "", item.url ?: "", item.instructions ?: "", item.voiceType, item.pitch, item.speed, item.volume));
                        }
                        );
                        voices.value = newVoices;
                        // Re-resolves the prop id against the new list. An id that was missing
                        // from the built-in list may exist now, and the reverse is also possible.
                        syncSelection();
                    }
                }
                , fun(err){
                    console.log(err);
                    loading.value = false;
                }
                );
            }
            // Always tears down the previous player first. It registers the ended, stop and error
            // callbacks before calling play, then marks the status as playing.
            fun playPreview(src: String) {
                stopPreview();
                audioContext.value = createInnerAudioContext();
                val ctx = audioContext.value;
                if (ctx == null) {
                    status.value = "error";
                    errorMessage.value = "创建试听播放器失败";
                    return;
                }
                playingSrc.value = src;
                ctx.src = src;
                // When playback finishes naturally, the player is destroyed and the status becomes
                // "done", which switches the label to replay.
                ctx.onEnded(fun(_){
                    stopPreview();
                    status.value = "done";
                }
                );
                // Clears the refs without calling destroy. Only a "playing" status is promoted to
                // "done", so an "error" set elsewhere is kept.
                ctx.onStop(fun(_){
                    playingSrc.value = "";
                    audioContext.value = null;
                    if (status.value == "playing") {
                        status.value = "done";
                    }
                }
                );
                // Any playback error destroys the player and shows a fixed failure message through
                // the "error" branch of previewStatusText.
                ctx.onError(fun(err){
                    console.log(err);
                    stopPreview();
                    status.value = "error";
                    errorMessage.value = "试听播放失败";
                }
                );
                ctx.play();
                status.value = "playing";
            }
            // While playing, the same button acts as stop and marks the preview "done". Otherwise
            // it plays only when preview is allowed and the selected voice has a non-blank url.
            fun togglePreview() {
                if (status.value == "playing") {
                    stopPreview();
                    status.value = "done";
                    return;
                }
                if (previewDisabled.value == true) {
                    return;
                }
                val voice = selectedVoice.value;
                if (voice == null) {
                    return;
                }
                if (voice.url.trim().isEmpty() == true) {
                    status.value = "error";
                    errorMessage.value = "当前音色暂无试听音频";
                    return;
                }
                // Clears the previous error before playing, so an older failure message is not
                // shown if the status later returns to "error" with no new message.
                errorMessage.value = "";
                playPreview(voice.url);
            }
            // Acts as the v-model update handler for the popup. Closing resets the preview before
            // the parent is told, so audio stops even if the parent ignores the event.
            fun onUpdateShowDia(value: Boolean) {
                if (value == false) {
                    resetPreview();
                }
                emit("update:showDia", value);
            }
            // Emits the local selection first, then closes. So the parent receives confirm before
            // update:showDia(false).
            fun confirm() {
                emit("confirm", selectedId.value);
                onUpdateShowDia(false);
            }
            // Releases the audio player when the component is torn down, so playback does not
            // continue after the popup is gone.
            onUnmounted(fun(){
                stopPreview();
            }
            );
            onMounted(fun(){
                // Seeds lastShowDia with the initial value, so the first onUpdated does not treat
                // it as a transition.
                lastShowDia.value = __props.showDia;
                syncSelection();
                loadVoices();
            }
            );
            // Runs after every re-render. Whenever the prop id and selectedId differ,
            // syncSelection copies the prop value back, or 0 if that id is not in the list.
            onUpdated(fun(){
                if (!numberEquals(__props.selectedVoiceId, selectedId.value)) {
                    syncSelection();
                }
                if (__props.showDia == lastShowDia.value) {
                    return;
                }
                lastShowDia.value = __props.showDia;
                // Closing resets the preview. Opening runs syncSelection again, so the list starts
                // from the parent's stored id.
                if (__props.showDia == false) {
                    resetPreview();
                    return;
                }
                syncSelection();
            }
            );
            // Draws the popup: a close button, a title, the scrollable voice list, a preview card
            // and the two footer buttons. Every value is read through unref, so the view
            // re-renders when any of these refs changes.
            return fun(): Any? {
                val _component_cl_popup = resolveEasyComponent("cl-popup", genUniModulesCoolUnixComponentsClPopupClPopupClass);
                // The popup is centered, cannot be closed by swiping, and closes on a mask tap.
                // Every close path goes through onUpdateShowDia, so it stops the preview.
                return _cV(_component_cl_popup, _uM("modelValue" to _ctx.showDia, "onUpdate:modelValue" to ::onUpdateShowDia, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to unref(popupInnerClass), "safeArea" to false, "backgroundColor" to "transparent", "maskClosable" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA<Any>(
                        _cE("view", _uM("class" to _nC(_uA(_uM<String, Any?>(), "popup-content-fa", unref(themeClass)))), _uA(
                            _cE("view", _uM("class" to _nC(_uA(_uM<String, Any?>(), "voice-preset-popup", unref(themeClass), "theme-popup", if (unref(themeClass) == "theme-light") {
                                "voice-preset-popup-light"
                            } else {
                                ""
                            }))), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                                    // The close icon follows the same path as a mask tap: it
                                    // resets the preview and emits update:showDia(false).
                                    onUpdateShowDia(false);
                                }
                                ), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "音色选择"),
                                _cE("scroll-view", _uM("class" to "voice-list", "scroll-y" to "true", "show-scrollbar" to "false"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(voices), fun(item, __key, __index, _cached): Any {
                                        // Each row is keyed by item.id. When selectedId equals
                                        // item.id the row gets the active class, and the light
                                        // theme adds its own plain and active variants on top.
                                        return _cE("view", _uM("key" to item.id, "class" to _nC(_uA("voice-item", _uA(_uM<String, Any?>(), if (numberEquals(unref(selectedId), item.id)) {
                                            "voice-item-active"
                                        } else {
                                            ""
                                        }, if (unref(themeClass) == "theme-light") {
                                            "voice-item-light"
                                        } else {
                                            ""
                                        }, if (numberEquals(unref(selectedId), item.id) && unref(themeClass) == "theme-light") {
                                            "voice-item-active-light"
                                        } else {
                                            ""
                                        }))), "onClick" to fun(){
                                            // Tapping a row only changes the local selection. The
                                            // parent learns of it only through confirm.
                                            selectVoice(item.id);
                                        }
                                        ), _uA(
                                            _cE("view", _uM("class" to "voice-item-main"), _uA(
                                                _cE("text", _uM("class" to _nC(_uA("voice-name", if (numberEquals(unref(selectedId), item.id)) {
                                                    "voice-name-active"
                                                } else {
                                                    ""
                                                }))), _tD(item.name), 3),
                                                if (item.tag != "") {
                                                    // The tag badge appears only when the tag is
                                                    // non-empty. In practice that means only the
                                                    // built-in entries that carry a tag.
                                                    _cE("text", _uM("key" to 0, "class" to "voice-tag"), _tD(item.tag), 1);
                                                } else {
                                                    _cC("v-if", true);
                                                }
                                            )),
                                            _cE("view", _uM("class" to _nC(_uA("voice-radio", if (numberEquals(unref(selectedId), item.id)) {
                                                "voice-radio-active"
                                            } else {
                                                ""
                                            }))), _uA(
                                                if (numberEquals(unref(selectedId), item.id)) {
                                                    // The filled dot is rendered only inside the
                                                    // selected row's radio circle.
                                                    _cE("view", _uM("key" to 0, "class" to "voice-radio-dot"));
                                                } else {
                                                    _cC("v-if", true);
                                                }
                                            ), 2)
                                        ), 10, _uA(
                                            "onClick"
                                        ));
                                    }
                                    ), 128)
                                )),
                                _cE("view", _uM("class" to _nC(_uA(_uM<String, Any?>(), "preview-card", if (unref(themeClass) == "theme-light") {
                                    "preview-card-light"
                                } else {
                                    ""
                                }))), _uA(
                                    _cE("text", _uM("class" to "preview-title"), "试听说明"),
                                    _cE("text", _uM("class" to "preview-status"), _tD(unref(previewStatusText)), 1)
                                ), 2),
                                _cE("view", _uM("class" to "footer-actions"), _uA(
                                    _cE("view", _uM("class" to "secondary-btn", "onClick" to ::confirm), _uA(
                                        _cE("text", _uM("class" to "secondary-btn-text"), "确认修改")
                                    )),
                                    _cE("view", _uM("class" to _nC(_uA("primary-btn", if (unref(previewDisabled)) {
                                        "primary-btn-disabled"
                                    } else {
                                        ""
                                    })), "onClick" to ::togglePreview), _uA(
                                        _cE("text", _uM("class" to _nC(_uA("primary-btn-text", if (unref(previewDisabled)) {
                                            "primary-btn-text-disabled"
                                        } else {
                                            ""
                                        }))), _tD(unref(previewLabel)), 3)
                                    ), 2)
                                ))
                            ), 2)
                        ), 2)
                    );
                }
                
                ), "_" to 1), 8, _uA(
                    "modelValue",
                    "pt"
                ));
            }
            ;
        }
        ;
        /**
         * Built once on first access by normalizing styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a fresh map on every access. The theme colors come from CSS variables such as
         * --theme-bg-popup and --theme-brand-gradient-end.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-content-fa" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "var(--theme-bg-popup)", "width" to "100%", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "popup-inner-custom" to _pS(_uM("backgroundColor" to "var(--theme-bg-popup)", "!paddingBottom" to 0)), "voice-preset-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "var(--theme-bg-popup)", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx")), "close-btn-wrap" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "8rpx", "marginRight" to "-8rpx")), "close-icon" to _pS(_uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _pS(_uM("fontSize" to "36rpx", "color" to "var(--theme-text-primary)", "fontWeight" to "bold", "lineHeight" to "48rpx", "letterSpacing" to "2rpx", "marginTop" to "-28rpx")), "popup-desc" to _pS(_uM("fontSize" to "28rpx", "color" to "var(--theme-text-secondary)", "lineHeight" to "42rpx", "marginTop" to "18rpx", "textAlign" to "center")), "voice-list" to _pS(_uM("width" to "100%", "height" to "300rpx", "marginTop" to "32rpx")), "voice-item" to _pS(_uM("width" to "100%", "minHeight" to "80rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "var(--theme-bg-page)", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "marginBottom" to "20rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0)", "borderRightColor" to "rgba(255,255,255,0)", "borderBottomColor" to "rgba(255,255,255,0)", "borderLeftColor" to "rgba(255,255,255,0)")), "voice-item-light" to _pS(_uM("backgroundColor" to "#f7f7fb", "borderTopColor" to "#ece8f6", "borderRightColor" to "#ece8f6", "borderBottomColor" to "#ece8f6", "borderLeftColor" to "#ece8f6")), "voice-item-active" to _pS(_uM("borderTopColor" to "var(--theme-brand-gradient-end)", "borderRightColor" to "var(--theme-brand-gradient-end)", "borderBottomColor" to "var(--theme-brand-gradient-end)", "borderLeftColor" to "var(--theme-brand-gradient-end)", "backgroundColor" to "rgba(255,169,66,0.1)")), "voice-item-active-light" to _pS(_uM("backgroundColor" to "#f3edf9", "borderTopColor" to "#8d65f6", "borderRightColor" to "#8d65f6", "borderBottomColor" to "#8d65f6", "borderLeftColor" to "#8d65f6")), "voice-item-main" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "voice-name" to _pS(_uM("fontSize" to "30rpx", "color" to "var(--theme-text-primary)", "fontWeight" to "bold", "lineHeight" to "42rpx")), "voice-name-active" to _pS(_uM("color" to "var(--theme-brand-gradient-end)")), "voice-tag" to _pS(_uM("fontSize" to "22rpx", "color" to "#ffffff", "backgroundColor" to "#ff62b0", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "lineHeight" to "30rpx", "marginLeft" to "18rpx")), "voice-radio" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d0d0d0", "borderRightColor" to "#d0d0d0", "borderBottomColor" to "#d0d0d0", "borderLeftColor" to "#d0d0d0", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginLeft" to "20rpx", "boxSizing" to "border-box")), "voice-radio-active" to _pS(_uM("borderTopColor" to "var(--theme-brand-gradient-end)", "borderRightColor" to "var(--theme-brand-gradient-end)", "borderBottomColor" to "var(--theme-brand-gradient-end)", "borderLeftColor" to "var(--theme-brand-gradient-end)")), "voice-radio-dot" to _pS(_uM("width" to "18rpx", "height" to "18rpx", "borderTopLeftRadius" to "9rpx", "borderTopRightRadius" to "9rpx", "borderBottomRightRadius" to "9rpx", "borderBottomLeftRadius" to "9rpx", "backgroundColor" to "var(--theme-brand-gradient-end)")), "preview-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "var(--theme-bg-page)", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "marginTop" to "8rpx")), "preview-card-light" to _pS(_uM("backgroundColor" to "#f7f7fb", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ece8f6", "borderRightColor" to "#ece8f6", "borderBottomColor" to "#ece8f6", "borderLeftColor" to "#ece8f6")), "preview-title" to _pS(_uM("fontSize" to "28rpx", "color" to "var(--theme-text-primary)", "fontWeight" to "bold", "lineHeight" to "40rpx")), "preview-tip" to _pS(_uM("fontSize" to "24rpx", "color" to "var(--theme-text-secondary)", "lineHeight" to "34rpx", "marginTop" to "16rpx")), "preview-status" to _pS(_uM("fontSize" to "22rpx", "color" to "var(--theme-brand-gradient-end)", "lineHeight" to "32rpx", "marginTop" to "12rpx")), "footer-actions" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "32rpx")), "secondary-btn" to _pS(_uM("width" to "286rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundImage" to "linear-gradient(to bottom, var(--theme-brand-gradient-start), var(--theme-brand-gradient-end))", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "primary-btn" to _pS(_uM("width" to "286rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "backgroundImage" to "linear-gradient(to bottom, var(--theme-brand-gradient-start), var(--theme-brand-gradient-end))")), "primary-btn-disabled" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#5d5871")), "secondary-btn-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#ffffff", "fontWeight" to "bold")), "primary-btn-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#ffffff", "fontWeight" to "bold")), "primary-btn-text-disabled" to _pS(_uM("color" to "rgba(255,255,255,0.65)")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        /**
         * Declares the two events emitted through emit: the v-model update for showDia and the
         * confirmed voice id.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null);
        /**
         * showDia must be supplied by the parent; selectedVoiceId defaults to 0, which resolves to
         * the default voice.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "selectedVoiceId" to _uM("type" to "Number", "default" to 0)));
        /**
         * Names the props whose incoming values need casting to their declared Boolean and Number
         * types.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia",
            "selectedVoiceId"
        );
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
