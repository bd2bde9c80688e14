/*
 * Reads x and y from a wrapped lastTouchType__1 via _tRG. Writes pass a __v_canSet check, update
 * the raw object, then call _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * State lives in __v_raw, and the x and y given to the superclass are not read by these accessors.
 */
class lastTouchType__1ReactiveObject(__v_raw: lastTouchType__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : lastTouchType__1(__v_raw.x, __v_raw.y), IUTSReactive<lastTouchType__1> {
    override var __v_raw: lastTouchType__1 = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Clones differ only in flags and share one raw object, so writes through any clone are seen
     * by all.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): lastTouchType__1ReactiveObject {
        return lastTouchType__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var x: Number
        get() {
            return _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("x")) {
                return;
            }
            var oldValue: Number = __v_raw.x;
            __v_raw.x = value;
            _tRS(__v_raw, "x", oldValue, value);
        }
    override var y: Number
        get() {
            return _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("y")) {
                return;
            }
            // The old y is read first so _tRS gets both values: moving y from 3 to 5 passes 3,
            // then 5.
            var oldValue: Number = __v_raw.y;
            __v_raw.y = value;
            _tRS(__v_raw, "y", oldValue, value);
        }
}
