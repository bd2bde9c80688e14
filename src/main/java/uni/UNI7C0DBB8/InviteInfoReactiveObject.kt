/*
 * Wraps an InviteInfo so that each of its four properties goes through the raw instance rather
 * than through fields of the wrapper. Getters hand the raw value and the readonly and shallow
 * flags to _tRG. Setters ask __v_canSet first, then store the value and report the change, with
 * the prior value, to _tRS. The values passed to the InviteInfo constructor only satisfy its
 * signature, since every property is overridden.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

// Reactive proxy: reads are tracked and writes are forwarded to the raw object and triggered
class InviteInfoReactiveObject(__v_raw: InviteInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : InviteInfo(code = __v_raw.code, inviteCount = __v_raw.inviteCount, bei = __v_raw.bei, inviteInfoList = __v_raw.inviteInfoList), IUTSReactive<InviteInfo> {
    /**
     * All four accessors read from and write to this object, and clones share it.
     */
    override var __v_raw: InviteInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a new wrapper around the same raw object rather than around this wrapper, so a
     * readonly clone still sees writes made through this one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InviteInfoReactiveObject {
        return InviteInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var code: String
        get() {
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the write is dropped silently and _tRS is not
            // called.
            if (!__v_canSet("code")) {
                return
            }
            // Captured before the assignment, so _tRS receives both the old and the new value.
            val oldValue = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", oldValue, value)
        }
    override var inviteCount: Number
        get() {
            return _tRG(__v_raw, "inviteCount", __v_raw.inviteCount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inviteCount")) {
                return
            }
            val oldValue = __v_raw.inviteCount
            __v_raw.inviteCount = value
            _tRS(__v_raw, "inviteCount", oldValue, value)
        }
    override var bei: UTSArray<BeiItem>
        get() {
            return _tRG(__v_raw, "bei", __v_raw.bei, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("bei")) {
                return
            }
            val oldValue = __v_raw.bei
            __v_raw.bei = value
            _tRS(__v_raw, "bei", oldValue, value)
        }
    override var inviteInfoList: UTSArray<String>
        get() {
            return _tRG(__v_raw, "inviteInfoList", __v_raw.inviteInfoList, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inviteInfoList")) {
                return
            }
            val oldValue = __v_raw.inviteInfoList
            __v_raw.inviteInfoList = value
            _tRS(__v_raw, "inviteInfoList", oldValue, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
