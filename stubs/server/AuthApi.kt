// Stand-in for the app's backend server, which cannot be had: SMS codes, logins, registration,
// sessions, password change, account deletion and completion (api.md section 1).
package appserver

import io.dcloud.uniapp.host.Settings

object AuthApi {
    private val PHONE = Regex("^1\\d{10}$")
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private const val SMS_TTL_MS = 5 * 60 * 1000L
    private const val SMS_RESEND_MS = 60 * 1000L

    fun register(r: MutableMap<String, Handler>) {
        r["app/smscode/send"] = ::sendCode
        r["app/user/login/registerByEmail"] = ::registerByEmail
        r["app/user/login/loginByCode"] = ::loginByCode
        r["app/user/login/loginByPassword"] = ::loginByPassword
        r["app/user/login/registerByPassword"] = ::registerByPassword
        r["app/user/login/loginByEmail"] = ::loginByEmail
        r["app/user/login/guest"] = ::guest
        r["app/user/login/phone"] = ::phoneLogin
        r["app/user/login/openid"] = ::openidLogin
        r["app/user/refreshToken"] = ::refresh
        r["app/user/changePassword"] = ::changePassword
        r["app/user/deleteUser"] = ::deleteUser
        r["app/user/info/completeAccount"] = ::completeAccount
    }

    fun passwordRule(p: String): String? = when {
        p.length < 6 -> "密码长度不能少于6位"
        !Regex("^[A-Za-z0-9]+$").matches(p) -> "密码只能包含字母和数字"
        !p.any { it.isLetter() } || !p.any { it.isDigit() } -> "密码需同时包含字母和数字"
        else -> null
    }

    private fun sendCode(c: Ctx): Reply {
        val phone = c.req.text("phone")
        if (phone.isEmpty()) throw ApiError(400, "请输入手机号")
        if (!PHONE.matches(phone)) throw ApiError(400, "手机号格式不正确")
        val now = c.store.now()
        val old = c.state.sms[phone]
        if (old != null && now - old.lastSentAt < SMS_RESEND_MS) {
            throw ApiError(429, "发送太频繁，请${(SMS_RESEND_MS - (now - old.lastSentAt) + 999) / 1000}秒后再试")
        }
        val code = c.store.randomDigits(6)
        c.state.sms[phone] = SmsCode(phone, code, now + SMS_TTL_MS, now, 0)
        c.store.dirty = true
        // The code only goes to standard output, so it has to be read from the server log; nothing
        // is sent to the phone, as a real SMS service would do.
        println("[appserver] SMS code for $phone: $code (valid 5 min)")
        return ok(null, "发送成功")
    }

    /** Checks and consumes the SMS code of a phone. */
    fun useCode(c: Ctx, phone: String, code: String) {
        if (code.isEmpty()) throw ApiError(400, "请输入验证码")
        val s = c.state.sms[phone] ?: throw ApiError(400, "请先获取验证码")
        if (s.expiresAt < c.store.now()) throw ApiError(400, "验证码已过期，请重新获取")
        if (s.code != code) {
            s.tries++
            c.store.dirty = true
            if (s.tries >= 5) { s.expiresAt = 0; throw ApiError(400, "验证码错误次数过多，请重新获取") }
            throw ApiError(400, "验证码错误")
        }
        s.expiresAt = 0
        c.store.dirty = true
    }

    /** A new session for the user (the login reply, loginType). */
    fun issue(c: Ctx, u: User): Reply {
        if (u.isDisabled && (u.disabledUntil == null || u.disabledUntil!! > c.store.now())) throw ApiError(403, "账号已被禁用" + (u.disabledReason?.let { "：$it" } ?: ""))
        val now = c.store.now()
        val ttl = Settings.get("server.tokenTtlMs", (7 * DAY_MS).toString()).toLong()
        val t = Token(c.store.randomHex(16), c.store.randomHex(16), u.id, now + ttl, now + 30 * DAY_MS, c.req.int("src") ?: 1003)
        c.state.tokens.removeIf { it.uid == u.id && it.refreshExpire < now }
        c.state.tokens.add(t)
        u.lastLoginAt = now
        // Every login stores the loopback address as the user's IP, whatever address the request
        // came from.
        u.ip = "127.0.0.1"
        c.store.dirty = true
        return ok(Views.loginData(t), "登录成功")
    }

    private fun phoneParam(c: Ctx): String {
        val phone = c.req.text("phone")
        if (phone.isEmpty()) throw ApiError(400, "请输入手机号")
        if (!PHONE.matches(phone)) throw ApiError(400, "手机号格式不正确")
        return phone
    }

    private fun loginByCode(c: Ctx): Reply {
        val phone = phoneParam(c)
        useCode(c, phone, c.req.text("code"))
        val u = c.state.users.firstOrNull { it.phone == phone } ?: c.store.newUser { it.phone = phone; it.loginType = 1 }
        return issue(c, u)
    }

    private fun loginByPassword(c: Ctx): Reply {
        val phone = phoneParam(c)
        val pw = c.req.str("password") ?: ""
        if (pw.isEmpty()) throw ApiError(400, "请输入密码")
        val u = c.state.users.firstOrNull { it.phone == phone } ?: throw ApiError(400, "账号或密码错误")
        if (u.passwordHash == null) throw ApiError(400, "该账号未设置密码，请使用验证码登录")
        if (!c.store.checkPassword(u, pw)) throw ApiError(400, "账号或密码错误")
        return issue(c, u)
    }

