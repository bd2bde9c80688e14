/*
 * Chat message model whose fields are all marked non-null for JSON; isUser, isSystem and isMeet
 * default to false, while id, content, msgType and status must be given.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class Message(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var content: Any,
    @JsonNotNull
    open var isUser: Boolean = false,
    @JsonNotNull
    open var isSystem: Boolean = false,
    @JsonNotNull
    open var msgType: Number,
    @JsonNotNull
    open var isMeet: Boolean = false,
    @JsonNotNull
    open var status: String
) : UTSReactiveObject() {
    /**
     * Hands this instance itself to MessageReactiveObject, so changes made through the wrapper
     * land on this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
