package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.reLaunch as uni_reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/* ===================== chat / app store ===================== */

/**
 * The app-wide store: the chat list and its unread total (the chat tab's badge), the open chat's
 * role id, moment and recharge flags, the privacy and login navigation guards, the streaming
 * reply chunks and the message limits. maxNum is the longest message a user may send.
 */
val state = reactive(State(allUnReadNum = 0, chatList = _uA(), roleId = 0, momentUnReadNum = 0, points = _uA(), liveMessage = _uA(), sensitiveWords = _uA(), maxNum = 500, playingAudioMessageId = ""))

private val vipFlag = ref(false)
private val bindAccountDialogFlag = ref(false)

/**
 * Whether the privacy dialog page is open (the dialog clears it when it unmounts).
 */
var State.privacyDialogOpen: Boolean
    get() = this.isPrivacyDialogOpen
    set(value) {
        this.isPrivacyDialogOpen = value
    }

/**
 * Whether the user has an active VIP membership. Set after a VIP payment and from the user info.
 */
var State.isVip: Boolean
    get() = vipFlag.value
    set(value) {
        vipFlag.value = value
    }

/**
 * Whether the bind-account dialog page is open; it guards against opening it twice.
 */
val State.bindAccountDialogOpen: Boolean
    get() = bindAccountDialogFlag.value

fun State.setBindAccountDialogOpen(open: Boolean) {
    bindAccountDialogFlag.value = open
}

/**
 * The read view of the store that components use: `isVip()` and the recharge packages.
 */
open class StateView {
    open fun isVip(): Boolean {
        return state.isVip
    }
    open val points: UTSArray<RechargeItem>
        get() = state.points
}

private val stateView = StateView()

fun getState(): StateView {
    return stateView
}

private fun readPins(): UTSArray<String> {
    val pinsStr = uni_getStorageSync("pins")
    if (pinsStr is String && pinsStr != "") {
        try {
            return JSON.parse<UTSArray<String>>(pinsStr) ?: UTSArray()
        } catch (e: Throwable) {
            console.log("pins unreadable", e)
        }
    }
    return UTSArray()
}

private fun sumUnread(list: UTSArray<ChatItemNew>): Number {
    var total: Number = 0
    list.forEach(fun(item: ChatItemNew) {
        total = total + item.unReadNum
    })
    return total
}

/**
 * Takes the server's chat list and stores it with the local pins applied: pinned chats (storage
 * "pins", newest pin first) come first in pin order, then the others in the server's order.
 */
fun setChatList(list: UTSArray<ChatItem>) {
    val pins = readPins()
    val pinned = UTSArray<ChatItemNew>()
    val others = UTSArray<ChatItemNew>()
    list.forEach(fun(item: ChatItem) {
        val top = pins.indexOf(item.id.toString(10)) != -1
        val next = ChatItemNew(top = top, id = item.id, roleName = item.roleName, avatarPath = item.avatarPath, chatNum = item.chatNum, rarity = item.rarity, isOwned = item.isOwned, intimacyScore = item.intimacyScore, trialTimes = item.trialTimes, remark = item.remark, lastMessage = item.lastMessage, createdAt = item.createdAt, lastTime = item.lastTime, unReadNum = item.unReadNum)
        // The chat that is open right now has been read.
        if (numberEquals(item.id, state.roleId)) {
            next.unReadNum = 0
        }
        if (top) {
            pinned.push(next)
        } else {
            others.push(next)
        }
    })
    pinned.sort(fun(a: ChatItemNew, b: ChatItemNew): Number {
        return pins.indexOf(a.id.toString(10)) - pins.indexOf(b.id.toString(10))
    })
    setChatListNew(pinned.concat(others))
}

/**
 * Replaces the chat list and recomputes the unread total. The chat page's watch calls it with the
 * list that is already stored; then only the total is recomputed, so the watch does not fire again.
 */
fun setChatListNew(list: UTSArray<ChatItemNew>) {
    if (toRaw(list) !== toRaw(state.chatList)) {
        state.chatList = list
    }
    val total = sumUnread(list)
    if (!numberEquals(state.allUnReadNum, total)) {
        state.allUnReadNum = total
    }
}

/**
 * Removes a role's chat from the list (after the server deleted it).
 */
fun deleteRole(roleId: Number) {
    val list = UTSArray<ChatItemNew>()
    state.chatList.forEach(fun(item: ChatItemNew) {
        if (!numberEquals(item.id, roleId)) {
            list.push(item)
        }
    })
    setChatListNew(list)
}

/**
 * Reloads the chat list from the server (after buying a role or pack, deleting a role, or when the
 * socket reports a change). `done` runs after a new list is stored.
 */
