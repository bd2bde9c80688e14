/*
 * Gives a reactive view over a lastTouchType, routing x and y reads through _tRG with the readonly
 * and shallow flags. Writes go into the wrapped object only when __v_canSet allows them, followed
 * by a _tRS call with the key, old value and new value.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class lastTouchTypeReactiveObject(__v_raw: lastTouchType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : lastTouchType(__v_raw.x, __v_raw.y), IUTSReactive<lastTouchType> {
    override var __v_raw: lastTouchType
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): lastTouchTypeReactiveObject {
        return lastTouchTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() = _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("x")) {
                // When the new x equals the old one, this setter still writes it and still calls
                // _tRS; the shown code does no comparison.
                val __v_old = __v_raw.x
                __v_raw.x = value
                _tRS(__v_raw, "x", __v_old, value)
            }
        }
    override var y: Number
        get() = _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("y")) {
                val __v_old = __v_raw.y
                __v_raw.y = value
                _tRS(__v_raw, "y", __v_old, value)
            }
        }
    /**
     * Sets the raw lastTouchType that both accessors read from and write to.
     */
    init {
        this.__v_raw = __v_raw
    }
}
