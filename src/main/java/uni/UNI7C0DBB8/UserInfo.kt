package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Only nickname, avatarUrl and userInfo are required; every other field may be missing and stays
 * null.
 */
open class UserInfo(
    var email: String? = null,
    @JsonNotNull
    var nickname: String,
    var ip: String? = null,
    var createdAt: String? = null,
    var lastLoginAt: String? = null,
    var balance: Number? = null,
    @JsonNotNull
    var avatarUrl: String,
    var isDisabled: Boolean? = null,
    var disabledReason: Any? = null,
    var disabledAt: Any? = null,
    var disableduntil: Any? = null,
    var passwordChangedAt: Any? = null,
    var code: Any? = null,
    @JsonNotNull
    var userInfo: String,
    var vipStartAt: Any? = null,
    var vipEndAt: Any? = null,
    var isVip: Boolean? = null,
    var phone: String? = null,
    var unionid: String? = null,
    var tenantId: Any? = null,
    var status: Number? = null,
    var loginType: Number? = null
) : UTSReactiveObject() {
    /**
     * Vue reactivity hook: wraps this instance in UserInfoReactiveObject, passing readonly,
     * shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
