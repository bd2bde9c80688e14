/*
 * Wraps a VipPremiumLastChat so that reads and writes of at and count go to the wrapped raw
 * instance rather than to the fields this object inherits from its superclass constructor. Getters
 * return whatever _tRG yields for the raw value and the readonly and shallow flags. Setters first
 * ask __v_canSet and return without change when it refuses; otherwise they store into the raw
 * object and pass the old and new values to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VipPremiumLastChatReactiveObject(
    __v_raw: VipPremiumLastChat,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : VipPremiumLastChat(__v_raw.at, __v_raw.count), IUTSReactive<VipPremiumLastChat> {
    override var __v_raw: VipPremiumLastChat = __v_raw;
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    init {
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same __v_raw, so writes through either wrapper change the same
     * underlying data.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPremiumLastChatReactiveObject {
        return VipPremiumLastChatReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var at: Number
        get() {
            return _tRG(__v_raw, "at", __v_raw.at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<Number?>("at")) {
                return
            }
            // The old value must be read before the write, because afterward __v_raw.at already
            // holds the new value.
            val oldValue = __v_raw.at
            __v_raw.at = value
            _tRS(__v_raw, "at", oldValue, value)
        }
    override var count: Number
        get() {
            return _tRG(__v_raw, "count", __v_raw.count, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet<Number?>("count")) {
                return
            }
            val oldValue = __v_raw.count
            __v_raw.count = value
            _tRS(__v_raw, "count", oldValue, value)
        }
}