@JvmOverloads
fun updateChatList(done: (() -> Unit)? = null) {
    val uid = getApp().globalData.uid
    if (numberEquals(uid, -1)) {
        return
    }
    get("app/user/chatList", _uO("uid" to uid), fun(res: UTSJSONObject) {
        if (numberEquals(res["code"], 200)) {
            val list = JSON.parse<UTSArray<ChatItem>>(JSON.stringify(res["data"]))
            if (list != null) {
                setChatList(list)
                done?.invoke()
            }
        }
    }, fun(err: RequestFail) {
        console.log(err)
    })
}

private fun pad2(n: Number): String {
    return if (n < 10) "0" + n.toString(10) else n.toString(10)
}

/**
 * Shows `text` as a chat's last message, stamped now, and moves the chat to the top of the
 * unpinned part of the list. When the role is not in the list yet, the list is reloaded.
 */
fun setLastMessage(roleId: Number, text: String) {
    val list = state.chatList.slice()
    val idx = list.findIndex(fun(item: ChatItemNew): Boolean {
        return numberEquals(item.id, roleId)
    })
    if (idx == -1) {
        updateChatList()
        return
    }
    val now = Date()
    val seconds: Number = (now.getTime().toLong() / 1000) % 60
    val item = list[idx]
    item.lastMessage = text
    item.createdAt = pad2(now.getHours()) + ":" + pad2(now.getMinutes())
    item.lastTime = now.getFullYear().toString(10) + "-" + pad2(now.getMonth() + 1) + "-" + pad2(now.getDate()) + " " + pad2(now.getHours()) + ":" + pad2(now.getMinutes()) + ":" + pad2(seconds)
    if (!item.top) {
        list.splice(idx, 1)
        var firstUnpinned: Number = 0
        while (firstUnpinned < list.length && list[firstUnpinned].top) {
            firstUnpinned++
        }
        list.splice(firstUnpinned, 0, item)
    }
    setChatListNew(list)
}

/**
 * Counts one more unread message for a role's chat, unless that chat is open.
 */
fun addUnread(roleId: Number) {
    if (numberEquals(state.roleId, roleId)) {
        return
    }
    val item = state.chatList.find(fun(it: ChatItemNew): Boolean {
        return numberEquals(it.id, roleId)
    })
    if (item != null) {
        item.unReadNum = item.unReadNum + 1
        state.allUnReadNum = sumUnread(state.chatList)
    }
}

/**
 * The role whose chat is open (0 when none); its new messages are not counted as unread.
 */
fun setRoleId(roleId: Number) {
    state.roleId = roleId
    val item = state.chatList.find(fun(it: ChatItemNew): Boolean {
        return numberEquals(it.id, roleId)
    })
    if (item != null && item.unReadNum > 0) {
        item.unReadNum = 0
        state.allUnReadNum = sumUnread(state.chatList)
    }
}

fun setMomentUnReadNum(n: Number) {
    state.momentUnReadNum = n
}

fun setIsVip(v: Boolean) {
    state.isVip = v
}

/**
 * Fetches the user's profile, keeps it in storage "userInfo" (the message page reads the avatar
 * from there) and updates the VIP flag; a disabled account raises state.showDisableModal.
 */
fun getUserInfo(uid: Number) {
    fetchUserInfo(uid, null)
}

fun fetchUserInfo(uid: Number, done: (() -> Unit)?) {
    get("app/user/info/person", _uO("id" to uid), fun(res: UTSJSONObject) {
        if (!numberEquals(res["code"], 200) || res["data"] == null) {
            return
        }
        val text = JSON.stringify(res["data"])
        val info = JSON.parse<UserInfo>(text)
        if (info == null) {
            return
        }
        uni_setStorageSync("userInfo", text)
        setIsVip(info.isVip == true)
        if (info.isDisabled == true) {
            state.showDisableModal = true
        }
        done?.invoke()
    }, fun(err: RequestFail) {
        console.log(err)
    })
}

/**
 * Loads the app's configuration into the store: the recharge packages, the words a message may
 * not contain and the longest message allowed. Until it answers the built-in values stay.
 */
fun loadAppConfig() {
    get(PATH_APP_CONFIG, UTSJSONObject(), fun(res: UTSJSONObject) {
        if (!numberEquals(res["code"], 200)) {
            return
        }
        val data = res["data"]
        if (data !is UTSJSONObject) {
            return
        }
        val points = JSON.parse<UTSArray<RechargeItem>>(JSON.stringify(data["points"]))
        if (points != null) {
            state.points = points
        }
        val words = JSON.parse<UTSArray<String>>(JSON.stringify(data["sensitiveWords"]))
        if (words != null) {
            state.sensitiveWords = words
        }
        val maxNum = data["maxNum"]
        if (maxNum is Number && maxNum > 0) {
            state.maxNum = maxNum
        }
    }, fun(err: RequestFail) {
        console.log(err)
    })
}

