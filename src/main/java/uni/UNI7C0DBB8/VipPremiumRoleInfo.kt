/*
 * Holds a premium role's data with every field marked @JsonNotNull and ties the class to its
 * reactive wrapper.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class VipPremiumRoleInfo(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var roleName: String,
    @JsonNotNull
    open var tags: UTSArray<String>,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var avatarPath: String,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var rarity: String,
    @JsonNotNull
    open var trialRounds: Number
) : UTSReactiveObject() {
    /**
     * Wraps this very instance as __v_raw, so writes made through the wrapper change this object's
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipPremiumRoleInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
