// Stand-in for the app's backend server, which cannot be had: roles, the shop catalogue, packs,
// props, stickers and voice presets (api.md section 4).
package appserver

object ShopApi {
    private const val ROLE_PAGE = 10
    private const val STICKER_PAGE = 20

    fun register(r: MutableMap<String, Handler>) {
        r["app/role/getRoleInfo"] = ::roleInfo
        r["app/role/setRemark"] = ::setRemark
        r["app/user/deleteRole"] = ::deleteRole
        r["app/prop/list"] = ::propList
        r["app/prop/buy"] = ::propBuy
        r["app/role/buy"] = ::roleBuy
        r["app/role/trialRole"] = ::trial
        r["app/role/packs"] = ::packs
        r["app/role/packsInfo"] = ::packInfo
        r["app/role/buyPack"] = ::buyPack
        r["app/sticker/list"] = ::stickers
        r["app/sticker/add"] = ::addSticker
        r["app/sticker/delete"] = ::deleteSticker
        r["app/role/getVoicePresets"] = ::voicePresets
        r["app/role/list"] = ::roleList
        r["app/role/tags"] = ::tags
        r["app/role/newRoles"] = ::newRoles
    }

    fun buyNum(c: Ctx, r: RoleDef) = r.buyNum + c.state.purchases.count { it.roleId == r.id }
    fun chatNum(c: Ctx, r: RoleDef) = r.chatNum + c.state.messages.count { it.roleId == r.id && it.isUser }

    private fun roleInfo(c: Ctx): Reply {
        val role = c.role()
        val u = c.userOrNull()
        val ur = u?.let { c.store.userRole(it.id, role.id) }
        return ok(obj(
            "remark" to (ur?.remark ?: ""), "id" to role.id, "roleName" to role.roleName, "tags" to role.tags,
            "description" to role.description, "avatarPath" to role.avatarPath,
            "rarity" to role.rarity, "price" to c.store.rolePrice(u, role), "isOwned" to (ur?.owned == true),
            "intimacyScore" to Views.intimacyText(ur?.intimacy ?: 0.0), "isPremium" to role.isPremium,
        ))
    }

    private fun setRemark(c: Ctx): Reply {
        val u = c.user()
        val role = c.role()
        val remark = c.req.text("remark")
        if (remark.length > 20) throw ApiError(400, "备注不能超过20个字")
        c.store.userRoleOrNew(u.id, role.id).remark = remark
        c.store.dirty = true
        return ok(null, "修改成功")
    }

    /** Removes the role from the user: ownership, trial, settings and the conversation. */
    private fun deleteRole(c: Ctx): Reply {
        val u = c.user()
        val roleId = c.req.needInt("roleId")
        val ur = c.store.userRole(u.id, roleId) ?: throw ApiError(404, "角色不在列表中")
        c.state.userRoles.remove(ur)
        c.state.messages.removeIf { it.uid == u.id && it.roleId == roleId }
        c.state.userStickers.removeIf { it.uid == u.id && it.roleId == roleId }
        c.store.dirty = true
        return ok(null, "删除成功")
    }

    private fun propList(c: Ctx): Reply {
        val effect = c.req.text("effect")
        val rarity = c.req.text("rarity")
        val keyword = c.req.text("keyword")
        val list = c.catalog.props.filter { it.isActive }
            .filter { effect.isEmpty() || it.effect == effect }
            .filter { rarity.isEmpty() || it.rarity == rarity }
            .filter { keyword.isEmpty() || it.name.contains(keyword) || it.description.contains(keyword) }
        return ok(list.map { Views.prop(it) })
    }

    /** 201 with "不足" when the balance is short. */
    private fun propBuy(c: Ctx): Reply {
        val u = c.user()
        val p = c.store.prop(c.req.needInt("propId"))?.takeIf { it.isActive } ?: throw ApiError(404, "道具不存在")
        val count = c.req.int("count") ?: 1
        if (count < 1 || count > 99) throw ApiError(400, "购买数量无效")
        val total = p.price * count
        if (u.balance < total) throw ApiError(201, "积分不足，还差${total - u.balance}积分")
        c.store.changeBalance(u, -total, "购买道具 ${p.name}x$count")
        val row = c.state.userProps.firstOrNull { it.uid == u.id && it.propId == p.id }
            ?: UserPropRow(c.store.nextId("userProp").toInt(), u.id, p.id, 0).also { c.state.userProps.add(it) }
        row.quantity += count
        c.store.dirty = true
        return ok(obj("quantity" to row.quantity, "balance" to u.balance), "购买成功")
    }

