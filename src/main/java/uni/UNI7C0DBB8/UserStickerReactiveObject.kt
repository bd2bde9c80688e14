/*
 * Wraps a UserSticker so reads and writes of id, imageUrl and textContent go through the uni-app
 * Vue reactive helpers. Each getter passes the raw value and the readonly and shallow flags to
 * _tRG and returns its result. Each setter checks __v_canSet, writes into the raw object and then
 * passes the key with the old and new value to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserStickerReactiveObject(__v_raw: UserSticker, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : UserSticker(__v_raw.id, __v_raw.imageUrl, __v_raw.textContent), IUTSReactive<UserSticker> {
    override var __v_raw: UserSticker
    /**
     * Builds a second wrapper over the same raw object with different flags, so writes through
     * either wrapper land in one UserSticker.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStickerReactiveObject {
        return UserStickerReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("id")) {
                // The old value is read before the write so that _tRS gets both values. When
                // __v_canSet refuses the key, this setter skips the assignment without raising an
                // error.
                val __v_old = __v_raw.id
                __v_raw.id = value
                _tRS(__v_raw, "id", __v_old, value)
            }
        }
    override var imageUrl: String
        get() = _tRG(__v_raw, "imageUrl", __v_raw.imageUrl, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("imageUrl")) {
                val __v_old = __v_raw.imageUrl
                __v_raw.imageUrl = value
                _tRS(__v_raw, "imageUrl", __v_old, value)
            }
        }
    override var textContent: String
        get() = _tRG(__v_raw, "textContent", __v_raw.textContent, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("textContent")) {
                val __v_old = __v_raw.textContent
                __v_raw.textContent = value
                _tRS(__v_raw, "textContent", __v_old, value)
            }
        }
    init {
        this.__v_raw = __v_raw
    }
}
