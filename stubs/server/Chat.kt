// Stand-in for the app's backend server, which cannot be had: the chat socket (api.md section 14).
// The client's {type:"message"} frames come in; out go "ack" (the stored id of the user's message),
// "writing", "live" (the reply as it is being written) and "reply" (the role's message), and the
// replies are plain stand-ins computed from what was said and the role (no AI).
// The socket listens on an internal loopback port; the server's front port routes "/ws" to it.
package appserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import io.dcloud.uniapp.host.Settings
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ChatHub(private val server: Server) {
    private val store get() = server.store
    private val conns = ConcurrentHashMap<WebSocket, Int>()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "appserver-replies").also { it.isDaemon = true } }
    val replyDelayMs: Long get() = Settings.get("server.replyDelayMs", "800").toLong()
    private val started = CountDownLatch(1)

    val socket: WebSocketServer = object : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            val query = URI("http://x" + handshake.resourceDescriptor).rawQuery ?: ""
            val params = query.split("&").filter { it.contains("=") }.associate {
                URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
            }
            val uid = synchronized(store) {
                val token = params["token"] ?: ""
                if (token.isNotEmpty()) {
                    val t = store.state.tokens.firstOrNull { it.token == token }
                    if (t != null && t.expire >= store.now()) t.uid else null
                } else params["uid"]?.toIntOrNull()?.takeIf { store.user(it) != null }
            }
            if (uid == null) {
                conn.send(frame("error", obj("code" to 401, "msg" to "登录已过期，请重新登录")))
                conn.close(4001, "unauthorized")
                return
            }
            val u = synchronized(store) { store.user(uid) }
            if (u != null && u.isDisabled) {
                conn.send(frame("disabled", obj("reason" to (u.disabledReason ?: ""))))
                conn.close(4003, "disabled")
                return
            }
            conns[conn] = uid
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) { conns.remove(conn) }

        override fun onMessage(conn: WebSocket, message: String) {
            val uid = conns[conn] ?: return
            try { onFrame(conn, uid, message) } catch (e: Exception) {
                System.err.println("[appserver] socket frame failed: $e")
                conn.send(frame("error", obj("code" to 500, "msg" to "服务器错误")))
            }
        }

        override fun onError(conn: WebSocket?, ex: Exception) { System.err.println("[appserver] socket error: $ex") }

        override fun onStart() { started.countDown() }
    }

    fun start(): Int {
        socket.isReuseAddr = true
        socket.start()
        started.await(10, TimeUnit.SECONDS)
        return socket.port
    }

    fun stop() {
        scheduler.shutdownNow()
        try { socket.stop(500) } catch (e: Exception) { /* already stopped */ }
    }

    fun frame(type: String, data: Any?): String = Store.gson.toJson(obj("type" to type, "data" to data))

    /** Sends a frame to every open connection of the user; false when none is open. */
    fun send(uid: Int, type: String, data: Any?): Boolean {
        val text = frame(type, data)
        var sent = false
        for ((c, id) in conns) if (id == uid && c.isOpen) { c.send(text); sent = true }
        return sent
    }

    fun closeUser(uid: Int, reason: String) {
        for ((c, id) in conns) if (id == uid) c.close(1000, reason)
    }

    fun isOnline(uid: Int) = conns.values.any { it == uid }

    private fun onFrame(conn: WebSocket, uid: Int, text: String) {
        val f = try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { null }
        if (f == null) { conn.send(frame("error", obj("code" to 400, "msg" to "无法识别的消息"))); return }
        when (f.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
            "ping" -> conn.send(frame("pong", obj("time" to System.currentTimeMillis())))
            "message" -> {
                val data = f.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                synchronized(store) {
                    try { userMessage(uid, data) } catch (e: ApiError) {
                        send(uid, "error", obj("roleId" to intOf(data.get("roleId")), "id" to strOf(data.get("id")), "code" to e.code, "msg" to e.msg))
                    } finally { store.saveIfDirty() }
                }
            }
            else -> conn.send(frame("error", obj("code" to 400, "msg" to "未知的消息类型")))
        }
    }

    private fun strOf(e: JsonElement?): String = if (e != null && e.isJsonPrimitive) e.asString else ""
    private fun intOf(e: JsonElement?): Int = if (e != null && e.isJsonPrimitive) e.asString.toDoubleOrNull()?.toInt() ?: 0 else 0

    /** A chat message from the user: checks, charges, stores, acknowledges and schedules the reply. */
    private fun userMessage(uid: Int, data: JsonObject) {
        val u = store.user(uid) ?: throw ApiError(401, "用户不存在")
        val role = store.role(intOf(data.get("roleId"))) ?: throw ApiError(404, "角色不存在")
        val text = strOf(data.get("messageText")).trim()
        val tempId = strOf(data.get("id"))
        val ctx = data.get("contextMessages")?.takeIf { it.isJsonArray }?.asJsonArray
        val stickerName = Regex("^用户发送了【(.+)】表情$").find(text)?.groupValues?.get(1)
        val isSticker = stickerName != null && ctx != null && ctx.size() > 0
        if (text.isEmpty()) throw ApiError(400, "消息不能为空")
        val cfg = store.catalog.config
        if (!isSticker) {
            if (text.length > cfg.maxNum) throw ApiError(400, "消息长度不能超过${cfg.maxNum}个字符")
            if (Regex("[\\[\\]【】]").containsMatchIn(text)) throw ApiError(400, "消息不能包含特殊字符")
            cfg.sensitiveWords.firstOrNull { it.isNotEmpty() && text.contains(it) }?.let { throw ApiError(400, "消息包含敏感词") }
        }
        val ur = store.userRoleOrNew(uid, role.id)
        val billing = charge(u, ur, role)

        val content: JsonElement
        val msgType: Int
        val yy = strOf(data.get("yyJson"))
        if (isSticker) {
            val url = store.state.userStickers.firstOrNull { it.uid == uid && it.roleId == role.id && it.textContent == stickerName }?.imageUrl
                ?: role.stickers.firstOrNull { it.textContent == stickerName }?.imageUrl
            if (url != null) { msgType = 8; content = JsonPrimitive(url) } else { msgType = 1; content = JsonPrimitive(text) }
        } else if (yy.isNotEmpty()) {
            val quoted = try { JsonParser.parseString(yy) } catch (e: Exception) { null }
            msgType = 13
            content = JsonObject().also { it.addProperty("content", text); it.add("yyMsg", quoted ?: JsonObject()) }
        } else { msgType = 1; content = JsonPrimitive(text) }

        val m = store.addMessage(uid, role.id, true, msgType, content, isMeet = ur.isMeet)
        afterUserMessage(u, ur, role, m)
        if (tempId.isNotEmpty()) send(uid, "ack", obj("roleId" to role.id, "id" to tempId, "messageId" to m.id))
        send(uid, "writing", obj("roleId" to role.id))
        val said = if (isSticker) "【$stickerName】" else text
        scheduleReply(uid, role.id, m.id, said, billing)
    }

    /**
     * The rules of one round: a role that is not owned needs a trial round (one is used); premium
     * roles need the VIP level; meet and voice mode cost their points (free rounds of a VIP plan
     * first) and, in "remind" mode, stop every 10 rounds until the user continues.
     */
    fun charge(u: User, ur: UserRole, role: RoleDef): Obj {
        if (!ur.owned) {
            if (role.isPremium && store.vipLevel(u) < role.vipLevel) throw ApiError(403, "尊享角色需 ≥${role.vipLevel}档会员才能聊天")
            if (ur.trialTimes <= 0) throw ApiError(202, "试聊次数已用完，请购买角色")
        }
        var cost = 0
        val now = store.now()
        if (ur.isMeet) {
            val expired = ur.meetType == 1 && now - ur.meetTime > 72 * 3600 * 1000L
            if ((ur.meetType == 2 || expired) && ur.meetNum > 0 && ur.meetNum % 10 == 0) throw ApiError(203, "见面模式已达${ur.meetNum}轮，请选择是否继续")
            if (u.freeMeet <= 0) cost += role.meetPoint
        }
        if (ur.audio) {
            val expired = ur.audioType == 1 && now - ur.audioTime > 72 * 3600 * 1000L
            if ((ur.audioType == 2 || expired) && ur.audioNum > 0 && ur.audioNum % 10 == 0) throw ApiError(203, "语音模式已达${ur.audioNum}轮，请选择是否继续")
            if (u.freeAudio <= 0) cost += role.audioPoint
        }
        if (cost > u.balance) throw ApiError(202, "积分不足，请充值")
        if (!ur.owned) ur.trialTimes--
        if (ur.isMeet) {
            if (u.freeMeet > 0) u.freeMeet-- else store.changeBalance(u, -role.meetPoint, "见面模式 ${role.roleName}")
            ur.meetNum++
        }
        if (ur.audio) {
            if (u.freeAudio > 0) u.freeAudio-- else store.changeBalance(u, -role.audioPoint, "语音模式 ${role.roleName}")
            ur.audioNum++
        }
        store.dirty = true
        return obj("cost" to cost, "balance" to u.balance, "trialTimes" to ur.trialTimes)
    }

    /** The derived state of a round: intimacy, hypnosis rounds, the chat list entry. */
    fun afterUserMessage(u: User, ur: UserRole, role: RoleDef, m: Msg) {
        if (!ur.intimacyFixed) {
            val before = ur.intimacy
            ur.intimacy = minOf(100.0, store.round1(ur.intimacy + 0.1))
            m.intimacyDelta = ur.intimacy - before
        }
        if (ur.hypnosisCount > 0) ur.hypnosisCount--
        ur.inChatList = true
        ur.lastTime = m.createdAt
        store.dirty = true
    }

    /** The reply after the delay setting: a "live" frame halfway, then the stored reply. */
    fun scheduleReply(uid: Int, roleId: Int, userMsgId: Long, said: String, billing: Obj) {
        val delay = replyDelayMs
        val started = System.currentTimeMillis()
        val pending = PendingReply()
        scheduler.schedule({
            synchronized(store) {
                val text = replyText(uid, roleId, userMsgId, said) ?: return@synchronized
                pending.id = store.nextId("message")
                pending.text = text
                send(uid, "live", obj("roleId" to roleId, "uid" to uid, "messageId" to "ai-${pending.id}", "content" to text.take((text.length + 1) / 2), "status" to "streaming", "end" to false))
                store.saveIfDirty()
            }
        }, delay / 2, TimeUnit.MILLISECONDS)
        scheduler.schedule({
            synchronized(store) {
                try { reply(uid, roleId, userMsgId, said, billing, pending, System.currentTimeMillis() - started) } finally { store.saveIfDirty() }
            }
        }, delay, TimeUnit.MILLISECONDS)
    }

    private class PendingReply { var id: Long = 0; var text: String = "" }

    /** The stand-in reply: the role's name, the user's name and an echo of what was said. Null when the message is gone. */
    private fun replyText(uid: Int, roleId: Int, userMsgId: Long, said: String): String? {
        val u = store.user(uid) ?: return null
        val role = store.role(roleId) ?: return null
        val ur = store.userRole(uid, roleId) ?: return null
        if (store.state.messages.none { it.id == userMsgId }) return null
        val name = u.nickname.ifBlank { "你" }
        val echo = if (said.length > 40) said.take(40) + "…" else said
        val sb = StringBuilder()
        if (ur.isMeet && ur.meetPlace.isNotEmpty()) sb.append("（在${ur.meetPlace}）")
        if (ur.hypnosisCount > 0) sb.append("（催眠中，还剩${ur.hypnosisCount}轮）")
        sb.append("${name}，我是${role.roleName}。")
        sb.append(if (said.startsWith("【") && said.endsWith("】")) "你发来了$echo，收到你的表情啦！" else "你说“$echo”，我听到了。")
        sb.append("我们现在是${Views.intimacyLevel(role, ur.intimacy)}（亲密度${Views.intimacyText(ur.intimacy)}）。")
        return sb.toString()
    }

    private fun reply(uid: Int, roleId: Int, userMsgId: Long, said: String, billing: Obj, pending: PendingReply, elapsed: Long) {
        val fresh = replyText(uid, roleId, userMsgId, said) ?: return
        val text = if (pending.id != 0L) pending.text else fresh
        val ur = store.userRole(uid, roleId) ?: return
        val id = if (pending.id != 0L) pending.id else store.nextId("message")
        val content: JsonElement
        val msgType: Int
        if (ur.audio) {
            msgType = 12
            // The duration is estimated from the text rather than measured from any audio: one
            // second per five characters, at least one. For example, a 23-character reply gives 4
            // seconds and a 3-character one gives 1.
            val seconds = maxOf(1, text.length / 5)
            content = JsonObject().also {
                it.addProperty("url", "${server.baseUrl}/voice/msg/$id.wav")
                it.addProperty("duration", seconds)
                it.addProperty("content", text)
            }
        } else { msgType = 1; content = JsonPrimitive(text) }
        val m = Msg(id, uid, roleId, false, false, msgType, content, ur.isMeet, "", false, store.now())
        store.state.messages.add(m)
        ur.lastTime = m.createdAt
        ur.inChatList = true
        store.dirty = true
        if (pending.id != 0L) send(uid, "live", obj("roleId" to roleId, "uid" to uid, "messageId" to "ai-$id", "content" to text, "status" to "done", "end" to true))
        val message = Views.message(m)
        // The token counts are always 0 because no model writes the reply. timeElapsed is the wall
        // time from scheduling to this call, so it stays close to the reply delay setting.
        send(uid, "reply", obj(
            "roleId" to roleId, "uid" to uid, "messageId" to userMsgId, "msgType" to msgType, "isMeet" to ur.isMeet,
            "result" to obj(
                "content" to text, "originalContent" to text, "messageList" to listOf(message),
                "completionTokens" to 0, "promptTokens" to 0, "totalTokens" to 0, "timeElapsed" to elapsed,
            ),
            "context" to obj("intimacyScore" to Views.intimacyText(ur.intimacy), "hypnosisCount" to ur.hypnosisCount),
            "billing" to billing,
            "messages" to listOf<Any>(),
        ))
    }
}