/* ===================== announcements ===================== */

/**
 * The announcement popup's state, shared by every page's GlobalNotice and the header's bell.
 */
val noticeState = reactive(NoticeState(show = false, list = _uA(), hasShown = false, haveNew = false, lastId = 0, activeRoute = ""))

private fun markNoticesSeen() {
    noticeState.haveNew = false
    if (noticeState.lastId > 0) {
        uni_setStorageSync("latestNoticeId", noticeState.lastId.toString(10))
    }
}

private fun openNoticeOnCurrentPage() {
    val pages = getCurrentPages()
    if (pages.length > 0) {
        noticeState.activeRoute = pages[pages.length - 1].route
    }
    noticeState.show = true
    noticeState.hasShown = true
    markNoticesSeen()
}

/**
 * Opens the announcements on the current page. The list is fetched first when none has been
 * loaded yet (the bell can be tapped before the popup's own fetch ran).
 */
fun showNotice() {
    if (noticeState.list.length > 0) {
        openNoticeOnCurrentPage()
        return
    }
    get("app/notice/list", UTSJSONObject(), fun(res: UTSJSONObject) {
        if (numberEquals(res["code"], 200)) {
            val list = JSON.parse<UTSArray<Notice>>(JSON.stringify(res["data"]))
            if (list != null) {
                noticeState.list = list
                list.forEach(fun(item: Notice) {
                    if (item.id > noticeState.lastId) {
                        noticeState.lastId = item.id
                    }
                })
            }
        }
        openNoticeOnCurrentPage()
    }, fun(err: RequestFail) {
        console.log(err)
        openNoticeOnCurrentPage()
    })
}

fun closeNotice() {
    noticeState.show = false
    markNoticesSeen()
}

/**
 * "1" while the user is signed in as a guest (storage "youke"), otherwise "". Read on each use.
 */
val youKe: String
    get() {
        val v = uni_getStorageSync("youke")
        return if (v is String) v else ""
    }

/* ===================== scroll bus ===================== */

/**
 * Page scroll positions: every page's onPageScroll emits its scrollTop here, and listeners
 * registered on a page hear only that page's scrolling.
 */
open class ScrollEmitter {
    private val routes = UTSArray<String>()
    private val callbacks = UTSArray<(top: Number) -> Unit>()
    private fun currentRoute(): String {
        val pages = getCurrentPages()
        return if (pages.length > 0) pages[pages.length - 1].route else ""
    }
    open fun emit(top: Number) {
        val route = currentRoute()
        val targets = UTSArray<(top: Number) -> Unit>()
        var i: Number = 0
        while (i < callbacks.length) {
            if (routes[i] == route) {
                targets.push(callbacks[i])
            }
            i++
        }
        targets.forEach(fun(cb: (top: Number) -> Unit) {
            cb(top)
        })
    }
    open fun on(callback: (top: Number) -> Unit) {
        routes.push(currentRoute())
        callbacks.push(callback)
    }
    open var off: ((callback: (top: Number) -> Unit) -> Unit)? = fun(callback: (top: Number) -> Unit) {
        val idx = callbacks.indexOf(callback)
        if (idx != -1) {
            callbacks.splice(idx, 1)
            routes.splice(idx, 1)
        }
    }
}

val scroller: ScrollEmitter = ScrollEmitter()
    @JvmName("getScrollerValue")
    get

fun getScroller(): ScrollEmitter {
    return scroller
}

/* ===================== theme ===================== */

/**
 * The app's colour scheme, "light" or "dark". Only the light scheme is shipped, so nothing switches
 * it yet.
 */
val themeName = ref("light")

/**
 * The root class that themed popups and pages put on their outer view: "theme-light" or
 * "theme-dark".
 */
fun useThemeRootClass(): ComputedRef<String> {
    return computed(fun(): String {
        return "theme-" + themeName.value
    })
}

/**
 * The image for the current scheme. The light scheme uses the images as they are; a dark variant
 * sits beside its image with "-dark" before the extension.
 */
fun getThemeAssetPath(path: String): String {
    if (themeName.value != "dark") {
        return path
    }
    val dot = path.lastIndexOf(".")
    if (dot <= path.lastIndexOf("/")) {
        return path + "-dark"
    }
    return path.substring(0, dot) + "-dark" + path.substring(dot)
}

/* ===================== VIP ===================== */

/**
 * The plan shown before the server's plan arrives (a new object each time, so no page changes
 * another's copy).
 */
fun getDefaultVipPlan(): VipPlan {
    return VipPlan(id = 1, name = "月度会员", tag = "", price = "30", originalPrice = "60", days = 30, appleProductId = "")
}

val defaultVipPlan: VipPlan
    @JvmName("getDefaultVipPlanValue")
    get() = getDefaultVipPlan()

