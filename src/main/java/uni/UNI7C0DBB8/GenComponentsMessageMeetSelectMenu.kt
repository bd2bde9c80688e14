/*
 * A pop-up menu with a nearly transparent full-screen mask, a fixed "custom location" entry and
 * one entry for each preset name, opened and closed by the showDia prop. Setup keeps reactive
 * flags: showMask drives vShow on both elements, and isVisible toggles the "show" class that
 * starts the CSS fade. onMounted copies the first prop value without animation. onUpdated passes
 * later prop changes to syncVisibility, which orders mask display, class change and a delayed
 * hide. Taps emit update:showDia, custom or select, and the parent must send back the new showDia.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUpdated
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenComponentsMessageMeetSelectMenu : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showDia: Boolean by `$props`
    open var meetNames: UTSArray<Any> by `$props`
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsMessageMeetSelectMenu) -> Any? = fun(__props: GenComponentsMessageMeetSelectMenu): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageMeetSelectMenu
            val `$cache` = __ins.renderCache
            // Controls vShow on both the mask and the menu, so while it is false nothing is laid
            // out or tappable.
            val showMask = ref(false)
            // Last showDia value this component acted on, so onUpdated can tell a real prop change
            // from any other re-render.
            val isShow = ref(false)
            val isVisible = ref(false)
            // Id of the pending hide timeout, where 0 means none is pending.
            val hideTimer = ref<Number>(0)
            val menuNames = computed(fun(): UTSArray<String> {
                // The cast is unchecked, so the entries are assumed to be strings when they are
                // displayed and emitted.
                return __props.meetNames as UTSArray<String>
            }
            )
            fun clearHideTimer() {
                // Resetting to 0 makes a second call do nothing instead of clearing an id that has
                // already fired.
                if (!numberEquals(hideTimer.value, 0)) {
                    clearTimeout(hideTimer.value)
                    hideTimer.value = 0
                }
            }
            fun syncVisibility(show: Boolean) {
                // Cancels a pending hide first, so reopening within 200ms is not undone by the
                // earlier close's timer hiding the mask.
                clearHideTimer()
                if (show) {
                    showMask.value = true
                    // Let the mask render before the "show" class starts the transition
                    setTimeout(fun(){
                        isVisible.value = true
                    }
                    , 16)
                    return
                }
                // Removing "show" starts the 200ms fade while showMask still keeps both elements
                // displayed.
                isVisible.value = false
                // Keep the mask until the fade-out transition has finished
                hideTimer.value = setTimeout(fun(){
                    // Checks the prop again because it may have turned true before the timer
                    // fired, and hiding then would leave an open menu invisible.
                    if (!__props.showDia) {
                        showMask.value = false
                    }
                }
                , 200)
            }
            onMounted(fun(){
                // On mount both flags are set together, so an initially open menu appears at once
                // with no transition.
                isShow.value = __props.showDia
                if (__props.showDia) {
                    showMask.value = true
                    isVisible.value = true
                }
            }
            )
            onUpdated(fun(){
                // onUpdated also runs after re-renders caused by this component's own flags.
                // Comparing against isShow limits the work to showDia changes.
                if (__props.showDia == isShow.value) {
                    return
                }
                isShow.value = __props.showDia
                syncVisibility(__props.showDia)
            }
            )
            val onCloseMask = fun(){
                // Fades at once, but showMask stays true until the parent sets showDia to false.
                // onUpdated then calls syncVisibility(false), which hides the mask 200ms later. If
                // the parent ignores the event, an invisible mask stays over the screen.
                isVisible.value = false
                __ins.emit("update:showDia", false)
            }
            val onSelectCustom = fun(){
                __ins.emit("custom")
            }
            val onSelectPreset = fun(index: Number){
                // Ignores out-of-range indexes. With three names, only 0 to 2 emit.
                if (index >= 0 && index < menuNames.value.length) {
                    __ins.emit("select", menuNames.value[index])
                }
            }
            return fun(): Any? {
                return _cE(Fragment, null, _uA(
                    withDirectives(_cE("view", _uM("class" to _nC(_uA(
                        "meet-menu-mask",
                        _uM("show" to isVisible.value)
                    )), "onClick" to onCloseMask), null, 2), _uA(
                        _uA(
                            vShow,
                            showMask.value
                        )
                    )),
                    withDirectives(_cE("view", _uM("class" to _nC(_uA(
                        "meet-menu-wrap",
                        _uM("show" to isVisible.value)
                    ))), _uA(
                        _cE("view", _uM("class" to "meet-menu-popup"), _uA(
                            _cE("view", _uM("class" to "meet-menu-item", "onClick" to onSelectCustom), _uA(
                                _cE("text", _uM("class" to "meet-menu-text"), "自定义约会地点")
                            )),
                            _cE(Fragment, null, RenderHelpers.renderList(menuNames.value, fun(name, index, __index, _cached): Any {
                                // Items are keyed by position, so the key stays the same when a
                                // name at that index changes.
                                return _cE("view", _uM("class" to "meet-menu-item", "key" to index, "onClick" to fun(){
                                        onSelectPreset(index)
                                    }
                                ), _uA(
                                    _cE("text", _uM("class" to "meet-menu-text"), _tD(name), 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                            ), 128)
                        )),
                        _cE("view", _uM("class" to "meet-menu-arrow"))
                    ), 2), _uA(
                        _uA(
                            vShow,
                            showMask.value
                        )
                    ))
                ), 64)
            }
            ;
        }
        ;
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The 200ms transitions match the hide timer in syncVisibility. The mask's zIndex
                // of 960 puts it under the menu at 961, so taps on items do not close the menu.
                // Without "show", the wrap has pointerEvents none, so a fading menu takes no taps.
                // The arrow is absolutely positioned against the wrap's padding.
                return _uM("meet-menu-mask" to _uM("" to _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 960, "backgroundColor" to "rgba(0,0,0,0.01)", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".show" to _uM("opacity" to 1)), "meet-menu-wrap" to _uM("" to _uM("position" to "fixed", "right" to "32rpx", "bottom" to "160rpx", "zIndex" to 961, "overflow" to "visible", "opacity" to 0, "transform" to "translateY(12rpx) scale(0.96)", "pointerEvents" to "none", "transitionProperty" to "opacity,transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx"), ".show" to _uM("opacity" to 1, "transform" to "translateY(0) scale(1)", "pointerEvents" to "auto")), "meet-menu-popup" to _pS(_uM("width" to "258rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "overflow" to "hidden", "boxShadow" to "0 10rpx 30rpx rgba(0, 0, 0, 0.12)")), "meet-menu-item" to _pS(_uM("height" to "88rpx", "justifyContent" to "center", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#ececec")), "meet-menu-item-colon-last-child" to _pS(_uM("borderBottomWidth" to 0)), "meet-menu-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#222036", "lineHeight" to "42rpx", "letterSpacing" to "2rpx")), "meet-menu-arrow" to _pS(_uM("position" to "absolute", "left" to "80rpx", "bottom" to "30rpx", "width" to "20rpx", "height" to "20rpx", "backgroundColor" to "#ffffff", "transform" to "rotate(45deg)", "boxShadow" to "6rpx 6rpx 12rpx rgba(0, 0, 0, 0.06)")), "@TRANSITION" to _uM("meet-menu-mask" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "ease"), "meet-menu-wrap" to _uM("property" to "opacity,transform", "duration" to "200ms", "timingFunction" to "ease")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares the three events that onCloseMask, onSelectCustom and onSelectPreset send.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "custom" to null, "select" to null)
        /**
         * Both props are required: showDia must be a Boolean and meetNames an Array.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true), "meetNames" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
