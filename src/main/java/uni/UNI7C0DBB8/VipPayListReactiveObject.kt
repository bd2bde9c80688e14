/*
 * Reactive proxy over a VipPayList. Each flag's getter reads from the wrapped raw object through
 * _tRG. Each setter writes to that raw object and then reports the change through _tRS. The values
 * copied into the superclass constructor are never read by these accessors.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VipPayListReactiveObject
    constructor(
    override var __v_raw: VipPayList,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : VipPayList(__v_raw.apple, __v_raw.wxpay, __v_raw.alipay), IUTSReactive<VipPayList> {

    // Builds another proxy over the same raw object, so writes made through either proxy change
    // one shared VipPayList.
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPayListReactiveObject {
        return VipPayListReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var apple: Boolean
        get() {
            // Passes the key, the current raw value and this proxy's readonly and shallow flags to
            // _tRG, and returns whatever it yields.
            return _tRG(__v_raw, "apple", __v_raw.apple, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // The write happens only when __v_canSet allows this key; otherwise the setter does
            // nothing, and _tRS is not called.
            if (__v_canSet("apple")) {
                val old = __v_raw.apple
                __v_raw.apple = value
                _tRS(__v_raw, "apple", old, value)
            }
        }
    // wxpay and alipay follow the same guarded read and write pattern as apple.
    override var wxpay: Boolean
        get() {
            return _tRG(__v_raw, "wxpay", __v_raw.wxpay, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("wxpay")) {
                val old = __v_raw.wxpay
                __v_raw.wxpay = value
                _tRS(__v_raw, "wxpay", old, value)
            }
        }
    override var alipay: Boolean
        get() {
            return _tRG(__v_raw, "alipay", __v_raw.alipay, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("alipay")) {
                val old = __v_raw.alipay
                __v_raw.alipay = value
                _tRS(__v_raw, "alipay", old, value)
            }
        }
} //VipPayListReactiveObject
