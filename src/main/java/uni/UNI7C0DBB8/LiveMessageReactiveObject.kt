/*
 * Proxies all five LiveMessage properties through the wrapped raw instance. Each getter defers to
 * _tRG with the readonly and shallow flags. Each setter is gated by __v_canSet, writes the raw
 * field, and then reports the old and new values to _tRS. Constructor arguments to LiveMessage are
 * copies that the overriding accessors never read, so the raw object is the only state that
 * matters.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and triggered
class LiveMessageReactiveObject(__v_raw: LiveMessage, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LiveMessage(roleId = __v_raw.roleId, content = __v_raw.content, messageId = __v_raw.messageId, status = __v_raw.status, end = __v_raw.end), IUTSReactive<LiveMessage> {
    /**
     * Shared by this wrapper and by every clone made from it, so changes through any of them are
     * visible to all.
     */
    override var __v_raw: LiveMessage
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Reuses this.__v_raw with new flags, so switching between readonly, shallow or skip views
     * never stacks one wrapper inside another.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LiveMessageReactiveObject {
        return LiveMessageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var roleId: Number
        get() {
            return _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused key returns without changing the raw field and without triggering.
            if (!__v_canSet("roleId")) {
                return
            }
            // Read first because the assignment below overwrites it, and _tRS needs the prior
            // value.
            val oldValue = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = value
            _tRS(__v_raw, "content", oldValue, value)
        }
    override var messageId: String
        get() {
            return _tRG(__v_raw, "messageId", __v_raw.messageId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("messageId")) {
                return
            }
            val oldValue = __v_raw.messageId
            __v_raw.messageId = value
            _tRS(__v_raw, "messageId", oldValue, value)
        }
    override var status: String
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    /**
     * The end flag follows the same path, so changing it from false to true reaches _tRS with an
     * oldValue of false.
     */
    override var end: Boolean
        get() {
            return _tRG(__v_raw, "end", __v_raw.end, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("end")) {
                return
            }
            val oldValue = __v_raw.end
            __v_raw.end = value
            _tRS(__v_raw, "end", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
