/*
 * Message model that can be made reactive, with end defaulting to false, and each reactive view
 * wraps this exact instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LiveMessage(
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var messageId: String,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var end: Boolean = false
) : UTSReactiveObject() {
    /**
     * Passes this instance as the raw object, so every view created here reads and writes its
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LiveMessageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
