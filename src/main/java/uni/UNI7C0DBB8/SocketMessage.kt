package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * A role's reply as the chat socket delivers it: the generated result with its messages, the id
 * of the stored reply, billing and context data, and the role, user, type and meet mode it belongs
 * to.
 */
open class SocketMessage (
    @JsonNotNull
    open var result: MsgResult,
    @JsonNotNull
    open var messageId: Number,
    @JsonNotNull
    open var context: UTSJSONObject,
    @JsonNotNull
    open var billing: UTSJSONObject,
    @JsonNotNull
    open var messages: UTSArray<UTSJSONObject>,
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var uid: Number,
    @JsonNotNull
    open var msgType: Number,
    @JsonNotNull
    open var isMeet: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SocketMessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
