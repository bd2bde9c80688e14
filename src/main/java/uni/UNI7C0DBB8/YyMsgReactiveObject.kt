/*
 * Gives a reactive view over a YyMsg. Reads of content and yyMsg go through _tRG with the current
 * readonly and shallow flags. A write reaches the wrapped object only when __v_canSet allows that
 * key, and afterwards _tRS receives the key with the old and new value.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass gets copies of the raw fields, but the overriding accessors below never read them
 * and go to __v_raw instead.
 */
class YyMsgReactiveObject(__v_raw: YyMsg, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : YyMsg(__v_raw.content, __v_raw.yyMsg), IUTSReactive<YyMsg> {
    override var __v_raw: YyMsg
    /**
     * The clone shares the same raw YyMsg, so only the flags differ between the two wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): YyMsgReactiveObject {
        return YyMsgReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var content: String
        get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("content")) {
                val __v_old = __v_raw.content
                __v_raw.content = value
                _tRS(__v_raw, "content", __v_old, value)
            }
        }
    override var yyMsg: Message
        get() = _tRG(__v_raw, "yyMsg", __v_raw.yyMsg, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("yyMsg")) {
                val __v_old = __v_raw.yyMsg
                __v_raw.yyMsg = value
                _tRS(__v_raw, "yyMsg", __v_old, value)
            }
        }
    init {
        this.__v_raw = __v_raw
    }
}