    fun own(c: Ctx, u: User, role: RoleDef, price: Int, description: String) {
        if (price > 0) c.store.changeBalance(u, -price, description)
        val ur = c.store.userRoleOrNew(u.id, role.id)
        ur.owned = true
        ur.inChatList = true
        ur.lastTime = c.store.now()
        c.state.purchases.add(Purchase(u.id, role.id, price, c.store.now()))
        c.store.dirty = true
    }

    /** 202 with "积分不足" when the balance is short; premium roles need their VIP level. */
    private fun roleBuy(c: Ctx): Reply {
        val u = c.user()
        val role = c.role()
        if (c.store.userRole(u.id, role.id)?.owned == true) throw ApiError(400, "你已拥有该角色")
        if (role.isPremium && c.store.vipLevel(u) < role.vipLevel) throw ApiError(403, "尊享角色需 ≥${role.vipLevel}档会员才能购买")
        val price = c.store.rolePrice(u, role)
        if (u.balance < price) throw ApiError(202, "积分不足")
        own(c, u, role, price, "购买角色 ${role.roleName}")
        return ok(obj("balance" to u.balance, "price" to price), "购买成功")
    }

    /** Grants the role's trial rounds once and puts the role on the chat list. */
    private fun trial(c: Ctx): Reply {
        val u = c.user()
        val role = c.role()
        val ur = c.store.userRole(u.id, role.id)
        if (ur?.owned == true || (ur != null && ur.trialTimes > 0)) {
            ur.inChatList = true; ur.lastTime = c.store.now(); c.store.dirty = true
            return ok(obj("trialTimes" to ur.trialTimes), "开始聊天")
        }
        if (role.isPremium && c.store.vipLevel(u) < role.vipLevel) throw ApiError(403, "尊享角色需 ≥${role.vipLevel}档会员才能试聊")
        if (ur != null && ur.trialGranted) throw ApiError(400, "试聊次数已用完，请购买角色")
        if (role.trialRounds <= 0) throw ApiError(400, "该角色不支持试聊")
        val n = c.store.userRoleOrNew(u.id, role.id)
        n.trialTimes = role.trialRounds
        n.trialGranted = true
        n.inChatList = true
        n.lastTime = c.store.now()
        c.store.dirty = true
        return ok(obj("trialTimes" to n.trialTimes), "试聊已开启")
    }

    private fun packView(p: PackDef) = obj("id" to p.id, "title" to p.title, "description" to p.description, "price" to p.price, "roleIds" to p.roleIds.joinToString(","), "coverImage" to p.coverImage)

    private fun packs(c: Ctx): Reply {
        val k = c.req.text("keyword")
        return ok(c.catalog.packs.filter { k.isEmpty() || it.title.contains(k) || it.description.contains(k) }.map(::packView))
    }

    private fun packInfo(c: Ctx): Reply {
        val p = c.catalog.packs.firstOrNull { it.id == c.req.needInt("packId") } ?: throw ApiError(404, "礼包不存在")
        val u = c.userOrNull()
        return ok(p.roleIds.mapNotNull { c.store.role(it) }.map { Views.role(c.store, it, buyNum(c, it), chatNum(c, it), u) })
    }

    /** Buys every role of the pack that the user does not own yet, for the pack price. */
    private fun buyPack(c: Ctx): Reply {
        val u = c.user()
        val p = c.catalog.packs.firstOrNull { it.id == c.req.needInt("packId") } ?: throw ApiError(404, "礼包不存在")
        val missing = p.roleIds.mapNotNull { c.store.role(it) }.filter { c.store.userRole(u.id, it.id)?.owned != true }
        if (missing.isEmpty()) throw ApiError(400, "礼包中的角色你都已拥有")
        if (u.balance < p.price) throw ApiError(202, "积分不足，还差${p.price - u.balance}积分")
        c.store.changeBalance(u, -p.price, "购买礼包 ${p.title}")
        for (r in missing) own(c, u, r, 0, "")
        return ok(obj("roles" to missing.map { it.id }, "balance" to u.balance), "购买成功，获得${missing.size}个角色")
    }

