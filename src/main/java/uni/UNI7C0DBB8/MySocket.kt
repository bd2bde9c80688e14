package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.connectSocket as uni_connectSocket
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.OnSocketCloseCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketErrorCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketMessageCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.OnSocketOpenCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.kongbaiAppNotice.AppNoticeOptions
import uts.sdk.modules.kongbaiAppNotice.showPluginInAppNotice

/**
 * The chat connection of the logged-in user. `status` is true while it is open (the message page
 * sends only then, through `socketTask`). A dropped connection is retried with a growing delay;
 * `close()` (logout) ends it for good. Incoming frames become the global events the message page
 * listens for, and keep the chat list and its unread counts current; a role's message for a chat
 * that is not open also shows the in-app banner.
 */
open class MySocket {
    open var uid: Number = -1
    open var status: Boolean = false
    open var socketTask: SocketTask? = null
    private var closedByUser = false
    private var reconnectTimer: Number = 0
    private var retryCount: Number = 0
    constructor(uid: Number) {
        this.uid = uid
        this.connect()
    }
    open fun connect() {
        if (this.closedByUser) {
            return
        }
        val task = uni_connectSocket(ConnectSocketOptions(url = socketUrl(this.uid), fail = fun(err: ConnectSocketFail) {
            console.log("socket connect fail", err.errMsg)
        }))
        this.socketTask = task
        // Callbacks of a task that has been replaced by a reconnect are ignored.
        task.onOpen(fun(_: OnSocketOpenCallbackResult) {
            if (this.socketTask !== task) {
                return
            }
            console.log("socket open", this.uid)
            this.status = true
            this.retryCount = 0
        })
        task.onMessage(fun(res: OnSocketMessageCallbackResult) {
            if (this.socketTask !== task) {
                return
            }
            val data = res.data
            if (data is String) {
                this.handleFrame(data)
            }
        })
        task.onClose(fun(res: OnSocketCloseCallbackResult) {
            if (this.socketTask !== task) {
                return
            }
            console.log("socket close", res.code, res.reason)
            this.status = false
            // 4003: the account is disabled, so no retry. 4001 (token refused) is retried: the
            // login that runs at the same time stores a fresh token.
            if (numberEquals(res.code, 4003)) {
                return
            }
            this.scheduleReconnect()
        })
        task.onError(fun(res: OnSocketErrorCallbackResult) {
            if (this.socketTask !== task) {
                return
            }
            console.log("socket error", res.errMsg)
            this.status = false
            this.scheduleReconnect()
        })
    }
    /**
     * Retries after 1, 2, 4, 8, 16 and 30 s; after that it waits for reconnect() (the app coming
     * back to the foreground, or the next login).
     */
    private fun scheduleReconnect() {
        if (this.closedByUser || !numberEquals(this.reconnectTimer, 0)) {
            return
        }
        val delays: UTSArray<Number> = _uA(1000, 2000, 4000, 8000, 16000, 30000)
        if (this.retryCount >= delays.length) {
            return
        }
        val delay = delays[this.retryCount]
        this.retryCount = this.retryCount + 1
        this.reconnectTimer = setTimeout(fun() {
            this.reconnectTimer = 0
            if (!this.status) {
                this.openNew()
            }
        }, delay)
    }
    private fun openNew() {
        val old = this.socketTask
        this.socketTask = null
        if (old != null) {
            old.close(CloseSocketOptions(code = 1000, reason = "reconnect"))
        }
        this.connect()
    }
    /**
     * Opens a fresh connection now (when the current one is not open).
     */
    open fun reconnect() {
        if (this.closedByUser || this.status) {
            return
        }
        if (!numberEquals(this.reconnectTimer, 0)) {
            clearTimeout(this.reconnectTimer)
            this.reconnectTimer = 0
        }
        this.retryCount = 0
        this.openNew()
    }
    /**
     * Ends the connection for good (logout, account switch).
     */
    open fun close() {
        this.closedByUser = true
        this.status = false
        if (!numberEquals(this.reconnectTimer, 0)) {
            clearTimeout(this.reconnectTimer)
            this.reconnectTimer = 0
        }
        val task = this.socketTask
        this.socketTask = null
        if (task != null) {
            task.close(CloseSocketOptions(code = 1000, reason = "close"))
        }
    }
    private fun handleFrame(text: String) {
        var frame: Any? = null
        try {
            frame = JSON.parse(text)
        } catch (e: Throwable) {
            console.log("socket frame unreadable", text)
        }
        if (frame !is UTSJSONObject) {
            return
        }
        val type = frame["type"]
        val data = frame["data"]
        if (type == "pong") {
            return
        }
        if (type == "chatList") {
            val list = JSON.parse<UTSArray<ChatItem>>(JSON.stringify(data))
            if (list != null) {
                setChatList(list)
            }
            return
        }
        if (data !is UTSJSONObject) {
            return
        }
        if (type == "ack") {
            // The server stored the user's message: the page renames its temporary id.
            uni__emit("onSetId", data["roleId"] as Number, data["id"] as String, data["messageId"] as Number)
        } else if (type == "writing") {
            uni__emit("onShowWriting", data["roleId"] as Number)
        } else if (type == "reply") {
            this.handleReply(data)
        } else if (type == "live") {
            this.handleLive(data)
        } else if (type == "moment") {
            val unread = data["unread"]
            if (unread is Number) {
                setMomentUnReadNum(unread)
            }
        } else if (type == "error") {
            // A refused token closes the socket, which then reconnects with the current token; a
            // session that has really ended is reported by the next API request.
            if (numberEquals(data["code"], 401)) {
                return
            }
            val msg = data["msg"]
            uni_showToast(ShowToastOptions(title = if (msg is String && msg != "") msg else "发送失败", icon = "none"))
        } else if (type == "disabled") {
            state.showDisableModal = true
        }
    }
    private fun handleReply(data: UTSJSONObject) {
        val reply = JSON.parse<SocketMessage>(JSON.stringify(data))
        if (reply == null) {
            console.log("socket reply unreadable", data)
            return
        }
        val messages = reply.result.messageList
        var fromRole: Message? = null
        var i: Number = 0
        while (i < messages.length) {
            val message = messages[i]
            // Only the last message of a reply may trigger the page's effects.
            uni__emit("onNewMessage", message, reply.roleId, reply.uid, numberEquals(i, messages.length - 1))
            if (!message.isUser) {
                addUnread(reply.roleId)
                fromRole = message
            }
            i++
        }
        if (messages.length == 0) {
            return
        }
        val roleId = reply.roleId
        val bannerText = if (fromRole != null) previewText(fromRole) else ""
        // A banner is shown for a role's message unless that role's chat is the open one.
        val wantBanner = fromRole != null && !numberEquals(state.roleId, roleId)
        if (findChatItem(roleId) == null) {
            // A role that is not in the list yet (a chat just started): the server's list brings
            // its row, last message and unread count.
            updateChatList(fun() {
                if (wantBanner) {
                    showReplyBanner(roleId, bannerText)
                }
            })
            return
        }
        setLastMessage(roleId, previewText(messages[messages.length - 1]))
        if (wantBanner) {
            showReplyBanner(roleId, bannerText)
        }
    }
    /**
     * A streamed reply: the chunk replaces the text kept in state.liveMessage for its message.
     */
    private fun handleLive(data: UTSJSONObject) {
        val live = JSON.parse<LiveMessage>(JSON.stringify(data))
        if (live == null) {
            return
        }
        val list = state.liveMessage
        val idx = list.findIndex(fun(item: LiveMessage): Boolean {
            return item.messageId == live.messageId
        })
        if (idx == -1) {
            list.push(live)
        } else {
            list[idx].content = live.content
            list[idx].status = live.status
            list[idx].end = live.end
        }
        state.liveMessage = list
        val uid = data["uid"]
        uni__emit("onLiveMessage", live.roleId, if (uid is Number) uid else this.uid)
    }
}

