/*
 * Models a premium role's detail response: the role info, ownership and purchase flags, quota
 * figures, VIP level and an optional last chat. All Boolean flags default to false. discount and
 * lastChat are the only nullable properties, default to null, and are the only ones without
 * @JsonNotNull. __v_create wraps this instance, with the three flags, in
 * VipPremiumRoleDetailResReactiveObject.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VipPremiumRoleDetailRes(
    role: VipPremiumRoleInfo,
    owned: Boolean = false,
    canTrial: Boolean = false,
    canBuy: Boolean = false,
    claimable: Boolean = false,
    discount: Number? = null,
    premiumQuota: Boolean = false,
    premiumQuotaRemaining: Number,
    premiumQuotaPerOrder: Number,
    vipLevel: Number,
    locked: Boolean = false,
    isNewThisMonth: Boolean = false,
    lastChat: VipPremiumLastChat? = null
) : UTSReactiveObject() {
    @JsonNotNull
    open var role: VipPremiumRoleInfo = role
    @JsonNotNull
    open var owned: Boolean = owned
    @JsonNotNull
    open var canTrial: Boolean = canTrial
    @JsonNotNull
    open var canBuy: Boolean = canBuy
    @JsonNotNull
    open var claimable: Boolean = claimable
    open var discount: Number? = discount
    @JsonNotNull
    open var premiumQuota: Boolean = premiumQuota
    @JsonNotNull
    open var premiumQuotaRemaining: Number = premiumQuotaRemaining
    @JsonNotNull
    open var premiumQuotaPerOrder: Number = premiumQuotaPerOrder
    @JsonNotNull
    open var vipLevel: Number = vipLevel
    @JsonNotNull
    open var locked: Boolean = locked
    @JsonNotNull
    open var isNewThisMonth: Boolean = isNewThisMonth
    /**
     * This holds a plain VipPremiumLastChat, which has its own __v_create for building a reactive
     * wrapper.
     */
    open var lastChat: VipPremiumLastChat? = lastChat
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipPremiumRoleDetailResReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
