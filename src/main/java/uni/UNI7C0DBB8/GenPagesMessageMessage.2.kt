package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions

open class GenPagesMessageMessage : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        private fun sendChatMessage(
            inputText: Ref<String>,
            socketRef: Ref<MySocket?>,
            useQuote: Ref<Boolean>,
            quoteMessage: Ref<Message?>,
            keyboardHeight: Ref<Number>,
            hideKeyboard: () -> Unit,
            roleStatus: Ref<UserRoleStatus>,
            showBuyRole: Ref<Boolean>,
            showLowBalance: Ref<Boolean>,
            showMeetBuy: Ref<Boolean>,
            showMeetLimit: Ref<Boolean>,
            showAudioBuy: Ref<Boolean>,
            showAudioLimit: Ref<Boolean>,
            sending: Ref<Boolean>,
            sendMsg: () -> Unit,
            generateId: () -> String,
            anonymous: Ref<Boolean>,
            onMessageSent: (message: Message) -> Unit,
            scrollToBottom: () -> Unit,
            scrollBy: (rpx: Number) -> Unit,
            number: Number,
            roleId: Ref<String>,
            debugFlag: kotlin.jvm.internal.Ref.BooleanRef
        ) {
            var inputText = inputText
            var socketRef = socketRef
            var useQuote = useQuote
            var quoteMessage = quoteMessage
            var keyboardHeight = keyboardHeight
            var roleStatus = roleStatus
            var showBuyRole = showBuyRole
            var showLowBalance = showLowBalance
            var showMeetBuy = showMeetBuy
            var showMeetLimit = showMeetLimit
            var showAudioBuy = showAudioBuy
            var showAudioLimit = showAudioLimit
            var sending = sending
            var anonymous = anonymous
            if (inputText.value.trim() == "") {
                return
            }
            if (socketRef.value == null) {
                return
            }
            if (!socketRef.value!!.status) {
                showToast(
                    ShowToastOptions(title = "请先连接到服务器", icon = "none")
                )
                return
            }
            // length counts UTF-16 code units, so a character outside the BMP counts as 2 toward
            // maxNum.
            if (inputText.value.length > state.maxNum) {
                showToast(
                    ShowToastOptions(title = "消息长度不能超过" + state.maxNum.toString(10) + "个字符", icon = "none")
                )
                return
            }
            // This is a plain substring match, so any word that appears inside a longer word also
            // blocks the message.
            if (state.sensitiveWords.some(fun(word): Boolean {
                    return inputText.value.includes(word)
                })) {
                showToast(
                    ShowToastOptions(title = "包含敏感字符", icon = "none")
                )
                return
            }
            // Sticker messages wrap their text in 【 】 in messageText, and typed text may not
            // contain these brackets or the square ones.
            if (_uA(
                    "[",
                    "]",
                    "【",
                    "】"
                ).some(fun(word): Boolean {
                    return inputText.value.includes(word)
                })
            ) {
                showToast(
                    ShowToastOptions(title = "包含特殊字符", icon = "none")
                )
                return
            }
            // The quote is serialized here, before useQuote is reset at the end. The later parse
            // works on this snapshot, not on the live quoteMessage ref.
            var quoteJson = ""
            if (useQuote.value) {
                quoteJson = JSON.stringify(quoteMessage.value)
            }
            // The keyboard closes before the role and balance checks. It stays closed even when
            // one of them stops the send.
            keyboardHeight.value = 0
            hideKeyboard()
            // Users who are not owners and have no trial uses left get the buy dialog. The
            // "showBuyRole" storage flag is also written, so it survives after this page.
            if (!roleStatus.value.isOwner && numberEquals(roleStatus.value.trialTimes, 0)) {
                showBuyRole.value = true
                setStorageSync("showBuyRole", "1")
                return
            }
            if (roleStatus.value.isMeet) {
                // The balance must be at least meetPoint. Otherwise both the low-balance and
                // meet-buy dialogs open and nothing is sent.
                if (roleStatus.value.balance < roleStatus.value.meetPoint) {
                    showLowBalance.value = true
                    showMeetBuy.value = true
                    return
                }
                if (numberEquals(roleStatus.value.meetType, 2)) {
                    // When meetType is 2, every tenth meet is blocked: meetNum 10, 20 or 30 shows
                    // the limit dialog, while 0 and any other count pass. The message is not sent.
                    if (!numberEquals(roleStatus.value.meetNum, 0) && numberEquals(roleStatus.value.meetNum % 10, 0)) {
                        showMeetLimit.value = true
                        return
                    }
                }
            }
            if (roleStatus.value.audio) {
                if (roleStatus.value.balance < roleStatus.value.audioPoint) {
                    showLowBalance.value = true
                    showAudioBuy.value = true
                    return
                }
                if (numberEquals(roleStatus.value.audioType, 2)) {
                    // The audio cap works the same way: with audioType 2, audioNum 10, 20 and so
                    // on stop the send, and 0 never does.
                    if (!numberEquals(roleStatus.value.audioNum, 0) && numberEquals(roleStatus.value.audioNum % 10, 0)) {
                        showAudioLimit.value = true
                        return
                    }
                }
            }
            // sendSticker returns early while this flag is true.
            sending.value = true
            sendMsg()
            var content: Any = inputText.value
            var type = 1
            // An empty quoteJson means no quote. Otherwise the message becomes type 13 and carries
            // the typed text together with the quoted message inside a YyMsg.
            if (quoteJson != "") {
                var quote = JSON.parse<Message>(quoteJson)!!
                // Quoted red packets and audio messages carry typed content that must be re-parsed
                if (numberEquals(quote.msgType, 3) || numberEquals(quote.msgType, 4)) {
                    quote.content = JSON.parse<RedPack>(JSON.stringify(quote.content))!!
                } else if (numberEquals(quote.msgType, 12)) {
                    quote.content = JSON.parse<AudioMsg>(JSON.stringify(quote.content))!!
                }
                type = 13
                content = YyMsg(
                    inputText.value,
                    quote
                )
            }
            // The id comes from generateId. Type is 1 for plain text and 13 for a quoted reply.
            var newMessage: Message = Message(generateId(), content, true, false, type, anonymous.value, "")
            val dataObj = SendMsgSocketData(inputText, number, roleId, debugFlag, newMessage, quoteJson)
            // If socketTask is null, nothing goes over the wire, yet onMessageSent below still
            // receives the message.
            if (socketRef.value != null) {
                socketRef.value!!.socketTask?.send(
                    SendSocketMessageOptions(data = JSON.stringify(dataObj))
                )
            }
            onMessageSent(newMessage)
            // The input is cleared only after dispatch. Every earlier return keeps the typed text.
            inputText.value = ""
            useQuote.value = false
            scrollToBottom()
            scrollBy(50)
        }
        private fun confirmBacktrack(
            selectedFlags: Ref<UTSArray<Boolean>>,
            uid: Number,
            roleId: Ref<String>,
            messages: Ref<UTSArray<Message>>,
            loading: Ref<Boolean>,
            requestBacktrack: (messageId: Number) -> UTSPromise<Boolean>,
            onBacktrackDone: () -> Unit,
            backtrackTarget: Ref<Message?>,
            pendingText: Ref<String>,
            pendingFlag: Ref<Boolean>,
            pendingMessage: Ref<Message?>,
            reloadList: (reset: Boolean) -> Unit,
            afterBacktrack: () -> Unit
        ) {
            var selectedFlags = selectedFlags
            var messages = messages
            var loading = loading
            var requestBacktrack = requestBacktrack
            var onBacktrackDone = onBacktrackDone
            var backtrackTarget = backtrackTarget
            var pendingText = pendingText
            var pendingFlag = pendingFlag
            var pendingMessage = pendingMessage
            var reloadList = reloadList
            var afterBacktrack = afterBacktrack
            showLoading(ShowLoadingOptions(title = "回溯中"))
            var msgid = ""
            // If several flags are true, the last selected message's id wins.
            selectedFlags.value.forEach(fun(item, index){
                if (item == true) {
                    msgid = messages.value[index].id
                }
            })
            console.log(msgid)
            // The server expects only the part of the id after the first "-"
            val messageId = msgid.split("-")[1]
            console.log(messageId)
            get(
                "app/role/backChat", _uO(
                    "uid" to uid,
                    "roleId" to roleId.value,
                    "messageId" to messageId
                ),
                fun(res: UTSJSONObject){
                    if (numberEquals(res["code"], 200)) {
                        // A 0 ms timeout defers the backtrack until after this response callback
                        // has returned.
                        setTimeout(fun(){
                            val doBacktrack = fun(): UTSPromise<Unit> {
                                return wrapUTSPromise(suspend {
                                    BacktrackDoBacktrack(
                                        loading,
                                        requestBacktrack,
                                        onBacktrackDone,
                                        backtrackTarget,
                                        pendingText,
                                        pendingFlag,
                                        pendingMessage,
                                        reloadList,
                                        selectedFlags,
                                        messages,
                                        afterBacktrack,
                                        msgid
                                    )
                                })
                            }
                            doBacktrack()
                        }, 0)
                    }
                },
                fun(err){
                    console.log(err)
                }
            )
        }
        fun initSocket(socketRef: Ref<MySocket?>, timerId: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            socketRef.value = getApp().globalData.socket
            // Retry until the app has created the global socket
            if (socketRef.value == null) {
                // timerId holds the pending retry handle so the caller can cancel it. Retries run
                // every 1000 ms with no upper limit.
                timerId.element = setTimeout(fun(){
                    initSocket(socketRef, timerId)
                }, 1000)
            }
        }
        private fun loadHistory(
            loading: Ref<Boolean>,
            sessionId: Ref<Number?>,
            uid: Number,
            roleId: Ref<String>,
            mapHistory: (list: UTSArray<Message>) -> UTSArray<Message>,
            messages: Ref<UTSArray<Message>>,
            hasMore: Ref<Boolean?>,
            selectedFlags: Ref<UTSArray<Boolean>>,
            messageIds: Ref<UTSArray<String>>,
            loadedFlag: Ref<Boolean?>
        ) {
            // A load already in progress, or a missing session, skips the request completely.
            if (loading.value) {
                return
            }
            if (sessionId.value == null) {
                return
            }
            getHistory(loading, uid, roleId, sessionId, mapHistory, messages, hasMore, selectedFlags, messageIds, loadedFlag)
        }
        fun onInputFocus(
            focused: Ref<Boolean>,
            keyboardHeight: Ref<Number>,
            scrollToBottom: () -> Unit,
            listHeight: Ref<Number>,
            event: UniInputFocusEvent
        ) {
            focused.value = false
            // A height of 0 means no keyboard was reported, so the stored height and the scroll
            // position stay as they are.
            if (event.detail.height > 0) {
                keyboardHeight.value = event.detail.height
                scrollToBottom()
                if (listHeight.value - event.detail.height < rpx2px(50)) {
                }
            }
        }
        fun onInputBlur(keyboardHeight: Ref<Number>, afterBlur: () -> Unit) {
            // The height is reset before afterBlur runs, so that callback sees 0.
            keyboardHeight.value = 0
            afterBlur()
        }
        fun getStickerList(
            uid: Number,
            roleId: Ref<String>,
            page: kotlin.jvm.internal.Ref.ObjectRef<Number>,
            stickerList: Ref<UTSArray<UserSticker>>
        ) {
            get(
                "app/sticker/list", _uO(
                    "uid" to uid,
                    "roleId" to roleId.value,
                    "page" to page.element
                ),
                fun(res: UTSJSONObject){
                    if (numberEquals(res["code"], 200)) {
                        console.log(res)
                        val resObj = JSON.parse<UserStickerRes>(JSON.stringify(res["data"])!!)!!
                        // The first page replaces the list, later pages are appended
                        if (numberEquals(page.element, 1)) {
                            stickerList.value = resObj.list
                        } else {
                            // The raw array is spread in, so push receives plain elements and not
                            // the reactive proxy.
                            stickerList.value.push(*toRaw(resObj.list).toTypedArray())
                        }
                    }
                },
                fun(err){
                    console.log(err)
                }
            )
        }
        private fun sendSticker(
            sending: Ref<Boolean>,
            socketRef: Ref<MySocket?>,
            roleStatus: Ref<UserRoleStatus>,
            buyDialogShown: Ref<Boolean>,
            showBuyRole: Ref<Boolean>,
            generateId: () -> String,
            anonymous: Ref<Boolean>,
            messages: Ref<UTSArray<Message?>>,
            messageFlags: Ref<UTSArray<Boolean>>,
            number: Number,
            roleId: Ref<String>,
            debugFlag: kotlin.jvm.internal.Ref.BooleanRef,
            sticker: UserSticker
        ) {
            var sending = sending
            var socketRef = socketRef
            var roleStatus = roleStatus
            var buyDialogShown = buyDialogShown
            var showBuyRole = showBuyRole
            var anonymous = anonymous
            var messages = messages
            var messageFlags = messageFlags
            if (sending.value) {
                return
            }
            if (socketRef.value == null) {
                return
            }
            if (!socketRef.value!!.status) {
                showToast(
                    ShowToastOptions(title = "请先连接到服务器", icon = "none")
                )
                return
            }
            // Owners, or users with trial uses left, may send. buyDialogShown is closed before
            // showBuyRole opens, so only one dialog shows.
            if (!roleStatus.value.isOwner && numberEquals(roleStatus.value.trialTimes, 0)) {
                buyDialogShown.value = false
                showBuyRole.value = true
                setStorageSync("showBuyRole", "1")
                return
            }
            sending.value = true
            // Type 8 is a sticker message, whose content is the image URL.
            var message: Message = Message(generateId(), sticker.imageUrl, true, false, 8, anonymous.value, "")
            val dataObj = object : UTSJSONObject() {
                var type = "message"
                var data = _uO(
                    "senderType" to "user",
                    "messageText" to ("用户发送了【" + sticker.textContent + "】表情"),
                    "createdAt" to Date().toISOString(),
                    "userId" to number,
                    "roleId" to parseInt(roleId.value),
                    "contextMessages" to _uA(
                        StickerContextItem(sticker)
                    ),
                    "debug" to debugFlag.element
                )
            }
            if (socketRef.value != null) {
                socketRef.value!!.socketTask?.send(
                    SendSocketMessageOptions(data = JSON.stringify(dataObj))
                )
            }
            // The list keeps the newest message at index 0. The flag unshift below keeps
            // messageFlags aligned index for index with messages.
            messages.value.unshift(message)
            // every() on an empty flag list returns true, so the first message gets the flag
            // false.
            val allUnselected = messageFlags.value.every(fun(item): Boolean {
                return !item
            })
            // The new entry is true only when at least one existing message is already selected.
            messageFlags.value.unshift(!allUnselected)
        }
    }
}