/**
 * The chat list row of a role, or null when the role is not in the list.
 */
fun findChatItem(roleId: Number): ChatItemNew? {
    return state.chatList.find(fun(item: ChatItemNew): Boolean {
        return numberEquals(item.id, roleId)
    })
}

/**
 * The in-app banner for a role's message: the role's avatar, its name (or the user's remark), the
 * message and the time; the payload carries the role id, and tapping the banner opens that chat.
 */
fun showReplyBanner(roleId: Number, text: String) {
    val item = findChatItem(roleId)
    if (item == null) {
        return
    }
    val title = if (item.remark == "") item.roleName else item.remark
    showPluginInAppNotice(AppNoticeOptions(image = staticHost + item.avatarPath, title = title, message = text, time = Date.now(), payload = JSON.stringify(_uO("roleId" to roleId))), fun(payload: String) {
        openChatFromBanner(payload)
    }, null)
}

/**
 * Opens the chat named by a banner's payload. A message page that is open for another role is
 * replaced, so that page's leave (open chat cleared, events released) runs before the new one loads.
 */
fun openChatFromBanner(payload: String) {
    val data = JSON.parse<UTSJSONObject>(payload)
    val roleId = data?.get("roleId")
    if (roleId !is Number || numberEquals(state.roleId, roleId)) {
        return
    }
    val url = "/pages/message/message?roleId=" + roleId.toString(10)
    val pages = getCurrentPages()
    if (pages.length > 0 && pages[pages.length - 1].route == "pages/message/message") {
        uni_redirectTo(RedirectToOptions(url = url))
    } else {
        uni_navigateTo(NavigateToOptions(url = url))
    }
}

/**
 * The text a chat list row shows for a message.
 */
fun previewText(message: Message): String {
    if (numberEquals(message.msgType, 12)) {
        return "[语音]"
    }
    if (numberEquals(message.msgType, 8)) {
        return "[表情]"
    }
    if (numberEquals(message.msgType, 3) || numberEquals(message.msgType, 4)) {
        return "[红包]"
    }
    val content = message.content
    if (content is String) {
        return content
    }
    if (content is UTSJSONObject) {
        val inner = content["content"]
        if (inner is String) {
            return inner
        }
    }
    return ""
}

/**
 * The socket address: apiHost's server with ws/wss, the socket path and the user's id and token.
 */
fun socketUrl(uid: Number): String {
    var base = apiHost
    if (base.startsWith("https://")) {
        base = "wss://" + base.substring(8)
    } else if (base.startsWith("http://")) {
        base = "ws://" + base.substring(7)
    }
    return base + PATH_SOCKET + "?uid=" + uid.toString(10) + "&token=" + getToken()
}

/**
 * Makes sure the logged-in user has a socket in globalData: a socket of the same user is reused
 * (reconnected when it dropped), another user's is closed and replaced.
 */
fun startSocket(uid: Number) {
    val app = getApp()
    val current = app.globalData.socket
    if (current != null) {
        if (numberEquals(current.uid, uid)) {
            if (!current.status) {
                current.reconnect()
            }
            return
        }
        current.close()
    }
    app.globalData.socket = MySocket(uid)
    app.globalData.socketTask = true
}
