/*
 * The component keeps no state and sends no events. Setup returns a render function that reads the
 * src prop on each render and places a mask with a round play mark over a video element. The
 * player and the mask both fill the outer box at 100%, so the thumbnail takes its size from the
 * element that wraps it; in the message row that is the 360×240rpx mi-video box.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * A video thumbnail for a moment: the first frame of `src` in a muted, controls-free video
 * element with a play mark over it. It plays nothing itself; the tap reaches the parent's view,
 * which opens GenComponentsPreviewVideo for playback.
 */
open class GenComponentsMsgVideo : VueComponent {
    /**
     * A new component object is made for each thumbnail by the factory in
     * GenComponentsMsgVideoClass.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * src defaults to "" and goes straight to the video element. Any host prefix has to be added
     * by the caller, as the message row does through mediaSrc.
     */
    open var src: String by `$props`
    companion object {
        /**
         * Setup keeps nothing between renders; it only fetches its instance so the render function
         * can read the current src.
         */
        var setup: (__props: GenComponentsMsgVideo) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMsgVideo
            val _cache = __ins.renderCache
            // Called on each render, so a new src is handed to the video element straight away.
            return fun(): Any? {
                // The video only shows its poster frame: no controls, no autoplay, no gestures, so
                // a tap is not taken by the player and bubbles to the parent's click handler.
                return _cE("view", _uM("class" to "msg-video"), _uA(
                    _cE("video", _uM("class" to "msg-video-player", "src" to _ctx.src, "controls" to false, "autoplay" to false, "muted" to true, "show-center-play-btn" to false, "show-play-btn" to false, "enable-progress-gesture" to false, "page-gesture" to false, "object-fit" to "cover"), null, 8, _uA(
                        "src"
                    )),
                    _cE("view", _uM("class" to "msg-video-mask"), _uA(
                        _cE("view", _uM("class" to "msg-video-play"), _uA(
                            _cE("text", _uM("class" to "msg-video-play-icon"), "▶")
                        ))
                    ))
                ))
            }
        }
        /**
         * The style sheet is normalised once on first use and then shared by all thumbnails.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The outer box is relative with hidden overflow, and the mask is absolute with
                // all four insets at 0, so it covers the player exactly. The play mark is 80rpx
                // with a 40rpx radius, which makes a circle; the icon is shifted 6rpx right within
                // it.
                return _uM("msg-video" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%", "overflow" to "hidden", "backgroundColor" to "#000000")), "msg-video-player" to _pS(_uM("width" to "100%", "height" to "100%")), "msg-video-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "justifyContent" to "center", "alignItems" to "center")), "msg-video-play" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundColor" to "rgba(0,0,0,0.45)", "justifyContent" to "center", "alignItems" to "center")), "msg-video-play-icon" to _pS(_uM("fontSize" to "34rpx", "color" to "#ffffff", "marginLeft" to "6rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared; a tap is handled by whatever element wraps the thumbnail.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * src is the only prop.
         */
        var props = _nP(_uM("src" to _uM("type" to "String", "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "src"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The options wire setup to the thumbnail's own instance; the second function builds one component
 * object per mounted thumbnail.
 */
val GenComponentsMsgVideoClass = CreateVueComponent(GenComponentsMsgVideo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMsgVideo.inheritAttrs, inject = GenComponentsMsgVideo.inject, props = GenComponentsMsgVideo.props, propsNeedCastKeys = GenComponentsMsgVideo.propsNeedCastKeys, emits = GenComponentsMsgVideo.emits, components = GenComponentsMsgVideo.components, styles = GenComponentsMsgVideo.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMsgVideo.setup(props as GenComponentsMsgVideo)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMsgVideo {
    return GenComponentsMsgVideo(instance)
})
