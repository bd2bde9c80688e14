/*
 * Wraps a UserInfo in a reactive view in which every property reads and writes the wrapped raw
 * object rather than this object's own inherited state. Each getter passes the raw object, the
 * property key, the current raw value and the readonly and shallow flags to _tRG, and returns what
 * _tRG gives back. Each setter first asks __v_canSet. If allowed, it saves the old raw value,
 * writes the new one into the raw object and reports the key, old and new values to _tRS. The four
 * __v_ fields are set in the init block and shared by all accessors. __v_clone reuses the same raw
 * object with new flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The UserInfo superclass is built from the raw object's current values, so those inherited copies
 * are taken once at construction. Every property is overridden to delegate to __v_raw, so later
 * changes on either side are seen through the raw object, not through those copies.
 */
class UserInfoReactiveObject(__v_raw: UserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UserInfo(__v_raw.email, __v_raw.nickname, __v_raw.ip, __v_raw.createdAt, __v_raw.lastLoginAt, __v_raw.balance, __v_raw.avatarUrl, __v_raw.isDisabled, __v_raw.disabledReason, __v_raw.disabledAt, __v_raw.disableduntil, __v_raw.passwordChangedAt, __v_raw.code, __v_raw.userInfo, __v_raw.vipStartAt, __v_raw.vipEndAt, __v_raw.isVip, __v_raw.phone, __v_raw.unionid, __v_raw.tenantId, __v_raw.status, __v_raw.loginType, __v_raw.needSetPassword), IUTSReactive<UserInfo> {
    /**
     * The wrapped object and the single store for every property value; several wrappers made
     * through __v_clone can share the same instance.
     */
    override var `__v_raw`: UserInfo
    /**
     * Passed to every _tRG call, so a getter's result can depend on whether this view is readonly.
     */
    override var `__v_isReadonly`: Boolean
    /**
     * Passed to every _tRG call alongside the readonly flag; the setters here do not read it
     * directly.
     */
    override var `__v_isShallow`: Boolean
    /**
     * Not read by any accessor here; it is only stored and carried into clones.
     */
    override var `__v_skip`: Boolean
    /**
     * Builds a new wrapper over this.__v_raw, the same raw reference, with the flags given rather
     * than the current ones. For example, clone(true, false, false) on a writable view yields a
     * readonly view whose getters still see writes made through the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserInfoReactiveObject {
        return UserInfoReactiveObject(this.`__v_raw`, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var email: String?
        get() {
            // Reads the raw value first and hands it to _tRG under the key "email". Each key
            // string in this class equals its property name, so keep them in step when renaming a
            // field.
            return _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped silently: the raw object
            // keeps its value, _tRS is not called and no error reaches the caller.
            if (!__v_canSet("email")) {
                return
            }
            // The old value is captured before the write; reading it afterwards would hand _tRS
            // the new value twice.
            val email = __v_raw.email
            __v_raw.email = value
            // _tRS runs only after the raw object already holds the new value, so code it runs
            // that reads __v_raw sees the updated field.
            _tRS(__v_raw, "email", email, value)
        }
    override var nickname: String
        get() {
            return _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("nickname")) {
                return
            }
            // Worked case: assigning "y" over "x" saves "x" here, stores "y" in the raw object and
            // calls _tRS(raw, "nickname", "x", "y").
            val nickname = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", nickname, value)
        }
    override var ip: String?
        get() {
            return _tRG(__v_raw, "ip", __v_raw.ip, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ip")) {
                return
            }
            val ip = __v_raw.ip
            __v_raw.ip = value
            _tRS(__v_raw, "ip", ip, value)
        }
    override var createdAt: String?
        get() {
            return _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("createdAt")) {
                return
            }
            val createdAt = __v_raw.createdAt
            __v_raw.createdAt = value
            _tRS(__v_raw, "createdAt", createdAt, value)
        }
    override var lastLoginAt: String?
        get() {
            return _tRG(__v_raw, "lastLoginAt", __v_raw.lastLoginAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastLoginAt")) {
                return
            }
            val lastLoginAt = __v_raw.lastLoginAt
            __v_raw.lastLoginAt = value
            _tRS(__v_raw, "lastLoginAt", lastLoginAt, value)
        }
    override var balance: Number?
        get() {
            return _tRG(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("balance")) {
                return
            }
            val balance = __v_raw.balance
            // A null value takes the same path as any other: it is written into the raw object and
            // reported to _tRS with the previous balance. A null raw balance is likewise handed to
            // _tRG as null.
            __v_raw.balance = value
            _tRS(__v_raw, "balance", balance, value)
        }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val avatarUrl = __v_raw.avatarUrl
            __v_raw.avatarUrl = value
            _tRS(__v_raw, "avatarUrl", avatarUrl, value)
        }
    override var isDisabled: Boolean?
        get() {
            return _tRG(__v_raw, "isDisabled", __v_raw.isDisabled, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDisabled")) {
                return
            }
            val isDisabled = __v_raw.isDisabled
            __v_raw.isDisabled = value
            _tRS(__v_raw, "isDisabled", isDisabled, value)
        }
    /**
     * Typed Any?, so the setter stores whatever object it is given without conversion and reports
     * it to _tRS as is.
     */
    override var disabledReason: Any?
        get() {
            return _tRG(__v_raw, "disabledReason", __v_raw.disabledReason, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disabledReason")) {
                return
            }
            val disabledReason = __v_raw.disabledReason
            __v_raw.disabledReason = value
            _tRS(__v_raw, "disabledReason", disabledReason, value)
        }
    override var disabledAt: Any?
        get() {
            return _tRG(__v_raw, "disabledAt", __v_raw.disabledAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disabledAt")) {
                return
            }
            val disabledAt = __v_raw.disabledAt
            __v_raw.disabledAt = value
            _tRS(__v_raw, "disabledAt", disabledAt, value)
        }
    override var disableduntil: Any?
        get() {
            return _tRG(__v_raw, "disableduntil", __v_raw.disableduntil, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("disableduntil")) {
                return
            }
            val disableduntil = __v_raw.disableduntil
            __v_raw.disableduntil = value
            _tRS(__v_raw, "disableduntil", disableduntil, value)
        }
    override var passwordChangedAt: Any?
        get() {
            return _tRG(__v_raw, "passwordChangedAt", __v_raw.passwordChangedAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("passwordChangedAt")) {
                return
            }
            val passwordChangedAt = __v_raw.passwordChangedAt
            __v_raw.passwordChangedAt = value
            _tRS(__v_raw, "passwordChangedAt", passwordChangedAt, value)
        }
    override var code: Any?
        get() {
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("code")) {
                return
            }
            val code = __v_raw.code
            __v_raw.code = value
            _tRS(__v_raw, "code", code, value)
        }
    /**
     * A non-null String, so the compiler rejects a null assignment here, unlike the nullable
     * fields around it.
     */
    override var userInfo: String
        get() {
            return _tRG(__v_raw, "userInfo", __v_raw.userInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userInfo")) {
                return
            }
            val userInfo = __v_raw.userInfo
            __v_raw.userInfo = value
            _tRS(__v_raw, "userInfo", userInfo, value)
        }
    override var vipStartAt: Any?
        get() {
            return _tRG(__v_raw, "vipStartAt", __v_raw.vipStartAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipStartAt")) {
                return
            }
            val vipStartAt = __v_raw.vipStartAt
            __v_raw.vipStartAt = value
            _tRS(__v_raw, "vipStartAt", vipStartAt, value)
        }
    override var vipEndAt: Any?
        get() {
            return _tRG(__v_raw, "vipEndAt", __v_raw.vipEndAt, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipEndAt")) {
                return
            }
            val vipEndAt = __v_raw.vipEndAt
            __v_raw.vipEndAt = value
            _tRS(__v_raw, "vipEndAt", vipEndAt, value)
        }
    override var isVip: Boolean?
        get() {
            return _tRG(__v_raw, "isVip", __v_raw.isVip, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isVip")) {
                return
            }
            val isVip = __v_raw.isVip
            __v_raw.isVip = value
            _tRS(__v_raw, "isVip", isVip, value)
        }
    override var phone: String?
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            val phone = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", phone, value)
        }
    override var unionid: String?
        get() {
            return _tRG(__v_raw, "unionid", __v_raw.unionid, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("unionid")) {
                return
            }
            val unionid = __v_raw.unionid
            __v_raw.unionid = value
            _tRS(__v_raw, "unionid", unionid, value)
        }
    override var tenantId: Any?
        get() {
            return _tRG(__v_raw, "tenantId", __v_raw.tenantId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tenantId")) {
                return
            }
            val tenantId = __v_raw.tenantId
            __v_raw.tenantId = value
            _tRS(__v_raw, "tenantId", tenantId, value)
        }
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            val status = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", status, value)
        }
    override var loginType: Number?
        get() {
            return _tRG(__v_raw, "loginType", __v_raw.loginType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("loginType")) {
                return
            }
            val loginType = __v_raw.loginType
            __v_raw.loginType = value
            _tRS(__v_raw, "loginType", loginType, value)
        }
    /**
     * The last delegated property. A new UserInfo field needs a matching override with its own key
     * here, or reads and writes of it would use the inherited copy instead of __v_raw.
     */
    override var needSetPassword: Boolean
        get() {
            return _tRG(__v_raw, "needSetPassword", __v_raw.needSetPassword, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("needSetPassword")) {
                return
            }
            val needSetPassword = __v_raw.needSetPassword
            __v_raw.needSetPassword = value
            _tRS(__v_raw, "needSetPassword", needSetPassword, value)
        }
    /**
     * Runs after the UserInfo constructor has finished, storing the four values that every
     * accessor and __v_clone read.
     */
    init {
        this.`__v_raw` = __v_raw
        this.`__v_isReadonly` = __v_isReadonly
        this.`__v_isShallow` = __v_isShallow
        this.`__v_skip` = __v_skip
    }
}
