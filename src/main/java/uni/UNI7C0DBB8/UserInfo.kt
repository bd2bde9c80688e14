/*
 * Holds a user profile as a reactive object; only nickname, avatarUrl and userInfo are required
 * and non-null, while the rest default to null except needSetPassword, which defaults to false.
 * The Any-typed fields accept values of any shape.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserInfo(
    open var email: String? = null,
    @JsonNotNull
    open var nickname: String,
    open var ip: String? = null,
    open var createdAt: String? = null,
    open var lastLoginAt: String? = null,
    open var balance: Number? = null,
    @JsonNotNull
    open var avatarUrl: String,
    open var isDisabled: Boolean? = null,
    open var disabledReason: Any? = null,
    open var disabledAt: Any? = null,
    open var disableduntil: Any? = null,
    open var passwordChangedAt: Any? = null,
    open var code: Any? = null,
    @JsonNotNull
    open var userInfo: String,
    open var vipStartAt: Any? = null,
    open var vipEndAt: Any? = null,
    open var isVip: Boolean? = null,
    open var phone: String? = null,
    open var unionid: String? = null,
    open var tenantId: Any? = null,
    open var status: Number? = null,
    open var loginType: Number? = null,
    open var needSetPassword: Boolean = false
) : UTSReactiveObject() {
    /**
     * Returns a UserInfoReactiveObject wrapping this instance, forwarding the readonly, shallow
     * and skip flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
