/*
 * Wraps a Notice so that every property read goes through _tRG and every write through _tRS, while
 * the wrapped object, __v_raw, holds the real values. The wrapper and any clone of it share one
 * raw Notice, so a write through either shows up in both and in the raw object itself. Each setter
 * checks __v_canSet first, then saves the old value, stores the new one and passes both to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class NoticeReactiveObject : Notice, IUTSReactive<Notice> {
    override var __v_raw: Notice
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw values into inherited fields only to satisfy Notice's
     * constructor; all five overridden accessors below read and write __v_raw instead.
     */
    constructor(__v_raw: Notice, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.title, __v_raw.content, __v_raw.priority, __v_raw.show){
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeReactiveObject {
        // Keeps the same raw object and changes only the three flags.
        return NoticeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: no error is raised and _tRS
            // is not called.
            if (!__v_canSet("id")) {
                return
            }
            // Captured before the write so that _tRS gets the old and the new value; reading it
            // after the assignment would pass the new value twice.
            val result = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", result, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val result = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", result, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val result = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", result, value)
        }
    override var priority: Number
        get() {
            return _tRG(__v_raw, "priority", __v_raw.priority, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("priority")) {
                return
            }
            val result = __v_raw.priority
            __v_raw.priority = value
            _tRS(__v_raw, "priority", result, value)
        }
    override var show: Boolean
        get() {
            return _tRG(__v_raw, "show", __v_raw.show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("show")) {
                return
            }
            val result = __v_raw.show
            __v_raw.show = value
            _tRS(__v_raw, "show", result, value)
        }
}
