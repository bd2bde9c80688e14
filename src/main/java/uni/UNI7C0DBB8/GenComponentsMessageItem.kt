/*
 * Setup runs once per row and builds the helpers that the returned render function calls on every
 * render: the wave heights, mediaSrc for media addresses, playVoice for voice playback and bubble
 * for the message body. The render function reads the item prop afresh each time and chooses
 * between the system, user and role layouts. bubble tests the content for a video address before
 * it looks at msgType. Voice playback goes through the shared `state` object (playingAudioContext,
 * playingAudioMessageId), so starting a voice in one row stops the one playing in any other. The
 * companion helpers readField, readText and videoUrlOf turn a content that is a string, a parsed
 * object or a typed object into plain strings.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * One row of the message page's list: a system line, the user's message (bubble, then the user's
 * avatar) or the role's message (the role's avatar, which opens the role info page, then its name
 * and bubble). The bubble follows msgType: 1 text, 2 system, 3/4 red packet (RedPack), 8 sticker
 * (content = image path), 12 voice (AudioMsg), 13 quoted reply (YyMsg), 14 photo ({url, content});
 * a message whose content (or content.url) is a video file is drawn as a video thumbnail, and a tap
 * on it emits previewVideo(url) so the page opens GenComponentsPreviewVideo.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsMessageItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * All eight props are read through the `$props` delegate and declared in the props map below.
     * item is the only required one; the others fall back to "" or false.
     */
    open var roleId: String by `$props`
    open var item: Message by `$props`
    open var roleName: String by `$props`
    open var avatarPath: String by `$props`
    open var avatarUrl: String by `$props`
    open var showhypnosis: Boolean by `$props`
    open var showChoose: Boolean by `$props`
    open var isMeet: Boolean by `$props`
    companion object {
        /**
         * The returned render function closes over waveHeights and the helper functions, so they
         * are created once per row rather than once per render.
         */
        var setup: (__props: GenComponentsMessageItem) -> Any? = fun(__props: GenComponentsMessageItem): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsMessageItem
            val _cache = __ins.renderCache
            // Heights of the voice bubble's wave bars, drawn once per row so they stay put while
            // the list re-renders.
            val waveHeights = _uA<Number>(gen_getRandomInt_fn(12, 30), gen_getRandomInt_fn(12, 30), gen_getRandomInt_fn(12, 30), gen_getRandomInt_fn(12, 30), gen_getRandomInt_fn(12, 30))
            // The url handed in has already been resolved by mediaSrc, so the page receives a full
            // address.
            val showVideo = fun(url: String){
                gen_showVideo_fn(__ins, url)
            }
            val toRole = fun(){
                // While rows are being chosen for a backtrack, a tap on the avatar only chooses.
                if (_ctx.showChoose) {
                    return
                }
                gen_toRole_fn(_ctx)
            }
            // A path from the server is shown below the static host; a full address as it is.
            fun mediaSrc(path: String): String {
                // For example, "voice/a.mp3" becomes staticHost + "voice/a.mp3", and
                // "/upload/v.mp4" becomes staticHost + "/upload/v.mp4". "/static/x.png" and any
                // http(s) address are returned unchanged.
                if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("/static/")) {
                    return path
                }
                return staticHost + path
            }
            // A tap on a voice message plays it through the shared player (state.playingAudioContext);
            // a tap on the one playing stops it.
            fun playVoice(item: Message) {
                // The current player and the same-message test are both taken before the shared
                // state is cleared. Testing afterwards would make a second tap on the playing
                // message look like a new one and restart it.
                val playing = state.playingAudioContext
                val same = state.playingAudioMessageId == item.id
                if (playing != null) {
                    playing.destroy()
                    state.playingAudioContext = null
                    state.playingAudioMessageId = ""
                }
                // A tap on the message already playing only stops it: the old context is destroyed
                // above and no new one is made.
                if (same) {
                    return
                }
                val ctx = createInnerAudioContext()
                // finish clears the shared state only while that state still holds this context.
                // An ended or error event from a context that has already been replaced therefore
                // leaves the newer playback alone.
                val finish = fun(_: Any?){
                    if (state.playingAudioContext === ctx) {
                        state.playingAudioContext = null
                        state.playingAudioMessageId = ""
                    }
                }
                ctx.onEnded(finish)
                ctx.onError(fun(err){
                    console.log(err)
                    finish(null)
                })
                // The address comes from the content's "url" field; a plain-string content counts
                // as its own url.
                ctx.src = mediaSrc(readText(item.content, "url"))
                // The context and the message id are stored before play. The bubble compares this
                // id to show 播放中 instead of 语音.
                state.playingAudioContext = ctx
                state.playingAudioMessageId = item.id
                ctx.play()
            }
            fun bubble(item: Message): Any {
                val content = item.content
                // The video test comes before every msgType test. For example, a photo (14) whose
                // url ends in .mp4 is drawn as a video thumbnail, not as an image.
                val video = videoUrlOf(content)
                if (video != "") {
                    return _cE("view", _uM("class" to "mi-video", "onClick" to fun(){
                        showVideo(mediaSrc(video))
                    }), _uA(
                        _cV(unref(GenComponentsMsgVideoClass), _uM("src" to mediaSrc(video)), null, 8, _uA("src"))
                    ), 8, _uA("onClick"))
                }
                if (numberEquals(item.msgType, 8)) {
                    return _cE("image", _uM("class" to "mi-sticker", "src" to mediaSrc(readText(content, "url")), "mode" to "aspectFit"), null, 8, _uA("src"))
                }
                // Types 3 and 4 share one red-packet layout. The title and desc come from the
                // content, and the redPacket amount is shown followed by 积分.
                if (numberEquals(item.msgType, 3) || numberEquals(item.msgType, 4)) {
                    return _cE("view", _uM("class" to "mi-red"), _uA(
                        _cE("text", _uM("class" to "mi-red-title"), "红包 · " + _tD(readText(content, "title")), 1),
                        _cE("text", _uM("class" to "mi-red-desc"), _tD(readText(content, "desc")), 1),
                        _cE("text", _uM("class" to "mi-red-amount"), _tD(readField(content, "redPacket")) + "积分", 1)
                    ))
                }
                if (numberEquals(item.msgType, 12)) {
                    return _cE("view", _uM("class" to "mi-voice", "onClick" to fun(){
                        playVoice(item)
                    }), _uA(
                        _cE("view", _uM("class" to "mi-wave"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(waveHeights, fun(h, i, __index, _cached): Any {
                                // Each bar's height is its random number in rpx, so 17 gives
                                // "17rpx". The list index is the key because the heights can
                                // repeat.
                                return _cE("view", _uM("key" to i, "class" to "mi-wave-bar", "style" to _nS(_uM("height" to (h.toString(10) + "rpx")))), null, 4)
                            }), 128)
                        )),
                        _cE("text", _uM("class" to "mi-voice-len"), (if (state.playingAudioMessageId == item.id) "播放中 " else "语音 ") + _tD(readField(content, "duration")) + "\"", 1),
                        _cE("text", _uM("class" to "mi-text"), _tD(readText(content, "content")), 1)
                    ))
                }
                if (numberEquals(item.msgType, 13)) {
                    // The quoted message is turned into a Message by a JSON round trip so
                    // previewText can read it. If it is missing or does not parse, the name and
                    // text stay "", and the line shows only "：".
                    val quoted = readField(content, "yyMsg")
                    var quotedText = ""
                    var quotedName = ""
                    if (quoted != null) {
                        val q = JSON.parse<Message>(JSON.stringify(quoted))
                        if (q != null) {
                            quotedText = previewText(q)
                            // The quote is labelled 我 when the quoted message is the user's own,
                            // and otherwise with the role's name.
                            quotedName = if (q.isUser) "我" else _ctx.roleName
                        }
                    }
                    return _cE("view", _uM("class" to "mi-quote-wrap"), _uA(
                        _cE("text", _uM("class" to "mi-text"), _tD(readText(content, "content")), 1),
                        _cE("view", _uM("class" to "mi-quote"), _uA(
                            _cE("text", _uM("class" to "mi-quote-text"), _tD(quotedName) + "：" + _tD(quotedText), 1)
                        ))
                    ))
                }
                if (numberEquals(item.msgType, 14)) {
                    return _cE("view", _uM("class" to "mi-photo"), _uA(
                        _cE("image", _uM("class" to "mi-photo-img", "src" to mediaSrc(readText(content, "url")), "mode" to "widthFix"), null, 8, _uA("src")),
                        _cE("text", _uM("class" to "mi-text"), _tD(readText(content, "content")), 1)
                    ))
                }
                // Any other type shows a string content as it is. Otherwise previewText(item)
                // supplies the text.
                return _cE("text", _uM("class" to "mi-text"), _tD(if (content is String) content else previewText(item)), 1)
            }
            // The render function reads _ctx.item on each call, so a changed item prop is drawn
            // with its new type and content.
            return fun(): Any? {
                val item = _ctx.item
                // A system flag or msgType 2 gives the centred system line, whether or not isUser
                // is set.
                if (item.isSystem || numberEquals(item.msgType, 2)) {
                    return _cE("view", _uM("class" to "mi-sys"), _uA(
                        _cE("text", _uM("class" to "mi-sys-text"), _tD(if (item.content is String) item.content else previewText(item)), 1)
                    ))
                }
                if (item.isUser) {
                    return _cE("view", _uM("class" to "mi-row mi-user"), _uA(
                        _cE("view", _uM("class" to _nC(_uM("mi-bubble" to true, "mi-bubble-user" to true, "mi-meet" to item.isMeet))), _uA(
                            bubble(item)
                        ), 2),
                        _cE("image", _uM("class" to "mi-avatar", "src" to _ctx.avatarUrl, "mode" to "aspectFill"), null, 8, _uA("src"))
                    ))
                }
                // Only the role's avatar has a tap handler; the user's avatar in the branch above
                // has none.
                return _cE("view", _uM("class" to "mi-row mi-role"), _uA(
                    _cE("image", _uM("class" to "mi-avatar", "src" to _ctx.avatarPath, "mode" to "aspectFill", "onClick" to toRole), null, 8, _uA("src", "onClick")),
                    _cE("view", _uM("class" to "mi-col"), _uA(
                        _cE("text", _uM("class" to "mi-name"), _tD(_ctx.roleName), 1),
                        _cE("view", _uM("class" to _nC(_uM("mi-bubble" to true, "mi-bubble-role" to true, "mi-hypnosis" to _ctx.showhypnosis, "mi-meet" to (item.isMeet || _ctx.isMeet)))), _uA(
                            bubble(item)
                        ), 2)
                    ))
                ))
            }
        }

        /**
         * A whole number from min to max, both included.
         */
        fun gen_getRandomInt_fn(p1: Number, p2: Number): Number {
            // The bounds are rounded inward first. For 12 and 30, random()·19 is floored to 0..18
            // and then 12 is added, giving 12..30 with both ends possible.
            val min = Math.ceil(p1)
            val max = Math.floor(p2)
            return Math.floor(Math.random() * (max - min + 1)) + min
        }

        /**
         * Hands a video's address to the page, which shows it in GenComponentsPreviewVideo.
         */
        fun gen_showVideo_fn(instance: ComponentInternalInstance, url: String) {
            instance.emit("previewVideo", url)
        }

        /**
         * Opens the role info page of the row's role.
         */
        fun gen_toRole_fn(item: GenComponentsMessageItem) {
            // The role id is appended to the query as it stands in the roleId prop.
            uni_navigateTo(NavigateToOptions(url = "/pages/roleInfo/roleInfo?roleId=" + item.roleId))
        }

        /**
         * A field of a message's content, whether it is a parsed object (UTSJSONObject) or one of
         * the typed contents (RedPack, AudioMsg, YyMsg). A text content answers to "url" (the
         * sticker's image path).
         */
        fun readField(content: Any?, key: String): Any? {
            // A null content gives null for every key, which readText turns into "".
            if (content == null) {
                return null
            }
            // A plain-string content answers only to "url". readText("a.png", "url") gives
            // "a.png", while readText("a.png", "content") gives "".
            if (content is String) {
                return if (key == "url") content else null
            }
            if (content is UTSJSONObject) {
                return content[key]
            }
            // Typed contents such as RedPack or AudioMsg are serialised and parsed back so their
            // fields can be looked up by name. Anything that does not parse to an object yields
            // null.
            val obj = JSON.parse(JSON.stringify(content))
            if (obj is UTSJSONObject) {
                return obj[key]
            }
            return null
        }

        /**
         * Returns the field as text. A string is returned as is, a number is written in base 10 (a
         * duration of 5 gives "5"), and anything else, including null, gives "".
         */
        fun readText(content: Any?, key: String): String {
            val v = readField(content, key)
            if (v == null) {
                return ""
            }
            if (v is String) {
                return v
            }
            if (v is Number) {
                return v.toString(10)
            }
            return ""
        }

        /**
         * The address of a video message: a text content or a content's url that names a video
         * file, else "".
         */
        fun videoUrlOf(content: Any?): String {
            val url = readText(content, "url")
            // Only an address (a path or http(s) link, no spaces) counts, so a typed text that
            // merely ends in ".mp4" stays a text.
            if (!(url.startsWith("/") || url.startsWith("http://") || url.startsWith("https://")) || url.contains(" ")) {
                return ""
            }
            val lower = url.lowercase().split("?")[0]
            if (lower.endsWith(".mp4") || lower.endsWith(".mov") || lower.endsWith(".m3u8") || lower.endsWith(".webm")) {
                return url
            }
            return ""
        }

        /**
         * The style sheet is normalised from styles0 on first use and then reused by every row.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("mi-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start", "paddingTop" to "14rpx", "paddingRight" to "27rpx", "paddingBottom" to "14rpx", "paddingLeft" to "27rpx")), "mi-user" to _pS(_uM("justifyContent" to "flex-end")), "mi-role" to _pS(_uM("justifyContent" to "flex-start")), "mi-avatar" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "mi-col" to _pS(_uM("marginLeft" to "18rpx", "maxWidth" to "520rpx")), "mi-name" to _pS(_uM("fontSize" to "22rpx", "color" to "#9a9a9a", "marginBottom" to "6rpx")), "mi-bubble" to _pS(_uM("maxWidth" to "520rpx", "paddingTop" to "18rpx", "paddingRight" to "22rpx", "paddingBottom" to "18rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "mi-bubble-user" to _pS(_uM("marginRight" to "18rpx", "backgroundColor" to "#9f82d7")), "mi-bubble-role" to _pS(_uM("backgroundColor" to "#ffffff")), "mi-hypnosis" to _pS(_uM("backgroundColor" to "#f3e8ff")), "mi-meet" to _pS(_uM("borderTopWidth" to 1, "borderTopStyle" to "solid", "borderTopColor" to "#ffb4ec")), "mi-text" to _pS(_uM("fontSize" to "30rpx", "lineHeight" to "44rpx", "color" to "#222036")), "mi-sys" to _pS(_uM("alignItems" to "center", "paddingTop" to "16rpx", "paddingBottom" to "16rpx")), "mi-sys-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#9a9a9a")), "mi-sticker" to _pS(_uM("width" to "200rpx", "height" to "200rpx")), "mi-red" to _pS(_uM("width" to "420rpx", "backgroundColor" to "#ff6b5b", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "mi-red-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "mi-red-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffe9e6")), "mi-red-amount" to _pS(_uM("fontSize" to "24rpx", "color" to "#ffe9e6")), "mi-voice" to _pS(_uM("flexDirection" to "column")), "mi-wave" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "34rpx")), "mi-wave-bar" to _pS(_uM("width" to "6rpx", "marginRight" to "6rpx", "backgroundColor" to "#9f82d7")), "mi-voice-len" to _pS(_uM("fontSize" to "22rpx", "color" to "#9a9a9a")), "mi-quote" to _pS(_uM("marginTop" to "10rpx", "paddingTop" to "8rpx", "paddingRight" to "12rpx", "paddingBottom" to "8rpx", "paddingLeft" to "12rpx", "backgroundColor" to "rgba(0,0,0,0.06)", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx")), "mi-quote-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666")), "mi-photo-img" to _pS(_uM("width" to "360rpx")), "mi-video" to _pS(_uM("width" to "360rpx", "height" to "240rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * previewVideo is the only event this row emits; its argument is the resolved video
         * address.
         */
        var emits: Map<String, Any?> = _uM("previewVideo" to null)
        var props = _nP(_uM("roleId" to _uM("type" to "String", "default" to ""), "item" to _uM("type" to "Message", "required" to true), "roleName" to _uM("type" to "String", "default" to ""), "avatarPath" to _uM("type" to "String", "default" to ""), "avatarUrl" to _uM("type" to "String", "default" to ""), "showhypnosis" to _uM("type" to "Boolean", "default" to false), "showChoose" to _uM("type" to "Boolean", "default" to false), "isMeet" to _uM("type" to "Boolean", "default" to false)))
        /**
         * Every prop except item is listed here.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "roleId",
            "roleName",
            "avatarPath",
            "avatarUrl",
            "showhypnosis",
            "showChoose",
            "isMeet"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * The first function supplies the options, wiring setup to the row's own instance; the second
 * creates one component object per mounted row.
 */
val GenComponentsMessageItemClass = CreateVueComponent(GenComponentsMessageItem::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsMessageItem.inheritAttrs, inject = GenComponentsMessageItem.inject, props = GenComponentsMessageItem.props, propsNeedCastKeys = GenComponentsMessageItem.propsNeedCastKeys, emits = GenComponentsMessageItem.emits, components = GenComponentsMessageItem.components, styles = GenComponentsMessageItem.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsMessageItem.setup(props as GenComponentsMessageItem)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsMessageItem {
    return GenComponentsMessageItem(instance)
})
