/*
 * Wraps an AudioMsg so each property read goes through _tRG and each write through _tRS, while the
 * real values stay in __v_raw. The superclass constructor gets copies of the raw values, but the
 * overridden accessors never use those inherited fields. Clones share the same raw object and
 * differ only in the three flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_member", "invisible_reference")
class AudioMsgReactiveObject(
    override var __v_raw: AudioMsg,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : AudioMsg(url = __v_raw.url, duration = __v_raw.duration, content = __v_raw.content), io.dcloud.uniapp.vue.IUTSReactive<AudioMsg> {
    override open var url: String
        get() = _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        set(value) {
            // A refused write returns silently, leaving __v_raw unchanged and calling nothing.
            if (!__v_canSet("url")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value.
            val old_value = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", old_value, value)
        }
    override open var duration: Number
        get() = _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            val old_value = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", old_value, value)
        }
    override open var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val old_value = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", old_value, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AudioMsgReactiveObject = uni.UNI7C0DBB8.AudioMsgReactiveObject(
        __v_raw,
        __v_isReadonly,
        __v_isShallow,
        __v_skip
    )
}
