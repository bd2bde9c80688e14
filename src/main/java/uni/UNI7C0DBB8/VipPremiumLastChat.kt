/*
 * Holds a last chat's at and count values, and __v_create wraps this raw instance, with the three
 * flags, in VipPremiumLastChatReactiveObject, which then serves reads and writes.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VipPremiumLastChat(
    at: Number,
    count: Number
) : UTSReactiveObject() {
    @JsonNotNull
    open var at: Number = at
    @JsonNotNull
    open var count: Number = count
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipPremiumLastChatReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
