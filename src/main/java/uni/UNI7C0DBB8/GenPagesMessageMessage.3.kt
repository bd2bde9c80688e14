package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.`$on` as on
import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.onKeyboardHeightChange
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult

open class GenPagesMessageMessage : Page {
    companion object {
        private var props = _nP(_uM<String, Map<String, Any>>())
        fun getPropList(rarities: Ref<UTSArray<Rarity>>, selectedIndex: Ref<Number>, chatProps: Ref<UTSArray<ChatProp>>, onDone: () -> Unit, userProps: Ref<UTSArray<UserProp>>, maxId: ObjectRef<Number>) {
            get<Prop>("app/prop/list", object : UTSJSONObject() {
                var effect: String = rarities.value[selectedIndex.value].value
            }, fun(response: UTSJSONObject){
                this.getPropListCallback(chatProps, onDone, userProps, maxId, response)
            }
            , fun(fail: UTSJSONObject){
                console.log(fail)
            }
            )
        }
        private fun getPropListCallback(chatProps: Ref<UTSArray<ChatProp>>, onDone: () -> Unit, userProps: Ref<UTSArray<UserProp>>, maxId: ObjectRef<Number>, response: UTSJSONObject) {
            // Round-tripping through JSON turns the untyped data field into a typed list of Prop.
            val list = JSON.parse<UTSArray<Prop>>(JSON.stringify(response["data"]))!!
            // The list is reset before filling, so calling this again replaces the entries instead
            // of appending duplicates.
            chatProps.value = UTSArray()
            list.forEach(fun(prop: Prop){
                // Props the user does not own keep a quantity of 0.
                var quantity: Number = 0
                // 从 userPropList 中查找对应的道具数量
                val index = userProps.value.findIndex(fun(prop2: UserProp): Boolean {
                    return numberEquals(prop2.itemTypeId, prop.id)
                }
                )
                if (index != -1) {
                    quantity = userProps.value[index].quantity
                }
                // Each entry is the prop's fields plus a quantity field, merged into a ChatProp.
                chatProps.value.push(UTSJSONObject.assign<ChatProp>(prop, _uO("quantity" to quantity)))
                // maxId only grows here and is never reset, so it holds the largest id seen across
                // every call, e.g. ids 3, 9, 5 leave it at 9.
                if (prop.id > maxId.element) {
                    maxId.element = prop.id
                }
            }
            )
            // Runs only after chatProps has been fully rebuilt.
            onDone()
        }
        /**
         * Stores the chosen value first, so the callback sees the new selection.
         */
        fun clickEffect(selected: Ref<Number>, function: KFunction<Unit>, number: Number) {
            selected.value = number
            (function as () -> Unit)()
        }
        fun getChatInfo(uid: Number, roleId: Ref<String>, userPropList: Ref<UTSArray<UserProp>>, roleStickers: Ref<UTSArray<RoleSticker>>, roleInfo: Ref<RoleInfo>, meetList: Ref<UTSArray<MeetInfo>>, isMeet: Ref<Boolean>, onDone: KFunction<Unit>, loading: Ref<Boolean>, page: Ref<Number?>, transform: (UTSArray<Message>) -> UTSArray<Message>, messageList: Ref<UTSArray<Message>>, readFlags: Ref<UTSArray<Boolean>>, pinnedLabels: Ref<UTSArray<String>>, hasMore: Ref<Boolean>) {
            get<ChatInfoRes>("app/user/chatInfo", _uO("uid" to uid, "roleId" to roleId.value), fun(response: UTSJSONObject){
                this.handleChatInfo(userPropList, roleStickers, roleInfo, meetList, isMeet, onDone, loading, uid, roleId, page, transform, messageList, readFlags, pinnedLabels, hasMore, response)
            }
            , fun(fail: UTSJSONObject){
                console.log(fail)
            }
            )
        }
        private fun handleChatInfo(userPropList: Ref<UTSArray<UserProp>>, roleStickers: Ref<UTSArray<RoleSticker>>, roleInfo: Ref<RoleInfo>, meetList: Ref<UTSArray<MeetInfo>>, isMeet: Ref<Boolean>, onDone: KFunction<Unit>, loading: Ref<Boolean>, uid: Number, roleId: Ref<String>, page: Ref<Number?>, transform: (UTSArray<Message>) -> UTSArray<Message>, messageList: Ref<UTSArray<Message>>, readFlags: Ref<UTSArray<Boolean>>, pinnedLabels: Ref<UTSArray<String>>, hasMore: Ref<Boolean>, response: UTSJSONObject) {
            // Only code 200 updates state; any other code changes nothing and onDone is not
            // called.
            if (numberEquals(response["code"], 200)) {
                val res = JSON.parse<ChatInfoRes>(JSON.stringify(response["data"]))!!
                userPropList.value = res.userPropList
                roleStickers.value = res.roleStickers.role
                roleInfo.value = res.roleInfo
                meetList.value = res.meetList
                isMeet.value = res.isMeet
                // History is loaded only after isMeet has been set from the response, because it
                // is passed in.
                getHistory(loading, uid, roleId, page, transform, messageList, isMeet, readFlags, pinnedLabels, hasMore)
                (onDone as () -> Unit)()
            }
        }
        fun chargeFinish(function: KFunction<Unit>) {
            (function as () -> Unit)()
        }
        private fun onPageLoad(roleId: Ref<String>, debugMode: BooleanRef, loadPropList: KFunction<Unit>, loadChatInfo: KFunction<Unit>, loadMessages: KFunction<Unit>, typingTimer: ObjectRef<Number?>, keyboardHandle: ObjectRef<Number?>, keyboardListener: (OnKeyboardHeightChangeCallbackResult) -> Unit, isPinned: Ref<Boolean>, avatarUrl: Ref<String>, showPropInfo: Ref<Boolean>, showBuyRole: Ref<Boolean>, popup: Ref<VueComponent?>, isWriting: Ref<Boolean>, writingTimer: ObjectRef<Number?>, messageList: Ref<UTSArray<Message>>, appendMessage: (message: Message, roleId: Number, userId: Number, canTrigger: Boolean) -> Unit, showWriting: Ref<Boolean>, liveMessageHandler: (roleId: Number, userId: Number) -> Unit, delayedLoad: KFunction<Unit>, page: Ref<Number?>, readFlags: Ref<UTSArray<Boolean>>, loading: Ref<Boolean>, uid: Number, transform: (UTSArray<Message>) -> UTSArray<Message>, isMeet: Ref<Boolean>, pinnedLabels: Ref<UTSArray<String>>, hasMore: Ref<Boolean>, redPacketDone: Ref<Boolean>, options: OnLoadOptions) {
            // roleId stays a string; it is parsed to a number for every role comparison below.
            if (options["roleId"] != null) {
                roleId.value = options["roleId"] as String
                setRoleId(parseInt(roleId.value))
            }
            // Debug mode turns on only for the exact value "1".
            if (options["debug"] != null && options["debug"] == "1") {
                debugMode.element = true
            }
            // Each handler ignores events for other roles by comparing against the parsed roleId.
            on("onNewMessage", fun(message: Message, msgRoleId: Number, userId: Number, canTrigger: Boolean){
                if (numberEquals(msgRoleId, parseInt(roleId.value))) {
                    if (popup.value != null) {
                        popup.value!!.`$callMethod`("hide")
                    }
                    console.log("有新消息-message", message)
                    isWriting.value = true
                    if (writingTimer.element != null) {
                        clearTimeout(writingTimer.element as Number)
                    }
                    // A message whose id is already in the list is not appended again.
                    if (messageList.value.findIndex(fun(msg: Message): Boolean {
                        return msg.id == message.id
                    }
                    ) == -1) {
                        appendMessage(message, msgRoleId, userId, canTrigger)
                    }
                }
            }
            )
            // showWriting is set for any role, while isWriting is set only when the role matches.
            on("onShowWriting", fun(msgRoleId: Number){
                console.log("onShowWriting", msgRoleId, roleId.value)
                showWriting.value = true
                if (numberEquals(msgRoleId, parseInt(roleId.value))) {
                    isWriting.value = true
                    if (writingTimer.element != null) {
                        clearTimeout(writingTimer.element as Number)
                    }
                }
            }
            )
            on("onLiveMessage", fun(msgRoleId: Number, userId: Number){
                // Live messages are ignored while the list is still empty.
                if (numberEquals(messageList.value.length, 0)) {
                    return
                }
                if (numberEquals(msgRoleId, parseInt(roleId.value))) {
                    liveMessageHandler(msgRoleId, userId)
                }
            }
            )
            // Swaps a message's temporary uuid for the id given by the event, e.g. messageId 42
            // becomes "user-42".
            on("onSetId", fun(msgRoleId: Number, uuid: String, messageId: Number){
                if (numberEquals(msgRoleId, parseInt(roleId.value))) {
                    val index = messageList.value.findIndex(fun(msg: Message): Boolean {
                        return msg.id == uuid
                    }
                    )
                    if (index != -1) {
                        messageList.value[index].id = "user-" + messageId.toString(10)
                    }
                }
            }
            )
            (loadPropList as () -> Unit)()
            (loadChatInfo as () -> Unit)()
            (loadMessages as () -> Unit)()
            // The delayed load starts 800 ms after the immediate loads, and its handle is kept in
            // typingTimer.
            typingTimer.element = setTimeout(fun(){
                (delayedLoad as () -> Unit)()
            }
            , 800)
            // After a red packet the chat history is reloaded from the start.
            on("sendRedPacketSuccess", fun(){
                afterRedPacket(page, messageList, readFlags, loadPropList, loading, uid, roleId, transform, isMeet, pinnedLabels, hasMore, redPacketDone)
            }
            )
            // The handle is kept so the keyboard listener can be referenced later.
            keyboardHandle.element = onKeyboardHeightChange(keyboardListener)
            val pinsJson = uni_getStorageSync("pins") as String
            var pins: UTSArray<String> = UTSArray()
            // An empty stored string means no pins, so the list stays empty.
            if (pinsJson != "") {
                pins = JSON.parse<UTSArray<String>>(pinsJson) as UTSArray<String>
            }
            // Pins are stored as roleId strings, so they are compared with the string form.
            if (pins.indexOf(roleId.value) != -1) {
                isPinned.value = true
            }
            val userInfoJson = uni_getStorageSync("userInfo") as String
            // The avatar is taken from stored user info only when that entry is not empty.
            if (userInfoJson != "") {
                val storedUserInfo = JSON.parse<UserInfo>(userInfoJson)!!
                avatarUrl.value = storedUserInfo.avatarUrl
            }
            // Each flag turns on only for the stored value "1".
            if (uni_getStorageSync("showPropInfo") as String == "1") {
                showPropInfo.value = true
            }
            if (uni_getStorageSync("showBuyRole") as String == "1") {
                showBuyRole.value = true
            }
        }
        private fun afterRedPacket(page: Ref<Number?>, messageList: Ref<UTSArray<Message>>, readFlags: Ref<UTSArray<Boolean>>, onDone: KFunction<Unit>, loading: Ref<Boolean>, uid: Number, roleId: Ref<String>, transform: (UTSArray<Message>) -> UTSArray<Message>, isMeet: Ref<Boolean>, pinnedLabels: Ref<UTSArray<String>>, hasMore: Ref<Boolean>, redPacketDone: Ref<Boolean>) {
            // A null page together with the cleared lists makes getHistory start over from the
            // first page.
            page.value = null
            messageList.value = UTSArray()
            readFlags.value = UTSArray()
            getHistory(loading, uid, roleId, page, transform, messageList, isMeet, readFlags, pinnedLabels, hasMore)
            (onDone as () -> Unit)()
            // redPacketDone becomes true 1500 ms after the reload starts; this timer is not kept.
            setTimeout(fun(){
                redPacketDone.value = true
            }
            , 1500)
        }
        /**
         * Measures the rendered message area so layout values can follow its size.
         */
        private fun measureMessageContent(instance: ComponentInternalInstance, contentElement: Ref<UniElement?>, bottomOffset: Ref<String>, contentTop: Ref<Number>, contentHeight: Ref<Number>) {
            val query: SelectorQuery = createSelectorQuery()
            query
                .`in`(instance)
                .select(".message-content").boundingClientRect(fun(res: Any?){
                val rect = res as NodeInfo
                // A missing top becomes 0, while a missing height keeps the previous height.
                contentTop.value = rect.top ?: 0
                contentHeight.value = rect.height ?: contentHeight.value
            }
            ).exec()
            // This reading is synchronous and does not wait for the query above, e.g. a bottom of
            // 320 gives "320px".
            if (contentElement.value != null) {
                bottomOffset.value = (contentElement.value as UniElement).getBoundingClientRect().bottom.toString(10) + "px"
            }
        }
    }
}
