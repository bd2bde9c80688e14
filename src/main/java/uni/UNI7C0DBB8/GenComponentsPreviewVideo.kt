/*
 * Shows a full-screen black overlay that plays the video at the required src prop and asks its
 * parent to close it by emitting "close". The setup function builds local handlers, starts
 * playback once the component is mounted, and returns the render function. Taps on the dark area
 * or the close button emit "close". Taps on the player itself are stopped, so they never reach the
 * overlay's close handler.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.createVideoContext
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsPreviewVideo : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var src: String by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("close" to null)
        var props = _nP(_uM("src" to _uM("type" to "String", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPreviewVideo) -> Any? = lambda@ { __props: GenComponentsPreviewVideo ->
            val __ins = getCurrentInstance()!!
            // The proxy is read inside the render function, so props.src follows the current prop
            // value on each render.
            val props = __ins.proxy as GenComponentsPreviewVideo
            val _cache = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Errors are only logged and reported in a toast; the overlay stays open until the
            // user closes it.
            fun handleError(e: Any) {
                console.error("Video Error:", e);
                showToast(ShowToastOptions(title = "视频播放失败", icon = "none"));
            }
            fun close() {
                emit("close");
            }
            val handleMaskClick = fun() {
                close()
            }
            // Playback is started through a context looked up by the id "preview-video", so this
            // id must match the video element's id in the render function. A null context is
            // skipped silently by the safe call.
            onMounted(fun(){
                val videoId = "preview-video";
                var videoContext = createVideoContext(videoId, null);
                videoContext?.play();
            }
            )
            return@lambda fun(): Any? {
                // A tap anywhere on the container closes the preview. The video's click handler is
                // empty but carries the stop modifier, so taps on the player do not bubble up to
                // this handler.
                return _cE("view", _uM("class" to "video-preview-container", "onClick" to handleMaskClick), _uA(
                    _cE("video", _uM("id" to "preview-video", "class" to "video-player", "src" to props.src, "autoplay" to true, "controls" to true, "show-center-play-btn" to true, "enable-progress-gesture" to true, "page-gesture" to true, "object-fit" to "contain", "onError" to ::handleError, "onClick" to withModifiers({}, _uA(
                        "stop"
                    ))), null, 40, _uA(
                        "src",
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "close-area", "onClick" to withModifiers(::close, _uA(
                        "stop"
                    ))), _uA(
                        _cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))
                    ))
                ))
            }
        }
        ;
        /**
         * The style map is built lazily from styles0 on first access and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The close-area zIndex of 10000 sits one above the container's 9999, keeping the
                // absolutely placed button above the full-size player.
                return _uM("video-preview-container" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#000000", "zIndex" to 9999, "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "video-player" to _pS(_uM("width" to "100%", "height" to "100%")), "close-area" to _pS(_uM("position" to "absolute", "top" to "100rpx", "right" to "40rpx", "width" to "60rpx", "height" to "60rpx", "zIndex" to 10000, "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(0,0,0,0.5)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx")), "close-icon" to _pS(_uM("width" to "50rpx", "height" to "50rpx")))
            }
    }
}