    private fun registerByPassword(c: Ctx): Reply {
        val phone = phoneParam(c)
        val pw = c.req.str("password") ?: ""
        passwordRule(pw)?.let { throw ApiError(400, it) }
        if (c.state.users.any { it.phone == phone }) throw ApiError(400, "该手机号已注册")
        useCode(c, phone, c.req.text("code"))
        val u = c.store.newUser { it.phone = phone; it.loginType = 1 }
        c.store.setPassword(u, pw)
        return issue(c, u)
    }

    private fun registerByEmail(c: Ctx): Reply {
        val email = c.req.text("email").lowercase()
        val pw = c.req.str("password") ?: ""
        if (!EMAIL.matches(email)) throw ApiError(400, "邮箱格式不正确")
        passwordRule(pw)?.let { throw ApiError(400, it) }
        if (c.state.users.any { it.email == email }) throw ApiError(400, "该邮箱已注册")
        val u = c.store.newUser { it.email = email; it.loginType = 2 }
        c.store.setPassword(u, pw)
        return ok(null, "注册成功")
    }

    private fun loginByEmail(c: Ctx): Reply {
        val email = c.req.text("email").lowercase()
        val pw = c.req.str("password") ?: ""
        val u = c.state.users.firstOrNull { it.email == email } ?: throw ApiError(400, "邮箱或密码错误")
        if (!c.store.checkPassword(u, pw)) throw ApiError(400, "邮箱或密码错误")
        return issue(c, u)
    }

    private fun guest(c: Ctx): Reply {
        val id = c.req.text("phone")
        if (!Regex("^[A-Za-z0-9]{6,32}$").matches(id)) throw ApiError(400, "设备标识无效")
        val u = c.state.users.firstOrNull { it.guestId == id } ?: c.store.newUser { it.guestId = id; it.loginType = 3; it.nickname = "游客" + it.id }
        return issue(c, u)
    }

    /**
     * One-click login: the phone the carrier confirmed (the univerify stand-in). A request that
     * carries the carrier's access_token instead is answered with the one-click phone setting.
     */
    private fun phoneLogin(c: Ctx): Reply {
        var phone = c.req.text("phone")
        if (phone.isEmpty() && c.req.text("access_token").isNotEmpty()) phone = Settings.phone
        if (phone.isEmpty()) throw ApiError(400, "一键登录失败，请使用验证码登录")
        if (!PHONE.matches(phone)) throw ApiError(400, "手机号格式不正确")
        val u = c.state.users.firstOrNull { it.phone == phone } ?: c.store.newUser { it.phone = phone; it.loginType = 4 }
        return issue(c, u)
    }

    private fun openidLogin(c: Ctx): Reply {
        val openid = c.req.text("openid")
        if (openid.isEmpty()) throw ApiError(400, "缺少openid")
        val u = c.state.users.firstOrNull { it.openid == openid } ?: c.store.newUser { it.openid = openid; it.loginType = 5 }
        return issue(c, u)
    }

    private fun refresh(c: Ctx): Reply {
        val rt = c.req.text("refreshToken")
        val now = c.store.now()
        val t = c.state.tokens.firstOrNull { rt.isNotEmpty() && it.refreshToken == rt }
        if (t == null || t.refreshExpire < now) throw ApiError(401, "登录已过期，请重新登录")
        val u = c.store.user(t.uid) ?: throw ApiError(401, "登录已过期，请重新登录")
        c.state.tokens.remove(t)
        c.store.dirty = true
        return issue(c, u)
    }

    /** Failures carry their text in data (the settings page shows data). */
    private fun changePassword(c: Ctx): Reply {
        val u = try { c.user() } catch (e: ApiError) { return Reply.Envelope(e.code, "fail", e.msg) }
        val old = c.req.str("password") ?: ""
        val new = c.req.str("newPassword") ?: ""
        if (new.isEmpty()) return Reply.Envelope(400, "fail", "请输入新密码")
        passwordRule(new)?.let { return Reply.Envelope(400, "fail", it) }
        if (u.passwordHash != null) {
            if (old.isEmpty()) return Reply.Envelope(400, "fail", "请输入原密码")
            if (!c.store.checkPassword(u, old)) return Reply.Envelope(400, "fail", "原密码错误")
            if (old == new) return Reply.Envelope(400, "fail", "新密码不能与原密码相同")
        }
        c.store.setPassword(u, new)
        u.passwordChangedAt = c.store.now()
        return ok(null, "修改成功")
    }

    private fun deleteUser(c: Ctx): Reply {
        val u = c.user()
        val s = c.state
        s.users.remove(u)
        s.tokens.removeIf { it.uid == u.id }
        s.userRoles.removeIf { it.uid == u.id }
        s.messages.removeIf { it.uid == u.id }
        s.userProps.removeIf { it.uid == u.id }
        s.userStickers.removeIf { it.uid == u.id }
        s.momentLikes.removeIf { it.uid == u.id }
        s.momentComments.removeIf { it.uid == u.id }
        c.store.dirty = true
        c.server.chat.closeUser(u.id, "account deleted")
        return ok(null, "注销成功")
    }

    private fun completeAccount(c: Ctx): Reply {
        val u = c.tokenUser() ?: c.user()
        val phone = phoneParam(c)
        val pw = c.req.str("password") ?: ""
        passwordRule(pw)?.let { throw ApiError(400, it) }
        if (c.state.users.any { it.phone == phone && it.id != u.id }) throw ApiError(400, "该手机号已被其他账号使用")
        useCode(c, phone, c.req.text("code"))
        u.phone = phone
        u.guestId = null
        u.loginType = 1
        c.store.setPassword(u, pw)
        u.passwordChangedAt = c.store.now()
        c.store.dirty = true
        return Reply.Envelope(1000, "绑定成功", Views.userInfo(c.store, u))
    }
}
