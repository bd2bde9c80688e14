/*
 * Wraps a Transform so that reads of translateX and translateY go through _tRG on the raw object,
 * and writes, when __v_canSet permits, update the raw object and report the old and new values to
 * _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class TransformReactiveObject(override var __v_raw: Transform, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : Transform(__v_raw.translateX, __v_raw.translateY), IUTSReactive<Transform> {
    /**
     * Clones share the same raw Transform, so a write through any of them changes what all of them
     * read.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): TransformReactiveObject {
        return TransformReactiveObject(this.__v_raw, isReadonly, isShallow, skip)
    }
    override var translateX: Number
        get() {
            return _tRG(__v_raw, "translateX", __v_raw.translateX, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("translateX")) {
                val oldValue = __v_raw.translateX
                __v_raw.translateX = value
                _tRS(__v_raw, "translateX", oldValue, value)
            }
        }
    override var translateY: Number
        get() {
            return _tRG(__v_raw, "translateY", __v_raw.translateY, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // The old value is captured first, so moving translateY from 0 to -40 reports 0 and
            // -40.
            if (__v_canSet("translateY")) {
                val oldValue = __v_raw.translateY
                __v_raw.translateY = value
                _tRS(__v_raw, "translateY", oldValue, value)
            }
        }
}
