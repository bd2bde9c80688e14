// Stand-in for the app's backend server, which cannot be had: moments, notices, agreements,
// file upload, the app config and the update check (api.md sections 7, 8, 11, 12 and 13).
package appserver

import java.io.File

object MiscApi {
    private const val MOMENT_PAGE = 20

    fun register(r: MutableMap<String, Handler>) {
        r["app/notice/list"] = { c -> ok(c.catalog.notices.sortedWith(compareByDescending<NoticeDef> { it.priority }.thenByDescending { it.id }).map { obj("id" to it.id, "title" to it.title, "content" to it.content, "priority" to it.priority, "show" to it.show) }) }
        r["app/moments/roleList"] = ::roleMoments
        r["app/moments/list"] = ::circle
        r["app/moments/unread"] = { c -> ok(obj("unread" to unread(c, c.user()))) }
        r["app/moments/like"] = ::like
        r["app/moments/comment"] = ::comment
        r["app/file/upload"] = ::upload
        r["app/config"] = ::config
        r["app/upgrade/check"] = ::upgradeCheck
        for (name in listOf("userAgreement", "privacyPolicy", "charge")) r["app/agreement/$name"] = { c -> agreement(c, name) }
    }

    private fun unread(c: Ctx, u: User): Int {
        val mine = c.state.momentComments.filter { it.uid == u.id }
        return mine.count { it.isAI && !it.isRead }
    }

    private fun momentView(c: Ctx, u: User, m: MomentDef): Obj? {
        val r = c.store.role(m.roleId) ?: return null
        val comments = c.state.momentComments.filter { it.momentId == m.id && it.uid == u.id }.sortedBy { it.id }
        return obj(
            "id" to m.id, "content" to m.content, "userId" to u.id, "roleId" to m.roleId, "image" to m.image,
            "likes" to (if (c.state.momentLikes.any { it.uid == u.id && it.momentId == m.id }) 1 else 0),
            "commentNum" to comments.size,
            "createdAt" to c.store.fmt(c.store.now() - m.hoursAgo * 3600_000L, "MM-dd HH:mm"),
            "comments" to comments.map { obj("id" to it.id, "isAI" to it.isAI, "isRead" to it.isRead, "content" to it.content, "replyToId" to it.replyToId) },
            "roleName" to r.roleName, "avatarPath" to r.avatarPath,
            "read" to comments.none { it.isAI && !it.isRead },
            "mediaType" to (if (m.image.isEmpty()) "" else if (m.image.lowercase().endsWith(".mp4")) "video" else "image"),
        )
    }

    /** Reading a feed marks the role's replies in it as read (the reply still shows them unread once). */
    private fun markRead(c: Ctx, u: User, ids: Set<Int>) {
        for (cm in c.state.momentComments) if (cm.uid == u.id && cm.momentId in ids && cm.isAI && !cm.isRead) { cm.isRead = true; c.store.dirty = true }
    }

    private fun roleMoments(c: Ctx): Reply {
        val u = c.user()
        val roleId = c.req.needInt("roleId")
        val list = c.catalog.moments.filter { it.roleId == roleId }.sortedBy { it.hoursAgo }
        val views = list.mapNotNull { momentView(c, u, it) }
        markRead(c, u, list.map { it.id }.toSet())
        return ok(views)
    }

    /** The circle: moments of the roles the user knows (with moments shown), newest first, 20 a page. */
    private fun circle(c: Ctx): Reply {
        val u = c.user()
        val page = maxOf(1, c.req.int("page") ?: 1)
        val roles = c.state.userRoles.filter { it.uid == u.id && it.showMoments }.map { it.roleId }.toSet()
        val list = c.catalog.moments.filter { it.roleId in roles }.sortedBy { it.hoursAgo }.drop((page - 1) * MOMENT_PAGE).take(MOMENT_PAGE)
        val views = list.mapNotNull { momentView(c, u, it) }
        markRead(c, u, list.map { it.id }.toSet())
        return ok(views)
    }

    private fun moment(c: Ctx): MomentDef = c.catalog.moments.firstOrNull { it.id == c.req.needInt("momentsId") } ?: throw ApiError(404, "动态不存在")

    private fun like(c: Ctx): Reply {
        val u = c.user()
        val m = moment(c)
        val on = (c.req.int("like") ?: 1) == 1
        c.state.momentLikes.removeIf { it.uid == u.id && it.momentId == m.id }
        if (on) c.state.momentLikes.add(MomentLike(u.id, m.id))
        c.store.dirty = true
        return ok(obj("likes" to if (on) 1 else 0), if (on) "已点赞" else "已取消")
    }

