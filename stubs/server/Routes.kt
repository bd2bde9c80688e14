// Stand-in for the app's backend server, which cannot be had: the route table and the request
// context (who is asking: the token first, else the uid the client passes).
package appserver

typealias Handler = (Ctx) -> Reply

class Ctx(val req: Req, val store: Store, val server: Server) {
    val state get() = store.state
    val catalog get() = store.catalog

    /** The token's user; null when no token was sent. A token that is unknown or expired is refused (401). */
    fun tokenUser(): User? {
        val auth = req.authorization?.trim()?.removePrefix("Bearer ")?.trim()
        if (auth.isNullOrEmpty()) return null
        val t = state.tokens.firstOrNull { it.token == auth }
        if (t == null || t.expire < store.now()) throw ApiError(401, "登录已过期，请重新登录")
        return store.user(t.uid) ?: throw ApiError(401, "登录已过期，请重新登录")
    }

    /** The user the request is for: the token's, else the uid (or id / userId) parameter. */
    fun user(): User {
        val u = tokenUser() ?: run {
            val id = req.int("uid") ?: req.int("id") ?: req.int("userId") ?: throw ApiError(401, "请先登录")
            store.user(id) ?: throw ApiError(404, "用户不存在")
        }
        if (u.isDisabled && (u.disabledUntil == null || u.disabledUntil!! > store.now())) throw ApiError(403, "账号已被禁用" + (u.disabledReason?.let { "：$it" } ?: ""))
        return u
    }

    fun userOrNull(): User? = try { user() } catch (e: ApiError) { null }

    fun role(name: String = "roleId"): RoleDef {
        val id = req.needInt(name)
        return store.role(id) ?: throw ApiError(404, "角色不存在")
    }

    /** Base of absolute URLs that point back at this server. */
    fun base(): String = if (req.host.isNotEmpty()) "http://${req.host}" else server.baseUrl
}

object Routes {
    val table: Map<String, Handler> by lazy {
        val r = HashMap<String, Handler>()
        AuthApi.register(r)
        UserApi.register(r)
        ChatApi.register(r)
        ShopApi.register(r)
        VipApi.register(r)
        PayApi.register(r)
        MiscApi.register(r)
        r
    }
}
