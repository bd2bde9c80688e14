// Stand-in for the app's backend server, which cannot be had: profile, balance and its records,
// exchange codes, invitations and feedback (api.md sections 2, 9 and 10).
package appserver

object UserApi {
    private const val RECORDS_PER_PAGE = 20

    fun register(r: MutableMap<String, Handler>) {
        r["app/user/info/person"] = { c -> ok(Views.userInfo(c.store, c.user())) }
        r["app/user/balance"] = { c -> ok(c.user().balance) }
        r["app/user/setPersona"] = ::setPersona
        r["app/user/profile"] = ::profile
        r["app/user/getBalanceRecords"] = ::records
        r["app/user/exchangeCode"] = ::exchange
        r["app/user/inviteInfo"] = ::inviteInfo
        r["app/user/inviteCode"] = ::inviteCode
        r["app/user/feedbackList"] = ::feedbackList
        r["app/user/feedback"] = ::feedback
    }

    private fun setPersona(c: Ctx): Reply {
        val u = c.user()
        val nickname = c.req.text("nickname")
        val persona = c.req.str("userInfo")?.trim() ?: ""
        if (nickname.isEmpty()) throw ApiError(400, "昵称不能为空")
        if (nickname.length > 20) throw ApiError(400, "昵称不能超过20个字")
        if (persona.length > 100) throw ApiError(400, "人设不能超过100个字")
        u.nickname = nickname
        u.persona = persona
        c.store.dirty = true
        return ok(null, "保存成功")
    }

    private fun profile(c: Ctx): Reply {
        val u = c.user()
        val avatar = c.req.text("avatar")
        if (!avatar.startsWith("/")) throw ApiError(400, "头像地址无效")
        u.avatarUrl = avatar
        c.store.dirty = true
        return ok(null, "修改成功")
    }

    /**
     * Balance records, newest first, 20 per page, grouped by month. A later page starts with the
     * month its predecessor ended with (empty when the month changes at the page border), because
     * the client merges that group into its last one and drops it.
     */
    private fun records(c: Ctx): Reply {
        val u = c.user()
        val page = maxOf(1, c.req.int("page") ?: 1)
        val type = c.req.text("type")
        val all = c.state.txs.filter { it.uid == u.id }.sortedByDescending { it.id }
        val txs = when (type) { "income" -> all.filter { it.amount > 0 }; "expense" -> all.filter { it.amount < 0 }; else -> all }
        val from = (page - 1) * RECORDS_PER_PAGE
        val slice = if (from < txs.size) txs.subList(from, minOf(txs.size, from + RECORDS_PER_PAGE)) else emptyList()
        fun month(t: Tx) = c.store.fmt(t.createdAt, "yyyy年MM月")
        val totals = txs.groupBy(::month).mapValues { (_, l) -> l.filter { it.amount > 0 }.sumOf { it.amount } to l.filter { it.amount < 0 }.sumOf { -it.amount } }
        val groups = ArrayList<Obj>()
        fun group(m: String) = obj("month" to m, "income" to (totals[m]?.first ?: 0), "expense" to (totals[m]?.second ?: 0), "items" to ArrayList<Obj>())
        if (page > 1 && slice.isNotEmpty()) {
            val prevMonth = month(txs[from - 1])
            if (prevMonth != month(slice[0])) groups.add(group(prevMonth))
        }
        for (t in slice) {
            val m = month(t)
            if (groups.isEmpty() || groups.last()["month"] != m) groups.add(group(m))
            @Suppress("UNCHECKED_CAST")
            (groups.last()["items"] as ArrayList<Obj>).add(obj("id" to t.id, "description" to t.description, "amount" to t.amount, "createdAt" to c.store.fmt(t.createdAt, "yyyy-MM-dd HH:mm")))
        }
        return ok(obj("page" to page, "balanceTransactionId" to (all.firstOrNull()?.id ?: 0L), "list" to groups))
    }

    private fun exchange(c: Ctx): Reply {
        val u = c.user()
        val code = c.req.text("code")
        if (code.isEmpty()) throw ApiError(400, "请输入兑换码")
        val def = c.catalog.exchangeCodes.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: throw ApiError(400, "兑换码不存在")
        val exp = if (def.expiresAt.isBlank()) null else c.store.parseDate(def.expiresAt)
        if (exp != null && exp < c.store.now()) throw ApiError(400, "兑换码已过期")
        val uses = c.state.exchangeUses.filter { it.code == def.code }
        if (uses.any { it.uid == u.id }) throw ApiError(400, "您已使用过该兑换码")
        if (def.maxUses > 0 && uses.size >= def.maxUses) throw ApiError(400, "兑换码已被使用完")
        c.state.exchangeUses.add(ExchangeUse(def.code, u.id, c.store.now()))
        c.store.changeBalance(u, def.points, "兑换码兑换")
        return ok(obj("points" to def.points, "balance" to u.balance), "兑换成功")
    }

    private fun inviteInfo(c: Ctx): Reply {
        val u = c.user()
        return ok(obj(
            "code" to u.inviteCode,
            "inviteCount" to u.inviteCount,
            "bei" to c.catalog.invite.bei.sortedBy { it.num }.map { obj("num" to it.num, "points" to it.points) },
            "inviteInfoList" to c.catalog.invite.infoList.map { it.replace("{reward}", c.catalog.inviteReward.toString()) },
        ))
    }

    private fun inviteCode(c: Ctx): Reply {
        val u = c.user()
        val code = c.req.text("code").uppercase()
        if (code.isEmpty()) throw ApiError(400, "请输入邀请码")
        if (code == u.inviteCode) throw ApiError(400, "不能填写自己的邀请码")
        if (u.invitedBy != null) throw ApiError(400, "您已填写过邀请码")
        val inviter = c.state.users.firstOrNull { it.inviteCode == code } ?: throw ApiError(400, "邀请码不存在")
        if (inviter.invitedBy == u.id) throw ApiError(400, "不能互相邀请")
        u.invitedBy = inviter.id
        inviter.inviteCount++
        val reward = c.catalog.inviteReward
        c.store.changeBalance(u, reward, "填写邀请码奖励")
        c.store.changeBalance(inviter, reward, "邀请好友奖励")
        c.catalog.invite.bei.firstOrNull { it.num == inviter.inviteCount }?.let {
            c.store.changeBalance(inviter, it.points, "邀请满${it.num}人奖励")
        }
        return ok(obj("points" to reward, "balance" to u.balance), "兑换成功")
    }

    private fun feedbackList(c: Ctx): Reply {
        val u = c.user()
        val list = c.state.feedback.filter { it.uid == u.id }.sortedBy { it.id }.map {
            obj("id" to it.id, "content" to it.content, "adminReply" to it.adminReply, "status" to it.status, "createdAt" to c.store.iso(it.createdAt))
        }
        return ok(obj("list" to list))
    }

    private fun feedback(c: Ctx): Reply {
        val u = c.user()
        val content = c.req.text("content")
        if (content.isEmpty()) throw ApiError(400, "请输入反馈内容")
        if (content.length > 300) throw ApiError(400, "反馈内容不能超过300字")
        val f = FeedbackRow(c.store.nextId("feedback").toInt(), u.id, content, null, 0, c.store.now())
        c.state.feedback.add(f)
        c.store.dirty = true
        return ok(obj("id" to f.id, "content" to f.content, "adminReply" to null, "status" to 0, "createdAt" to c.store.iso(f.createdAt)), "提交成功")
    }
}
