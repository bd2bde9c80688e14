/*
 * Wraps a RoleSticker so its three fields are read and written on the wrapped object. Each getter
 * returns what _tRG gives for the raw value and the readonly and shallow flags. Each setter checks
 * __v_canSet, writes the raw object, then passes the old and new values to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RoleStickerReactiveObject(
    __v_raw: RoleSticker,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : RoleSticker(__v_raw.imageUrl, __v_raw.textContent, __v_raw.type), IUTSReactive<RoleSticker> {

    /**
     * Accessors use this object, not the values copied into the superclass constructor.
     */
    override var __v_raw: RoleSticker

    override var __v_isReadonly: Boolean

    override var __v_isShallow: Boolean

    override var __v_skip: Boolean

    /**
     * The clone shares the same raw object, so writes through either wrapper change the data both
     * see.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleStickerReactiveObject {
        return RoleStickerReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var imageUrl: String
        get() {
            return _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When this check fails, the assignment is dropped and _tRS is not called.
            if (!__v_canSet("imageUrl")) {
                return
            }
            // Read before overwriting so _tRS gets the previous value alongside the new one.
            val _old = __v_raw.imageUrl
            __v_raw.imageUrl = value
            _tRS(__v_raw, "imageUrl", _old, value)
        }

    override var textContent: String
        get() {
            return _tRG(__v_raw, "textContent", __v_raw.textContent, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("textContent")) {
                return
            }
            val _old = __v_raw.textContent
            __v_raw.textContent = value
            _tRS(__v_raw, "textContent", _old, value)
        }

    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val _old = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", _old, value)
        }
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
