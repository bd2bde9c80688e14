// Stand-in for the app's backend server, which cannot be had: the JSON shapes of the replies,
// built from the state with every field that the client's data classes require.
package appserver

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

typealias Obj = LinkedHashMap<String, Any?>

fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

object Views {
    fun userInfo(s: Store, u: User): Obj {
        val main = s.activeCard(u.mainCard) ?: s.activeCard(u.weeklyCard)
        return obj(
            "id" to u.id,
            "email" to u.email,
            "nickname" to u.nickname,
            "ip" to u.ip,
            "createdAt" to s.fmt(u.createdAt),
            "lastLoginAt" to s.fmtOrNull(u.lastLoginAt),
            "balance" to u.balance,
            "avatarUrl" to u.avatarUrl,
            "isDisabled" to u.isDisabled,
            "disabledReason" to u.disabledReason,
            "disabledAt" to s.fmtOrNull(u.disabledAt),
            "disableduntil" to s.fmtOrNull(u.disabledUntil),
            "passwordChangedAt" to s.fmtOrNull(u.passwordChangedAt),
            "code" to u.inviteCode,
            "userInfo" to u.persona,
            "vipStartAt" to main?.let { s.fmt(it.startAt) },
            "vipEndAt" to main?.let { s.fmt(it.endAt) },
            "isVip" to s.isVip(u),
            "phone" to (u.phone ?: u.guestId),
            "unionid" to null,
            "tenantId" to null,
            "status" to u.status,
            "loginType" to u.loginType,
            "needSetPassword" to (u.passwordHash == null),
            "isGuest" to (u.loginType == 3),
        )
    }

    fun loginData(t: Token) = obj(
        "expire" to t.expire, "token" to t.token, "refreshExpire" to t.refreshExpire,
        "refreshToken" to t.refreshToken, "uid" to t.uid, "src" to t.src,
    )

    fun unread(s: Store, uid: Int, roleId: Int): Int = s.state.messages.count { it.uid == uid && it.roleId == roleId && !it.isUser && !it.read }

    fun intimacyText(v: Double): String = String.format(java.util.Locale.ROOT, "%.1f", v)

    fun chatItem(s: Store, ur: UserRole): Obj? {
        val r = s.role(ur.roleId) ?: return null
        val conv = s.conversation(ur.uid, ur.roleId)
        val last = conv.lastOrNull()
        val lastTime = last?.createdAt ?: ur.lastTime
        return obj(
            "id" to r.id,
            "roleName" to r.roleName,
            "avatarPath" to r.avatarPath,
            "chatNum" to conv.count { it.isUser },
            "rarity" to r.rarity,
            "isOwned" to ur.owned,
            "intimacyScore" to intimacyText(ur.intimacy),
            "trialTimes" to ur.trialTimes,
            "remark" to ur.remark,
            "lastMessage" to (last?.let { preview(it) } ?: ""),
            "createdAt" to s.timeLabel(lastTime),
            "lastTime" to s.fmt(lastTime),
            "unReadNum" to unread(s, ur.uid, ur.roleId),
        )
    }

    /** The text a chat list row shows for a message. */
    fun preview(m: Msg): String {
        val c = m.content
        return when (m.msgType) {
            12 -> "[语音]"
            8 -> "[表情]"
            3, 4 -> "[红包]"
            14 -> "[图片]"
            else -> when {
                c == null || c.isJsonNull -> ""
                c.isJsonPrimitive -> c.asString
                c.isJsonObject && c.asJsonObject.has("content") && c.asJsonObject["content"].isJsonPrimitive -> c.asJsonObject["content"].asString
                else -> ""
            }
        }
    }

    fun message(m: Msg): Obj = obj(
        "id" to (if (m.isSystem) "sys-" else if (m.isUser) "user-" else "ai-") + m.id,
        "content" to (m.content ?: JsonPrimitive("")),
        "isUser" to m.isUser,
        "isSystem" to m.isSystem,
        "msgType" to m.msgType,
        "isMeet" to m.isMeet,
        "status" to m.status,
        "createdAt" to m.createdAt,
    )

