/*
 * Stores a sticker's id, image URL and text, all required and non-null, and through __v_create
 * hands itself to UserStickerReactiveObject with the given flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserSticker(@JsonNotNull
open var id: Number, @JsonNotNull
open var imageUrl: String, @JsonNotNull
open var textContent: String): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStickerReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
