/*
 * Shows a full-screen dimmed overlay with a card image and two lines of text. It zooms in when the
 * show prop turns true and closes itself after duration milliseconds, or sooner on a tap. A
 * watcher on show drives two refs, zoomRef and glowRef, which switch the zoom-in and glow-active
 * style classes. The timeout and interval that the watcher starts live in the setup closure and
 * are shared with dismiss. Closing emits update:show with false and then close, and the overlay
 * disappears only once the parent sets show to false, because rendering reads the prop.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout

open class GenComponentsMessageMeetAnimationPopup : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}

    open var show: Boolean by `$props`
    open var duration: Number by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * update:show lets a parent bind show two-way; dismiss is the only place that emits these
         * two events.
         */
        var emits: Map<String, Any?> = _uM("update:show" to null, "close" to null)
        /**
         * With the defaults, an overlay shown without a duration dismisses itself 2500 ms after
         * show turns true.
         */
        var props = _nP(
            _uM("show" to _uM("type" to "Boolean", "default" to false), "duration" to _uM("type" to "Number", "default" to 2500))
        )
        var propsNeedCastKeys = _uA(
            "show",
            "duration"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // meet-animation-content starts at scale 0.8 and opacity 0, and it reaches scale 1
                // and opacity 1 only while it has the zoom-in class, over a 0.3s transition; that
                // length matches the 300 ms wait in dismiss before the events are emitted.
                return _uM(
                    "meet-animation-overlay" to _pS(
                        _uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.6)", "zIndex" to 9999, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")
                    ),
                    "meet-animation-content" to _uM("" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "transform" to "scale(0.8)", "opacity" to 0, "transitionProperty" to "all", "transitionDuration" to "0.3s"), ".zoom-in" to _uM("transform" to "scale(1)", "opacity" to 1)),
                    "card-wrap" to _pS(
                        _uM("position" to "relative", "width" to "344rpx", "height" to "442rpx", "marginBottom" to "40rpx")
                    ),
                    "card-glow" to _uM("" to _uM("position" to "absolute", "top" to "-20rpx", "left" to "-20rpx", "right" to "-20rpx", "bottom" to "-20rpx", "zIndex" to 1, "transform" to "scale(0.95)", "opacity" to 0.8), ".glow-active" to _uM("transform" to "scale(1.05)", "opacity" to 1)),
                    "card-image" to _pS(
                        _uM("position" to "relative", "width" to "344rpx", "height" to "442rpx", "zIndex" to 2)
                    ),
                    "text-wrap" to _pS(
                        _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "zIndex" to 2)
                    ),
                    "info-text" to _pS(
                        _uM("fontSize" to "32rpx", "color" to "#ffffff", "lineHeight" to "50rpx", "textAlign" to "center")
                    ),
                    "@TRANSITION" to _uM("meet-animation-content" to _uM("property" to "all", "duration" to "0.3s"))
                )
            }

        var setup = fun(props: GenComponentsMessageMeetAnimationPopup): Any {
            val __ins = getCurrentInstance()!!
            // The render function reads show through this proxy, while the watcher reads the props
            // object passed to setup.
            val _ctx = __ins.proxy as GenComponentsMessageMeetAnimationPopup
            val _cache = __ins.renderCache
            val zoomRef = ref(false)
            val glowRef = ref(false)
            // Zero marks that no timer is pending, and both dismiss and the watcher check for it
            // before clearing a timer.
            var timeoutId: Number = 0
            var intervalId: Number = 0
            // Stops all timers, then emits the close events after the 300ms zoom-out transition
            val dismiss = fun(){
                zoomRef.value = false
                glowRef.value = false
                if (!numberEquals(timeoutId, 0)) {
                    clearTimeout(timeoutId)
                    timeoutId = 0
                }
                if (!numberEquals(intervalId, 0)) {
                    clearInterval(intervalId)
                    intervalId = 0
                }
                setTimeout(fun(){
                    __ins.emit("update:show", false)
                    __ins.emit("close")
                }
                , 300)
            }
            // Worked through with the default 2500: show turns true at 0 ms, the content zooms in
            // and the glow turns on at 50 ms, the glow flips off at 1050 and on again at 2050,
            // dismiss runs at 2500, and both events fire at 2800.
            watch({ props.show }, fun(visible: Boolean){
                if (visible) {
                    // Start the zoom-in and pulse the glow every second
                    setTimeout(fun(){
                        zoomRef.value = true
                        glowRef.value = true
                        intervalId = setInterval(fun(){
                            glowRef.value = !glowRef.value
                        }
                        , 1000)
                    }
                    , 50)
                    // Clearing a pending auto-dismiss first means that a timer started by an
                    // earlier show cannot close this one early.
                    if (!numberEquals(timeoutId, 0)) {
                        clearTimeout(timeoutId)
                    }
                    // Auto-dismiss after `duration` ms
                    timeoutId = setTimeout(fun(){
                        dismiss()
                    }
                    , props.duration)
                } else {
                    // When the parent hides the overlay directly, both classes are reset and the
                    // glow pulse stops, but no event is emitted.
                    zoomRef.value = false
                    glowRef.value = false
                    if (!numberEquals(intervalId, 0)) {
                        clearInterval(intervalId)
                        intervalId = 0
                    }
                }
            })
            return fun(): Any? {
                return if (isTrue(_ctx.show)) {
                    // The inner views have no click handlers, so a tap anywhere, including on the
                    // card or text, reaches this handler and closes the overlay early; the stop
                    // modifier keeps the tap from going on to parent elements.
                    _cE("view", _uM("key" to 0, "class" to "meet-animation-overlay", "onClick" to withModifiers(dismiss, _uA(
                        "stop"
                    ))), _uA(
                        _cE("view", _uM("class" to _nC(_uA("meet-animation-content", _uM("zoom-in" to unref(zoomRef))))), _uA(
                            _cE("view", _uM("class" to "card-wrap"), _uA(
                                _cE("view", _uM("class" to _nC(_uA("card-glow", _uM("glow-active" to unref(glowRef))))), null, 2),
                                _cE("image", _uM("class" to "card-image", "src" to "https://cdn.app.example/characters/meet-card.png", "mode" to "aspectFit"))
                            )),
                            _cE("view", _uM("class" to "text-wrap"), _uA(
                                _cE("text", _uM("class" to "info-text"), "开启见面模式"),
                                _cE("text", _uM("class" to "info-text"), "约会开始了❤️")
                            ))
                        ), 2 /* CLASS */)
                    ))
                } else {
                    // While show is false, only this comment placeholder is rendered in place of
                    // the overlay.
                    _cC("v-if", true)
                }
            }
        }
    }
}