    private fun stickers(c: Ctx): Reply {
        val u = c.user()
        val roleId = c.req.needInt("roleId")
        val page = maxOf(1, c.req.int("page") ?: 1)
        val all = c.state.userStickers.filter { it.uid == u.id && it.roleId == roleId }.sortedByDescending { it.id }
        val list = all.drop((page - 1) * STICKER_PAGE).take(STICKER_PAGE).map { obj("id" to it.id, "imageUrl" to it.imageUrl, "textContent" to it.textContent) }
        return ok(obj("list" to list, "page" to page, "pageSize" to STICKER_PAGE, "total" to all.size))
    }

    /** A custom sticker: an uploaded image (app/file/upload, folder "sticker") and its remark. */
    private fun addSticker(c: Ctx): Reply {
        val u = c.user()
        val role = c.role()
        val url = c.req.text("imageUrl")
        val text = c.req.text("textContent")
        if (url.isEmpty()) throw ApiError(400, "请选择图片")
        if (text.isEmpty()) throw ApiError(400, "请填写表情备注")
        if (text.length > 100) throw ApiError(400, "备注不能超过100个字")
        val row = UserStickerRow(c.store.nextId("sticker").toInt(), u.id, role.id, url, text, c.store.now())
        c.state.userStickers.add(row)
        c.store.dirty = true
        return ok(obj("id" to row.id, "imageUrl" to row.imageUrl, "textContent" to row.textContent), "添加成功")
    }

    private fun deleteSticker(c: Ctx): Reply {
        val u = c.user()
        val id = c.req.needInt("id")
        if (!c.state.userStickers.removeIf { it.id == id && it.uid == u.id }) throw ApiError(404, "表情不存在")
        c.store.dirty = true
        return ok(null, "删除成功")
    }

    private fun voicePresets(c: Ctx): Reply = ok(c.catalog.voicePresets.map {
        obj("id" to it.id, "name" to it.name, "url" to "${c.base()}/voice/preset/${it.id}.wav", "instructions" to it.instructions,
            "voiceType" to it.voiceType, "pitch" to it.pitch, "speed" to it.speed, "volume" to it.volume)
    })

    /** The shop's role catalogue: keyword, tag, rarity; sort "" (newest) or the rankings month / week / day. */
    private fun roleList(c: Ctx): Reply {
        val u = c.userOrNull()
        val page = maxOf(1, c.req.int("page") ?: 1)
        val pageSize = (c.req.int("pageSize") ?: ROLE_PAGE).coerceIn(1, 50)
        val keyword = c.req.text("keyword")
        val tag = c.req.text("tag").takeIf { it != "全部" } ?: ""
        val rarity = c.req.text("rarity").takeIf { it != "全部" } ?: ""
        val days = when (c.req.text("sort")) { "month", "1" -> 30; "week", "2" -> 7; "day", "3" -> 1; else -> 0 }
        var roles = c.catalog.roles.filter { keyword.isEmpty() || it.roleName.contains(keyword) || it.description.contains(keyword) || it.tags.any { t -> t.contains(keyword) } }
            .filter { tag.isEmpty() || tag in it.tags }
            .filter { rarity.isEmpty() || it.rarity == rarity }
        roles = if (days == 0) roles.sortedWith(compareBy<RoleDef> { it.addedDaysAgo }.thenByDescending { it.id })
        else {
            val since = c.store.now() - days * DAY_MS
            // popularity in the period: purchases count ten, messages one; ties by all-time buys
            val score = roles.associate { r -> r.id to (c.state.purchases.count { it.roleId == r.id && it.at >= since } * 10 + c.state.messages.count { it.roleId == r.id && it.isUser && it.createdAt >= since }) }
            roles.sortedWith(compareByDescending<RoleDef> { score[it.id] ?: 0 }.thenByDescending { buyNum(c, it) }.thenBy { it.id })
        }
        val list = roles.drop((page - 1) * pageSize).take(pageSize).map { Views.role(c.store, it, buyNum(c, it), chatNum(c, it), u) }
        return ok(obj("list" to list, "total" to roles.size, "page" to page, "pageSize" to pageSize, "lastId" to (c.catalog.roles.maxOfOrNull { it.id } ?: 0)))
    }

    private fun tags(c: Ctx): Reply {
        val names = c.catalog.roles.flatMap { it.tags }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key }
        return ok(names.mapIndexed { i, n -> obj("id" to i + 1, "name" to n, "text" to n, "value" to n, "count" to c.catalog.roles.count { n in it.tags }) })
    }

    private fun newRoles(c: Ctx): Reply = ok(c.catalog.roles.filter { it.addedDaysAgo <= NEW_ROLE_DAYS }.map { obj("id" to it.id, "time" to c.store.roleAddedAt(it)) })
}
