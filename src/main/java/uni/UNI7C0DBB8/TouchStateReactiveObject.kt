/*
 * Wraps a TouchState so that every property read and write goes to the wrapped raw object through
 * the framework's reactive helpers. A read passes the raw value, the key and this wrapper's
 * readonly and shallow flags to _tRG and returns its result. A write first asks __v_canSet, then
 * stores the value on the raw object and reports the old and new values to _tRS. Because all state
 * lives in __v_raw, the wrappers made by __v_clone see the same values, and a write through one is
 * visible through the others.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the TouchState constructor only fill the superclass fields, and the
 * overridden accessors below never read those fields, so later changes to __v_raw never reach
 * them.
 */
internal class TouchStateReactiveObject(override var __v_raw: TouchState, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : TouchState(__v_raw.startX, __v_raw.startY, __v_raw.startDistance, __v_raw.startImageWidth, __v_raw.startImageHeight, __v_raw.startTranslateX, __v_raw.startTranslateY, __v_raw.startCropBoxWidth, __v_raw.startCropBoxHeight, __v_raw.isTouching, __v_raw.mode, __v_raw.direction), IUTSReactive<TouchState> {
    /**
     * Reuses this.__v_raw rather than this wrapper, so a clone never wraps another wrapper and
     * only the flags differ.
     */
    override fun __v_clone(isReadonly: Boolean, isShallow: Boolean, skip: Boolean): TouchStateReactiveObject {
        return TouchStateReactiveObject(this.__v_raw, isReadonly, isShallow, skip)
    }
    override var startX: Number
        get() {
            // Returns whatever _tRG yields for the live raw value, together with the key and this
            // wrapper's readonly and shallow flags.
            return _tRG(__v_raw, "startX", __v_raw.startX, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the setter returns without touching __v_raw and
            // without calling _tRS, so the write is dropped silently.
            if (__v_canSet("startX")) {
                // The old value must be read before the assignment: if startX goes from 10 to 25,
                // _tRS gets 10 and 25, while reading it afterwards would report 25 twice.
                val oldValue = __v_raw.startX
                __v_raw.startX = value
                // _tRS runs only after __v_raw already holds the new value.
                _tRS(__v_raw, "startX", oldValue, value)
            }
        }
    override var startY: Number
        get() {
            return _tRG(__v_raw, "startY", __v_raw.startY, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startY")) {
                val oldValue = __v_raw.startY
                __v_raw.startY = value
                _tRS(__v_raw, "startY", oldValue, value)
            }
        }
    override var startDistance: Number
        get() {
            return _tRG(__v_raw, "startDistance", __v_raw.startDistance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startDistance")) {
                val oldValue = __v_raw.startDistance
                __v_raw.startDistance = value
                _tRS(__v_raw, "startDistance", oldValue, value)
            }
        }
    override var startImageWidth: Number
        get() {
            return _tRG(__v_raw, "startImageWidth", __v_raw.startImageWidth, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startImageWidth")) {
                val oldValue = __v_raw.startImageWidth
                __v_raw.startImageWidth = value
                _tRS(__v_raw, "startImageWidth", oldValue, value)
            }
        }
    override var startImageHeight: Number
        get() {
            return _tRG(__v_raw, "startImageHeight", __v_raw.startImageHeight, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startImageHeight")) {
                val oldValue = __v_raw.startImageHeight
                __v_raw.startImageHeight = value
                _tRS(__v_raw, "startImageHeight", oldValue, value)
            }
        }
    override var startTranslateX: Number
        get() {
            return _tRG(__v_raw, "startTranslateX", __v_raw.startTranslateX, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startTranslateX")) {
                val oldValue = __v_raw.startTranslateX
                __v_raw.startTranslateX = value
                _tRS(__v_raw, "startTranslateX", oldValue, value)
            }
        }
    override var startTranslateY: Number
        get() {
            return _tRG(__v_raw, "startTranslateY", __v_raw.startTranslateY, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startTranslateY")) {
                val oldValue = __v_raw.startTranslateY
                __v_raw.startTranslateY = value
                _tRS(__v_raw, "startTranslateY", oldValue, value)
            }
        }
    override var startCropBoxWidth: Number
        get() {
            return _tRG(__v_raw, "startCropBoxWidth", __v_raw.startCropBoxWidth, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startCropBoxWidth")) {
                val oldValue = __v_raw.startCropBoxWidth
                __v_raw.startCropBoxWidth = value
                _tRS(__v_raw, "startCropBoxWidth", oldValue, value)
            }
        }
    override var startCropBoxHeight: Number
        get() {
            return _tRG(__v_raw, "startCropBoxHeight", __v_raw.startCropBoxHeight, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("startCropBoxHeight")) {
                val oldValue = __v_raw.startCropBoxHeight
                __v_raw.startCropBoxHeight = value
                _tRS(__v_raw, "startCropBoxHeight", oldValue, value)
            }
        }
    override var isTouching: Boolean
        get() {
            // Same pattern as the numeric fields, applied to the Boolean flag that TouchState
            // defaults to false.
            return _tRG(__v_raw, "isTouching", __v_raw.isTouching, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("isTouching")) {
                val oldValue = __v_raw.isTouching
                __v_raw.isTouching = value
                _tRS(__v_raw, "isTouching", oldValue, value)
            }
        }
    override var mode: String
        get() {
            return _tRG(__v_raw, "mode", __v_raw.mode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("mode")) {
                val oldValue = __v_raw.mode
                __v_raw.mode = value
                _tRS(__v_raw, "mode", oldValue, value)
            }
        }
    /**
     * The last property follows the same read path and guarded write path. Any field added to
     * TouchState needs a matching override here, or its reads and writes would use the wrapper's
     * own superclass field instead of __v_raw.
     */
    override var direction: String
        get() {
            return _tRG(__v_raw, "direction", __v_raw.direction, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("direction")) {
                val oldValue = __v_raw.direction
                __v_raw.direction = value
                _tRS(__v_raw, "direction", oldValue, value)
            }
        }
}
