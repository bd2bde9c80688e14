/*
 * Reactive view over an ImageInfo that sends every property read and write through the raw object.
 * Getters pass the raw value and the readonly and shallow flags to _tRG. Setters first ask
 * __v_canSet and, if allowed, write the raw field and then give the old and new values to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass gets copies of the raw values, but the overridden accessors never use them and
 * always read and write __v_raw instead.
 */
class ImageInfoReactiveObject(override var __v_raw: ImageInfo, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : ImageInfo(__v_raw.width, __v_raw.height, __v_raw.isLoaded), IUTSReactive<ImageInfo> {
    /**
     * A clone wraps the same raw object, so only the flags differ between clones.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ImageInfoReactiveObject {
        return ImageInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var width: Number
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns quietly, so the raw value is unchanged and _tRS is not
            // called.
            if (!__v_canSet("width")) {
                return
            }
            // The old value is read before the assignment so that _tRS gets both the old and the
            // new value.
            val old = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", old, value)
        }
    override var height: Number
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val old = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", old, value)
        }
    override var isLoaded: Boolean
        get() {
            return _tRG(__v_raw, "isLoaded", __v_raw.isLoaded, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLoaded")) {
                return
            }
            val old = __v_raw.isLoaded
            __v_raw.isLoaded = value
            _tRS(__v_raw, "isLoaded", old, value)
        }
}
