/*
 * Reactive proxy for VipPlan that sends all seven properties to the wrapped raw plan. Getters go
 * through _tRG with the proxy's readonly and shallow flags. When __v_canSet allows a key, setters
 * update the raw plan and then pass the old and new values to _tRS. The raw field copies handed to
 * the VipPlan constructor only satisfy the superclass, and these accessors never read them.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * __v_raw is held by reference and is the only state the accessors use, so edits made directly on
 * the raw plan show up in later reads through this proxy.
 */
class VipPlanReactiveObject
    constructor(
    override var __v_raw: VipPlan,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : VipPlan(__v_raw.id, __v_raw.name, __v_raw.tag, __v_raw.price, __v_raw.originalPrice, __v_raw.days, __v_raw.appleProductId), IUTSReactive<VipPlan> {

    // Returns a fresh proxy over the same raw plan with new flags; both proxies share one
    // underlying VipPlan.
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPlanReactiveObject {
        return VipPlanReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var id: Number
        get() {
            // The key string "id" is the same one the setter passes to _tRS, which keeps reads and
            // change reports on matching keys.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the raw value stays as it was and no change is
            // reported.
            if (__v_canSet("id")) {
                // The old value is captured before the write so _tRS can receive both values.
                val old = __v_raw.id
                __v_raw.id = value
                // _tRS runs after the raw write, so the raw plan already holds the new value when
                // it is called. For example, setting id from 1 to 2 passes old 1 and new 2.
                _tRS(__v_raw, "id", old, value)
            }
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("name")) {
                val old = __v_raw.name
                __v_raw.name = value
                _tRS(__v_raw, "name", old, value)
            }
        }
    override var tag: String
        get() {
            return _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("tag")) {
                val old = __v_raw.tag
                __v_raw.tag = value
                _tRS(__v_raw, "tag", old, value)
            }
        }
    // price is a String here, unlike the numeric price in VipPlanV2; this proxy does no parsing or
    // formatting.
    override var price: String
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("price")) {
                val old = __v_raw.price
                __v_raw.price = value
                _tRS(__v_raw, "price", old, value)
            }
        }
    override var originalPrice: String
        get() {
            return _tRG(__v_raw, "originalPrice", __v_raw.originalPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("originalPrice")) {
                val old = __v_raw.originalPrice
                __v_raw.originalPrice = value
                _tRS(__v_raw, "originalPrice", old, value)
            }
        }
    // days is a Number passed through unchanged, and no range check is made here.
    override var days: Number
        get() {
            return _tRG(__v_raw, "days", __v_raw.days, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("days")) {
                val old = __v_raw.days
                __v_raw.days = value
                _tRS(__v_raw, "days", old, value)
            }
        }
    override var appleProductId: String
        get() {
            return _tRG(__v_raw, "appleProductId", __v_raw.appleProductId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // As with every setter here, a refused write leaves both the raw appleProductId and
            // change reporting untouched.
            if (__v_canSet("appleProductId")) {
                val old = __v_raw.appleProductId
                __v_raw.appleProductId = value
                _tRS(__v_raw, "appleProductId", old, value)
            }
        }
} //VipPlanReactiveObject