    /** Stores the comment; after the reply delay the role answers it and the user gets {"type":"moment"}. */
    private fun comment(c: Ctx): Reply {
        val u = c.user()
        val m = moment(c)
        val text = c.req.text("comment")
        if (text.isEmpty()) throw ApiError(400, "请输入评论内容")
        if (text.length > 200) throw ApiError(400, "评论不能超过200个字")
        val cm = MomentComment(c.store.nextId("comment").toInt(), m.id, u.id, false, true, text, -1, c.store.now())
        c.state.momentComments.add(cm)
        c.store.dirty = true
        val store = c.store
        val hub = c.server.chat
        hub.scheduler.schedule({
            synchronized(store) {
                val role = store.role(m.roleId) ?: return@synchronized
                if (store.state.momentComments.none { it.id == cm.id } || store.user(u.id) == null) return@synchronized
                val echo = if (text.length > 30) text.take(30) + "…" else text
                store.state.momentComments.add(MomentComment(store.nextId("comment").toInt(), m.id, u.id, true, false, "${u.nickname}，${role.roleName}看到你说“$echo”啦", cm.id, store.now()))
                store.dirty = true
                hub.send(u.id, "moment", obj("unread" to store.state.momentComments.count { it.uid == u.id && it.isAI && !it.isRead }, "momentId" to m.id, "roleId" to m.roleId))
                store.saveIfDirty()
            }
        }, hub.replyDelayMs, java.util.concurrent.TimeUnit.MILLISECONDS)
        return ok(obj("id" to cm.id, "isAI" to false, "isRead" to true, "content" to text, "replyToId" to -1), "评论成功")
    }

    private val FOLDERS = setOf("userAvatar", "sticker", "photo", "chatBg")

    /**
     * Multipart upload of one image (any file field); 202 with the reason when it is refused, with an
     * empty {url, name} as data (Mine parses every upload reply into UploadFileRes, all fields required).
     */
    private fun upload(c: Ctx): Reply {
        val refused = obj("url" to "", "name" to "")
        val part = c.req.files.firstOrNull() ?: throw ApiError(202, "请选择文件", refused)
        val folder = c.req.text("folder").takeIf { it in FOLDERS } ?: "userAvatar"
        if (part.bytes.size > 5 * 1024 * 1024) throw ApiError(202, "图片不能超过5MB", refused)
        val ext = imageExt(part.bytes) ?: throw ApiError(202, "仅支持图片文件", refused)
        val owner = c.userOrNull()?.id?.toString() ?: "anon"
        val name = "/$folder/${owner}_${c.store.now()}_${c.store.randomDigits(3)}.$ext"
        val f = File(c.server.staticDir, name.removePrefix("/"))
        f.parentFile.mkdirs()
        f.writeBytes(part.bytes)
        return ok(obj("url" to c.base() + name, "name" to name), "上传成功")
    }

    fun imageExt(b: ByteArray): String? = when {
        b.size > 8 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() && b[2] == 'N'.code.toByte() -> "png"
        b.size > 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "jpg"
        b.size > 6 && String(b, 0, 6, Charsets.ISO_8859_1).startsWith("GIF8") -> "gif"
        b.size > 12 && String(b, 0, 4, Charsets.ISO_8859_1) == "RIFF" && String(b, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "webp"
        else -> null
    }

    private fun config(c: Ctx): Reply {
        val cfg = c.catalog.config
        return ok(obj(
            "points" to c.catalog.rechargeItems.map { obj("points" to it.points, "price" to it.price, "tag" to it.tag, "id" to it.id) },
            "sensitiveWords" to cfg.sensitiveWords, "maxNum" to cfg.maxNum, "momentsInterval" to cfg.momentsInterval,
            "inviteReward" to c.catalog.inviteReward, "memoryUnlimitedPoints" to c.catalog.memoryUnlimitedPoints,
        ))
    }

    /** uni-upgrade-center's answer: code 0 when current, else 101 with the newest version's fields. */
    private fun upgradeCheck(c: Ctx): Reply {
        val platform = c.req.text("platform").ifEmpty { "android" }
        val appid = c.req.text("appid")
        val current = c.req.int("versionCode") ?: 0
        val newest = c.catalog.appVersions.filter { it.platform == platform && (appid.isEmpty() || it.appid.isEmpty() || it.appid == appid) }.maxByOrNull { it.versionCode }
        if (newest == null || newest.versionCode <= current) return ok(obj("code" to 0, "message" to "当前已是最新版本"))
        // Here type is always native_app, is_silently false, stable_publish true, create_date 0,
        // and store_list and min_uni_version null, whereas uni-upgrade-center takes these fields
        // from the stored version record.
        return ok(obj(
            "code" to 101, "message" to "发现新版本", "_id" to "v${newest.versionCode}", "appid" to newest.appid, "name" to newest.title,
            "title" to newest.title, "contents" to newest.contents, "url" to newest.url, "platform" to listOf(platform),
            "version" to newest.version, "versionCode" to newest.versionCode, "uni_platform" to platform, "stable_publish" to true,
            "is_mandatory" to newest.isMandatory, "is_silently" to false, "create_env" to "upgrade-center", "create_date" to 0,
            "type" to "native_app", "store_list" to null, "min_uni_version" to null,
        ))
    }

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun agreement(c: Ctx, name: String): Reply {
        val a = c.catalog.agreements[name] ?: throw ApiError(404, "页面不存在")
        val html = buildString {
            append("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>")
            append(esc(a.title)).append("</title></head><body><h1>").append(esc(a.title)).append("</h1>")
            for (p in a.paragraphs) append("<p>").append(esc(p)).append("</p>")
            append("</body></html>")
        }
        return Reply.Raw(200, "text/html; charset=utf-8", html.toByteArray(Charsets.UTF_8))
    }
}
