/*
 * Shows a small floating menu with a single quote option at the screen position given by the left
 * and top props, over a full-screen mask. A watcher on the visible prop drives two refs: maskShow
 * controls whether both elements are displayed at all, and menuShow adds the "show" class that
 * fades and slides them in. Opening and closing are staggered with timers so the CSS transitions
 * can run. Tapping the mask emits "close" and tapping the option emits "quote"; the popup never
 * hides itself, so the parent must set visible back to false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.getVShow
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

open class GenComponentsMessageQuotePopup : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var visible: Boolean by `$props`
    open var left: String by `$props`
    open var top: String by `$props`
    companion object {
        var setup: (props: GenComponentsMessageQuotePopup) -> Any? = fun(props): Any? {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenComponentsMessageQuotePopup
            val _cache = _instance.renderCache
            fun emit(event: String, vararg args: Any?) {
                _instance.emit(event, *args)
            }
            val maskShow = ref(false)
            val menuShow = ref(false)
            // Handle of the pending hide timeout, or 0 when none is pending; the 16 ms show
            // timeout is not stored here.
            var timer: Number = 0
            // Matches the 200ms transition in the styles below, so the mask is hidden only after
            // the menu has finished fading out.
            val duration: Number = 200
            // The mask appears first and the menu animates in shortly after; on close the
            // menu fades out and the mask is hidden once the transition has finished.
            watch(computed(fun(): Boolean {
                return props.visible
            }
            ), fun(val0: Boolean){
                // Cancels a hide still in flight, so reopening within 200 ms does not hide the
                // mask again just after it was shown.
                if (!numberEquals(timer, 0)) {
                    clearTimeout(timer)
                    timer = 0
                }
                if (val0) {
                    maskShow.value = true
                    // The short delay lets the elements render once without the "show" class, so
                    // opacity and transform animate from their hidden values instead of jumping
                    // straight to the shown state.
                    setTimeout(fun(){
                        menuShow.value = true
                    }
                    , 16)
                } else {
                    menuShow.value = false
                    timer = setTimeout(fun(){
                        // Checked again because visible may have turned true after this timeout
                        // was scheduled; for example, closing and reopening 100 ms apart must
                        // leave the mask displayed.
                        if (!props.visible) {
                            maskShow.value = false
                        }
                    }
                    , duration)
                }
            }
            )
            // Only notifies the parent; maskShow and menuShow change once the parent updates
            // visible.
            val handleClose = fun(){
                emit("close")
            }
            val handleQuote = fun(){
                emit("quote")
            }
            return fun(): Any? {
                // Both elements are shown or hidden by maskShow, but the "show" class follows
                // menuShow, so the mask has pointerEvents none, and therefore ignores taps, until
                // the menu has started animating in.
                return _cE("view", null, _uA(
                    withDirectives(_cE("view", _uM("class" to _nC(_uA(
                        "lp-mask",
                        _uM("show" to unref(menuShow))
                    )), "onClick" to handleClose), null, 2), _uA(
                        _uA(
                            getVShow(),
                            unref(maskShow)
                        )
                    )),
                    withDirectives(_cE("view", _uM("class" to _nC(_uA(
                        "lp-menu",
                        _uM("show" to unref(menuShow))
                    )), "style" to _nS(_uM("left" to _ctx.left, "top" to _ctx.top))), _uA(
                        _cE("view", _uM("class" to "lp-option", "hover-class" to "hover-class", "onClick" to handleQuote), _uA(
                            _cE("image", _uM("class" to "lp-icon", "src" to "/static/images/yy.png")),
                            _cE("text", _uM("class" to "lp-text"), "引用")
                        ))
                    ), 6), _uA(
                        _uA(
                            getVShow(),
                            unref(maskShow)
                        )
                    ))
                ))
            }
        }
        /**
         * Normalizes styles0 on first access only and reuses the result afterwards.
         */
        private val stylesDelegate: Lazy<Map<String, Map<String, Map<String, Any>>>> = lazy{
            _nCS(_uA(
                styles0
            ))
        }
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "lp-mask" to _uM("" to _uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 999, "backgroundColor" to "rgba(0,0,0,0.01)", "opacity" to 0, "pointerEvents" to "none", "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".show" to _uM("opacity" to 1, "pointerEvents" to "auto")),
                    "lp-menu" to _uM("" to _uM("position" to "fixed", "width" to "182rpx", "height" to "74rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "boxShadow" to "0 0 10rpx 0 rgba(0, 0, 0, 0.25)", "zIndex" to 1000, "overflow" to "hidden", "opacity" to 0, "transform" to "translateY(-20rpx) scale(0.96)", "pointerEvents" to "none", "transitionProperty" to "opacity,transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".show" to _uM("opacity" to 1, "transform" to "translateY(0) scale(1)", "pointerEvents" to "auto")),
                    "lp-option" to _uM(".lp-menu " to _uM("width" to "182rpx", "height" to "74rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row")),
                    "lp-icon" to _uM(".lp-menu .lp-option " to _uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "14rpx")),
                    "lp-text" to _uM(".lp-menu " to _uM("fontSize" to "24rpx", "color" to "#222036", "lineHeight" to "30rpx", "height" to "30rpx")),
                    "hover-class" to _pS(_uM("backgroundColor" to "rgba(116,116,116,0.1)")),
                    "@TRANSITION" to _uM("lp-mask" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "ease"), "lp-menu" to _uM("property" to "opacity,transform", "duration" to "200ms", "timingFunction" to "ease"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Both events are sent without arguments.
         */
        var emits: Map<String, Any?> = _uM("close" to null, "quote" to null)
        /**
         * left and top are copied unchanged into the menu's inline style, so they need CSS units,
         * as in the "0rpx" defaults; visible defaults to false, keeping the popup hidden until the
         * parent opens it.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "default" to false), "left" to _uM("type" to "String", "default" to "0rpx"), "top" to _uM("type" to "String", "default" to "0rpx")))
        var propsNeedCastKeys = _uA(
            "visible",
            "left",
            "top"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
