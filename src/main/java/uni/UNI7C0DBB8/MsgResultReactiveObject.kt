/*
 * Reactive view over a MsgResult: each of its seven properties is overridden to use the wrapped
 * __v_raw instead of inherited fields. Reads go through _tRG with the key, the current raw value
 * and the readonly and shallow flags. Writes are gated by __v_canSet, then store the new value in
 * __v_raw and pass the key, old value and new value to _tRS. MsgResult.__v_create builds these
 * wrappers and __v_clone makes more over the same raw object, so all of them share one set of
 * values.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class MsgResultReactiveObject : MsgResult, IUTSReactive<MsgResult> {
    override var __v_raw: MsgResult
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false;
    /**
     * Passes the raw object's current values to the MsgResult constructor, which requires all
     * seven; the overrides below still read and write __v_raw.
     */
    constructor(__v_raw: MsgResult, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.content, __v_raw.messageList, __v_raw.originalContent, __v_raw.completionTokens, __v_raw.promptTokens, __v_raw.totalTokens, __v_raw.timeElapsed) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Shares __v_raw with this wrapper, so a value set through either one is read back by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MsgResultReactiveObject {
        return MsgResultReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If the key is refused, the setter returns without touching __v_raw or calling _tRS.
            if (!this.__v_canSet("content")) {
                return
            }
            // Captured before the assignment so _tRS receives both values; e.g. changing content
            // from "a" to "b" passes "a" and "b".
            val _oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", _oldValue, value)
        }
    /**
     * Assigning messageList swaps the whole array in the raw object. Pushing onto the array
     * returned by the getter does not pass through this setter.
     */
    override var messageList: UTSArray<Message>
        get() {
            return _tRG(this.__v_raw, "messageList", this.__v_raw.messageList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("messageList")) {
                return
            }
            val _oldValue = this.__v_raw.messageList
            this.__v_raw.messageList = value
            _tRS(this.__v_raw, "messageList", _oldValue, value)
        }
    override var originalContent: String
        get() {
            return _tRG(this.__v_raw, "originalContent", this.__v_raw.originalContent, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("originalContent")) {
                return
            }
            val _oldValue = this.__v_raw.originalContent
            this.__v_raw.originalContent = value
            _tRS(this.__v_raw, "originalContent", _oldValue, value)
        }
    override var completionTokens: Number
        get() {
            return _tRG(this.__v_raw, "completionTokens", this.__v_raw.completionTokens, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("completionTokens")) {
                return
            }
            val _oldValue = this.__v_raw.completionTokens
            this.__v_raw.completionTokens = value
            _tRS(this.__v_raw, "completionTokens", _oldValue, value)
        }
    override var promptTokens: Number
        get() {
            return _tRG(this.__v_raw, "promptTokens", this.__v_raw.promptTokens, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("promptTokens")) {
                return
            }
            val _oldValue = this.__v_raw.promptTokens
            this.__v_raw.promptTokens = value
            _tRS(this.__v_raw, "promptTokens", _oldValue, value)
        }
    /**
     * totalTokens is set on its own; writing promptTokens or completionTokens leaves it unchanged.
     */
    override var totalTokens: Number
        get() {
            return _tRG(this.__v_raw, "totalTokens", this.__v_raw.totalTokens, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("totalTokens")) {
                return
            }
            val _oldValue = this.__v_raw.totalTokens
            this.__v_raw.totalTokens = value
            _tRS(this.__v_raw, "totalTokens", _oldValue, value)
        }
    override var timeElapsed: Number
        get() {
            return _tRG(this.__v_raw, "timeElapsed", this.__v_raw.timeElapsed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("timeElapsed")) {
                return
            }
            val _oldValue = this.__v_raw.timeElapsed
            this.__v_raw.timeElapsed = value
            _tRS(this.__v_raw, "timeElapsed", _oldValue, value)
        }
}
