// Stand-in for the app's backend server, which cannot be had: its state, kept in memory, loaded
// from and saved to a JSON file in the data folder, with the catalogue read from the seed file.
package appserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.floor
import kotlin.math.roundToLong

const val DAY_MS = 24L * 3600 * 1000

class Store(val catalog: Catalog, val state: State, private val file: File) {
    /** Set by every change; the server saves after the request that set it. */
    var dirty = false
    private val random = SecureRandom()

    fun now(): Long = System.currentTimeMillis()

    fun nextId(kind: String, start: Long = 1): Long {
        val n = (state.nextIds[kind] ?: (start - 1)) + 1
        state.nextIds[kind] = n
        dirty = true
        return n
    }

    fun save() {
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(stateGson.toJson(state), Charsets.UTF_8)
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE)
        dirty = false
    }

    fun saveIfDirty() { if (dirty) save() }

    // ---- random values ----
    fun randomDigits(n: Int) = (1..n).joinToString("") { random.nextInt(10).toString() }
    fun randomHex(bytes: Int): String { val b = ByteArray(bytes); random.nextBytes(b); return b.joinToString("") { "%02x".format(it) } }
    fun randomCode(n: Int): String { val a = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"; return (1..n).map { a[random.nextInt(a.length)] }.joinToString("") }

    fun hashPassword(salt: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    fun setPassword(u: User, password: String) {
        u.salt = randomHex(8)
        u.passwordHash = hashPassword(u.salt, password)
        dirty = true
    }

    fun checkPassword(u: User, password: String): Boolean = u.passwordHash != null && u.passwordHash == hashPassword(u.salt, password)

    // ---- lookups ----
    fun user(id: Int): User? = state.users.firstOrNull { it.id == id }
    fun role(id: Int): RoleDef? = catalog.roles.firstOrNull { it.id == id }
    fun prop(id: Int): PropDef? = catalog.props.firstOrNull { it.id == id }
    fun plan(id: Int): VipPlanDef? = catalog.vipPlans.firstOrNull { it.id == id }

    fun userRole(uid: Int, roleId: Int): UserRole? = state.userRoles.firstOrNull { it.uid == uid && it.roleId == roleId }

    fun userRoleOrNew(uid: Int, roleId: Int): UserRole = userRole(uid, roleId) ?: UserRole(
        id = nextId("userRole").toInt(), uid = uid, roleId = roleId, lastTime = now()
    ).also { state.userRoles.add(it); dirty = true }

    fun newUser(configure: (User) -> Unit): User {
        val id = nextId("user", 1001).toInt()
        var code = randomCode(6)
        while (state.users.any { it.inviteCode == code }) code = randomCode(6)
        val u = User(id = id, nickname = "用户$id", inviteCode = code, createdAt = now())
        configure(u)
        state.users.add(u)
        dirty = true
        if (catalog.newUserPoints > 0) changeBalance(u, catalog.newUserPoints, "新用户注册赠送")
        for (rid in catalog.starterRoleIds) {
            val role = role(rid) ?: continue
            val ur = userRoleOrNew(id, rid)
            ur.trialTimes = role.trialRounds
            ur.trialGranted = true
            ur.inChatList = true
            ur.lastTime = now()
            if (role.greeting.isNotBlank()) addMessage(id, rid, false, 1, gson.toJsonTree(role.greeting.replace("{nickname}", u.nickname)), read = false)
        }
        return u
    }

    /** Adds [amount] (negative to spend) to the balance and writes the balance record. */
    fun changeBalance(u: User, amount: Int, description: String): Tx {
        u.balance += amount
        val tx = Tx(nextId("tx"), u.id, amount, description, now())
        state.txs.add(tx)
        dirty = true
        return tx
    }

    fun addMessage(uid: Int, roleId: Int, isUser: Boolean, msgType: Int, content: com.google.gson.JsonElement, isSystem: Boolean = false, isMeet: Boolean = false, read: Boolean = true, intimacyDelta: Double = 0.0): Msg {
        val m = Msg(nextId("message"), uid, roleId, isUser, isSystem, msgType, content, isMeet, "", read, now(), intimacyDelta)
        state.messages.add(m)
        dirty = true
        return m
    }

    fun conversation(uid: Int, roleId: Int): List<Msg> = state.messages.filter { it.uid == uid && it.roleId == roleId }.sortedBy { it.id }

    // ---- VIP ----
    fun activeCard(c: Card?): Card? = if (c != null && c.endAt > now()) c else null

    fun vipLevel(u: User): Int = maxOf(activeCard(u.mainCard)?.level ?: 0, activeCard(u.weeklyCard)?.level ?: 0)

    /** The plan whose benefits apply: the active main or weekly card of the highest level. */
    fun topPlan(u: User): VipPlanDef? {
        val cards = listOfNotNull(activeCard(u.mainCard), activeCard(u.weeklyCard)).sortedByDescending { it.level }
        return cards.firstOrNull()?.let { plan(it.planId) }
    }

    fun isVip(u: User) = vipLevel(u) > 0

    fun unlimitedMemory(u: User) = activeCard(u.memoryCard) != null || topPlan(u)?.unlimitedMemory == true

    /** What the user pays for a role: premium roles take the premium discount, others the VIP role discount. */
    fun rolePrice(u: User?, r: RoleDef): Int {
        if (u == null) return r.price
        val top = topPlan(u) ?: return r.price
        val d = if (r.isPremium) top.premiumDiscount else top.roleDiscount
        return floor(r.price * d).toInt()
    }

    // ---- formatting ----
    private val zone: ZoneId = ZoneId.systemDefault()
    fun dt(ms: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), zone)
    fun fmt(ms: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String = dt(ms).format(DateTimeFormatter.ofPattern(pattern))
    fun fmtOrNull(ms: Long?): String? = ms?.let { fmt(it) }
    fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

    /** The time label of a chat list row: HH:mm today, 昨天, MM-dd this year, else yyyy-MM-dd. */
    fun timeLabel(ms: Long): String {
        if (ms <= 0) return ""
        val d = dt(ms).toLocalDate()
        val today = LocalDate.now(zone)
        return when {
            d == today -> fmt(ms, "HH:mm")
            d == today.minusDays(1) -> "昨天"
            d.year == today.year -> fmt(ms, "MM-dd")
            else -> fmt(ms, "yyyy-MM-dd")
        }
    }

    fun parseDate(text: String): Long? = try {
        if (text.length <= 10) LocalDate.parse(text).atTime(23, 59, 59).atZone(zone).toInstant().toEpochMilli()
        else LocalDateTime.parse(text.replace(" ", "T")).atZone(zone).toInstant().toEpochMilli()
    } catch (e: Exception) { null }

    fun roleAddedAt(r: RoleDef): Long = now() - r.addedDaysAgo * DAY_MS

    fun round1(v: Double): Double = (v * 10).roundToLong() / 10.0
    fun round2(v: Double): Double = (v * 100).roundToLong() / 100.0

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
        private val stateGson: Gson = GsonBuilder().disableHtmlEscaping().create()

        fun load(seed: File, dataDir: File): Store {
            require(seed.isFile) { "seed file not found: ${seed.absolutePath} (setting server.seed)" }
            val catalog = gson.fromJson(seed.readText(Charsets.UTF_8), Catalog::class.java)
            dataDir.mkdirs()
            val file = File(dataDir, "server-state.json")
            val state = if (file.isFile) stateGson.fromJson(file.readText(Charsets.UTF_8), State::class.java) ?: State() else State()
            return Store(catalog, state, file)
        }
    }
}
