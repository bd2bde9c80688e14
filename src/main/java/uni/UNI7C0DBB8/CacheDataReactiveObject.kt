/*
 * Gives CacheData a reactive view: key reads pass the raw key and both flags to _tRG, and key
 * writes reach __v_raw only when __v_canSet allows them.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_member", "invisible_reference")
class CacheDataReactiveObject(
    override var __v_raw: CacheData,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : CacheData(key = __v_raw.key), io.dcloud.uniapp.vue.IUTSReactive<CacheData> {
    override open var key: Number
        get() = _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("key")) {
                return
            }
            // Capturing the old key first lets _tRS receive the previous key, say 3, alongside the
            // new one, say 5.
            val old_value = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", old_value, value)
        }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CacheDataReactiveObject = uni.UNI7C0DBB8.CacheDataReactiveObject(
        __v_raw,
        __v_isReadonly,
        __v_isShallow,
        __v_skip
    )
}
