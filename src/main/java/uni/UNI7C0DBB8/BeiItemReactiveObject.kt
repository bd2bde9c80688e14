/*
 * Wraps a BeiItem so that reads of num and points go through _tRG with the readonly and shallow
 * flags. Writes are checked by __v_canSet before they update __v_raw and are reported through
 * _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("invisible_member", "invisible_reference")
class BeiItemReactiveObject(
    override var __v_raw: BeiItem,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : BeiItem(num = __v_raw.num, points = __v_raw.points), io.dcloud.uniapp.vue.IUTSReactive<BeiItem> {
    override open var num: Number
        get() = _tRG(__v_raw, "num", __v_raw.num, __v_isReadonly, __v_isShallow)
        set(value) {
            // If the write is refused, the raw value keeps its old number and _tRS is not called.
            if (!__v_canSet("num")) {
                return
            }
            val old_value = __v_raw.num
            __v_raw.num = value
            _tRS(__v_raw, "num", old_value, value)
        }
    override open var points: Number
        get() = _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("points")) {
                return
            }
            val old_value = __v_raw.points
            __v_raw.points = value
            _tRS(__v_raw, "points", old_value, value)
        }
    /**
     * The clone reuses the same __v_raw, so a change made through one wrapper is seen through the
     * other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BeiItemReactiveObject = uni.UNI7C0DBB8.BeiItemReactiveObject(
        __v_raw,
        __v_isReadonly,
        __v_isShallow,
        __v_skip
    )
}