/**
 * Loads the VIP plan on sale. `fail` runs on a refused or failed request.
 */
fun getVipPlan(success: (plan: VipPlan) -> Unit, fail: () -> Unit) {
    get(PATH_VIP_PLAN, _uO("uid" to getApp().globalData.uid), fun(res: UTSJSONObject) {
        if (numberEquals(res["code"], 200) && res["data"] != null) {
            val plan = JSON.parse<VipPlan>(JSON.stringify(res["data"]))
            if (plan != null) {
                success(plan)
                return
            }
        }
        fail()
    }, fun(err: RequestFail) {
        console.log(err)
        fail()
    })
}

/**
 * Loads the VIP plans with the user's VIP state and role statistics.
 */
fun getVipPlansV2(success: (res: VipPlansV2Res) -> Unit, fail: (() -> Unit)? = null) {
    get(PATH_VIP_PLANS_V2, _uO("uid" to getApp().globalData.uid), fun(res: UTSJSONObject) {
        if (numberEquals(res["code"], 200) && res["data"] != null) {
            val plans = JSON.parse<VipPlansV2Res>(JSON.stringify(res["data"]))
            if (plans != null) {
                success(plans)
                return
            }
        }
        fail?.invoke()
    }, fun(err: RequestFail) {
        console.log(err)
        fail?.invoke()
    })
}

/* ===================== bind account ===================== */

private const val BIND_ACCOUNT_PENDING_KEY = "bindAccountPending"

/**
 * Whether the account still lacks a real phone and password: a guest, or stored user info whose
 * phone is not a phone number or that still needs a password.
 */
fun isAccountIncomplete(): Boolean {
    if (youKe == "1") {
        return true
    }
    val text = uni_getStorageSync("userInfo")
    if (text !is String || text == "") {
        return false
    }
    val info = JSON.parse<UTSJSONObject>(text) ?: return false
    val phone = info["phone"]
    if (phone !is String || !UTSRegExp("^1\\d{10}$", "").test(phone)) {
        return true
    }
    return info["needSetPassword"] == true
}

/**
 * After a VIP payment: remembers that the account should be bound and, while it is incomplete,
 * opens the bind-account dialog, which cannot be closed without a warning.
 */
fun markBindAccountPendingAndOpen() {
    uni_setStorageSync(BIND_ACCOUNT_PENDING_KEY, "1")
    openBindAccountIfPending()
}

/**
 * Opens the bind-account dialog when a bind is pending and the account is still incomplete; a
 * pending flag on a complete account is cleared.
 */
fun openBindAccountIfPending() {
    if (uni_getStorageSync(BIND_ACCOUNT_PENDING_KEY) != "1") {
        return
    }
    if (!isAccountIncomplete()) {
        clearBindAccountPending()
        return
    }
    if (state.bindAccountDialogOpen) {
        return
    }
    state.setBindAccountDialogOpen(true)
    uni_openDialogPage(OpenDialogPageOptions(url = "/pages/dialog/bindAccount/index?closable=0&warnBeforeClose=1"))
}

fun clearBindAccountPending() {
    uni_removeStorageSync(BIND_ACCOUNT_PENDING_KEY)
}

/* ===================== session ===================== */

/**
 * Forgets the stored login as logging out does: storage (the guest id itself stays under
 * "randomPhone"), globalData.uid and the socket.
 */
fun clearSession() {
    uni_removeStorageSync("uid")
    uni_removeStorageSync("loginData")
    uni_removeStorageSync("userInfo")
    uni_removeStorageSync("openid")
    uni_removeStorageSync("phoneNumber")
    uni_removeStorageSync("youke")
    val app = getApp()
    app.globalData.uid = -1
    app.globalData.socket?.close()
    app.globalData.socket = null
    app.globalData.socketTask = false
    setChatListNew(UTSArray())
}

/**
 * Opens the login page, once however many callers ask at the same moment.
 */
fun toLoginPage() {
    if (state.isLoginNavigating) {
        return
    }
    state.isLoginNavigating = true
    uni_reLaunch(ReLaunchOptions(url = "/pages/login/login"))
    // The guard only has to cover navigations started at the same moment.
    setTimeout(fun() {
        state.isLoginNavigating = false
    }, 1000)
}

/**
 * The server refused the stored session: it is cleared and the login page opens.
 */
fun onSessionExpired() {
    if (state.isLoginNavigating) {
        return
    }
    // Nobody is signed in (the login page's own requests): nothing to end.
    if (numberEquals(getApp().globalData.uid, -1) && uni_getStorageSync("uid") == "") {
        return
    }
    clearSession()
    uni_showToast(ShowToastOptions(title = "登录已过期，请重新登录", icon = "none"))
    toLoginPage()
}