    fun intimacyLevel(r: RoleDef, v: Double): String {
        val names = r.intimacyLevelNames
        if (names.isEmpty()) return ""
        val idx = minOf(names.size - 1, maxOf(0, (v / 20.0).toInt()))
        return names[idx]
    }

    fun roleStatus(s: Store, u: User, ur: UserRole, r: RoleDef): Obj {
        val names = (r.intimacyLevelNames + List(5) { "" }).take(5)
        return obj(
            "isOwner" to ur.owned,
            "trialTimes" to ur.trialTimes,
            "intimacyScore" to intimacyText(ur.intimacy),
            "showhypnosis" to (ur.hypnosisCount > 0),
            "memoryLimit" to ur.memoryLimit,
            "hypnosisUnlocked" to ur.hypnosisUnlocked,
            "hypnosisState" to (if (ur.hypnosisCount > 0) "active" else ""),
            "hypnosisCount" to ur.hypnosisCount,
            "hypnosisAllCount" to HYPNOSIS_ROUNDS,
            "intimacyLevel1Name" to names[0],
            "intimacyLevel2Name" to names[1],
            "intimacyLevel3Name" to names[2],
            "intimacyLevel4Name" to names[3],
            "intimacyLevel5Name" to names[4],
            "avatarPath" to r.avatarPath,
            "roleName" to r.roleName,
            "allowProactiveMessages" to ur.allowProactive,
            "showMoments" to ur.showMoments,
            "isOnline" to r.isOnline,
            "balance" to u.balance,
            "isMeet" to ur.isMeet,
            "meetPhoto" to ur.meetPhoto,
            "meetPoint" to r.meetPoint,
            "meetTime" to ur.meetTime,
            "meetNum" to ur.meetNum,
            "meetType" to ur.meetType,
            "remark" to ur.remark,
            "audio" to ur.audio,
            "audioType" to ur.audioType,
            "audioTime" to ur.audioTime,
            "audioNum" to ur.audioNum,
            "audioPoint" to r.audioPoint,
            "haveAudio" to r.haveAudio,
            // extra fields (not in UserRoleStatus): the chat settings the message page also shows
            "meetPlace" to ur.meetPlace,
            "chatBg" to ur.chatBg,
            "voicePresetId" to ur.voicePresetId,
            "intimacyFixed" to ur.intimacyFixed,
            "intimacyLevel" to intimacyLevel(r, ur.intimacy),
            "price" to s.rolePrice(u, r),
            "freeMeet" to u.freeMeet,
            "freeAudio" to u.freeAudio,
        )
    }

    fun role(s: Store, r: RoleDef, buyNum: Int, chatNum: Int, u: User? = null): Obj = obj(
        "id" to r.id,
        "roleName" to r.roleName,
        "tags" to r.tags,
        "description" to r.description,
        "avatarPath" to r.avatarPath,
        "buyNum" to buyNum,
        "chatNum" to chatNum,
        "rarity" to r.rarity,
        "price" to s.rolePrice(u, r),
        "totalTokens" to 0,
        "isNew" to (r.addedDaysAgo <= NEW_ROLE_DAYS),
        "isPremium" to r.isPremium,
        "trialRounds" to r.trialRounds,
        "isOwned" to (u != null && s.userRole(u.id, r.id)?.owned == true),
    )

    fun prop(p: PropDef): Obj = obj(
        "id" to p.id, "itemKey" to p.itemKey, "name" to p.name, "description" to p.description,
        "effect" to p.effect, "effectValue" to p.effectValue, "icon" to p.icon, "rarity" to p.rarity,
        "isActive" to p.isActive, "createdAt" to "2025-01-01 00:00:00", "updatedAt" to "2025-01-01 00:00:00",
        "price" to p.price, "currencyType" to p.currencyType, "prompt" to p.prompt, "hypnosisStateKey" to null,
    )

    fun json(v: Any?): JsonElement = Store.gson.toJsonTree(v)
}

const val HYPNOSIS_ROUNDS = 10
const val NEW_ROLE_DAYS = 7
