/*
 * Reactive view over one Message: each of its seven properties is overridden so the getter goes
 * through _tRG and the setter through __v_canSet and _tRS, always against __v_raw. The values
 * passed to the Message constructor are the raw object's current ones, and these accessors do not
 * read them again. __v_clone makes another view over the same raw object with different flags, so
 * writes through any view reach the same Message.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MessageReactiveObject(
    __v_raw: Message,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : Message(__v_raw.id, __v_raw.content, __v_raw.isUser, __v_raw.isSystem, __v_raw.msgType, __v_raw.isMeet, __v_raw.status), IUTSReactive<Message> {
    override var __v_raw: Message = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Takes only new flags; the raw reference is reused as is.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MessageReactiveObject {
        return MessageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently, with no exception, no
            // write and no _tRS call.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so _tRS can receive both; reading it
            // afterwards would pass the new value twice.
            val _v_oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", _v_oldValue, value)
        }
    /**
     * content is typed Any, so whatever object is stored is passed to _tRG unchanged, together
     * with the shallow flag.
     */
    override var content: Any
        get() = _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val _v_oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", _v_oldValue, value)
        }
    override var isUser: Boolean
        get() = _tRG(this.__v_raw, "isUser", this.__v_raw.isUser, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("isUser")) {
                return
            }
            val _v_oldValue = this.__v_raw.isUser
            this.__v_raw.isUser = value
            _tRS(this.__v_raw, "isUser", _v_oldValue, value)
        }
    override var isSystem: Boolean
        get() = _tRG(this.__v_raw, "isSystem", this.__v_raw.isSystem, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("isSystem")) {
                return
            }
            val _v_oldValue = this.__v_raw.isSystem
            this.__v_raw.isSystem = value
            _tRS(this.__v_raw, "isSystem", _v_oldValue, value)
        }
    override var msgType: Number
        get() = _tRG(this.__v_raw, "msgType", this.__v_raw.msgType, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("msgType")) {
                return
            }
            val _v_oldValue = this.__v_raw.msgType
            this.__v_raw.msgType = value
            _tRS(this.__v_raw, "msgType", _v_oldValue, value)
        }
    override var isMeet: Boolean
        get() = _tRG(this.__v_raw, "isMeet", this.__v_raw.isMeet, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("isMeet")) {
                return
            }
            val _v_oldValue = this.__v_raw.isMeet
            this.__v_raw.isMeet = value
            _tRS(this.__v_raw, "isMeet", _v_oldValue, value)
        }
    /**
     * status follows the same order as the other setters: permission check, capture of the old
     * value, write, then notify.
     */
    override var status: String
        get() = _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("status")) {
                return
            }
            val _v_oldValue = this.__v_raw.status
            this.__v_raw.status = value
            _tRS(this.__v_raw, "status", _v_oldValue, value)
        }
}
