/*
 * Renders a "more" icon that opens a fixed-position pop-up menu over a dimming mask, and turns
 * each menu choice into an event for the parent. The parent owns visibility through the required
 * showDia prop: openMenu and closeMenu only emit update:showDia, and onUpdated reacts to the
 * changed prop by calling syncMenuState. That function drives two flags in order: isOpacity turns
 * v-show on or off for the mask and menu, and isShow toggles the "show" class that the 200ms CSS
 * transitions animate. Timers separate the two flags so the fade-in and fade-out can play. The
 * menu's top edge is measured from the trigger icon's bounding rect.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Each open var reads its value from `$props` by delegation; setup, styles and the prop and emit
 * declarations live in the companion object.
 */
open class GenComponentsMessageMessageMoreMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Required prop and the only open/closed source of truth; the component never assigns it, it
     * only emits update:showDia and waits for the parent to pass the new value back.
     */
    open var showDia: Boolean by `$props`
    /**
     * Defaults to 1; only the value 1 selects the first memory-limit label, any other number gives
     * the second.
     */
    open var selectedMemoryLimit: Number by `$props`
    /**
     * Feeds the first switch's modelValue and checked track class; defaults to true.
     */
    open var allowProactiveMessages: Boolean by `$props`
    open var showMoments: Boolean by `$props`
    /**
     * Controls, through v-show, whether the audio menu item is displayed; defaults to false.
     */
    open var haveAudio: Boolean by `$props`
    /**
     * Chooses which of the two pin labels the pin item shows.
     */
    open var isTop: Boolean by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (props: GenComponentsMessageMessageMoreMenu) -> Any? = fun(props: GenComponentsMessageMessageMoreMenu): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageMessageMoreMenu
            val _cache = __ins.renderCache
            // Forwards to the instance's emit; the event names used below are the ones declared in
            // the emits map of the companion.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            // Decides, through v-show, whether the intimacy item is displayed.
            val isVip = computed(fun(): Boolean {
                return getState().isVip();
            }
            )
            // v-show flag shared by the mask and the menu wrap; it stays true while the menu is
            // visible and during the fade-out, and becomes false only after the hide delay.
            val isOpacity = ref<Boolean>(false)
            // Adds the "show" class, which raises opacity to 1 and enables pointer events; it is
            // switched separately from isOpacity so the elements are already displayed at opacity
            // 0 before the transition starts.
            val isShow = ref<Boolean>(false)
            // Holds the last showDia value that was acted on and is not read by the render
            // function; onUpdated compares against it so syncMenuState runs only when the prop
            // really changes.
            val showIntimacyItem = ref<Boolean>(false)
            // Handle of the pending hide timer, with 0 meaning none is pending; it is kept so that
            // reopening within the delay can cancel the hide.
            val autoHideTimer = ref<Number>(0)
            // Bound to the trigger view through ref_key in the render function, so it is null
            // until the component is mounted.
            val menuIconRef = ref<UniElement?>(null)
            // CSS top value for the fixed menu wrap; it stays "0px" until measureMenuPosition
            // finds the trigger element.
            val menuTopPx = ref("0px")
            // Matches the 200ms transitionDuration on message-menu-mask and message-menu-wrap in
            // styles0, so display is turned off only after the fade-out has finished.
            val HIDE_ANIM_DELAY: Number = 200
            // Icon paths are resolved through getThemeAssetPath, while the separator images in the
            // render function use a fixed path that does not go through it.
            val moreIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/more-icon.png");
            }
            )
            val menuClockIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/menu-clock.png");
            }
            )
            val menuChatIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/menu-chat.png");
            }
            )
            val menuMomentsIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/menu-moments.png");
            }
            )
            val menuResetIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/menu-reset.png");
            }
            )
            val menuBgIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/menu-ltbg.png");
            }
            )
            val menuAudioIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/menu-voice.png");
            }
            )
            val menuPinIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/menu-pin.png");
            }
            )
            val menuIntimacyIcon = computed(fun(): String {
                return getThemeAssetPath("/static/images/message/menu/xin.png");
            }
            )
            // Example: selectedMemoryLimit 1 gives "50条"; 0, 2 or any other number gives "无限制".
            val memoryLimitLabel = computed(fun(): String {
                if (numberEquals(props.selectedMemoryLimit, 1)) {
                    return "50条";
                }
                return "无限制";
            }
            )
            val topActionLabel = computed(fun(): String {
                if (props.isTop) {
                    return "取消置顶";
                }
                return "置顶聊天";
            }
            )
            // The key changes whenever the prop or isShow changes, which makes Vue recreate the
            // cl-switch and reset it from modelValue. Example: prop true with the menu shown gives
            // "auto-1-1"; closing the menu turns it into "auto-1-0".
            val autoSwitchKey = computed(fun(): String {
                return "auto-" + (if (props.allowProactiveMessages) "1" else "0") + "-" + (if (isShow.value) "1" else "0");
            }
            )
            val momentsSwitchKey = computed(fun(): String {
                return "moments-" + (if (props.showMoments) "1" else "0") + "-" + (if (isShow.value) "1" else "0");
            }
            )
            // Pass-through classes for the cl-switch track and thumb; when the prop is true the
            // track also gets switch-track-checked, which styles0 colours with the brand colour
            // inside message-menu-wrap.
            val noVipSwitchPt = computed(fun(): UTSJSONObject {
                return _uO("track" to _uO("className" to if (props.allowProactiveMessages) "switch-track switch-track-checked" else "switch-track"), "thumb" to _uO("className" to "switch-thumb"));
            }
            )
            val momentsSwitchPt = computed(fun(): UTSJSONObject {
                return _uO("track" to _uO("className" to if (props.showMoments) "switch-track switch-track-checked" else "switch-track"), "thumb" to _uO("className" to "switch-thumb"));
            }
            )
            // Cancels only a timer that is actually pending, and resets the handle to 0 so a later
            // call does nothing.
            val clearAutoHideTimer = fun(){
                if (!numberEquals(autoHideTimer.value, 0)) {
                    clearTimeout(autoHideTimer.value as Number);
                    autoHideTimer.value = 0;
                }
            }
            // Returns without change if the trigger is not mounted. Example: a trigger bottom of
            // 88 is written out in base 10 as "88px", so the menu's top edge lines up with the
            // bottom of the icon.
            val measureMenuPosition = fun(){
                val iconEl = menuIconRef.value ?: return;
                val bottom: Number = iconEl.getBoundingClientRect().bottom;
                val top = bottom.toString(10);
                menuTopPx.value = top + "px";
            }
            // Opening cancels any pending hide first, so reopening within the 200ms delay cannot
            // hide the new menu. It then displays both elements with isShow false, and 50ms later
            // adds the "show" class so the opacity and transform transition has a start state to
            // animate from.
            val syncMenuState = fun(value: Boolean){
                clearAutoHideTimer();
                if (value) {
                    measureMenuPosition();
                    isOpacity.value = true;
                    isShow.value = false;
                    setTimeout(fun(){
                        // Skips the reveal if the parent closed the menu during the 50ms wait.
                        if (props.showDia) {
                            isShow.value = true;
                        }
                    }
                    , 50);
                    return;
                }
                // Closing removes the "show" class first, which starts the fade-out while the
                // elements are still displayed.
                isShow.value = false;
                // keep the menu mounted until the hide transition has finished
                autoHideTimer.value = setTimeout(fun(){
                    // Rechecks showDia, so a reopen that arrives before the timer fires keeps the
                    // menu displayed.
                    if (!props.showDia) {
                        isOpacity.value = false;
                    }
                }
                , HIDE_ANIM_DELAY);
            }
            // An initially open menu gets both flags at once, so it appears without the 50ms
            // staged fade-in; recording showDia here stops the first onUpdated from treating it as
            // a change.
            onMounted(fun(){
                measureMenuPosition();
                showIntimacyItem.value = props.showDia;
                if (props.showDia) {
                    isOpacity.value = true;
                    isShow.value = true;
                }
            }
            );
            // Also runs after re-renders caused by this component's own refs, such as isShow; the
            // equality check keeps those from calling syncMenuState again.
            onUpdated(fun(){
                if (props.showDia == showIntimacyItem.value) {
                    return;
                }
                showIntimacyItem.value = props.showDia;
                syncMenuState(props.showDia);
            }
            );
            // Bound to the mask's click; it only asks the parent to close, so nothing changes on
            // screen until showDia comes back as false.
            val closeMenu = fun(){
                emit("update:showDia", false);
            }
            // Measures before emitting so menuTopPx is already set when the parent's update
            // triggers syncMenuState, which measures again.
            val openMenu = fun(){
                measureMenuPosition();
                emit("update:showDia", true);
            }
            // The menu handlers below change no local state; each one only emits its event, with
            // the switch handlers also passing the new Boolean, and the parent applies the result.
            val handleMemoryLimitTap = fun(){
                emit("update-memory-limit");
            }
            // The switch then shows the parent's answer, because its modelValue is
            // allowProactiveMessages and its key is rebuilt from it.
            val handleAutoChange = fun(value: Boolean){
                emit("change-auto", value);
            }
            val handleMomentsChange = fun(value: Boolean){
                emit("change-show-moments", value);
            }
            val handleResetChat = fun(){
                emit("reset-chat");
            }
            val handlePinChat = fun(){
                emit("pin-chat");
            }
            val handleChatBgTap = fun(){
                emit("change-chat-bg");
            }
            val handleAudioTap = fun(){
                emit("change-audio");
            }
            val handleIntimacyTap = fun(){
                emit("change-intimacy");
            }
            // Builds three siblings: the trigger, the mask and the menu wrap. The mask and the
            // wrap share isOpacity for v-show and isShow for the "show" class. Only the intimacy
            // and audio items can be hidden, by isVip and haveAudio.
            return fun(): Any? {
                // Resolved on every render call and used for both switch rows.
                val _component_cl_switch = resolveEasyComponent("cl-switch", GenUniModulesCoolUnixComponentsClSwitchClSwitchClass);
                return _cE(Fragment, null, _uA(
                    _cE("view", _uM("class" to "message-menu-trigger", "ref_key" to "menuIconRef", "ref" to menuIconRef), _uA(
                        _cE("image", _uM("class" to "message-menu-trigger-icon", "src" to moreIcon.value, "mode" to "aspectFit", "onClick" to openMenu), null, 8, _uA(
                            "src"
                        ))
                    ), 512 /* NEED_PATCH */),
                    withDirectives(_cE("view", _uM("class" to _nC(_uA(
                        "message-menu-mask",
                        _uM("show" to isShow.value)
                    )), "onClick" to closeMenu), null, 2), _uA(
                        _uA(
                            vShow,
                            isOpacity.value
                        )
                    )),
                    withDirectives(_cE("view", _uM("class" to _nC(_uA(
                        "message-menu-wrap",
                        _uM("show" to isShow.value)
                    )), "style" to _nS(_uM("top" to menuTopPx.value))), _uA(
                        _cE("view", _uM("class" to "message-menu-popup"), _uA(
                            _cE("view", _uM("class" to "message-menu-item", "onClick" to handleMemoryLimitTap), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuClockIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("decode" to "true", "class" to "message-menu-text"), "记忆条数 \u00a0\u00a0" + _tD(memoryLimitLabel.value), 1),
                                _cE("view", _uM("class" to "message-menu-spacer")),
                                _cE("text", _uM("decode" to "true", "class" to "message-menu-action"), "修改>")
                            )),
                            _cE("image", _uM("class" to "message-menu-separator", "src" to "/static/images/message/menu/menu-separator.svg")),
                            _cE("view", _uM("class" to "message-menu-item"), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuChatIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "message-menu-text"), "主动发消息"),
                                _cE("view", _uM("class" to "message-menu-spacer")),
                                _cV(_component_cl_switch, _uM("class" to "message-menu-switch", "key" to autoSwitchKey.value, "onChange" to handleAutoChange, "modelValue" to _ctx.allowProactiveMessages, "width" to 67, "height" to 28, "pt" to noVipSwitchPt.value), null, 8, _uA(
                                    "modelValue",
                                    "pt"
                                ))
                            )),
                            _cE("image", _uM("class" to "message-menu-separator", "src" to "/static/images/message/menu/menu-separator.svg")),
                            _cE("view", _uM("class" to "message-menu-item"), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuMomentsIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "message-menu-text"), "显示朋友圈"),
                                _cE("view", _uM("class" to "message-menu-spacer")),
                                _cV(_component_cl_switch, _uM("class" to "message-menu-switch", "key" to momentsSwitchKey.value, "onChange" to handleMomentsChange, "modelValue" to _ctx.showMoments, "width" to 67, "height" to 28, "pt" to momentsSwitchPt.value), null, 8, _uA(
                                    "modelValue",
                                    "pt"
                                ))
                            )),
                            _cE("image", _uM("class" to "message-menu-separator", "src" to "/static/images/message/menu/menu-separator.svg")),
                            _cE("view", _uM("class" to "message-menu-item", "onClick" to handleResetChat), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuResetIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "message-menu-text"), "重置对话")
                            )),
                            _cE("image", _uM("class" to "message-menu-separator", "src" to "/static/images/message/menu/menu-separator.svg")),
                            _cE("view", _uM("class" to "message-menu-item", "onClick" to handlePinChat), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuPinIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "message-menu-text"), _tD(topActionLabel.value), 1)
                            )),
                            _cE("image", _uM("class" to "message-menu-separator", "src" to "/static/images/message/menu/menu-separator.svg")),
                            _cE("view", _uM("class" to "message-menu-item", "onClick" to handleChatBgTap), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuBgIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "message-menu-text"), "聊天背景")
                            )),
                            _cE("image", _uM("class" to "message-menu-separator", "src" to "/static/images/message/menu/menu-separator.svg")),
                            withDirectives(_cE("view", _uM("class" to "message-menu-item", "onClick" to handleIntimacyTap), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuIntimacyIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "message-menu-text"), "修改亲密度")
                            ), 512 /* NEED_PATCH */), _uA(
                                _uA(
                                    vShow,
                                    isVip.value
                                )
                            )),
                            withDirectives(_cE("view", _uM("class" to "message-menu-item", "onClick" to handleAudioTap), _uA(
                                _cE("image", _uM("class" to "message-menu-icon", "src" to menuAudioIcon.value, "mode" to "aspectFit"), null, 8, _uA(
                                    "src"
                                )),
                                _cE("text", _uM("class" to "message-menu-text"), "音色选择")
                            ), 512 /* NEED_PATCH */), _uA(
                                _uA(
                                    vShow,
                                    _ctx.haveAudio
                                )
                            ))
                        ))
                    ), 6), _uA(
                        _uA(
                            vShow,
                            isOpacity.value
                        )
                    ))
                ), 64 /* STABLE_FRAGMENT */);
            }
            ;
        }
        /**
         * Normalised once, on first access, from the raw table in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("message-menu-trigger" to _pS(_uM("height" to "80rpx", "flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")), "message-menu-trigger-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx")), "message-menu-mask" to _uM("" to _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.3)", "opacity" to 0, "zIndex" to 998, "pointerEvents" to "none", "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".show" to _uM("opacity" to 1, "pointerEvents" to "auto")), "message-menu-wrap" to _uM("" to _uM("position" to "fixed", "left" to "379rpx", "width" to "353rpx", "height" to "auto", "opacity" to 0, "transform" to "translateY(-10px) scale(0.96)", "zIndex" to 999, "pointerEvents" to "none", "willChange" to "opacity, transform", "transitionProperty" to "opacity,transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".show" to _uM("opacity" to 1, "transform" to "translateY(0px) scale(1)", "pointerEvents" to "auto")), "switch-track" to _uM(".message-menu-wrap " to _uM("!backgroundColor" to "var(--theme-border-primary)", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx"), ".message-menu-wrap .is-checked" to _uM("!backgroundColor" to "var(--theme-brand-primary)"), ".message-menu-wrap .switch-track-checked" to _uM("!backgroundColor" to "var(--theme-brand-primary)")), "switch-thumb" to _uM(".message-menu-wrap " to _uM("backgroundColor" to "var(--theme-bg-card)", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "width" to "24rpx", "height" to "24rpx")), "message-menu-popup" to _pS(_uM("position" to "relative", "width" to "353rpx", "height" to "auto", "backgroundColor" to "var(--theme-bg-popup)", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "overflow" to "visible", "paddingTop" to 0, "display" to "flex", "flexDirection" to "column")), "message-menu-item" to _pS(_uM("height" to "89rpx", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "23rpx", "paddingRight" to "23rpx")), "message-menu-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "20rpx")), "message-menu-text" to _pS(_uM("fontSize" to "24rpx", "color" to "var(--theme-text-primary)")), "message-menu-spacer" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "message-menu-action" to _pS(_uM("fontSize" to "20rpx", "color" to "#9f82d7")), "message-menu-separator" to _pS(_uM("width" to "314rpx", "alignSelf" to "center", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "height" to "1rpx")), "@TRANSITION" to _uM("message-menu-mask" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "ease"), "message-menu-wrap" to _uM("property" to "opacity,transform", "duration" to "200ms", "timingFunction" to "ease")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Every event emitted from setup is declared here.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "update-memory-limit" to null, "change-auto" to null, "change-show-moments" to null, "reset-chat" to null, "pin-chat" to null, "change-chat-bg" to null, "change-audio" to null, "change-intimacy" to null)
        /**
         * showDia has no default because it is required; each other prop has the default that the
         * computed labels and switches fall back to.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "selectedMemoryLimit" to _uM("type" to "Number", "default" to 1), "allowProactiveMessages" to _uM("type" to "Boolean", "default" to true), "showMoments" to _uM("type" to "Boolean", "default" to true), "haveAudio" to _uM("type" to "Boolean", "default" to false), "isTop" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Lists all six declared props.
         */
        var propsNeedCastKeys = _uA(
            "showDia",
            "selectedMemoryLimit",
            "allowProactiveMessages",
            "showMoments",
            "haveAudio",
            "isTop"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
