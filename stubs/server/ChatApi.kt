// Stand-in for the app's backend server, which cannot be had: chat list, conversation, history,
// backtrack, red packets, role status and the chat settings of the message page (api.md section 3).
package appserver

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object ChatApi {
    private const val HISTORY_PAGE = 20

    fun register(r: MutableMap<String, Handler>) {
        r["app/user/chatList"] = ::chatList
        r["app/user/deleteChat"] = ::deleteChat
        r["app/user/reChat"] = ::reChat
        r["app/user/chatInfo"] = ::chatInfo
        r["app/role/backChat"] = ::backChat
        r["app/role/sendRedPacket"] = ::redPacket
        r["app/user/history"] = ::history
        r["app/user/readMessages"] = ::readMessages
        r["app/user/lastMessage"] = ::lastMessage
        r["app/user/roleStatus"] = { c -> val (u, ur, role) = conv(c); ok(Views.roleStatus(c.store, u, ur, role)) }
        r["app/chat/memoryLimit"] = ::memoryLimit
        r["app/chat/setting"] = ::setting
        r["app/chat/reset"] = ::reset
        r["app/chat/meet"] = ::meet
        r["app/chat/audio"] = ::audio
        r["app/chat/intimacy"] = ::intimacy
        r["app/chat/voicePreset"] = ::voicePreset
        r["app/chat/photo"] = ::photo
        r["app/prop/use"] = ::useProp
    }

    /** The user, the user's record with the role (made when missing) and the role. */
    fun conv(c: Ctx): Triple<User, UserRole, RoleDef> {
        val u = c.user()
        val role = c.role()
        return Triple(u, c.store.userRoleOrNew(u.id, role.id), role)
    }

    private fun chatList(c: Ctx): Reply {
        val u = c.user()
        val list = c.state.userRoles.filter { it.uid == u.id && it.inChatList }
            .mapNotNull { ur -> Views.chatItem(c.store, ur)?.let { it to maxOf(ur.lastTime, c.store.conversation(u.id, ur.roleId).lastOrNull()?.createdAt ?: 0) } }
            .sortedByDescending { it.second }.map { it.first }
        return ok(list)
    }

    private fun deleteChat(c: Ctx): Reply {
        val u = c.user()
        val ur = c.store.userRole(u.id, c.req.needInt("roleId"))
        if (ur == null || !ur.inChatList) throw ApiError(404, "会话不存在")
        ur.inChatList = false
        c.state.messages.removeIf { it.uid == u.id && it.roleId == ur.roleId }
        c.store.dirty = true
        return ok(null, "删除成功")
    }

    private fun reChat(c: Ctx): Reply {
        val (_, ur, _) = conv(c)
        ur.inChatList = true
        ur.lastTime = c.store.now()
        c.store.dirty = true
        return ok(null)
    }

    private fun markRead(c: Ctx, uid: Int, roleId: Int) {
        for (m in c.state.messages) if (m.uid == uid && m.roleId == roleId && !m.read) { m.read = true; c.store.dirty = true }
    }

    private fun chatInfo(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        markRead(c, u.id, role.id)
        val props = c.state.userProps.filter { it.uid == u.id && it.quantity > 0 }.mapNotNull { up ->
            val p = c.store.prop(up.propId) ?: return@mapNotNull null
            obj("id" to up.id, "itemTypeId" to p.id, "quantity" to up.quantity, "name" to p.name, "description" to p.description,
                "rarity" to p.rarity, "effect" to p.effect, "icon" to p.icon, "effectValue" to p.effectValue)
        }
        return ok(obj(
            "roleStickers" to obj("role" to role.stickers.map { obj("imageUrl" to it.imageUrl, "textContent" to it.textContent, "type" to "role") }),
            "userPropList" to props,
            "roleInfo" to obj("id" to role.id, "roleName" to role.roleName, "avatarPath" to role.avatarPath, "price" to c.store.rolePrice(u, role)),
            "meetList" to role.meetList.map { obj("id" to it.id, "meet" to it.meet, "meetPhoto" to it.meetPhoto) },
            "isMeet" to ur.isMeet,
        ))
    }

    /** Deletes the message and every later one of the conversation, and takes back their intimacy. */
    private fun backChat(c: Ctx): Reply {
        val u = c.user()
        val roleId = c.req.needInt("roleId")
        val raw = c.req.text("messageId")
        val id = (if (raw.contains("-")) raw.substringAfterLast("-") else raw).toLongOrNull() ?: throw ApiError(400, "参数错误：messageId")
        val target = c.state.messages.firstOrNull { it.id == id && it.uid == u.id && it.roleId == roleId } ?: throw ApiError(404, "消息不存在")
        val gone = c.state.messages.filter { it.uid == u.id && it.roleId == roleId && it.id >= target.id }
        val ur = c.store.userRole(u.id, roleId)
        if (ur != null && !ur.intimacyFixed) ur.intimacy = maxOf(0.0, c.store.round1(ur.intimacy - gone.sumOf { it.intimacyDelta }))
        c.state.messages.removeAll(gone.toSet())
        c.store.dirty = true
        return ok(obj("deleted" to gone.size), "回溯成功")
    }

    private fun redPacket(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val amount = c.req.int("redPacket") ?: throw ApiError(400, "请输入红包金额")
        val desc = c.req.text("desc")
        if (amount > u.balance) throw ApiError(202, "余额不足")
        if (amount < 100) throw ApiError(400, "红包金额不能小于100")
        if (desc.isEmpty()) throw ApiError(400, "请输入红包标题")
        if (desc.length > 10) throw ApiError(400, "红包标题不能超过10个字")
        if (!ur.owned && ur.trialTimes <= 0) throw ApiError(202, "试聊次数已用完，请购买角色")
        // The page states the cost: floor(amount × 0.1) points; intimacy grows by amount × 0.01.
        val cost = amount / 10
        c.store.changeBalance(u, -cost, "发红包给${role.roleName}")
        val before = ur.intimacy
        if (!ur.intimacyFixed) ur.intimacy = minOf(100.0, c.store.round2(ur.intimacy + amount * 0.01))
        val pack = JsonObject().also { it.addProperty("desc", desc); it.addProperty("redPacket", amount); it.addProperty("title", "红包") }
        c.store.addMessage(u.id, role.id, true, 3, pack, isMeet = ur.isMeet, intimacyDelta = ur.intimacy - before)
        val ack = JsonObject().also { it.addProperty("desc", "${role.roleName}收下了你的红包"); it.addProperty("redPacket", amount); it.addProperty("title", desc) }
        c.store.addMessage(u.id, role.id, false, 4, ack, isMeet = ur.isMeet, read = false)
        ur.inChatList = true
        ur.lastTime = c.store.now()
        return ok(obj("cost" to cost, "balance" to u.balance, "intimacyScore" to Views.intimacyText(ur.intimacy)), "发送成功")
    }

    /** A page of the conversation, newest first; cursor = the oldest id of the previous page. */
    private fun history(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val cursor = c.req.str("cursor")?.let { if (it.contains("-")) it.substringAfterLast("-") else it }?.toDoubleOrNull()?.toLong() ?: 0L
        val all = c.store.conversation(u.id, role.id).reversed()
        val older = if (cursor > 0) all.filter { it.id < cursor } else all
        val page = older.take(HISTORY_PAGE)
        if (cursor <= 0L) markRead(c, u.id, role.id)
        val more = older.size > page.size
        return ok(obj("messages" to page.map { Views.message(it) }, "sessionId" to ur.id, "nextCursor" to (if (more) page.last().id else 0L)))
    }

    private fun readMessages(c: Ctx): Reply {
        val u = c.user()
        val roleId = c.req.int("roleId")
        val ids = c.req.text("ids").split(",").mapNotNull { it.trim().substringAfterLast("-").toLongOrNull() }.toSet()
        var n = 0
        for (m in c.state.messages) if (m.uid == u.id && (roleId == null || m.roleId == roleId) && m.id in ids && !m.read) { m.read = true; n++ }
        if (n > 0) c.store.dirty = true
        return ok(obj("read" to n))
    }

    /** The last round: the user's last message and the role's last reply (LastMessageRes). */
    private fun lastMessage(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val conv = c.store.conversation(u.id, role.id)
        val lastUser = conv.lastOrNull { it.isUser }
        val lastAi = conv.lastOrNull { !it.isUser && !it.isSystem }
        if (lastUser == null && lastAi == null) return ok(null, "暂无消息")
        return ok(obj(
            "createdAt" to (lastAi ?: lastUser)!!.createdAt,
            "id" to (lastAi ?: lastUser)!!.id,
            "messages" to (lastUser?.let { Views.preview(it) } ?: ""),
            "response" to (lastAi?.let { Views.preview(it) } ?: ""),
            "model" to "stand-in",
            "isMeet" to ur.isMeet,
        ))
    }

    private fun statusReply(c: Ctx, u: User, ur: UserRole, role: RoleDef, msg: String = "ok") = ok(Views.roleStatus(c.store, u, ur, role), msg)

    private fun memoryLimit(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val limit = c.req.needInt("memoryLimit")
        if (limit != 1 && limit != 2) throw ApiError(400, "参数错误：memoryLimit")
        if (limit == 2 && !ur.memoryPaid && !c.store.unlimitedMemory(u)) {
            val price = c.catalog.memoryUnlimitedPoints
            if (u.balance < price) throw ApiError(202, "积分不足，请充值")
            c.store.changeBalance(u, -price, "无限记忆 ${role.roleName}")
            ur.memoryPaid = true
        }
        ur.memoryLimit = limit
        c.store.dirty = true
        return statusReply(c, u, ur, role, "设置成功")
    }

    private fun setting(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        c.req.bool("allowProactiveMessages")?.let { ur.allowProactive = it }
        c.req.bool("showMoments")?.let { ur.showMoments = it }
        c.req.str("chatBg")?.let { ur.chatBg = it.trim() }
        c.store.dirty = true
        return statusReply(c, u, ur, role, "设置成功")
    }

    private fun reset(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        c.state.messages.removeIf { it.uid == u.id && it.roleId == role.id }
        ur.isMeet = false
        ur.audio = false
        c.store.dirty = true
        return statusReply(c, u, ur, role, "已重置对话")
    }

    private fun systemLine(c: Ctx, u: User, ur: UserRole, text: String) {
        c.store.addMessage(u.id, ur.roleId, false, 2, JsonPrimitive(text), isSystem = true, isMeet = ur.isMeet)
    }

    /** Meet mode: action start {meet text or meetId, meetType 1 auto | 2 remind}, continue {meetType}, end. */
    private fun meet(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val type = c.req.int("meetType")
        when (c.req.text("action")) {
            "start" -> {
                if (!ur.owned && ur.trialTimes <= 0) throw ApiError(202, "试聊次数已用完，请购买角色")
                val preset = c.req.int("meetId")?.let { id -> role.meetList.firstOrNull { it.id == id } }
                val place = preset?.meet ?: c.req.text("meet")
                if (place.isEmpty()) throw ApiError(400, "请输入约会地点")
                if (u.freeMeet <= 0 && u.balance < role.meetPoint) throw ApiError(202, "积分不足，请充值")
                ur.isMeet = true
                ur.meetPlace = place
                ur.meetPhoto = preset?.meetPhoto?.firstOrNull() ?: ""
                ur.meetType = if (type == 2) 2 else 1
                ur.meetNum = 0
                ur.meetTime = c.store.now()
                systemLine(c, u, ur, "见面模式开始：$place")
            }
            "continue" -> {
                if (!ur.isMeet) throw ApiError(400, "当前不在见面模式")
                if (u.freeMeet <= 0 && u.balance < role.meetPoint) throw ApiError(202, "积分不足，请充值")
                if (type == 1 || type == 2) { ur.meetType = type; if (type == 1) ur.meetTime = c.store.now() }
                ur.meetNum = 0
            }
            "end" -> {
                if (ur.isMeet) systemLine(c, u, ur, "见面模式已结束")
                ur.isMeet = false
            }
            else -> throw ApiError(400, "参数错误：action")
        }
        c.store.dirty = true
        return statusReply(c, u, ur, role)
    }

    /** Voice mode: action start {audioType 1 auto | 2 remind}, continue {audioType}, end. */
    private fun audio(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val type = c.req.int("audioType")
        when (c.req.text("action")) {
            "start" -> {
                if (!role.haveAudio) throw ApiError(400, "该角色暂不支持语音")
                if (u.freeAudio <= 0 && u.balance < role.audioPoint) throw ApiError(202, "积分不足，请充值")
                ur.audio = true
                ur.audioType = if (type == 2) 2 else 1
                ur.audioNum = 0
                ur.audioTime = c.store.now()
                systemLine(c, u, ur, "语音模式已开启")
            }
            "continue" -> {
                if (!ur.audio) throw ApiError(400, "当前不在语音模式")
                if (u.freeAudio <= 0 && u.balance < role.audioPoint) throw ApiError(202, "积分不足，请充值")
                if (type == 1 || type == 2) { ur.audioType = type; if (type == 1) ur.audioTime = c.store.now() }
                ur.audioNum = 0
            }
            "end" -> {
                if (ur.audio) systemLine(c, u, ur, "语音模式已结束")
                ur.audio = false
            }
            else -> throw ApiError(400, "参数错误：action")
        }
        c.store.dirty = true
        return statusReply(c, u, ur, role)
    }

    /** Intimacy edit (VIP only): fixed=1 fixes it at value (1..100), fixed=0 releases it. */
    private fun intimacy(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        if (!c.store.isVip(u)) throw ApiError(403, "修改亲密度需开通会员")
        if ((c.req.int("fixed") ?: 1) == 1) {
            val v = c.req.double("value") ?: throw ApiError(400, "请输入亲密度")
            if (v < 1 || v > 100) throw ApiError(400, "亲密度范围为1-100")
            ur.intimacy = c.store.round1(v)
            ur.intimacyFixed = true
        } else ur.intimacyFixed = false
        c.store.dirty = true
        return statusReply(c, u, ur, role, "修改成功")
    }

    private fun voicePreset(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val id = c.req.int("voiceId") ?: c.req.needInt("voicePresetId")
        if (id != 0 && c.catalog.voicePresets.none { it.id == id }) throw ApiError(404, "音色不存在")
        ur.voicePresetId = id
        c.store.dirty = true
        return statusReply(c, u, ur, role, "设置成功")
    }

    /** A photo for the role (VIP only): stored as msgType 14 {url, content}, answered like a message. */
    private fun photo(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        if (!c.store.isVip(u)) throw ApiError(403, "发送图片需开通会员")
        val url = c.req.text("imageUrl")
        val remark = c.req.text("remark")
        if (url.isEmpty()) throw ApiError(400, "请选择图片")
        if (remark.isEmpty()) throw ApiError(400, "请填写图片备注")
        if (remark.length > 100) throw ApiError(400, "备注不能超过100个字")
        val billing = c.server.chat.charge(u, ur, role)
        val content = JsonObject().also { it.addProperty("url", url); it.addProperty("content", remark) }
        val m = c.store.addMessage(u.id, role.id, true, 14, content, isMeet = ur.isMeet)
        c.server.chat.afterUserMessage(u, ur, role, m)
        c.server.chat.send(u.id, "writing", obj("roleId" to role.id))
        c.server.chat.scheduleReply(u.id, role.id, m.id, "【图片】$remark", billing)
        return ok(Views.message(m), "发送成功")
    }

    /** Uses one of the user's props on the role: hypnosis for 10 rounds, or intimacy + effectValue. */
    private fun useProp(c: Ctx): Reply {
        val (u, ur, role) = conv(c)
        val p = c.store.prop(c.req.needInt("propId")) ?: throw ApiError(404, "道具不存在")
        if (!ur.owned && ur.trialTimes <= 0) throw ApiError(202, "试聊次数已用完，请购买角色")
        val row = c.state.userProps.firstOrNull { it.uid == u.id && it.propId == p.id && it.quantity > 0 } ?: throw ApiError(400, "道具数量不足")
        row.quantity--
        when (p.effect) {
            "hypnosis_enable" -> { ur.hypnosisUnlocked = true; ur.hypnosisCount = if (p.effectValue > 0) p.effectValue else HYPNOSIS_ROUNDS }
            "intimacy_boost" -> if (!ur.intimacyFixed) ur.intimacy = minOf(100.0, c.store.round1(ur.intimacy + p.effectValue))
            "meeting_item" -> u.freeMeet += maxOf(1, p.effectValue)
        }
        val extra = c.req.text("extra")
        val line = "已使用：${p.name}x1" + (if (extra.isNotEmpty()) "（$extra）" else "")
        c.store.addMessage(u.id, role.id, true, 2, JsonPrimitive(line), isSystem = true, isMeet = ur.isMeet)
        ur.inChatList = true
        ur.lastTime = c.store.now()
        c.store.dirty = true
        return ok(obj("quantity" to row.quantity, "status" to Views.roleStatus(c.store, u, ur, role)), "使用成功")
    }
}
