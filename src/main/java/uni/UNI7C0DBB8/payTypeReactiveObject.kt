/*
 * Wraps a payType so that each flag read goes through _tRG and each write goes to the raw instance
 * before _tRS. Each write is first checked by __v_canSet. Clones share that same raw instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed to the superclass constructor are not read by the overriding accessors below,
 * which go to __v_raw instead.
 */
class payTypeReactiveObject(__v_raw: payType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : payType(__v_raw.apple, __v_raw.wxpay, __v_raw.alipay), IUTSReactive<payType> {
    override var __v_raw: payType = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Only the flags change, and the clone wraps the same raw payType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): payTypeReactiveObject {
        return payTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var apple: Boolean
        get() {
            return _tRG(__v_raw, "apple", __v_raw.apple, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns silently, leaving the raw value unchanged and _tRS uncalled.
            if (!__v_canSet("apple")) {
                return;
            }
            // This is captured before the write, because afterwards the raw field already holds
            // the new value.
            var oldValue: Boolean = __v_raw.apple;
            __v_raw.apple = value;
            _tRS(__v_raw, "apple", oldValue, value);
        }
    override var wxpay: Boolean
        get() {
            return _tRG(__v_raw, "wxpay", __v_raw.wxpay, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("wxpay")) {
                return;
            }
            var oldValue: Boolean = __v_raw.wxpay;
            __v_raw.wxpay = value;
            _tRS(__v_raw, "wxpay", oldValue, value);
        }
    override var alipay: Boolean
        get() {
            return _tRG(__v_raw, "alipay", __v_raw.alipay, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("alipay")) {
                return;
            }
            var oldValue: Boolean = __v_raw.alipay;
            __v_raw.alipay = value;
            _tRS(__v_raw, "alipay", oldValue, value);
        }
}
