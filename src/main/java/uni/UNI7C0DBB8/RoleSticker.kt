/*
 * Sticker data with image, text and type strings that can be handed out as a reactive wrapper.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RoleSticker(
    @JsonNotNull
    open var imageUrl: String,
    @JsonNotNull
    open var textContent: String,
    @JsonNotNull
    open var type: String
) : UTSReactiveObject() {

    /**
     * Passes itself as the raw object and forwards the three flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = RoleStickerReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
