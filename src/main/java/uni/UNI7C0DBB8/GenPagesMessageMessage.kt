/*
 * Runs the chat screen for one AI role. It loads the conversation from the server one page at a
 * time and shows it in a list that is rotated upside down, so index 0, the newest message, sits
 * next to the input. It sends text, quotes and stickers over the app's shared socket. setup in the
 * companion keeps all page state in refs and local functions, and passes those refs to the
 * companion and instance helpers that fetch data, check trial, balance and round limits before a
 * send, and build list rows and popup content. Replies arrive as global events that onLoad
 * subscribes to, each filtered by the page's roleId, and onUnload removes exactly those
 * subscriptions using the ids kept in busListeners. Gifts, purchases, recharge, meet and voice
 * modes and settings use server calls, and a successful call is followed by a fresh fetch of the
 * role status.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.`$on` as on
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import io.dcloud.uniapp.extapi.offKeyboardHeightChange
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import io.dcloud.uniapp.extapi.createSelectorQuery
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.onKeyboardHeightChange
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NodeInfo
import io.dcloud.uniapp.framework.extapi.SelectorQuery
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.`_cC`
import io.dcloud.uniapp.vue.`_cE`
import io.dcloud.uniapp.vue.`_cV`
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.dec
import io.dcloud.uts.inc
import io.dcloud.uts.includes
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions

/**
 * Page class for the message screen. Only the style table is shown here. It is kept in the
 * companion object, so every instance of this page shares one definition rather than building its
 * own.
 */
// Companion object: builds a style table and holds the class-level component options with their accessors.
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "UNUSED_VARIABLE", "UNREACHABLE_CODE")
open class GenPagesMessageMessage : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String? = null) : super(__ins, __renderer) {}

    /**
     * Buys the role for uid through app/role/buy, with role.value.id as the role. In setup's call,
     * onJoinRole is getUserRoleStatus, readFlags is mgsCheckList, points is the history cursor,
     * and onChangePoints is updateSpacerHeight. shortfall, showRecharge and showRechargeDialog are
     * xBalance, showNeed and showChargeDialog. historyFlag through historyBusy are loading,
     * roleId, filterMessage, isMeet, meetStatusList and isMeetStatus, in the order getHistory
     * expects.
     */
    open fun confirmBuyRole(uid: Number, role: Ref<RoleInfo>, showBuyRole: Ref<Boolean>, onJoinRole: KFunction0<Unit>, messages: Ref<UTSArray<Message>>, readFlags: Ref<UTSArray<Boolean>>, points: Ref<Number>, onChangePoints: KFunction1<Number, Unit>, shortfall: Ref<Number>, userRoleStatus: Ref<UserRoleStatus>, showRecharge: Ref<Boolean>, showRechargeDialog: Ref<Boolean>, historyFlag: Ref<Boolean>, historyTab: Ref<String>, transformMessages: (items: UTSArray<Message>) -> UTSArray<Message>, hasMore: Ref<Boolean>, historyIds: Ref<UTSArray<String>>, historyBusy: Ref<Boolean>): Unit {
        showLoading(ShowLoadingOptions(title = "购买中"));
        get(url = "app/role/buy", data = _uO("uid" to uid, "roleId" to role.value.id), success = fun(res){
            hideLoading();
            // Code 200 means the purchase went through. The dialog closes, its stored flag becomes
            // "0" so onPageLoad does not reopen it, role status is fetched again, and the
            // conversation is emptied and loaded again from the newest page.
            if (numberEquals(res.get("code"), 200)) {
                showToast(ShowToastOptions(title = "购买成功", icon = "success"));
                showBuyRole.value = false;
                setStorageSync("showBuyRole", "0");
                onJoinRole();
                // messages and readFlags are emptied together so the flag list stays one per row.
                // The reset reload below replaces both again when its reply arrives.
                messages.value = UTSArray<Message>();
                readFlags.value = UTSArray<Boolean>();
                // points is the history cursor here. getHistory with reset sets it to null in any
                // case, so the reload starts from the newest page whatever value it held.
                points.value = 0;
                // In setup's call onChangePoints(0) is updateSpacerHeight(0), which rebuilds the
                // spacer from the last measured content height now that the list is empty.
                onChangePoints(0);
                // The reload only sends a request when no history request is already running,
                // because getHistory returns at once while historyFlag (loading) is true.
                this.getHistory(historyFlag = historyFlag, uid = uid, historyTab = historyTab, points = points, transformMessages = transformMessages, messages = messages, hasMore = hasMore, readFlags = readFlags, historyIds = historyIds, historyBusy = historyBusy, reset = true);
            } else if (numberEquals(res.get("code"), 202)) {
                // Code 202 means too few points. shortfall is the role price minus the balance, so
                // price 300 with balance 120 gives 180, which the recharge popup then shows as the
                // points still needed.
                shortfall.value = minus(role.value.price, userRoleStatus.value.balance);
                showToast(ShowToastOptions(title = "积分不足，请充值", icon = "none"));
                showRecharge.value = true;
                showRechargeDialog.value = true;
            } else {
                // Any other code also closes the dialog and shows the server's msg. res.get("msg")
                // is cast to String, so such a reply must carry a text msg.
                showBuyRole.value = false;
                setStorageSync("showBuyRole", "0");
                showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"));
            }
        }, fail = fun(res){
            console.log(res);
        }
        );
    }
    /**
     * Returns the className of the first entry whose text equals text; with setup's rarityList,
     * "史诗" gives "ss". findIndex gives -1 for an unknown text, so callers pass only known texts,
     * and rarityClass in setup checks this before calling.
     */
    open fun getRarityClass(rarities: Ref<UTSArray<Rarity>>, text: String): String {
        val index = rarities.value.findIndex(fun(x): Boolean {
            return x.text == text;
        });
        return rarities.value[index].className;
    }
    /**
     * Applies the reply of app/prop/use for prop. In setup's call, hypnosisOn mounts the UserProp
     * overlay, onPropUsed lowers the matching userPropList count and onUsed fetches role status
     * again. isMine is isMeet, readFlags is mgsCheckList, chatId is the roleId string, chatView is
     * userPropRef and onDone is onPropDone. extra is the text the prop was used with.
     */
    open fun useChatPropResult(prop: ChatProp, hypnosisOn: Ref<Boolean>, onPropUsed: (prop: String) -> Unit, onUsed: () -> Unit, intimacyBoosted: Ref<Boolean>, extra: String, messages: Ref<UTSArray<Message>>, prefix: () -> String, isMine: Ref<Boolean>, readFlags: Ref<UTSArray<Boolean>>, chatId: Ref<String>, chatView: Ref<VueComponent?>, onDone: KFunction0<Unit>, res: UTSJSONObject) {
        // For any code other than 200 only the server's msg is shown; the prop keeps its quantity
        // and no notice row is added.
        if (numberEquals(res.get("code"), 200)) {
            // Setting hypnosisOn to true is what makes the render function create the UserProp
            // component, so chatView is null until a render has run. nextTick waits for that
            // render, and the call then waits 50 ms more before using the ref.
            if (prop.effect == "hypnosis_enable") {
                hypnosisOn.value = true;
                nextTick().then(fun(_unused){
                    setTimeout({
                        if (chatView.value != null) {
                            // showProp receives a callback that sets hypnosisOn back to false,
                            // which removes the overlay, followed by the icon, a title and a text.
                            // If chatView is still null when the timer fires, nothing is shown and
                            // hypnosisOn stays true.
                            chatView.value!!.`$callMethod`("showProp", fun(){
                                hypnosisOn.value = false;
                                console.log("使用结束");
                            }
                            , prop.icon, "使用：" + prop.name, "效果持续10轮对话");
                            // This last-message update runs inside the timer, so for a hypnosis
                            // prop it comes after the update in the common path below.
                            setLastMessage(parseInt(chatId.value), "已使用：" + prop.name);
                        }
                    }, 50);
                });
            }
            // For intimacy_boost, onPropUsed lowers the user's stock of that prop by one; it takes
            // the id as a decimal string and parses it back. intimacyBoosted stays true until
            // onDone runs 500 ms later.
            if (prop.effect == "intimacy_boost") {
                onPropUsed("" + prop.id.toString(10));
                showToast(ShowToastOptions(title = "使用成功", icon = "none"));
                onUsed();
                intimacyBoosted.value = true;
            }
            // The notice text for a prop named A: an empty extra gives "已使用：Ax1", and extra "B"
            // gives "已使用：Ax1（B）".
            var m = "已使用：" + prop.name + "x1";
            if (extra != "") {
                m = "已使用：" + prop.name + "x1（" + extra + "）";
            }
            // The notice is added as the newest row, with a prefix() id starting with "sys-" and
            // type 2. A false flag is added beside it so mgsCheckList still lines up with messages
            // by index.
            messages.value.unshift(Message(prefix(), m, true, true, 2, isMine.value, ""));
            readFlags.value.unshift(false);
            setLastMessage(parseInt(chatId.value), m);
            // This lowers the count on the ChatProp object the gift sheet displays, so the sheet
            // shows one fewer without reloading the prop list.
            prop.quantity--;
            // onDone runs 500 ms after the reply; in setup it resets intimacyBoosted and fetches
            // role status again.
            setTimeout({
                onDone();
            }
            , 500);
        } else {
            showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"));
        }
    }
    /**
     * Entry point for giving a prop from the gift sheet. A non-owner with no trials left is sent
     * to the buy-role dialog instead. A prop with stock is used at once through onUse (usePropApi
     * in setup), and a prop without stock is bought first. In setup's call, shortfall,
     * showRecharge and showRechargeDialog are xBalance, showNeed and showChargeDialog.
     */
    open fun useProp(userRoleStatus: Ref<UserRoleStatus>, showPropInfo: Ref<Boolean>, showBuyRole: Ref<Boolean>, uid: Number, onUse: (prop: ChatProp, extra: String) -> Unit, shortfall: Ref<Number>, showRecharge: Ref<Boolean>, showRechargeDialog: Ref<Boolean>, prop: ChatProp): Unit {
        // This is the same trial rule as in sendChatMessage: only a non-owner whose trialTimes is
        // 0 is stopped. Both dialog flags are written to storage, so onPageLoad restores the buy
        // dialog and not the gift sheet.
        if (!userRoleStatus.value.isOwner == true) {
            if (numberEquals(userRoleStatus.value.trialTimes, 0)) {
                showPropInfo.value = false;
                setStorageSync("showPropInfo", "0");
                showBuyRole.value = true;
                setStorageSync("showBuyRole", "1");
                return;
            }
        }
        if (numberEquals(prop.quantity, 0)) {
            // None left: buy one, then try again
            get(url = "app/prop/buy", data = _uO("uid" to uid, "propId" to prop.id, "count" to 1), success = fun(res){
                hideLoading();
                if (numberEquals(res.get("code"), 200)) {
                    // After a purchase the quantity is 1, so the recursive call skips the purchase
                    // branch and reaches onUse. The trial check runs again first.
                    prop.quantity++;
                    this.useProp(userRoleStatus, showPropInfo, showBuyRole, uid, onUse, shortfall, showRecharge, showRechargeDialog, prop);
                } else if (numberEquals(res.get("code"), 201)) {
                    // Code 201 means the purchase lacked points. shortfall is the prop price minus
                    // the balance, so price 50 with balance 30 gives 20, and both recharge flags
                    // are opened.
                    shortfall.value = minus(prop.price, userRoleStatus.value.balance);
                    showToast(ShowToastOptions(title = "积分不足，请充值", icon = "none"));
                    showRecharge.value = true;
                    showRechargeDialog.value = true;
                } else {
                    showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"));
                }
            }, fail = fun(res){
                console.log(res);
            }
            );
        } else {
            // With stock left, the sheet closes and its stored flag becomes "0" before onUse posts
            // app/prop/use with an empty extra.
            showPropInfo.value = false;
            setStorageSync("showPropInfo", "0");
            onUse(prop, "");
            return;
        }
    }
    /**
     * The history reload after a purchase (confirmBuyRole): the same refs as the page's other
     * history loads, named as that call names them. With reset the newest page is loaded again.
     */
    open fun getHistory(historyFlag: Ref<Boolean>, uid: Number, historyTab: Ref<String>, points: Ref<Number>, transformMessages: (items: UTSArray<Message>) -> UTSArray<Message>, messages: Ref<UTSArray<Message>>, hasMore: Ref<Boolean>, readFlags: Ref<UTSArray<Boolean>>, historyIds: Ref<UTSArray<String>>, historyBusy: Ref<Boolean>, reset: Boolean = false) {
        // In setup's call points is the history cursor, cast to Ref<Number> there. Casting it back
        // to Ref<Number?> lets a reset store null in it.
        val cursor = points as Ref<Number?>
        if (reset) {
            cursor.value = null
        }
        // Calls the companion's getHistory. With the cursor null, that call starts from the newest
        // page and replaces messages and the flag list instead of appending to them.
        GenPagesMessageMessage.getHistory(historyFlag, uid, historyTab, cursor, transformMessages, messages, hasMore, readFlags, historyIds, historyBusy)
    }
    // Builds one message list row: its selection checkbox, its item component,
    // and the touch and press handlers attached to the row.
    @Suppress("UNUSED_PARAMETER")
    private fun buildListItem(
        showChoose: Ref<Boolean>,
        checkedList: Ref<UTSArray<Boolean>>,
        isMsgTypeVisible: (msgType: Number) -> Boolean,
        onPreviewVideo: (url: String) -> Unit,
        roleId: Ref<String>,
        roleName: Ref<String>,
        avatarPathSuffix: Ref<String>,
        avatarUrlSuffix: Ref<String>,
        showHypnosis: Ref<Boolean>,
        isMeet: Ref<Boolean>,
        onItemClick: (index: Number) -> Unit,
        onItemLongPress: (item: Message) -> Unit,
        onItemTouchStart: (res: UniTouchEvent, item: Message) -> Unit,
        onItemTouchMove: (res: UniTouchEvent) -> Unit,
        item: Message,
        index: Number,
        __key: Number,
        __index: Any?
    ): Any {
        // Rows are keyed by message id, so when onSetId changes an id the row is re-keyed. The
        // inner view's element id is "msg-item-" plus the message id. The handlers capture this
        // row's index and item; the index is the position in messages, which is also the position
        // in checkedList.
        return _cE("list-item", _uM("class" to "list-item-wrap", "key" to item.id), _uA(
            _cE("view", _uM("class" to "list-itemview", "id" to ("msg-item-" + item.id), "onClick" to fun(){
                // onItemClick only acts in selection mode. In that mode the row shows a checkbox
                // whose two images switch on checkedList[index], and vShow hides the box for
                // message types that isMsgTypeVisible rejects (type 2), which onItemClick also
                // ignores.
                onItemClick(index)
            }, "onLongpress" to fun(){
                // A long press goes to onItemLongPress, which opens the quote menu at the finger
                // position the touch handlers below last recorded.
                onItemLongPress(item)
            }, "onTouchstart" to fun(res: Any?){
                // The handler receives an untyped event, so it is cast to UniTouchEvent before
                // use.
                onItemTouchStart(res as UniTouchEvent, item)
            }, "onTouchmove" to fun(res: Any?){
                onItemTouchMove(res as UniTouchEvent)
            }), _uA(
                if (isTrue(unref(showChoose))) withDirectives(_cE("view", _uM("key" to 0, "class" to "list-check"), _uA(
                    withDirectives(_cE("image", _uM("class" to "check-icon", "src" to "/static/images/message/choosebg.png"), null, 512), _uA(
                        _uA(
                            vShow,
                            !(unref(checkedList)[index] as Boolean)
                        )
                    )),
                    withDirectives(_cE("image", _uM("class" to "check-icon", "src" to "/static/images/message/choosemsg.png"), null, 512), _uA(
                        _uA(
                            vShow,
                            unref(checkedList)[index]
                        )
                    ))
                ), 512), _uA(
                    _uA(
                        vShow,
                        isMsgTypeVisible(item.msgType)
                    )
                )) else _cC("v-if", true),
                _cV(unref(GenComponentsMessageItemClass), _uM("class" to "list-fa", "onPreviewVideo" to onPreviewVideo, "roleId" to unref(roleId), "item" to item, "roleName" to unref(roleName), "avatarPath" to ((unref(staticHost) as String) + (unref(avatarPathSuffix) as String)), "avatarUrl" to ((unref(staticHost) as String) + (unref(avatarUrlSuffix) as String)), "showhypnosis" to unref(showHypnosis), "showChoose" to unref(showChoose), "isMeet" to unref(isMeet)),
                    null,
                    8,
                    _uA(
                        "roleId",
                        "item",
                        "roleName",
                        "avatarPath",
                        "avatarUrl",
                        "showhypnosis",
                        "showChoose",
                        "isMeet"
                    ),
                    false
                )
            ),
            40,
            _uA(
                "id",
                "onClick",
                "onLongpress",
                "onTouchstart",
                "onTouchmove"
            ))
        ))
    }
    /**
     * Holds the page's setup, the helpers it calls and the style tables. Helpers receive setup's
     * refs as parameters instead of reading shared fields, so each page instance works on its own
     * state. What pages share is the global event bus, the app's socket, state and the storage
     * keys "pins", "showBuyRole" and "showPropInfo".
     */
    companion object {
        /**
         * Sends the typed text over the socket, either plain or as a quote of quoteMessage, and
         * shows it at once as the newest row. The checks run in order and the first that fails
         * stops the send: empty text, no socket, socket not connected, too long, sensitive word,
         * bracket character, then, after the keyboard closes, the trial, meet and voice limits. In
         * setup's call useQuote is showQuote, anonymous is isMeet and number is uid.
         */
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
            // These local re-bindings point at the same refs as the parameters, so writes below
            // reach the caller's state.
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
            // Text that is empty after trimming is ignored without a toast. The check uses the
            // trimmed text, but the untrimmed text is what gets sent.
            if (inputText.value.trim() == "") {
                return
            }
            // If there is no socket yet (initSocket is still retrying), the send also returns
            // silently. A socket that exists but has status false gets a toast instead.
            if (socketRef.value == null) {
                return
            }
            if (!socketRef.value!!.status) {
                showToast(
                    ShowToastOptions(title = "请先连接到服务器", icon = "none")
                )
                return
            }
            // The length limit is read from the shared state on each send. With maxNum 200, text
            // of 201 characters is refused with a toast naming 200.
            if (inputText.value.length > state.maxNum) {
                showToast(
                    ShowToastOptions(title = "消息长度不能超过" + state.maxNum.toString(10) + "个字符", icon = "none")
                )
                return
            }
            // Any word from state.sensitiveWords found anywhere in the text blocks the send. The
            // match is by substring, so a word inside a longer word also counts.
            if (state.sensitiveWords.some(fun(word): Boolean {
                    return inputText.value.includes(word)
                })) {
                showToast(
                    ShowToastOptions(title = "包含敏感字符", icon = "none")
                )
                return
            }
            // Text containing any of the four square or lenticular bracket characters is also
            // refused.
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
            // quoteJson stays "" when useQuote is off. The check on it further down decides
            // between a plain message and a quoted one, and the serialized snapshot is taken
            // before any later step can change quoteMessage.
            var quoteJson = ""
            if (useQuote.value) {
                quoteJson = JSON.stringify(quoteMessage.value)
            }
            // The keyboard closes before the role checks, so it is also closed when a purchase or
            // limit popup opens instead of a send.
            keyboardHeight.value = 0
            hideKeyboard()
            // A non-owner with trialTimes 0 cannot send. The buy dialog opens and its stored flag
            // becomes "1", so it reopens when the page loads again. The typed text stays in the
            // input.
            if (!roleStatus.value.isOwner && numberEquals(roleStatus.value.trialTimes, 0)) {
                showBuyRole.value = true
                setStorageSync("showBuyRole", "1")
                return
            }
            // In meet mode each send needs meetPoint points. With balance 5 and meetPoint 10, the
            // low-balance and meet-buy popups open and nothing is sent.
            if (roleStatus.value.isMeet) {
                if (roleStatus.value.balance < roleStatus.value.meetPoint) {
                    showLowBalance.value = true
                    showMeetBuy.value = true
                    return
                }
                if (numberEquals(roleStatus.value.meetType, 2)) {
                    // With meetType 2, sending stops at every nonzero multiple of 10 rounds.
                    // meetNum 0 or 13 passes, while meetNum 10 or 20 opens the meet-limit popup,
                    // whose choice then goes through continueMode.
                    if (!numberEquals(roleStatus.value.meetNum, 0) && numberEquals(roleStatus.value.meetNum % 10, 0)) {
                        showMeetLimit.value = true
                        return
                    }
                }
            }
            // Voice mode applies the same two rules using audioPoint, audioType and audioNum, with
            // its own popups.
            if (roleStatus.value.audio) {
                if (roleStatus.value.balance < roleStatus.value.audioPoint) {
                    showLowBalance.value = true
                    showAudioBuy.value = true
                    return
                }
                if (numberEquals(roleStatus.value.audioType, 2)) {
                    if (!numberEquals(roleStatus.value.audioNum, 0) && numberEquals(roleStatus.value.audioNum % 10, 0)) {
                        showAudioLimit.value = true
                        return
                    }
                }
            }
            // From here the send goes ahead. sending is set before sendMsg so that sendMsg starts
            // the typing-indicator timers, and while sending stays true sendSticker refuses to
            // send.
            sending.value = true
            sendMsg()
            // Plain text is sent as msgType 1 with the text as content. A quote switches to
            // msgType 13, with a YyMsg holding the text and the quoted message.
            var content: Any = inputText.value
            var type = 1
            if (quoteJson != "") {
                // Parsing the snapshot gives a separate copy of the quoted message, so the sent
                // row does not share an object with the list row that was quoted.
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
            // The new row gets a generateId() id starting with "temp-". The onSetId handler
            // compares its uuid with row ids like this one, and until the id changes,
            // backtrackConfirm refuses this row as a start.
            var newMessage: Message = Message(generateId(), content, true, false, type, anonymous.value, "")
            // MessageSocketData is given the inputText ref itself. The send below happens while
            // the input still holds the text; inputText is cleared only afterwards.
            val dataObj = MessageSocketData(inputText, number, roleId, debugFlag, newMessage, quoteJson)
            // socketRef was checked for null above, but socketTask may still be null. In that case
            // nothing is sent, yet the row is still added below.
            if (socketRef.value != null) {
                socketRef.value!!.socketTask?.send(
                    SendSocketMessageOptions(data = JSON.stringify(dataObj))
                )
            }
            // onMessageSent adds the row and a false flag and updates the chat list preview. The
            // input and quote are reset only after that, so the row and the preview use the sent
            // content.
            onMessageSent(newMessage)
            inputText.value = ""
            useQuote.value = false
            // Both scroll calls run in the same turn. Because the list is rotated, a scroll-top
            // near 0 is the newest end.
            scrollToBottom()
            scrollBy(50)
        }
        /**
         * Posts the selected start message to app/role/backChat and, on code 200, runs
         * GenPagesMessageMessageSetupDoBacktrack with the page refs. In setup's call, loading is
         * showHsTip, requestBacktrack is sleepTime and onBacktrackDone is closeBacktrackOptions.
         * backtrackTarget is huisuItem; pendingText, pendingFlag and pendingMessage are
         * inputValue, showQuote and quoteTarget; reloadList fetches role status; afterBacktrack is
         * sendMsg.
         */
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
            // forEach keeps overwriting msgid, so it ends as the id at the highest selected index,
            // which is the oldest selected row. With flags [T,T,T,F] it is messages[2].id, the
            // same row backtrackConfirm found with lastIndexOf(true).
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
                    // Only code 200 goes on; other codes are ignored here.
                    if (numberEquals(res["code"], 200)) {
                        // The backtrack runs from a zero-delay timer as a promise-wrapped suspend
                        // call. doBacktrack() is not awaited, so this callback returns at once.
                        setTimeout(fun(){
                            val doBacktrack = fun(): UTSPromise<Unit> {
                                return wrapUTSPromise(suspend {
                                    GenPagesMessageMessageSetupDoBacktrack(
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
                                    )()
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
        /**
         * Takes the socket the app keeps in globalData. While it is still null, the lookup retries
         * every 1000 ms and stores each retry's timer id in timerId so onUnload can cancel a
         * pending retry. Once a socket is found, no further timer is set.
         */
        fun initSocket(socketRef: Ref<MySocket?>, timerId: kotlin.jvm.internal.Ref.ObjectRef<Number>) {
            socketRef.value = getApp().globalData.socket
            // Retry until the app has created the global socket
            if (socketRef.value == null) {
                timerId.element = setTimeout(fun(){
                    initSocket(socketRef, timerId)
                }, 1000)
            }
        }
        /**
         * Loads the next older page when the list's lower end is reached; because the list is
         * rotated, that end holds the oldest messages. In setup's call sessionId is the history
         * cursor, hasMore is isMeet, selectedFlags is mgsCheckList, messageIds is meetStatusList
         * and loadedFlag is isMeetStatus.
         */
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
            if (loading.value) {
                return
            }
            // A null cursor means the first page has not arrived yet. The first load comes from
            // handleChatInfo, so scrolling before then does nothing.
            if (sessionId.value == null) {
                return
            }
            getHistory(loading, uid, roleId, sessionId, mapHistory, messages, hasMore, selectedFlags, messageIds, loadedFlag)
        }
        /**
         * Runs when the input gains focus. In setup's call focused is showEmoji, so focusing the
         * input closes the sticker box. When the focus event reports a height above 0, that height
         * becomes keyboardHeight and the list scrolls to the newest message.
         */
        fun onInputFocus(
            focused: Ref<Boolean>,
            keyboardHeight: Ref<Number>,
            scrollToBottom: () -> Unit,
            listHeight: Ref<Number>,
            event: UniInputFocusEvent
        ) {
            focused.value = false
            if (event.detail.height > 0) {
                keyboardHeight.value = event.detail.height
                scrollToBottom()
                if (listHeight.value - event.detail.height < rpx2px(50)) {
                }
            }
        }
        /**
         * On blur the keyboard height is set to 0 first, so afterBlur (updateSpacerHeight(0) in
         * setup) recomputes the spacer and footer position without the keyboard.
         */
        fun onInputBlur(keyboardHeight: Ref<Number>, afterBlur: () -> Unit) {
            keyboardHeight.value = 0
            afterBlur()
        }
        /**
         * Fetches one page of the user's own stickers for this role from app/sticker/list. page is
         * a plain holder, not reactive; only its element is read.
         */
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
                        // data is serialized again and parsed as UserStickerRes to get typed
                        // items. A non-200 reply leaves stickerList unchanged.
                        val resObj = JSON.parse<UserStickerRes>(JSON.stringify(res["data"])!!)!!
                        // The first page replaces the list, later pages are appended
                        if (numberEquals(page.element, 1)) {
                            stickerList.value = resObj.list
                        } else {
                            // Later pages are spread into the existing array with push, so the
                            // array ref itself stays the same.
                            stickerList.value.push(*toRaw(resObj.list).toTypedArray())
                        }
                    }
                },
                fun(err){
                    console.log(err)
                }
            )
        }
        /**
         * Sends a sticker over the socket and adds it as the newest row, with msgType 8 and the
         * image URL as content. In setup's call buyDialogShown is showEmoji, anonymous is isMeet
         * and messageFlags is mgsCheckList. It does not update the chat list preview;
         * sendStickerHandle does that when sending has changed to true.
         */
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
            // While sending is true, because a text or sticker is still waiting for the role's
            // reply, stickers are refused silently. appendMessage or the 20 s fallback in
            // writingStateRandom clears it.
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
            // A non-owner with no trials gets the buy dialog and the sticker box closes. The
            // dialog flag is stored so it reopens on the next load.
            if (!roleStatus.value.isOwner && numberEquals(roleStatus.value.trialTimes, 0)) {
                buyDialogShown.value = false
                showBuyRole.value = true
                setStorageSync("showBuyRole", "1")
                return
            }
            // sending is set before the socket send. sendStickerHandle compares its value before
            // and after this call to learn whether the sticker went out.
            sending.value = true
            var message: Message = Message(generateId(), sticker.imageUrl, true, false, 8, anonymous.value, "")
            // The socket payload is built inline. messageText names the sticker's textContent
            // between 【】, createdAt is the current time in ISO form, roleId is sent as a number,
            // and contextMessages carries one StickerPromptData for this sticker.
            val dataObj = object : UTSJSONObject() {
                var type = "message"
                var data = _uO(
                    "senderType" to "user",
                    "messageText" to ("用户发送了【" + sticker.textContent + "】表情"),
                    "createdAt" to Date().toISOString(),
                    "userId" to number,
                    "roleId" to parseInt(roleId.value),
                    "contextMessages" to _uA(
                        StickerPromptData(sticker)
                    ),
                    "debug" to debugFlag.element
                )
            }
            if (socketRef.value != null) {
                socketRef.value!!.socketTask?.send(
                    SendSocketMessageOptions(data = JSON.stringify(dataObj))
                )
            }
            // The row is added with its temp id before any reply, as with a text send.
            messages.value.unshift(message)
            // The new row's flag copies the selection state: if any row is selected, the new row
            // is selected too, which keeps the selection a run starting at index 0, the shape
            // onItemClick builds. Flags [F,F] give a new false; [T,F] give a new true.
            val allUnselected = messageFlags.value.every(fun(item): Boolean {
                return !item
            })
            messageFlags.value.unshift(!allUnselected)
        }
        /**
         * Reloads the gift sheet's prop list for the selected tab. In setup, rarities is
         * effectList, so the request's effect is that tab's value. The reply goes to
         * getPropListCallback along with chatProps, onDone, userProps and maxId.
         */
        fun getPropList(rarities: Ref<UTSArray<Rarity>>, selectedIndex: Ref<Number>, chatProps: Ref<UTSArray<ChatProp>>, onDone: () -> Unit, userProps: Ref<UTSArray<UserProp>>, maxId: ObjectRef<Number>) {
            get<Prop>("app/prop/list", object : UTSJSONObject() {
                var effect: String = rarities.value[selectedIndex.value].value
            }, fun(response: UTSJSONObject){
                // Inside the anonymous function, this is the companion object, whose private
                // getPropListCallback does the merge.
                this.getPropListCallback(chatProps, onDone, userProps, maxId, response)
            }
            , fun(fail: UTSJSONObject){
                console.log(fail)
            }
            )
        }
        /**
         * Rebuilds chatProps from the reply. Each Prop becomes a ChatProp with the count the user
         * owns, found in userProps by itemTypeId. For example, props with ids 3 and 7 and
         * userProps [{itemTypeId 7, quantity 2}] give quantities 0 and 2.
         */
        private fun getPropListCallback(chatProps: Ref<UTSArray<ChatProp>>, onDone: () -> Unit, userProps: Ref<UTSArray<UserProp>>, maxId: ObjectRef<Number>, response: UTSJSONObject) {
            val list = JSON.parse<UTSArray<Prop>>(JSON.stringify(response["data"]))!!
            // The list is replaced by a new empty array and then filled with push, so props from
            // the previous tab do not remain.
            chatProps.value = UTSArray()
            list.forEach(fun(prop: Prop){
                var quantity: Number = 0
                // 从 userPropList 中查找对应的道具数量
                val index = userProps.value.findIndex(fun(prop2: UserProp): Boolean {
                    return numberEquals(prop2.itemTypeId, prop.id)
                }
                )
                // A prop the user does not own keeps quantity 0, so the sheet shows its price and
                // useProp buys one first.
                if (index != -1) {
                    quantity = userProps.value[index].quantity
                }
                chatProps.value.push(UTSJSONObject.assign<ChatProp>(prop, _uO("quantity" to quantity)))
                // maxId is only ever raised: it keeps the highest prop id seen on this page, so it
                // becomes 7 after the example above unless it was already higher.
                if (prop.id > maxId.element) {
                    maxId.element = prop.id
                }
            }
            )
            // onDone runs once the list is complete. In setup it clears sendingGiftId when the
            // prop being given is no longer in the list.
            onDone()
        }
        /**
         * Selects tab number and then calls function, which setup passes as loadPropList, so the
         * new tab's list is fetched.
         */
        fun clickEffect(selected: Ref<Number>, function: KFunction<Unit>, number: Number) {
            selected.value = number
            (function as () -> Unit)()
        }
        /**
         * Loads the chat's data from app/user/chatInfo and passes the reply to handleChatInfo.
         * page is the history cursor; in setup's call, pinnedLabels and hasMore are meetStatusList
         * and isMeetStatus.
         */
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
            if (numberEquals(response["code"], 200)) {
                val res = JSON.parse<ChatInfoRes>(JSON.stringify(response["data"]))!!
                // userPropList is set before onDone (loadPropList) runs below, so the prop counts
                // it merges come from this reply.
                userPropList.value = res.userPropList
                // Only the role part of the sticker data is kept. These stickers come first in the
                // sticker box.
                roleStickers.value = res.roleStickers.role
                roleInfo.value = res.roleInfo
                meetList.value = res.meetList
                isMeet.value = res.isMeet
                // This is the page's first history load: the cursor is still null, so it fetches
                // the newest page and replaces the list. A non-200 reply skips it and leaves the
                // cursor null, which also stops loadHistory from loading anything.
                getHistory(loading, uid, roleId, page, transform, messageList, isMeet, readFlags, pinnedLabels, hasMore)
                (onDone as () -> Unit)()
            }
        }
        /**
         * Calls function, which setup passes as getUserRoleStatus, so the balance is fetched again
         * after a recharge.
         */
        fun chargeFinish(function: KFunction<Unit>) {
            (function as () -> Unit)()
        }
        /**
         * Runs once when the page loads. It reads roleId and debug from options, subscribes to the
         * message events, starts the first loads, schedules a layout measurement and restores pin,
         * avatar and dialog state from storage. In setup's call loadPropList is getUserRoleStatus,
         * loadMessages is loadStickers, isWriting is disabled and delayedLoad is measureLayout.
         * pinnedLabels and hasMore are meetStatusList and isMeetStatus, and listeners is
         * busListeners.
         */
        private fun onPageLoad(roleId: Ref<String>, debugMode: BooleanRef, loadPropList: KFunction<Unit>, loadChatInfo: KFunction<Unit>, loadMessages: KFunction<Unit>, typingTimer: ObjectRef<Number?>, keyboardHandle: ObjectRef<Number?>, keyboardListener: (OnKeyboardHeightChangeCallbackResult) -> Unit, isPinned: Ref<Boolean>, avatarUrl: Ref<String>, showPropInfo: Ref<Boolean>, showBuyRole: Ref<Boolean>, popup: Ref<VueComponent?>, isWriting: Ref<Boolean>, writingTimer: ObjectRef<Number?>, messageList: Ref<UTSArray<Message>>, appendMessage: (message: Message, roleId: Number, userId: Number, canTrigger: Boolean) -> Unit, showWriting: Ref<Boolean>, liveMessageHandler: (roleId: Number, userId: Number) -> Unit, delayedLoad: KFunction<Unit>, page: Ref<Number?>, readFlags: Ref<UTSArray<Boolean>>, loading: Ref<Boolean>, uid: Number, transform: (UTSArray<Message>) -> UTSArray<Message>, isMeet: Ref<Boolean>, pinnedLabels: Ref<UTSArray<String>>, hasMore: Ref<Boolean>, redPacketDone: Ref<Boolean>, listeners: UTSArray<Number>, options: OnLoadOptions) {
            // roleId is kept as the string from the options; each event handler below parses it
            // again with parseInt for its comparison.
            if (options["roleId"] != null) {
                roleId.value = options["roleId"] as String
                setRoleId(parseInt(roleId.value))
            }
            // Only the exact value "1" turns debug on. debug is then sent with each socket message
            // and passed on to the red packet page.
            if (options["debug"] != null && options["debug"] == "1") {
                debugMode.element = true
            }
            // Each handler ignores events for other roles by comparing against the parsed roleId.
            // Their ids go to listeners, so that this page removes only its own on unload.
            listeners.push(on("onNewMessage", fun(message: Message, msgRoleId: Number, userId: Number, canTrigger: Boolean){
                // A new message for this role first hides popup when one is set. It then sets
                // disabled through isWriting and cancels any pending 300 ms re-enable, so the tool
                // buttons stay blocked while messages keep arriving.
                if (numberEquals(msgRoleId, parseInt(roleId.value))) {
                    if (popup.value != null) {
                        popup.value!!.`$callMethod`("hide")
                    }
                    console.log("有新消息-message", message)
                    isWriting.value = true
                    if (writingTimer.element != null) {
                        clearTimeout(writingTimer.element as Number)
                    }
                    // A message whose id is already in the list is skipped, so a repeated event
                    // does not add a second row.
                    if (messageList.value.findIndex(fun(msg: Message): Boolean {
                        return msg.id == message.id
                    }
                    ) == -1) {
                        appendMessage(message, msgRoleId, userId, canTrigger)
                    }
                }
            }
            ))
            listeners.push(on("onShowWriting", fun(msgRoleId: Number){
                console.log("onShowWriting", msgRoleId, roleId.value)
                showWriting.value = true
                // For this role, the typing event also blocks the tools through isWriting and
                // cancels a pending re-enable, as a new message does.
                if (numberEquals(msgRoleId, parseInt(roleId.value))) {
                    isWriting.value = true
                    if (writingTimer.element != null) {
                        clearTimeout(writingTimer.element as Number)
                    }
                }
            }
            ))
            listeners.push(on("onLiveMessage", fun(msgRoleId: Number, userId: Number){
                // Streamed updates are ignored while the list is empty. Otherwise
                // liveMessageHandler reads the shared state for this role.
                if (numberEquals(messageList.value.length, 0)) {
                    return
                }
                if (numberEquals(msgRoleId, parseInt(roleId.value))) {
                    liveMessageHandler(msgRoleId, userId)
                }
            }
            ))
            // Replaces a row's temporary id (uuid) with "user-" plus the server's messageId, so 42
            // gives "user-42". The row is edited in place, and a uuid that is not in the list is
            // ignored.
            listeners.push(on("onSetId", fun(msgRoleId: Number, uuid: String, messageId: Number){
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
            ))
            (loadPropList as () -> Unit)()
            (loadChatInfo as () -> Unit)()
            (loadMessages as () -> Unit)()
            // measureLayout (delayedLoad) runs 800 ms after load. The timer id goes into
            // typingTimer so onUnload can cancel it.
            typingTimer.element = setTimeout(fun(){
                (delayedLoad as () -> Unit)()
            }
            , 800)
            // This subscription is pushed last, so its id is the fifth entry in listeners, the
            // position where onUnload's event list names sendRedPacketSuccess.
            listeners.push(on("sendRedPacketSuccess", fun(){
                afterRedPacket(page, messageList, readFlags, loadPropList, loading, uid, roleId, transform, isMeet, pinnedLabels, hasMore, redPacketDone)
            }
            ))
            // The handle from onKeyboardHeightChange is kept so onUnload can pass it to
            // offKeyboardHeightChange.
            keyboardHandle.element = onKeyboardHeightChange(keyboardListener)
            // pins is the JSON array of pinned role ids that pinChat writes. The stored text is
            // parsed only when it is not empty, and isPinned is set when this roleId is in the
            // array.
            val pinsJson = uni_getStorageSync("pins") as String
            var pins: UTSArray<String> = UTSArray()
            if (pinsJson != "") {
                pins = JSON.parse<UTSArray<String>>(pinsJson) as UTSArray<String>
            }
            if (pins.indexOf(roleId.value) != -1) {
                isPinned.value = true
            }
            // The user's avatar comes from the stored userInfo JSON, not from a request.
            val userInfoJson = uni_getStorageSync("userInfo") as String
            if (userInfoJson != "") {
                val storedUserInfo = JSON.parse<UserInfo>(userInfoJson)!!
                avatarUrl.value = storedUserInfo.avatarUrl
            }
            // The gift sheet and buy dialog reopen if they were open when the page was last left,
            // since their popups write "1" or "0" to these keys.
            if (uni_getStorageSync("showPropInfo") as String == "1") {
                showPropInfo.value = true
            }
            if (uni_getStorageSync("showBuyRole") as String == "1") {
                showBuyRole.value = true
            }
        }
        /**
         * Runs on sendRedPacketSuccess. It resets the cursor and both lists, loads the newest
         * history page, fetches role status (onDone is getUserRoleStatus in setup), and 1500 ms
         * later sets redPacketDone, which setup watches in order to scroll to the newest message.
         */
        private fun afterRedPacket(page: Ref<Number?>, messageList: Ref<UTSArray<Message>>, readFlags: Ref<UTSArray<Boolean>>, onDone: KFunction<Unit>, loading: Ref<Boolean>, uid: Number, roleId: Ref<String>, transform: (UTSArray<Message>) -> UTSArray<Message>, isMeet: Ref<Boolean>, pinnedLabels: Ref<UTSArray<String>>, hasMore: Ref<Boolean>, redPacketDone: Ref<Boolean>) {
            // The cursor is set to null before the load so getHistory takes its from-start path
            // and replaces the list.
            page.value = null
            messageList.value = UTSArray()
            readFlags.value = UTSArray()
            getHistory(loading, uid, roleId, page, transform, messageList, isMeet, readFlags, pinnedLabels, hasMore)
            (onDone as () -> Unit)()
            setTimeout(fun(){
                redPacketDone.value = true
            }
            , 1500)
        }
        /**
         * Measures the page's .message-content box through a selector query scoped to this
         * instance and stores its top and height; a missing top becomes 0 and a missing height
         * keeps the previous value. bottomOffset gets the footer's bottom edge in px.
         */
        private fun measureMessageContent(instance: ComponentInternalInstance, contentElement: Ref<UniElement?>, bottomOffset: Ref<String>, contentTop: Ref<Number>, contentHeight: Ref<Number>) {
            val query: SelectorQuery = createSelectorQuery()
            query
                .`in`(instance)
                .select(".message-content").boundingClientRect(fun(res: Any?){
                val rect = res as NodeInfo
                contentTop.value = rect.top ?: 0
                contentHeight.value = rect.height ?: contentHeight.value
            }
            ).exec()
            // contentElement is the footer, bound through ref in the render function. It is null
            // until the footer is mounted, and in that case bottomOffset stays as it was.
            if (contentElement.value != null) {
                bottomOffset.value = (contentElement.value as UniElement).getBoundingClientRect().bottom.toString(10) + "px"
            }
        }
		// Gift popup: rarity filter tabs, balance with charge button, and the prop list laid out two per row.
		private fun buildPopupContent(rarities: Ref<UTSArray<Rarity>>, userStatus: Ref<UserRoleStatus>, onCharge: () -> Unit, props: Ref<UTSArray<ChatProp>>, selectedFilter: Ref<Number>, onFilterSelect: (index: Number) -> Unit, rarityClass: (rarity: Any) -> String, onGift: (prop: ChatProp) -> Unit): UTSArray<Any> {
			// The prop list renders Math.ceil(n / 2) rows. renderList over a number passes row
			// values starting at 1, and row r shows props from (r-1)*2 up to but not including 2r.
			// With 5 props there are 3 rows, and row 3 holds only the fifth prop.
			return _uA<Any>(_cE("view", _uM("class" to "popup-content"), _uA<VNode>(_cE("view", _uM("class" to "popup-head"), _uA<VNode>(_cE("view", _uM("class" to "filter-scroll"), _uA<VNode>(_cE("view", _uM("class" to "filter-options"), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(unref(rarities), fun(rarity, index, __index, _cached): VNode {
				// A tab is active when its index equals selectedFilter, and its key is the entry's
				// value. Tapping it calls onFilterSelect with the index; in setup that is
				// clickEffect, which reloads the list.
				return _cE("view", _uM("key" to rarity.value, "class" to _nC(_uM("active" to numberEquals(unref(selectedFilter), index), "filter-tag" to true)), "onClick" to fun(){
					onFilterSelect(index)
				}), _uA<VNode>(_cE("text", _uM("class" to _nC(_uM("tag-text" to true, "active-text" to numberEquals(unref(selectedFilter), index)))), _tD(rarity.text), 3)), 10, _uA(
					"onClick"
				))
				}), 128))))), _cE("view", _uM("class" to "head-right"), _uA<VNode>(_cE("view", _uM("class" to "balance"), _uA<VNode>(_cE("image", _uM("class" to "price-icon", "src" to "/static/images/mine/card-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "price-text"), _tD(unref(userStatus).balance), 1))), _cE("view", _uM("class" to "charge", "onClick" to onCharge), _uA<VNode>(_cE("text", _uM("decode" to "true", "class" to "text"), "充值>"))))))), _cE("list-view", _uM("class" to "prop-list"), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(Math.ceil(unref(props).length / 2), fun(row, __key, __index, _cached): VNode {
				val perRow = 2
				return _cE("list-item", _uM("class" to "prop-row", "key" to row), _uA<VNode>(_cE(Fragment, null, RenderHelpers.renderList(unref(props).slice((row - 1) * perRow, perRow * row), fun(prop, __propKey, __propIndex, _propCached): VNode {
					// Each card's tag colour comes from rarityClass(prop.rarity); an unknown
					// rarity gives "", so the card gets only prop-tag. The icon path is staticHost
					// plus prop.icon.
					return _cE("view", _uM("class" to "prop-item", "key" to prop.id), _uA<VNode>(_cE("view", _uM("class" to _nC("prop-tag " + rarityClass(prop.rarity))), _uA<VNode>(_cE("text", _uM("class" to "tag-text"), _tD(prop.rarity), 1)), 2), _cE("image", _uM("class" to "prop-img", "src" to "" + unref(staticHost) + prop.icon, "mode" to "aspectFit"), null, 8, _uA(
						"src"
					)), _cE("text", _uM("class" to "prop-title"), _tD(prop.name), 1), _cE("text", _uM("class" to "prop-desc"), _tD(prop.description), 1), if (prop.effect == "intimacy_boost") {
						// The effect line depends on prop.effect: intimacy_boost shows the boost
						// amount effectValue, hypnosis_enable and meeting_item show fixed labels,
						// and any other effect shows nothing.
						_cE("view", _uM("key" to 0, "class" to "prop-stats"), _uA<VNode>(_cE("view", _uM("class" to "left"), _uA<VNode>(_cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/heart-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "stats-text"), "提升亲密度+" + _tD(prop.effectValue), 1)))))
					} else {
						_cC("v-if", true)
					}
					, if (prop.effect == "hypnosis_enable") {
						_cE("view", _uM("key" to 1, "class" to "prop-stats"), _uA<VNode>(_cE("view", _uM("class" to "left"), _uA<VNode>(_cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/eye-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "stats-text"), "开启催眠")))))
					} else {
						_cC("v-if", true)
					}
					, if (prop.effect == "meeting_item") {
						_cE("view", _uM("key" to 2, "class" to "prop-stats"), _uA<VNode>(_cE("view", _uM("class" to "left"), _uA<VNode>(_cE("image", _uM("class" to "stats-icon", "src" to "/static/images/shop/props/meeticon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "stats-text"), "开启见面模式")))))
					} else {
						_cC("v-if", true)
					}
					, _cE("view", _uM("class" to "prop-tool"), _uA<VNode>(if (prop.quantity > 0) {
						// A card with stock shows the remaining count; a card without stock shows
						// the price, because giving it then buys one first in useProp.
						_cE("text", _uM("key" to 0, "class" to "tool-num"), "剩余：x" + _tD(prop.quantity), 1)
					} else {
						_cE("view", _uM("key" to 1, "class" to "price"), _uA<VNode>(_cE("image", _uM("class" to "price-icon", "src" to "/static/images/mine/card-icon.png", "mode" to "aspectFit")), _cE("text", _uM("class" to "price-text"), _tD(prop.price), 1)))
					}
					, _cE("view", _uM("class" to "buy-btn", "onClick" to fun(){
						// The give button passes the card's prop to onGift (giftHandle in setup),
						// which refuses while another gift is in progress.
						onGift(prop)
					}), _uA<VNode>(_cE("text", _uM("class" to "buy-text"), "赠送")), 8, _uA(
						"onClick"
					))))))
				}), 128)))
				}), 128))))))
		}

		/**
		 * Public wrapper that lets setup's render function build the gift sheet's last row through
		 * the private setupRow. Every argument is passed through unchanged.
		 */
		fun invokeSetupRow(firstRef: Ref<*>, sendingGiftId: Ref<*>, safeBottom: Number, staticHost: Ref<*>, rarityClass: (rarity: Any) -> String, showGiftDialog: Ref<*>, selectedAiRole: Ref<*>, userStatus: Ref<*>, chargeAmount: Ref<*>, trigger: Ref<*>) = setupRow(firstRef, sendingGiftId, safeBottom, staticHost, rarityClass, showGiftDialog, selectedAiRole, userStatus, chargeAmount, trigger)
		/**
		 * One page of the conversation from app/user/history (newest first, 20 a page) into
		 * messages, with one false per row in mgsCheckList. cursor is the page to ask for: null
		 * (or 0 while the list is empty) starts over from the newest page and replaces the list;
		 * otherwise the older page is appended; after a load it holds the server's nextCursor,
		 * where 0 means that no older page is left. meetStatusList gets the status lines of the
		 * page's meet-mode messages (newest first) and isMeetStatus whether there are any while
		 * meet mode is on.
		 */
		private fun getHistory(loading: Ref<Boolean>, uid: Number, roleId: Ref<String>, cursor: Ref<Number?>, filterMessage: (UTSArray<Message>) -> UTSArray<Message>, messages: Ref<UTSArray<Message>>, isMeet: Ref<out Boolean?>, mgsCheckList: Ref<UTSArray<Boolean>>, meetStatusList: Ref<UTSArray<String>>, isMeetStatus: Ref<out Boolean?>) {
			// A load already in progress makes a second call return at once. loading is set just
			// before the request and cleared in both reply callbacks.
			if (loading.value) {
				return
			}
			val current = cursor.value
			// A null cursor always means a fresh start. Cursor 0 with an empty list is also a
			// fresh start, for example after the list was cleared. Cursor 0 with rows present
			// means the oldest page is already shown, so the next check returns.
			val fromStart = current == null || (numberEquals(current, 0) && numberEquals(messages.value.length, 0))
			if (!fromStart && numberEquals(current, 0)) {
				return
			}
			loading.value = true
			get("app/user/history", _uO("uid" to uid, "roleId" to roleId.value, "cursor" to (if (fromStart) 0 else current)), fun(res: UTSJSONObject){
				// loading is cleared before the code check, so a failed reply does not block later
				// loads.
				loading.value = false
				if (!numberEquals(res["code"], 200)) {
					val msg = res["msg"]
					// The server's msg is shown when it is a non-empty string; otherwise a fixed
					// failure text is shown.
					showToast(ShowToastOptions(title = if (msg is String && msg != "") msg else "加载聊天记录失败", icon = "none"))
					return
				}
				// data is serialized again and parsed as MessageRes. When that gives null, the
				// list and the cursor stay as they were.
				val data = JSON.parse<MessageRes>(JSON.stringify(res["data"]))
				if (data == null) {
					return
				}
				// filterMessage types each row's content (red packet, voice, quote) before it
				// enters the list.
				val page = filterMessage(data.messages)
				// A fresh start replaces both arrays with new arrays of equal length, so any
				// backtrack selection is dropped. An older page is appended at the end, which is
				// the oldest end, with false flags.
				if (fromStart) {
					val flags = UTSArray<Boolean>()
					for (m in page) {
						flags.push(false)
					}
					messages.value = page
					mgsCheckList.value = flags
				} else {
					for (m in page) {
						messages.value.push(m)
						mgsCheckList.value.push(false)
					}
				}
				// The cursor takes the server's nextCursor only after a successful parse. For
				// example, if the first page returns nextCursor 57, the next scroll asks for 57,
				// and a later nextCursor of 0 stops further loads.
				cursor.value = data.nextCursor
				// Status lines are rebuilt only on a fresh start, from meet-mode rows that have a
				// status, newest first. Appended older pages add none.
				if (fromStart) {
					val lines = UTSArray<String>()
					for (m in page) {
						if (m.isMeet && m.status != "") {
							lines.push(m.status)
						}
					}
					// isMeetStatus needs both meet mode on (isMeet exactly true) and at least one
					// line. The cast allows writing through the read-only Ref<out Boolean?> type.
					meetStatusList.value = lines
					(isMeetStatus as Ref<Boolean?>).value = isMeet.value == true && lines.length > 0
				}
			}, fun(err: RequestFail){
				// A failed request clears loading and is logged. The cursor and the list are
				// unchanged, so the next scroll asks for the same page again.
				loading.value = false
				console.log(err)
			})
		}

		/**
		 * The last row of the gift sheet: to whom the gifts go, the gift being given (with its
		 * rarity tag) and, after a purchase fell short, the missing points with a way to the
		 * recharge sheet. firstRef holds the sheet's props (UTSArray<ChatProp>), sendingGiftId the
		 * id of the prop being given (0: none), staticHost the media host, selectedAiRole the role
		 * (RoleInfo), userStatus its UserRoleStatus, chargeAmount the missing points, trigger the
		 * recharge sheet's flag; safeBottom (px) keeps the row above the screen's bottom inset.
		 */
		private fun setupRow(firstRef: Ref<*>, sendingGiftId: Ref<*>, safeBottom: Number, staticHost: Ref<*>, rarityClass: (rarity: Any) -> String, showGiftDialog: Ref<*>, selectedAiRole: Ref<*>, userStatus: Ref<*>, chargeAmount: Ref<*>, trigger: Ref<*>): Any {
			// The refs arrive untyped from invokeSetupRow and are cast to the types setup gives
			// them.
			val props = firstRef.value as UTSArray<ChatProp>
			val sendingId = sendingGiftId.value as Number
			val role = selectedAiRole.value as RoleInfo
			val status = userStatus.value as UserRoleStatus
			val need = chargeAmount.value as Number
			// The giving part is shown only while sendingGiftId equals the id of a prop in the
			// current list. loadPropList clears an id whose prop has left the list.
			val giving = props.find(fun(p: ChatProp): Boolean {
				return numberEquals(p.id, sendingId)
			})
			// The display name uses the user's remark when there is one and falls back to the role
			// name, as the header's roleName does.
			val name = if (status.remark != "") status.remark else role.roleName
			// The bottom padding is the screen's bottom inset in px, so 34 gives "34px".
			return _cE("view", _uM("class" to "gift-row", "style" to _nS(_uM("padding-bottom" to (safeBottom.toString(10) + "px")))), _uA(
				_cE("image", _uM("class" to "gift-row-avatar", "src" to ((staticHost.value as String) + role.avatarPath), "mode" to "aspectFill"), null, 8, _uA("src")),
				_cE("text", _uM("class" to "gift-row-text"), "赠送给" + _tD(name), 1),
				if (giving != null) {
					_cE("view", _uM("key" to 0, "class" to "gift-row-giving"), _uA(
						_cE("view", _uM("class" to _nC("prop-tag " + rarityClass(giving.rarity))), _uA(
							_cE("text", _uM("class" to "tag-text"), _tD(giving.rarity), 1)
						), 2),
						_cE("text", _uM("class" to "gift-row-text"), "赠送中：" + _tD(giving.name), 1)
					))
				} else {
					_cC("v-if", true)
				},
				if (need > 0) {
					// The missing-points link closes the gift sheet (showGiftDialog is
					// showPropInfo in setup) and opens the recharge sheet (trigger is
					// showChargeDialog). It is shown only while need is above 0, so need 20 reads
					// as 20 points short.
					_cE("view", _uM("key" to 1, "class" to "charge", "onClick" to fun(){
						(showGiftDialog as Ref<Boolean>).value = false
						(trigger as Ref<Boolean>).value = true
					}), _uA(
						_cE("text", _uM("class" to "text"), "还差" + _tD(need) + "积分，去充值>", 1)
					), 8, _uA("onClick"))
				} else {
					_cC("v-if", true)
				}
			), 4)
		}

		/**
		 * Builds the page. It creates all state as refs and plain holders, defines the handlers as
		 * local functions that pass those refs to the companion and instance helpers, registers
		 * the load, show and unload hooks, and returns the render function. _ctx is the page
		 * instance, used for the helpers declared on the class.
		 */
		var setup: (__props: GenPagesMessageMessage) -> Any? = fun(__props: GenPagesMessageMessage): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesMessageMessage
			val _cache = __ins.renderCache
			// uid is read once from the app's global data, and every request below sends this
			// value.
			val uid: Number = getApp().globalData.uid
			// 页面参数：角色 id（字符串）与调试标记
			val roleId = ref("")
			// debug is a plain BooleanRef, not a reactive ref; it is read when a message is sent
			// and is never rendered.
			val debug = BooleanRef()
			// 全局 socket（App 启动时创建，未就绪时每秒重试）
			val socket = ref<MySocket?>(null)
			// Holds the id of initSocket's pending retry. 0 means no timer was ever set, which
			// onUnload checks.
			val socketTimer = ObjectRef<Number>()
			socketTimer.element = 0
			// 消息列表：最新的在下标 0（列表旋转 180° 显示），mgsCheckList 与之逐条对应
			val messages = ref<UTSArray<Message>>(_uA())
			// mgsCheckList holds one selection flag per message, at the same index. Every insert,
			// removal and reload below changes both arrays together.
			val mgsCheckList = ref<UTSArray<Boolean>>(_uA())
			// The cursor is shared by every history load on the page: chat info, older pages, the
			// red packet reload and the role purchase reload all go through it.
			val cursor = ref<Number?>(null)
			// loading guards history requests; it is also what confirmBuyRole receives as
			// historyFlag.
			val loading = ref(false)
			val isMeet = ref(false)
			// meetStatusList and isMeetStatus are written only by a from-start history load.
			val meetStatusList = ref<UTSArray<String>>(_uA())
			val isMeetStatus = ref(false)
			// 角色与关系状态（头部：名字、亲密度、在线、试聊）
			val roleStatus = ref<UserRoleStatus>(UserRoleStatus(isOwner = true, trialTimes = 0, intimacyScore = "0", memoryLimit = 1, hypnosisState = "", hypnosisCount = 0, hypnosisAllCount = 0, intimacyLevel1Name = "", intimacyLevel2Name = "", intimacyLevel3Name = "", intimacyLevel4Name = "", intimacyLevel5Name = "", avatarPath = "", roleName = "", balance = 0, meetPhoto = "", meetPoint = 0, meetTime = 0, meetNum = 0, meetType = 1, remark = "", audioType = 1, audioTime = 0, audioNum = 0, audioPoint = 0))
			// roleInfo comes from app/user/chatInfo. Its price is overwritten by the price field
			// of app/user/roleStatus when that field is a number, and the buy dialog and the
			// purchase shortfall read it.
			val roleInfo = ref<RoleInfo>(RoleInfo(0, "", "", 0))
			val roleName = ref("")
			val avatarPath = ref("")
			// These copies are refreshed from each roleStatus reply in getUserRoleStatus. The list
			// rows and the quote box read roleName, avatarPath and showhypnosis from them, while
			// the send checks read roleStatus itself.
			val isOwner = ref(false)
			val trialTimes = ref<Number>(0)
			val showhypnosis = ref(false)
			val hypnosisCount = ref<Number>(0)
			val hypnosisAllCount = ref<Number>(0)
			val audio = ref(false)
			// Two-way bound to the memory popup and posted by confirmMemoryLimit; each status
			// refresh resets it to status.memoryLimit.
			val selectedMemoryLimit = ref<Number>(1)
			val messageBg = ref("")
			val userPropList = ref<UTSArray<UserProp>>(_uA())
			val roleSticker = ref<UTSArray<RoleSticker>>(_uA())
			val meetList = ref<UTSArray<MeetInfo>>(_uA())
			// 礼物（道具）弹框：效果筛选、稀有度样式、列表
			val effectList = ref<UTSArray<Rarity>>(_uA(Rarity("", "全部", ""), Rarity("hypnosis_enable", "催眠道具", ""), Rarity("intimacy_boost", "提升亲密度", ""), Rarity("meeting_item", "见面道具", "")))
			// effectIndex indexes effectList, which is the list passed as rarities to getPropList
			// and buildPopupContent, so the filter tabs are effects, not rarities.
			val effectIndex = ref<Number>(0)
			// rarityList maps a rarity text to the class that colours its tag; rarityClass and
			// getRarityClass search it.
			val rarityList = ref<UTSArray<Rarity>>(_uA(Rarity("", "全部", ""), Rarity("普通", "普通", "pt"), Rarity("稀有", "稀有", "xy"), Rarity("史诗", "史诗", "ss"), Rarity("传说", "传说", "cs")))
			val chatProps = ref<UTSArray<ChatProp>>(_uA())
			// maxPropId is the highest prop id seen on this page; getPropListCallback only ever
			// raises it.
			val maxPropId = ObjectRef<Number>()
			maxPropId.element = 0
			// sendingGiftId is 0 when no gift is in progress. While it is nonzero, giftHandle
			// refuses new gifts and setupRow shows the gift being given.
			val sendingGiftId = ref<Number>(0)
			val hypnosisOn = ref(false)
			val intimacyBoosted = ref(false)
			val userPropRef = ref<VueComponent?>(null)
			// 表情
			val stickerList = ref<UTSArray<UserSticker>>(_uA())
			// stickerPage is a plain holder read by getStickerList; loadStickers always resets it
			// to 1.
			val stickerPage = ObjectRef<Number>()
			stickerPage.element = 1
			val showEmoji = ref(false)
			// 输入框、引用
			val inputValue = ref("")
			val inputFocus = ref(false)
			val showQuote = ref(false)
			val quoteTarget = ref<Message?>(null)
			val keyboardHeight = ref<Number>(0)
			// 发送与"正在输入"
			val sending = ref(false)
			val showWriting = ref(false)
			// disabled is set to true by the onNewMessage and onShowWriting handlers (as
			// onPageLoad's isWriting) and goes back to false 300 ms after a final reply in
			// appendMessage. It blocks the backtrack, red packet, meet, voice and photo buttons.
			val disabled = ref(false)
			// writingTimer holds that 300 ms re-enable timer. The new-message and typing handlers
			// cancel it, so a burst of messages keeps the tools disabled.
			val writingTimer = ObjectRef<Number?>()
			// writingStateTimer is 0 when idle. It holds first the typing-indicator delay and then
			// the 20 s fallback from writingStateRandom.
			val writingStateTimer = ObjectRef<Number>()
			writingStateTimer.element = 0
			// typingTimer holds the 800 ms measureLayout delay set in onPageLoad.
			val typingTimer = ObjectRef<Number?>()
			// keyboardHandle holds the handle from onKeyboardHeightChange, which onUnload passes
			// to offKeyboardHeightChange.
			val keyboardHandle = ObjectRef<Number?>()
			// 弹框
			val showBuyRole = ref(false)
			val showPropInfo = ref(false)
			val showNeed = ref(false)
			val showChargeDialog = ref(false)
			// xBalance holds the missing points after a purchase failed for lack of points.
			// setupRow and the recharge popup show it while it is above 0, and onChargeFinish
			// resets it to 0.
			val xBalance = ref<Number>(0)
			val showLowBalance = ref(false)
			val showMeetBuy = ref(false)
			val showMeetLimit = ref(false)
			val showAudioBuy = ref(false)
			val showAudioLimit = ref(false)
			val popup = ref<VueComponent?>(null)
			val redPacketDone = ref(false)
			val isPinned = ref(false)
			val avatarUrl = ref("")
			// 长按菜单（引用）
			val lpVisible = ref(false)
			val lpLeft = ref("0rpx")
			val lpTop = ref("0rpx")
			val lpTarget = ref<Message?>(null)
			// lpHideTimer is a plain variable captured by the closures below; 0 means no hide is
			// pending.
			var lpHideTimer: Number = 0
			// lastTouch holds the last finger position from a row's touch start or move, in px;
			// openLongPressMenu places the menu from it.
			val lastTouch = reactive<lastTouchType>(lastTouchType(0, 0))
			// 回溯
			val showHsDia = ref(false)
			val showHsTip = ref(false)
			val isBacktrackOptionsShow = ref(false)
			val showChoose = ref(false)
			// huisuItem is the user's text or quote message picked as the backtrack start; for any
			// other start it is null.
			val huisuItem = ref<Message?>(null)
			// 视频预览
			val showVideo = ref(false)
			val videoSrc = ref("")
			// 更多菜单、见面与语音模式、音色、记忆、亲密度、自定义表情与照片
			val showMoreMenu = ref(false)
			val showMeetSelect = ref(false)
			val showMeetLocation = ref(false)
			val showMeetAction = ref(false)
			val showMeetAnimation = ref(false)
			val meetId = ref<Number>(0)
			val meetPlace = ref("")
			val showAudioAction = ref(false)
			val showVoicePreset = ref(false)
			val voicePresetId = ref<Number>(0)
			val showMemoryLimit = ref(false)
			val showIntimacyEdit = ref(false)
			val showCustomSticker = ref(false)
			val showPendingPhoto = ref(false)
			val showPhotoVip = ref(false)
			val pendingImage = ref("")
			val pendingImageName = ref("")
			val pendingRemark = ref("")
			// 布局
			val fullContainerHeight = ref<Number>(getWindowInfo().windowHeight)
			val lastContentHeight = ref<Number>(0)
			val spacerHeight = ref<Number>(0)
			val footTop = ref("0px")
			val contentElement = ref<UniElement?>(null)
			val bottomOffset = ref("0px")
			val contentTop = ref<Number>(0)
			val contentHeight = ref<Number>(0)
			val listScrollTop = ref<Number>(0)
			// The bottom inset in px, used for setupRow's bottom padding.
			val safeBottom: Number = getWindowInfo().safeAreaInsets.bottom
			// staticHost is wrapped in a ref because setupRow takes all of its inputs as refs.
			val staticHostRef = ref(staticHost)

			// Returns a whole number from min to max inclusive, computed as floor(random × (max −
			// min + 1)) + min; min 300 and max 800 give 300 to 800.
			fun getRandomNum(min: Number, max: Number): Number {
				return Math.floor(Math.random() * (max - min + 1)) + min
			}
			// A temporary message id: "temp-", the current time in ms, and three random digits
			// from 100 to 999, with no separator between the time and the digits. backtrackConfirm
			// recognises such ids by their "temp" start.
			fun generateId(): String {
				return "temp-" + Date.now().toString(10) + getRandomNum(100, 999).toString(10)
			}
			// A promise that resolves to true after ms; it is passed to confirmBacktrack as
			// requestBacktrack.
			fun sleepTime(ms: Number): UTSPromise<Boolean> {
				return UTSPromise<Boolean>(fun(resolve, _reject){
					setTimeout(fun(){
						resolve(true)
					}, ms)
				})
			}
			// 列表是倒置的：滚到 0 即显示最新消息
			fun scrollToBottom() {
				// Assigning the value the ref already holds triggers no update, so the value
				// alternates between 0 and 0.1. Both are the newest end, and each call is a real
				// change that scrolls the list there.
				listScrollTop.value = if (numberEquals(listScrollTop.value, 0)) 0.1 else 0
			}
			fun scrollBy(rpx: Number) {
				// Moves rpx toward the newest end, converted to px and never below 0. With
				// scroll-top 200 and rpx2px(50) at 25 px, the result is 175.
				val next = listScrollTop.value - rpx2px(rpx)
				listScrollTop.value = if (next > 0) next else 0
			}
			// Closing the keyboard means clearing the input's focus binding; the blur handler then
			// resets keyboardHeight.
			fun hideKeyboard() {
				inputFocus.value = false
			}
			// 底部留白：容器高度减去内容高度与键盘高度
			fun updateSpacerHeight(height: Number) {
				// A positive height is taken as the new content height; 0 reuses the last measured
				// contentHeight.
				lastContentHeight.value = if (height > 0) height else contentHeight.value
				// The spacer fills whatever the container leaves beyond the content and the
				// keyboard. Container 800, content 600 and keyboard 0 give 200; keyboard 300 gives
				// −100, which is clamped to 0.
				val free = fullContainerHeight.value - lastContentHeight.value - keyboardHeight.value
				spacerHeight.value = if (free > 0) free else 0
				// footTop is the container height above the keyboard, so 800 − 300 gives "500px".
				footTop.value = (fullContainerHeight.value - keyboardHeight.value).toString(10) + "px"
			}
			// 历史/推送消息的内容转为各自的类型（红包、语音、引用）
			fun filterMessage(arr: UTSArray<Message>): UTSArray<Message> {
				// Returns the same message objects in the same order, after replacing each
				// JSON-object content with the typed class its msgType needs. Content that is not
				// a JSON object, other types and failed parses are left as they were.
				val out = UTSArray<Message>()
				for (msg in arr) {
					val content = msg.content
					if (content is UTSJSONObject) {
						if (numberEquals(msg.msgType, 3) || numberEquals(msg.msgType, 4)) {
							val red = JSON.parse<RedPack>(JSON.stringify(content))
							if (red != null) {
								msg.content = red
							}
						} else if (numberEquals(msg.msgType, 12)) {
							val voice = JSON.parse<AudioMsg>(JSON.stringify(content))
							if (voice != null) {
								msg.content = voice
							}
						} else if (numberEquals(msg.msgType, 13)) {
							val quote = JSON.parse<YyMsg>(JSON.stringify(content))
							if (quote != null) {
								// The quoted message is typed in place. The returned array is not
								// needed, because filterMessage changes the message objects it is
								// given.
								filterMessage(_uA(quote.yyMsg))
								msg.content = quote
							}
						}
					}
					out.push(msg)
				}
				return out
			}
			// Fetches app/user/roleStatus and copies it into roleStatus and the copies beside it;
			// many handlers call this after a server change. A non-200 or unparsable reply leaves
			// everything as it was.
			fun getUserRoleStatus() {
				get("app/user/roleStatus", _uO("uid" to uid, "roleId" to roleId.value), fun(res: UTSJSONObject){
					if (!numberEquals(res["code"], 200)) {
						return
					}
					val status = JSON.parse<UserRoleStatus>(JSON.stringify(res["data"]))
					if (status == null) {
						return
					}
					roleStatus.value = status
					// The header name uses the user's remark for the role when there is one.
					roleName.value = if (status.remark != "") status.remark else status.roleName
					avatarPath.value = status.avatarPath
					isOwner.value = status.isOwner
					trialTimes.value = status.trialTimes
					showhypnosis.value = status.showhypnosis
					hypnosisCount.value = status.hypnosisCount
					hypnosisAllCount.value = status.hypnosisAllCount
					isMeet.value = status.isMeet
					audio.value = status.audio
					selectedMemoryLimit.value = status.memoryLimit
					// chatBg, voicePresetId and price are read from the raw data. A non-empty
					// chatBg becomes a full URL on staticHost, and anything else clears the
					// background; voicePresetId and price apply only when they are numbers.
					val data = res["data"] as UTSJSONObject
					val bg = data["chatBg"]
					messageBg.value = if (bg is String && bg != "") staticHost + bg else ""
					val voiceId = data["voicePresetId"]
					if (voiceId is Number) {
						voicePresetId.value = voiceId
					}
					val price = data["price"]
					if (price is Number) {
						roleInfo.value.price = price
					}
					// Rebuilds the spacer and footer position from the last measured height.
					updateSpacerHeight(0)
				}, fun(err: RequestFail){
					console.log(err)
				})
			}
			// Uses effectList and effectIndex as the filter, userPropList for the owned counts and
			// maxPropId as the running highest id.
			fun loadPropList() {
				getPropList(effectList, effectIndex, chatProps, fun(){
					// 正在赠送的道具不在新列表里时清除标记
					if (chatProps.value.findIndex(fun(p: ChatProp): Boolean {
						// A sendingGiftId whose prop is not in the new list is reset to 0.
						return numberEquals(p.id, sendingGiftId.value)
					}) == -1) {
						sendingGiftId.value = 0
					}
				}, userPropList, maxPropId)
			}
			fun loadChatInfo() {
				// handleChatInfo calls loadPropList after setting userPropList, so the prop counts
				// reflect the chat info reply.
				getChatInfo(uid, roleId, userPropList, roleSticker, roleInfo, meetList, isMeet, ::loadPropList, loading, cursor, ::filterMessage, messages, mgsCheckList, meetStatusList, isMeetStatus)
			}
			fun loadStickers() {
				// The sticker list always restarts at page 1 and is replaced rather than appended.
				stickerPage.element = 1
				getStickerList(uid, roleId, stickerPage, stickerList)
			}
			fun loadOlder() {
				// Bound to the list's scroll-to-lower event. The casts match loadHistory's
				// nullable ref types.
				loadHistory(loading, cursor, uid, roleId, ::filterMessage, messages, isMeet as Ref<Boolean?>, mgsCheckList, meetStatusList, isMeetStatus as Ref<Boolean?>)
			}
			fun measureLayout() {
				// Measures the content box and the footer, then rebuilds the spacer.
				measureMessageContent(__ins, contentElement, bottomOffset, contentTop, contentHeight)
				updateSpacerHeight(0)
			}
			// 发出消息后：角色稍后"开始输入"；久无回复则恢复可发送
			fun writingStateRandom() {
				// Any pending typing timer is cancelled first, so only the latest send's timers
				// run. After 300 to 800 ms the typing indicator appears if the send is still
				// waiting, and 20 s after that, sending and the indicator are cleared even without
				// a reply.
				if (!numberEquals(writingStateTimer.element, 0)) {
					clearTimeout(writingStateTimer.element)
				}
				writingStateTimer.element = setTimeout(fun(){
					if (sending.value) {
						showWriting.value = true
					}
					writingStateTimer.element = setTimeout(fun(){
						writingStateTimer.element = 0
						sending.value = false
						showWriting.value = false
					}, 20000)
				}, getRandomNum(300, 800))
			}
			// Starts the typing timers only when sending is already true, so callers set sending
			// first: sendChatMessage, sendPhoto, and sendStickerHandle after a sticker went out.
			fun sendMsg() {
				if (sending.value) {
					writingStateRandom()
				}
				scrollToBottom()
			}
			// Adds a message the user just sent as the newest row with a false flag, and updates
			// the chat list preview with its preview text.
			fun onMessageSent(message: Message) {
				messages.value.unshift(message)
				mgsCheckList.value.unshift(false)
				setLastMessage(parseInt(roleId.value), previewText(message))
			}
			// 角色回复（onNewMessage）：加入列表；最后一条结束"正在输入"并刷新状态
			fun appendMessage(message: Message, msgRoleId: Number, userId: Number, canTrigger: Boolean) {
				// The incoming message is typed first and then added as the newest row with a
				// false flag.
				val typed = filterMessage(_uA(message))
				messages.value.unshift(typed[0])
				mgsCheckList.value.unshift(false)
				// Only a message with canTrigger ends the reply. It clears sending and the
				// indicator, cancels the typing timers, re-enables the tools 300 ms later, fetches
				// role status and scrolls down. Messages without canTrigger are only added.
				if (canTrigger) {
					showWriting.value = false
					sending.value = false
					if (!numberEquals(writingStateTimer.element, 0)) {
						clearTimeout(writingStateTimer.element)
						writingStateTimer.element = 0
					}
					writingTimer.element = setTimeout(fun(){
						disabled.value = false
						writingTimer.element = null
					}, 300)
					getUserRoleStatus()
					scrollToBottom()
				}
			}
			// 流式回复（onLiveMessage）：未结束时显示为临时一条，结束后由正式回复替换
			fun liveMessageHandler(msgRoleId: Number, userId: Number) {
				// state.liveMessage is shared by all pages. This pass handles only this role's
				// entries and keeps the others in rest.
				val lives = state.liveMessage
				val rest = UTSArray<LiveMessage>()
				for (live in lives) {
					if (!numberEquals(live.roleId, msgRoleId)) {
						rest.push(live)
						continue
					}
					val idx = messages.value.findIndex(fun(m: Message): Boolean {
						return m.id == live.messageId
					})
					// A finished stream removes its temporary row and that row's flag, and its
					// entry is dropped from the shared list.
					if (live.end) {
						if (idx != -1) {
							messages.value.splice(idx, 1)
							mgsCheckList.value.splice(idx, 1)
						}
						continue
					}
					// A stream not yet in the list is added as the newest row, using its
					// messageId. An existing row gets the new content, and splice puts the same
					// object back so the list sees a change.
					if (idx == -1) {
						messages.value.unshift(Message(live.messageId, live.content, false, false, 1, isMeet.value, live.status))
						mgsCheckList.value.unshift(false)
					} else {
						messages.value[idx].content = live.content
						messages.value.splice(idx, 1, messages.value[idx])
					}
					rest.push(live)
				}
				// rest replaces the shared list, without this role's finished entries.
				state.liveMessage = rest
			}
			// Follows the system keyboard height and rebuilds the spacer and footer position.
			fun keyboardListener(res: OnKeyboardHeightChangeCallbackResult) {
				keyboardHeight.value = res.height
				updateSpacerHeight(0)
			}
			// 发送文字
			fun sendHandle() {
				// Sends the input through sendChatMessage, passing setup's isMeet as anonymous and
				// uid as number.
				sendChatMessage(inputValue, socket, showQuote, quoteTarget, keyboardHeight, ::hideKeyboard, roleStatus, showBuyRole, showLowBalance, showMeetBuy, showMeetLimit, showAudioBuy, showAudioLimit, sending, ::sendMsg, ::generateId, isMeet, ::onMessageSent, ::scrollToBottom, ::scrollBy, uid, roleId, debug)
			}
			// 表情：角色表情在前，自定义表情在后
			val stickers = computed<UTSArray<UserSticker>>(fun(): UTSArray<UserSticker> {
				// Role stickers come first, converted to UserSticker with id 0, and the user's own
				// stickers follow unchanged. The list is recomputed when either source changes.
				val all = UTSArray<UserSticker>()
				for (s in roleSticker.value) {
					all.push(UserSticker(0, s.imageUrl, s.textContent))
				}
				for (s in stickerList.value) {
					all.push(s)
				}
				return all
			})
			fun toggleEmoji() {
				showEmoji.value = !showEmoji.value
				// Opening the box closes the keyboard and reloads the user's stickers from page 1;
				// closing it does neither.
				if (showEmoji.value) {
					hideKeyboard()
					loadStickers()
				}
			}
			fun sendStickerHandle(sticker: UserSticker) {
				// Comparing sending before and after sendSticker shows whether the sticker went
				// out: false and then true means it was sent, and only then is the chat list
				// preview set and sendMsg called to start the typing timers.
				val wasSending = sending.value
				sendSticker(sending, socket, roleStatus, showEmoji, showBuyRole, ::generateId, isMeet, messages as Ref<UTSArray<Message?>>, mgsCheckList, uid, roleId, debug, sticker)
				if (!wasSending && sending.value) {
					setLastMessage(parseInt(roleId.value), "[表情]")
					sendMsg()
				}
			}
			// 长按：记录触点，弹出"引用"菜单
			fun clearLpHideTimer() {
				if (!numberEquals(lpHideTimer, 0)) {
					clearTimeout(lpHideTimer)
					lpHideTimer = 0
				}
			}
			// Places the 182×74 rpx menu above the touch point, within a 12 px margin of the
			// window. On a 375×812 px window the menu is 91×37 px. A touch at (300, 30) gives left
			// = min(300, 272) = 272. Top would be 30 − 37 − 10, which is under 12, so the menu
			// goes below at 40. The ratio 750/375 = 2 gives "544rpx" and "80rpx".
			fun openLongPressMenu() {
				// A hide still pending from closeLongPressMenu is cancelled, so the menu does not
				// disappear right after it opens.
				clearLpHideTimer()
				val info = getWindowInfo()
				val sw: Number = info.windowWidth
				val sh: Number = info.windowHeight
				val mw: Number = rpx2px(182)
				val mh: Number = rpx2px(74)
				val gap = 10
				val padding = 12
				val left = Math.max(padding, Math.min(lastTouch.x, sw - mw - padding))
				var top = lastTouch.y - mh - gap
				if (top < padding) {
					top = lastTouch.y + gap
				}
				top = Math.max(padding, Math.min(top, sh - mh - padding))
				val ratio = 750 / sw
				lpLeft.value = Math.round(left * ratio).toString(10) + "rpx"
				lpTop.value = Math.round(top * ratio).toString(10) + "rpx"
				lpVisible.value = true
			}
			fun closeLongPressMenu() {
				// The hide runs from a zero-delay timer rather than at once, and opening the menu
				// again before it fires cancels it.
				clearLpHideTimer()
				lpHideTimer = setTimeout(fun(){
					lpHideTimer = 0
					lpVisible.value = false
				}, 0)
			}
			fun onItemLongPress(item: Message) {
				// No quote menu opens in selection mode, for system rows, or for type 2 rows,
				// which is the type of the prop notices.
				if (showChoose.value || item.isSystem || numberEquals(item.msgType, 2)) {
					return
				}
				lpTarget.value = item
				openLongPressMenu()
			}
			// Touch start and touch move record the first finger's client position for
			// openLongPressMenu; events without touches are ignored.
			fun onItemTouchStart(res: UniTouchEvent, item: Message) {
				if (res.touches.length > 0) {
					lastTouch.x = res.touches[0].clientX
					lastTouch.y = res.touches[0].clientY
				}
			}
			fun onItemTouchMove(res: UniTouchEvent) {
				if (res.touches.length > 0) {
					lastTouch.x = res.touches[0].clientX
					lastTouch.y = res.touches[0].clientY
				}
			}
			// Turns the long-pressed message into the quote shown above the input and focuses the
			// input. The menu closes either way.
			fun handleQuote() {
				if (lpTarget.value != null) {
					quoteTarget.value = lpTarget.value
					showQuote.value = true
					inputFocus.value = true
				}
				lpVisible.value = false
			}
			// Closing the quote clears both the flag and the target, so the next send is plain
			// text.
			fun closeQuote() {
				showQuote.value = false
				quoteTarget.value = null
			}
			// 回溯：说明 → 选起始消息 → 底部确认 → 重要提醒 → app/role/backChat
			fun isMsgTypeVisible(msgType: Number): Boolean {
				// Type 2 rows get no visible checkbox and cannot be picked as a backtrack start.
				return !numberEquals(msgType, 2)
			}
			// Enters selection mode with every flag false, one per current message, and with no
			// start chosen.
			fun openBacktrackOptions() {
				val flags = UTSArray<Boolean>()
				for (m in messages.value) {
					flags.push(false)
				}
				mgsCheckList.value = flags
				huisuItem.value = null
				showChoose.value = true
				isBacktrackOptionsShow.value = true
			}
			// huisuItem stays: the backtrack (GenPagesMessageMessageSetupDoBacktrack) reads it after
			// closing the options.
			fun closeBacktrackOptions() {
				// Leaves selection mode and clears all flags, sized to the current list.
				showChoose.value = false
				isBacktrackOptionsShow.value = false
				val flags = UTSArray<Boolean>()
				for (m in messages.value) {
					flags.push(false)
				}
				mgsCheckList.value = flags
			}
			// Cancelling from the options also forgets the chosen start, which the close used by
			// the backtrack itself does not.
			fun cancelBacktrack() {
				closeBacktrackOptions()
				huisuItem.value = null
			}
			// Backtracking is blocked while the tools are disabled or a reply is pending.
			// Otherwise the explanation dialog and selection mode open together.
			fun huisuHandle() {
				if (disabled.value || showWriting.value) {
					return
				}
				showHsDia.value = true
				openBacktrackOptions()
			}
			// 选中第 index 条为起始：它与比它新的消息（下标 0..index）一起被选中
			fun onItemClick(index: Number) {
				// A click outside selection mode does nothing here.
				if (!showChoose.value) {
					return
				}
				val item = messages.value[index]
				if (!isMsgTypeVisible(item.msgType)) {
					return
				}
				// isStart is true when the tapped row is selected and the next older row is not,
				// or there is no older row; the tapped row is then the current start, and tapping
				// it again clears the selection. With 5 rows, tapping 2 gives [T,T,T,F,F], tapping
				// 2 again clears everything, and tapping 1 instead gives [T,T,F,F,F].
				val isStart = mgsCheckList.value[index] && (index + 1 >= messages.value.length || !mgsCheckList.value[index + 1])
				val flags = UTSArray<Boolean>()
				var i: Number = 0
				while (i < messages.value.length) {
					flags.push(!isStart && i <= index)
					i++
				}
				mgsCheckList.value = flags
				// Only a user message of type 1 or 13 becomes huisuItem; any other start, or a
				// cleared selection, leaves it null.
				huisuItem.value = if (!isStart && item.isUser && (numberEquals(item.msgType, 1) || numberEquals(item.msgType, 13))) item else null
			}
			fun backtrackConfirm() {
				// The start is the highest selected index, which is the oldest selected row.
				val start = mgsCheckList.value.lastIndexOf(true)
				if (start == -1) {
					showToast(ShowToastOptions(title = "请选择回溯的起始消息", icon = "none"))
					return
				}
				val id = messages.value[start].id
				// The start must already have a server id. An id starting with "temp", or one
				// without "-", is refused; "user-42" passes and opens the confirmation tip.
				if (id.startsWith("temp") || !id.contains("-")) {
					showToast(ShowToastOptions(title = "该消息尚未发送成功，无法回溯", icon = "none"))
					return
				}
				showHsTip.value = true
			}
			fun confirmBacktrackHandle() {
				// For a plain text start, the message becomes quoteTarget with the quote box
				// hidden, and confirmBacktrack passes quoteTarget on as pendingMessage. A quote
				// start (type 13) is left alone.
				val item = huisuItem.value
				// 回溯到一条普通文字时，这条文字放回输入框（不带引用）
				if (item != null && !numberEquals(item.msgType, 13)) {
					quoteTarget.value = item
					showQuote.value = false
				}
				// The reloadList callback ignores its flag and only fetches role status.
				confirmBacktrack(mgsCheckList, uid, roleId, messages, showHsTip, ::sleepTime, ::closeBacktrackOptions, huisuItem, inputValue, showQuote, quoteTarget, fun(_scroll: Boolean){
					getUserRoleStatus()
				}, ::sendMsg)
			}
			// 购买角色
			fun confirmBuyRoleHandle() {
				// confirmBuyRole receives the history cursor as points and the history refs in the
				// order its getHistory call needs; the cast to Ref<Number> is reversed there.
				_ctx.confirmBuyRole(uid, roleInfo, showBuyRole, ::getUserRoleStatus, messages, mgsCheckList, cursor as Ref<Number>, ::updateSpacerHeight, xBalance, roleStatus, showNeed, showChargeDialog, loading, roleId, ::filterMessage, isMeet, meetStatusList, isMeetStatus)
			}
			// Closing also stores "0", so the dialog does not come back on the next load.
			fun closeBuyRole() {
				showBuyRole.value = false
				setStorageSync("showBuyRole", "0")
			}
			// 礼物/道具
			fun openGift() {
				// Opening the gift sheet closes the sticker box, stores "1" for the next load and
				// refreshes the prop list.
				showEmoji.value = false
				showPropInfo.value = true
				setStorageSync("showPropInfo", "1")
				loadPropList()
			}
			// Ids for prop notices: "sys-" followed by a generateId() id.
			fun prefix(): String {
				return "sys-" + generateId()
			}
			// Lowers the owned count of the used prop by one, never below 0. The id arrives as a
			// decimal string and is parsed back.
			fun onPropUsed(propId: String) {
				val idx = userPropList.value.findIndex(fun(p: UserProp): Boolean {
					return numberEquals(p.itemTypeId, parseInt(propId))
				})
				if (idx != -1 && userPropList.value[idx].quantity > 0) {
					userPropList.value[idx].quantity = userPropList.value[idx].quantity - 1
				}
			}
			// Runs 500 ms after a prop was used: it ends the boost flag and fetches status again.
			fun onPropDone() {
				intimacyBoosted.value = false
				getUserRoleStatus()
			}
			fun usePropApi(prop: ChatProp, extra: String) {
				// sendingGiftId is set before the request and reset to 0 in both callbacks. Until
				// the reply, giftHandle refuses other gifts and setupRow shows this gift as in
				// progress.
				sendingGiftId.value = prop.id
				post("app/prop/use", _uO("uid" to uid, "roleId" to roleId.value, "propId" to prop.id, "extra" to extra), fun(res: UTSJSONObject){
					sendingGiftId.value = 0
					_ctx.useChatPropResult(prop, hypnosisOn, ::onPropUsed, fun(){
						getUserRoleStatus()
					}, intimacyBoosted, extra, messages, ::prefix, isMeet, mgsCheckList, roleId, userPropRef, ::onPropDone, res)
				}, fun(err: RequestFail){
					sendingGiftId.value = 0
					console.log(err)
				})
			}
			fun giftHandle(prop: ChatProp) {
				// One gift at a time: while sendingGiftId is nonzero, taps return at once.
				if (!numberEquals(sendingGiftId.value, 0)) {
					return
				}
				_ctx.useProp(roleStatus, showPropInfo, showBuyRole, uid, ::usePropApi, xBalance, showNeed, showChargeDialog, prop)
			}
			fun rarityClass(rarity: Any): String {
				val idx = rarityList.value.findIndex(fun(r: Rarity): Boolean {
					return r.text == rarity
				})
				// An unknown rarity text gives "" here, so getRarityClass is only called with a
				// text it can find.
				if (idx == -1) {
					return ""
				}
				return _ctx.getRarityClass(rarityList, rarity as String)
			}
			// 充值与红包
			fun goChargeHandle() {
				// Opening recharge from the tools or the sheet header hides the shortfall line,
				// because the recharge popup shows need only while showNeed is true.
				showNeed.value = false
				showChargeDialog.value = true
			}
			// After a recharge the shortfall is reset to 0 and status is fetched again to get the
			// new balance.
			fun onChargeFinish() {
				showChargeDialog.value = false
				xBalance.value = 0
				chargeFinish(::getUserRoleStatus)
			}
			// The red packet button is blocked like the other tools and follows the trial rule.
			// The red packet page receives the roleId and, in debug mode, a debug flag.
			fun goRedHandle() {
				if (disabled.value || showWriting.value) {
					return
				}
				if (!roleStatus.value.isOwner && numberEquals(roleStatus.value.trialTimes, 0)) {
					showPropInfo.value = false
					showBuyRole.value = true
					setStorageSync("showBuyRole", "1")
					return
				}
				uni_navigateTo(NavigateToOptions(url = "/pages/red/red?roleId=" + roleId.value + (if (debug.element) "&debug=true" else "")))
			}
			// Shows the video preview component, which exists only while showVideo is true, with
			// the message's URL.
			fun previewVideo(url: String) {
				videoSrc.value = url
				showVideo.value = true
			}
			// 模式与设置都交给服务器：成功后按新状态刷新；积分不足时打开充值
			fun chatPost(path: String, data: UTSJSONObject, done: (res: UTSJSONObject) -> Unit) {
				// uid and roleId are written into the caller's data object, so every chat call
				// carries them.
				data["uid"] = uid
				data["roleId"] = roleId.value
				post(path, data, fun(res: UTSJSONObject){
					// msg is cast to String, so replies must carry a text msg. On 200, a msg other
					// than "ok" is shown, status is fetched again and done runs. Otherwise msg is
					// shown, and code 202 also opens recharge.
					val msg = res["msg"] as String
					if (numberEquals(res["code"], 200)) {
						if (msg != "ok") {
							showToast(ShowToastOptions(title = msg, icon = "none"))
						}
						getUserRoleStatus()
						done(res)
					} else {
						showToast(ShowToastOptions(title = msg, icon = "none"))
						if (numberEquals(res["code"], 202)) {
							goChargeHandle()
						}
					}
				}, fun(err: RequestFail){
					console.log(err)
				})
			}
			// 选一张图片并上传到 folder，成功后交出本地路径和服务器上的文件名
			fun pickImage(folder: String, done: (path: String, name: String) -> Unit) {
				// Only the first chosen image is used. Its local path is kept for the preview,
				// while the file name the server returns is what later requests send.
				uni_chooseImage(ChooseImageOptions(count = 1, success = fun(chosen: ChooseImageSuccess){
					val path = chosen.tempFilePaths[0]
					showLoading(ShowLoadingOptions(title = "上传中"))
					// The upload goes to app/file/upload on the API host, with the file field
					// "file" and the target folder as form data.
					uni_uploadFile(UploadFileOptions(url = getApiHost() + "app/file/upload", filePath = path, name = "file", formData = _uO("folder" to folder), success = fun(response: UploadFileSuccess){
						hideLoading()
						// The upload reply is text and is parsed as JSON. The loading toast is
						// hidden both on a reply and on failure.
						val res = JSON.parse<UTSJSONObject>(response.data)!!
						if (numberEquals(res["code"], 200)) {
							done(path, (res["data"] as UTSJSONObject)["name"] as String)
						} else {
							showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"))
						}
					}, fail = fun(err){
						hideLoading()
						console.log(err)
					}))
				}))
			}
			// 见面模式：已开启时结束，否则选地点 → 扣费方式 → 开始动画
			fun meetHandle() {
				// Toggles meet mode: when it is on, action end is posted; when it is off, the
				// place menu opens. Both are blocked while the tools are disabled or a reply is
				// pending.
				if (disabled.value || showWriting.value) {
					return
				}
				if (roleStatus.value.isMeet) {
					chatPost("app/chat/meet", _uO("action" to "end"), fun(_){})
					return
				}
				showMeetSelect.value = true
			}
			// A chosen place (id 0 for a custom place) closes the place dialogs and opens the
			// charge choice.
			fun chooseMeet(id: Number, place: String) {
				meetId.value = id
				meetPlace.value = place
				showMeetSelect.value = false
				showMeetLocation.value = false
				showMeetAction.value = true
			}
			// The place names for the menu, in meetList order.
			val meetNames = computed<UTSArray<String>>(fun(): UTSArray<String> {
				val names = UTSArray<String>()
				meetList.value.forEach(fun(m: MeetInfo){
					names.push(m.meet)
				})
				return names
			})
			// Finds the place's id by its name; a name not in meetList gives 0, the same id as a
			// custom place.
			fun onMeetSelect(name: String) {
				val meet = meetList.value.find(fun(m: MeetInfo): Boolean {
					return m.meet == name
				})
				chooseMeet(meet?.id ?: 0, name)
			}
			fun onMeetCustom() {
				showMeetSelect.value = false
				showMeetLocation.value = true
			}
			fun startMeet(action: String) {
				// Action "auto" sends meetType 1 and any other choice sends 2; type 2 is the one
				// where sendChatMessage stops every tenth round. The animation shows only after a
				// 200 reply.
				chatPost("app/chat/meet", _uO("action" to "start", "meetId" to meetId.value, "meet" to meetPlace.value, "meetType" to (if (action == "auto") 1 else 2)), fun(_){
					showMeetAnimation.value = true
				})
			}
			// 每 10 轮或积分不足时的选择："auto"/"remind" 继续，"recharge" 充值后继续，"end" 结束
			fun continueMode(path: String, typeKey: String, action: String) {
				// For example, continueMode("app/chat/meet", "meetType", "remind") posts action
				// "continue" with meetType 2. "recharge" posts "continue" without a type, and
				// "end" posts "end".
				val data = _uO("action" to (if (action == "end") "end" else "continue"))
				if (action == "auto" || action == "remind") {
					data[typeKey] = if (action == "auto") 1 else 2
				}
				chatPost(path, data, fun(_){})
			}
			// 语音模式：已开启时结束，否则选扣费方式
			fun audioHandle() {
				// Toggles voice mode the same way as meet mode: when it is on, action end is
				// posted; when it is off, the charge choice popup opens.
				if (disabled.value || showWriting.value) {
					return
				}
				if (roleStatus.value.audio) {
					chatPost("app/chat/audio", _uO("action" to "end"), fun(_){})
					return
				}
				showAudioAction.value = true
			}
			fun startAudio(action: String) {
				// audioType is 1 for "auto" and 2 otherwise; type 2 is where voice sends stop
				// every tenth round.
				chatPost("app/chat/audio", _uO("action" to "start", "audioType" to (if (action == "auto") 1 else 2)), fun(_){})
			}
			// 更多菜单
			fun closeMoreMenu() {
				showMoreMenu.value = false
			}
			// Each menu action closes the more menu first.
			fun openMemoryLimit() {
				closeMoreMenu()
				showMemoryLimit.value = true
			}
			fun confirmMemoryLimit() {
				// Posts the selected limit; the popup closes only after a 200 reply.
				chatPost("app/chat/memoryLimit", _uO("memoryLimit" to selectedMemoryLimit.value), fun(_){
					showMemoryLimit.value = false
				})
			}
			// Sends one key and value to app/chat/setting, for example allowProactiveMessages
			// true. The status fetch in chatPost then updates the menu's switches.
			fun changeSetting(key: String, value: Any) {
				val data = _uO()
				data[key] = value
				chatPost("app/chat/setting", data, fun(_){})
			}
			fun resetChat() {
				closeMoreMenu()
				// The lists are cleared only after the server confirms the reset.
				chatPost("app/chat/reset", _uO(), fun(_){
					messages.value = _uA()
					mgsCheckList.value = _uA()
					updateChatList()
				})
			}
			// 置顶记录在本地 pins（同聊天列表的长按菜单），聊天列表随之刷新
			fun pinChat() {
				closeMoreMenu()
				val pinsStr = uni_getStorageSync("pins") as String
				var pins = UTSArray<String>()
				if (pinsStr != "") {
					pins = JSON.parse<UTSArray<String>>(pinsStr) as UTSArray<String>
				}
				// Unpinning removes this roleId from pins; pinning puts it at the front. The flag
				// switches only after the new list has been stored.
				if (isPinned.value) {
					pins.splice(pins.indexOf(roleId.value), 1)
				} else {
					pins.unshift(roleId.value)
				}
				setStorageSync("pins", JSON.stringify(pins))
				isPinned.value = !isPinned.value
				updateChatList()
			}
			// The uploaded file name is saved as the chat background setting, and the following
			// status fetch builds messageBg from the chatBg field.
			fun changeChatBg() {
				closeMoreMenu()
				pickImage("chatBg", fun(_, name: String){
					changeSetting("chatBg", name)
				})
			}
			fun openVoicePreset() {
				closeMoreMenu()
				showVoicePreset.value = true
			}
			// Posts the chosen voice id; the status fetch sets voicePresetId from the reply when
			// it is a number.
			fun confirmVoicePreset(voiceId: Number) {
				chatPost("app/chat/voicePreset", _uO("voiceId" to voiceId), fun(_){})
			}
			fun openIntimacyEdit() {
				closeMoreMenu()
				showIntimacyEdit.value = true
			}
			// Posts the new intimacy value and the fixed flag as entered; the popup closes after a
			// 200 reply.
			fun submitIntimacy(value: String, fixed: Number) {
				chatPost("app/chat/intimacy", _uO("value" to value, "fixed" to fixed), fun(_){
					showIntimacyEdit.value = false
				})
			}
			// 自定义表情与照片：先选图上传，再填写备注
			fun addStickerHandle() {
				// Uploads to the sticker folder, then opens the naming popup with the local
				// preview and an empty remark.
				pickImage("sticker", fun(path: String, name: String){
					pendingImage.value = path
					pendingImageName.value = name
					pendingRemark.value = ""
					showCustomSticker.value = true
				})
			}
			fun sendCustomSticker() {
				// The server file name and the remark go to app/sticker/add; on success the box
				// reloads from page 1.
				chatPost("app/sticker/add", _uO("imageUrl" to pendingImageName.value, "textContent" to pendingRemark.value), fun(_){
					showCustomSticker.value = false
					loadStickers()
				})
			}
			fun photoHandle() {
				if (disabled.value || showWriting.value) {
					return
				}
				// Photos need VIP: without it, the VIP popup opens instead of the picker.
				if (!getState().isVip()) {
					showPhotoVip.value = true
					return
				}
				pickImage("photo", fun(path: String, name: String){
					pendingImage.value = path
					pendingImageName.value = name
					pendingRemark.value = ""
					showPendingPhoto.value = true
				})
			}
			fun sendPhoto() {
				// On a 200 reply the returned message is typed and added as a sent row, and
				// setting sending and calling sendMsg start the typing indicator as for text.
				chatPost("app/chat/photo", _uO("imageUrl" to pendingImageName.value, "remark" to pendingRemark.value), fun(res: UTSJSONObject){
					showPendingPhoto.value = false
					sending.value = true
					sendMsg()
					onMessageSent(filterMessage(_uA(JSON.parse<Message>(JSON.stringify(res["data"]))!!))[0])
				})
			}
			fun viewVip() {
				showPhotoVip.value = false
				uni_navigateTo(NavigateToOptions(url = "/pages/vip/vip"))
			}
			// redPacketDone is set back to false at once, so the next red packet's true is again a
			// change the watcher sees.
			watch(redPacketDone, fun(done: Boolean){
				if (done) {
					redPacketDone.value = false
					scrollToBottom()
				}
			})
			// 本页在全局事件总线上的监听 id（顺序同 onPageLoad 的注册顺序）
			val busListeners = UTSArray<Number>()
			// The socket lookup starts during setup, before onLoad runs.
			initSocket(socket, socketTimer)
			onLoad(fun(options: OnLoadOptions){
				onPageLoad(roleId, debug, ::getUserRoleStatus, ::loadChatInfo, ::loadStickers, typingTimer, keyboardHandle, ::keyboardListener, isPinned, avatarUrl, showPropInfo, showBuyRole, popup, disabled, writingTimer, messages, ::appendMessage, showWriting, ::liveMessageHandler, ::measureLayout, cursor, mgsCheckList, loading, uid, ::filterMessage, isMeet, meetStatusList, isMeetStatus, redPacketDone, busListeners, options)
			}, __ins)
			// 回到本页（例如从角色信息页打开的另一个聊天返回）：重新标记当前聊天
			onPageShow(fun(){
				// roleId is empty until onLoad has set it, and in that case nothing is marked.
				if (roleId.value != "") {
					setRoleId(parseInt(roleId.value))
				}
			}, __ins)
			// 离开页面：不再标记当前聊天，只注销本页注册的事件（栈里可能还有另一个聊天页），以及计时器
			onUnload(fun(){
				setRoleId(0)
				// events must list the event names in the same order in which onPageLoad pushed
				// their ids into busListeners. A new subscription there needs its name at the
				// matching position here.
				val events = _uA("onNewMessage", "onShowWriting", "onLiveMessage", "onSetId", "sendRedPacketSuccess")
				var i: Number = 0
				// The loop runs over busListeners, so if onLoad never ran, nothing is removed.
				while (i < busListeners.length) {
					uni__off(events[i], busListeners[i])
					i++
				}
				// Each listener and timer the page set is cancelled here. A holder that is still
				// null or 0 was never set.
				if (keyboardHandle.element != null) {
					offKeyboardHeightChange(keyboardHandle.element)
				}
				if (!numberEquals(socketTimer.element, 0)) {
					clearTimeout(socketTimer.element)
				}
				if (typingTimer.element != null) {
					clearTimeout(typingTimer.element!!)
				}
				if (writingTimer.element != null) {
					clearTimeout(writingTimer.element!!)
				}
				if (!numberEquals(writingStateTimer.element, 0)) {
					clearTimeout(writingStateTimer.element)
				}
				clearLpHideTimer()
			}, __ins)
			// The render function draws the header with the more menu, the message list with its
			// background and spacer, the footer with tools, quote box, input and sticker box, and
			// then every popup. quote is read once per render, so the quote box's check and its
			// content use the same value.
			return fun(): Any? {
				val quote = quoteTarget.value
				return _cE("view", _uM("class" to "container"), _uA(
					_cV(unref(GenComponentsMessageHeaderClass), _uM("showBack" to true, "showTitle" to false, "showStatus" to true, "disabled" to unref(showWriting), "roleStatus" to unref(roleStatus)), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cV(unref(GenComponentsMessageMessageMoreMenuClass), _uM("showDia" to unref(showMoreMenu), "onUpdate:showDia" to fun(v: Boolean){
								// The more menu reads its switches from roleStatus. Each change
								// goes to changeSetting or to its own handler.
								trySetRefValue(showMoreMenu, v)
							}, "selectedMemoryLimit" to unref(roleStatus).memoryLimit, "allowProactiveMessages" to unref(roleStatus).allowProactiveMessages, "showMoments" to unref(roleStatus).showMoments, "haveAudio" to unref(roleStatus).haveAudio, "isTop" to unref(isPinned), "onUpdateMemoryLimit" to ::openMemoryLimit, "onChangeAuto" to fun(v: Boolean){
								changeSetting("allowProactiveMessages", v)
							}, "onChangeShowMoments" to fun(v: Boolean){
								changeSetting("showMoments", v)
							}, "onResetChat" to ::resetChat, "onPinChat" to ::pinChat, "onChangeChatBg" to ::changeChatBg, "onChangeAudio" to ::openVoicePreset, "onChangeIntimacy" to ::openIntimacyEdit), null, 8, _uA("showDia", "selectedMemoryLimit", "allowProactiveMessages", "showMoments", "haveAudio", "isTop"))
						)
					}), "_" to 1), 8, _uA("disabled", "roleStatus")),
					_cE("view", _uM("class" to "message-content"), _uA(
						if (unref(messageBg) != "") {
							// The background image is shown only when a chatBg URL is set.
							_cE("image", _uM("key" to 0, "class" to "message-bg", "src" to unref(messageBg), "mode" to "aspectFill"), null, 8, _uA("src"))
						} else {
							_cC("v-if", true)
						},
						_cE("list-view", _uM("class" to "msg-list", "direction" to "vertical", "scroll-top" to unref(listScrollTop), "onScrolltolower" to ::loadOlder), _uA(
							_cE(Fragment, null, RenderHelpers.renderList(unref(messages), fun(item, index, __index, _cached): Any {
								// Each row is built by buildListItem. index is passed both as the
								// row index and as the key argument, while the row element's own
								// key is the message id.
								return _ctx.buildListItem(showChoose, mgsCheckList, ::isMsgTypeVisible, ::previewVideo, roleId, roleName, avatarPath, avatarUrl, showhypnosis, isMeet, ::onItemClick, ::onItemLongPress, ::onItemTouchStart, ::onItemTouchMove, item, index, index, __index)
							}), 128),
							_cE("list-item", _uM("key" to "spacer", "class" to "spacer", "style" to _nS(_uM("height" to (unref(spacerHeight).toString(10) + "px")))), null, 4)
						), 40, _uA("scroll-top")),
						_cE("view", _uM("class" to "footer", "ref_key" to "contentElement", "ref" to contentElement), _uA(
							_cE("view", _uM("class" to "tools"), _uA(
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::huisuHandle), _uA(
									_cE("text", _uM("class" to "tool-text"), "回溯")
								)),
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::openGift), _uA(
									_cE("text", _uM("class" to "tool-text"), "礼物")
								)),
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::goRedHandle), _uA(
									_cE("text", _uM("class" to "tool-text"), "红包")
								)),
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::goChargeHandle), _uA(
									_cE("text", _uM("class" to "tool-text"), "充值")
								)),
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::toggleEmoji), _uA(
									_cE("text", _uM("class" to "tool-text"), "表情")
								)),
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::meetHandle), _uA(
									_cE("text", _uM("class" to "tool-text"), if (unref(roleStatus).isMeet) "结束约会" else "约会")
								)),
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::audioHandle), _uA(
									_cE("text", _uM("class" to "tool-text"), if (unref(roleStatus).audio) "结束语音" else "语音")
								)),
								_cE("view", _uM("class" to "tool-btn", "onClick" to ::photoHandle), _uA(
									_cE("text", _uM("class" to "tool-text"), "照片")
								))
							)),
							_cE("view", _uM("class" to "input-row"), _uA(
								if (isTrue(unref(showQuote)) && quote != null) {
									// The quote box needs both showQuote and a target, so a
									// backtrack that sets quoteTarget with showQuote false shows
									// no box.
									_cE("view", _uM("key" to 0, "class" to "quote-box"), _uA(
										_cE("view", _uM("class" to "quote-content"), _uA(
											_cE("text", _uM("class" to "quote-name"), _tD(if (quote.isUser) "我" else unref(roleName)) + "：", 1),
											_cE("text", _uM("class" to "quote-text"), _tD(previewText(quote)), 1)
										)),
										_cE("view", _uM("class" to "quote-close-wrap", "onClick" to ::closeQuote), _uA(
											_cE("text", _uM("class" to "quote-close"), "×")
										))
									))
								} else {
									_cC("v-if", true)
								},
								_cE("input", _uM("class" to "input-box", "modelValue" to unref(inputValue), "onInput" to fun(e: UniInputEvent){
									// Each keystroke is written into inputValue. The field's focus
									// follows inputFocus, which hideKeyboard clears.
									trySetRefValue(inputValue, e.detail.value)
								}, "placeholder" to "说点什么吧...", "focus" to unref(inputFocus), "confirm-type" to "send", "adjust-position" to false, "onConfirm" to ::sendHandle, "onFocus" to fun(e: UniInputFocusEvent){
									// adjust-position is off, so the page moves nothing on its
									// own; focus and blur feed keyboardHeight into the spacer and
									// footer calculation instead.
									onInputFocus(showEmoji, keyboardHeight, ::scrollToBottom, contentHeight, e)
								}, "onBlur" to fun(e: UniInputFocusEvent){
									onInputBlur(keyboardHeight, fun(){
										updateSpacerHeight(0)
									})
								}), null, 40, _uA("modelValue", "focus")),
								_cE("view", _uM("class" to "send-btn", "onClick" to ::sendHandle), _uA(
									_cE("text", _uM("class" to "send-text"), "发送")
								))
							)),
							if (isTrue(unref(showEmoji))) {
								_cE("view", _uM("key" to 1, "class" to "emoji-box"), _uA(
									_cE("view", _uM("class" to "emoji-item", "onClick" to ::addStickerHandle), _uA(
										_cE("text", _uM("class" to "emoji-name"), "添加表情")
									)),
									if (numberEquals(stickers.value.length, 0)) {
										// When there are no stickers at all, a placeholder text
										// replaces the grid.
										_cE("view", _uM("key" to 0, "class" to "no-emoji-view"), _uA(
											_cE("text", _uM("class" to "no-emoji-text"), "暂无表情")
										))
									} else {
										_cE("view", _uM("key" to 1, "class" to "emoji-grid"), _uA(
											_cE(Fragment, null, RenderHelpers.renderList(stickers.value, fun(sticker, i, __index, _cached): Any {
												// Tapping a sticker sends it at once; the image URL
												// is staticHost plus the sticker's path.
												return _cE("view", _uM("key" to i, "class" to "emoji-item", "onClick" to fun(){
													sendStickerHandle(sticker)
												}), _uA(
													_cE("image", _uM("class" to "emoji-img", "src" to (staticHost + sticker.imageUrl), "mode" to "aspectFit"), null, 8, _uA("src")),
													_cE("text", _uM("class" to "emoji-name"), _tD(sticker.textContent), 1)
												), 8, _uA("onClick"))
											}), 128)
										))
									}
								))
							} else {
								_cC("v-if", true)
							}
						), 512)
					)),
					if (isTrue(unref(hypnosisOn))) {
						// The UserProp overlay exists only while hypnosisOn is true.
						// useChatPropResult sets that flag and waits for the render before calling
						// showProp through userPropRef.
						_cV(unref(GenComponentsUserPropClass), _uM("key" to 2, "ref_key" to "userPropRef", "ref" to userPropRef), null, 512)
					} else {
						_cC("v-if", true)
					},
					_cV(unref(GenComponentsMessageQuotePopupClass), _uM("visible" to unref(lpVisible), "left" to unref(lpLeft), "top" to unref(lpTop), "onClose" to ::closeLongPressMenu, "onQuote" to ::handleQuote), null, 8, _uA("visible", "left", "top")),
					_cV(unref(GenComponentsMessageBacktrackPopupsClass), _uM("showHsDia" to unref(showHsDia), "onUpdate:showHsDia" to fun(v: Boolean){
						// The backtrack popups connect the three steps: closing the options calls
						// cancelBacktrack, the selection's confirm runs backtrackConfirm, and the
						// tip's confirm runs confirmBacktrackHandle.
						trySetRefValue(showHsDia, v)
					}, "showHsTip" to unref(showHsTip), "onUpdate:showHsTip" to fun(v: Boolean){
						trySetRefValue(showHsTip, v)
					}, "isBacktrackOptionsShow" to unref(isBacktrackOptionsShow), "showBacktrackOptionsClass" to (if (isTrue(unref(isBacktrackOptionsShow))) "show" else ""), "onCloseBacktrackOptions" to ::cancelBacktrack, "onBacktrackConfirm" to ::backtrackConfirm, "onConfirmBacktrack" to ::confirmBacktrackHandle), null, 8, _uA("showHsDia", "showHsTip", "isBacktrackOptionsShow", "showBacktrackOptionsClass")),
					_cV(unref(GenComponentsMessageBuyRolePopupClass), _uM("showDia" to unref(showBuyRole), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showBuyRole, v)
						// Every open or close of the buy dialog from the popup is stored, matching
						// the key onPageLoad reads.
						setStorageSync("showBuyRole", if (v) "1" else "0")
					}, "staticHost" to staticHost, "roleAvatarPath" to unref(roleInfo).avatarPath, "roleDisplayName" to unref(roleName), "rolePrice" to unref(roleInfo).price, "onClose" to ::closeBuyRole, "onConfirm" to ::confirmBuyRoleHandle), null, 8, _uA("showDia", "roleAvatarPath", "roleDisplayName", "rolePrice")),
					_cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(showPropInfo), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showPropInfo, v)
						// The gift sheet's open state is stored the same way, under showPropInfo.
						setStorageSync("showPropInfo", if (v) "1" else "0")
					}, "direction" to "bottom"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						// The sheet's content is the filter head and prop list from
						// buildPopupContent, with the gift row from setupRow appended as the last
						// element.
						val content = buildPopupContent(effectList, roleStatus, ::goChargeHandle, chatProps, effectIndex, fun(index: Number){
							clickEffect(effectIndex, ::loadPropList, index)
						}, ::rarityClass, ::giftHandle)
						content.push(invokeSetupRow(chatProps, sendingGiftId, safeBottom, staticHostRef, ::rarityClass, showPropInfo, roleInfo, roleStatus, xBalance, showChargeDialog))
						return content
					}), "_" to 1), 8, _uA("showDia")),
					_cV(unref(GenComponentsRechargeClass), _uM("showDia" to unref(showChargeDialog), "onUpdate:showDia" to fun(v: Boolean){
						// Recharge shows the shortfall only when showNeed is set and xBalance is
						// above 0; finishing a recharge calls onChargeFinish.
						trySetRefValue(showChargeDialog, v)
					}, "balance" to unref(roleStatus).balance, "callBack" to ::onChargeFinish, "showNeed" to (isTrue(unref(showNeed)) && unref(xBalance) > 0), "need" to unref(xBalance)), null, 8, _uA("showDia", "balance", "showNeed", "need")),
					if (isTrue(unref(showVideo))) {
						_cV(unref(GenComponentsPreviewVideoClass), _uM("key" to 3, "src" to unref(videoSrc), "onClose" to fun(){
							showVideo.value = false
						}), null, 8, _uA("src", "onClose"))
					} else {
						_cC("v-if", true)
					},
					_cV(unref(GenComponentsMessageMeetSelectMenuClass), _uM("showDia" to unref(showMeetSelect), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showMeetSelect, v)
					}, "meetNames" to unref(meetNames), "onCustom" to ::onMeetCustom, "onSelect" to ::onMeetSelect), null, 8, _uA("showDia", "meetNames")),
					_cV(unref(GenComponentsMessageMeetLocationPopupClass), _uM("showDia" to unref(showMeetLocation), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showMeetLocation, v)
					}, "onConfirm" to fun(place: String){
						// A custom place is passed on with id 0.
						chooseMeet(0, place)
					}), null, 8, _uA("showDia")),
					_cV(unref(GenComponentsMessageMeetActionPopupClass), _uM("showDia" to unref(showMeetAction), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showMeetAction, v)
					}, "point" to unref(roleStatus).meetPoint, "onConfirm" to ::startMeet), null, 8, _uA("showDia", "point")),
					_cV(unref(GenComponentsMessageMeetAnimationPopupClass), _uM("show" to unref(showMeetAnimation), "onUpdate:show" to fun(v: Boolean){
						trySetRefValue(showMeetAnimation, v)
					}), null, 8, _uA("show")),
					_cV(unref(GenComponentsMessageMeetNumPopupClass), _uM("showDia" to unref(showMeetLimit), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showMeetLimit, v)
					}, "onConfirm" to fun(action: String){
						// The limit popups reuse continueMode with the mode's path and type key.
						continueMode("app/chat/meet", "meetType", action)
					}), null, 8, _uA("showDia")),
					_cV(unref(GenComponentsMessageMeetLackPointsPopupClass), _uM("showDia" to unref(showMeetBuy), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showMeetBuy, v)
					}, "onConfirm" to fun(action: String){
						// The lack-points popups close themselves before calling continueMode.
						showMeetBuy.value = false
						continueMode("app/chat/meet", "meetType", action)
					}), null, 8, _uA("showDia")),
					_cV(unref(GenComponentsMessageAudioActionPopupClass), _uM("showDia" to unref(showAudioAction), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showAudioAction, v)
					}, "point" to unref(roleStatus).audioPoint, "onConfirm" to ::startAudio), null, 8, _uA("showDia", "point")),
					_cV(unref(GenComponentsMessageAudioNumPopupClass), _uM("showDia" to unref(showAudioLimit), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showAudioLimit, v)
					}, "onConfirm" to fun(action: String){
						continueMode("app/chat/audio", "audioType", action)
					}), null, 8, _uA("showDia")),
					_cV(unref(GenComponentsMessageAudioLackPointsPopupClass), _uM("showDia" to unref(showAudioBuy), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showAudioBuy, v)
					}, "onConfirm" to fun(action: String){
						showAudioBuy.value = false
						continueMode("app/chat/audio", "audioType", action)
					}), null, 8, _uA("showDia")),
					_cV(unref(GenComponentsMessageVoicePresetPopupClass), _uM("showDia" to unref(showVoicePreset), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showVoicePreset, v)
					}, "selectedVoiceId" to unref(voicePresetId), "onConfirm" to ::confirmVoicePreset), null, 8, _uA("showDia", "selectedVoiceId")),
					_cV(unref(GenComponentsMessageMemoryLimitPopupClass), _uM("showDia" to unref(showMemoryLimit), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showMemoryLimit, v)
					}, "selectedMemoryLimit" to unref(selectedMemoryLimit), "onUpdate:selectedMemoryLimit" to fun(v: Number){
						trySetRefValue(selectedMemoryLimit, v)
					}, "onConfirm" to ::confirmMemoryLimit), null, 8, _uA("showDia", "selectedMemoryLimit")),
					_cV(unref(GenComponentsMessageIntimacyEditPopupClass), _uM("showDia" to unref(showIntimacyEdit), "onUpdate:showDia" to fun(v: Boolean){
						// intimacyScore is a string in the status, so it is parsed to a number for
						// the editor.
						trySetRefValue(showIntimacyEdit, v)
					}, "currentIntimacy" to parseFloat(unref(roleStatus).intimacyScore), "onSubmit" to ::submitIntimacy), null, 8, _uA("showDia", "currentIntimacy")),
					_cV(unref(GenComponentsMessageCustomStickerPopupClass), _uM("showDia" to unref(showCustomSticker), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showCustomSticker, v)
					}, "imageUrl" to unref(pendingImage), "remark" to unref(pendingRemark), "onUpdate:remark" to fun(v: String){
						// Both upload popups share pendingImage and pendingRemark, which
						// addStickerHandle and photoHandle reset with an empty remark.
						trySetRefValue(pendingRemark, v)
					}, "onSend" to ::sendCustomSticker), null, 8, _uA("showDia", "imageUrl", "remark")),
					_cV(unref(GenComponentsMessagePendingPhotoPopupClass), _uM("showDia" to unref(showPendingPhoto), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showPendingPhoto, v)
					}, "imageUrl" to unref(pendingImage), "remark" to unref(pendingRemark), "onUpdate:remark" to fun(v: String){
						trySetRefValue(pendingRemark, v)
					}, "onSend" to ::sendPhoto), null, 8, _uA("showDia", "imageUrl", "remark")),
					_cV(unref(GenComponentsMessagePhotoVipPopupClass), _uM("showDia" to unref(showPhotoVip), "onUpdate:showDia" to fun(v: Boolean){
						trySetRefValue(showPhotoVip, v)
					}, "onViewVip" to ::viewVip), null, 8, _uA("showDia"))
				))
			}
		}
		/**
		 * Merged on first access and then kept. styles0 and styles1 are getters that build new
		 * maps on each read, so the lazy value stops them from being rebuilt every time.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
				_nCS(_uA(styles0, styles1), _uA(GenApp.styles))
			}
        // Style rules for the message page: container, message list, footer, input row,
        // emoji box, popups, prop list and sort popup.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The list and each row are both rotated 180°. The list is turned upside down so
                // index 0 sits at the bottom next to the footer, and rotating each row back keeps
                // its content upright. prop-list, the rarity classes pt, xy, ss and cs, and the
                // tag rules here style buildPopupContent's cards.
                return _uM("container" to _pS(_uM(
                    "flexGrow" to 1,
                    "flexShrink" to 1,
                    "flexBasis" to "0%",
                    "width" to "750rpx",
                    "marginTop" to 0,
                    "marginRight" to "auto",
                    "marginBottom" to 0,
                    "marginLeft" to "auto"
                )), "bg" to _uM(
                    ".container " to _uM(
                        "position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "width" to "750rpx",
                        "height" to "280rpx"
                    )
                ), "message-content" to _uM(
                    ".container " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "flexDirection" to "column",
                        "width" to "750rpx",
                        "position" to "relative"
                    )
                ), "message-bg" to _uM(
                    ".container .message-content " to _uM(
                        "!position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "width" to "750rpx",
                        "height" to "100%",
                        "zIndex" to 0
                    )
                ), "message-kb" to _uM(
                    ".container .message-content " to _uM(
                        "width" to "750rpx",
                        "height" to "20rpx"
                    )
                ), "msg-list" to _uM(
                    ".container .message-content " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "width" to "750rpx",
                        "position" to "relative",
                        "zIndex" to 1,
                        "transform" to "rotate(180deg)"
                    )
                ), "meetKb" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "width" to "750rpx",
                        "transitionProperty" to "height",
                        "transitionDuration" to "0.2s"
                    )
                ), "list-item-wrap" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "width" to "100%"
                    )
                ), "list-itemview" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "width" to "100%",
                        "transform" to "rotate(180deg)",
                        "flexDirection" to "row"
                    )
                ), "list-fa" to _uM(
                    ".container .message-content .msg-list .list-itemview " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ), "list-check" to _uM(
                    ".container .message-content .msg-list .list-itemview " to _uM(
                        "top" to 0,
                        "left" to 0,
                        "width" to "32rpx",
                        "height" to "32rpx",
                        "marginLeft" to "27rpx",
                        "marginTop" to "27rpx"
                    )
                ), "check-icon" to _uM(
                    ".container .message-content .msg-list .list-itemview .list-check " to _uM(
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ), "date-box" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "alignItems" to "center",
                        "marginTop" to "30rpx",
                        "marginBottom" to "30rpx"
                    )
                ), "date-text" to _uM(
                    ".container .message-content .msg-list .date-box " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#cccccc"
                    )
                ), "spacer" to _uM(
                    ".container .message-content .msg-list " to _uM(
                        "height" to "50rpx"
                    ),
                    ".sort-popup .sort-item " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ), "footer" to _uM(
                    ".container .message-content " to _uM(
                        "width" to "750rpx",
                        "position" to "relative",
                        "zIndex" to 99,
                        "overflow" to "visible"
                    )
                ), "meet-status-box" to _uM(
                    ".container .message-content .footer " to _uM(
                        "width" to "750rpx",
                        "backgroundColor" to "rgba(0,0,0,0.6)",
                        "borderTopLeftRadius" to "36.5rpx",
                        "borderTopRightRadius" to "36.5rpx",
                        "paddingTop" to 0,
                        "paddingRight" to "36rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "36rpx",
                        "boxSizing" to "border-box",
                        "position" to "fixed",
                        "bottom" to "173rpx",
                        "left" to 0,
                        "zIndex" to 10,
                        "height" to "73rpx",
                        "overflow" to "hidden",
                        "justifyContent" to "center",
                        "transitionProperty" to "height",
                        "transitionDuration" to "0.2s"
                    ),
                    ".container .message-content .footer .expanded" to _uM(
                        "height" to "442rpx",
                        "overflowY" to "auto"
                    )
                ), "meet-status-toggle" to _uM(
                    ".container .message-content .footer .meet-status-box " to _uM(
                        "position" to "absolute",
                        "right" to "16rpx",
                        "bottom" to "15rpx",
                        "height" to "43rpx",
                        "backgroundColor" to "#f1eaff",
                        "borderTopLeftRadius" to "21.5rpx",
                        "borderTopRightRadius" to "21.5rpx",
                        "borderBottomRightRadius" to "21.5rpx",
                        "borderBottomLeftRadius" to "21.5rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to "16rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "16rpx",
                        "zIndex" to 11
                    )
                ), "toggle-icon" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-toggle " to _uM(
                        "width" to "24rpx",
                        "height" to "24rpx",
                        "marginRight" to "6rpx"
                    ),
                    ".container .message-content .footer .meet-status-box .meet-status-toggle .down" to _uM(
                        "transform" to "rotate(180deg)"
                    )
                ), "toggle-text" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-toggle " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#764bff"
                    )
                ), "meet-status-content" to _uM(
                    ".container .message-content .footer .meet-status-box " to _uM(
                        "display" to "flex",
                        "flexDirection" to "column",
                        "height" to "100%",
                        "overflow" to "visible"
                    )
                ), "meet-status-text" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#bababa",
                        "lineHeight" to "42.182rpx"
                    ),
                    ".container .message-content .footer .meet-status-box .meet-status-content .single-line" to _uM(
                        "height" to "73rpx",
                        "lineHeight" to "73rpx",
                        "width" to "500rpx",
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis",
                        "whiteSpace" to "nowrap"
                    )
                ), "meet-status-toggle-wrap" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "height" to "80rpx"
                    )
                ), "meet-status-item-top" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "height" to "10rpx"
                    )
                ), "meet-status-item" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "marginTop" to "10rpx",
                        "marginRight" to 0,
                        "marginBottom" to "10rpx",
                        "marginLeft" to 0
                    )
                ), "meet-status-divider" to _uM(
                    ".container .message-content .footer .meet-status-box .meet-status-content " to _uM(
                        "height" to 1,
                        "backgroundColor" to "rgba(255,255,255,0.1)",
                        "marginTop" to "10rpx",
                        "marginRight" to 0,
                        "marginBottom" to "10rpx",
                        "marginLeft" to 0
                    )
                ), "tools" to _uM(
                    ".container .message-content .footer " to _uM(
                        "flexDirection" to "row",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "27rpx",
                        "paddingBottom" to "5rpx",
                        "paddingLeft" to "20rpx",
                        "height" to "70rpx",
                        "alignItems" to "flex-end",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "position" to "absolute",
                        "bottom" to "143rpx",
                        "width" to "750rpx",
                        "left" to 0,
                        "right" to 0,
                        "marginTop" to "auto",
                        "marginRight" to "auto",
                        "marginBottom" to "auto",
                        "marginLeft" to "auto",
                        "zIndex" to 20
                    )
                ), "tool-btn" to _uM(
                    ".container .message-content .footer .tools " to _uM(
                        "height" to "54rpx",
                        "marginRight" to "20rpx",
                        "position" to "relative"
                    ),
                    ".container .message-content .footer .tools .w110" to _uM(
                        "width" to "110rpx"
                    ),
                    ".container .message-content .footer .tools .w122" to _uM(
                        "width" to "122rpx"
                    ),
                    ".container .message-content .footer .tools .w159" to _uM(
                        "width" to "159rpx"
                    )
                ), "badge3" to _uM(
                    ".container .message-content .footer .tools .tool-btn " to _uM(
                        "position" to "absolute",
                        "top" to "0rpx",
                        "right" to "0rpx",
                        "backgroundColor" to "#ff5858",
                        "width" to "16rpx",
                        "height" to "16rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx"
                    )
                ), "toolsbg" to _uM(
                    ".container .message-content .footer " to _uM(
                        "backgroundColor" to "#ffffff"
                    )
                ), "input-row" to _uM(
                    ".container .message-content .footer " to _uM(
                        "flexDirection" to "row",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "0rpx",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#ffffff",
                        "position" to "relative",
                        "flexWrap" to "wrap"
                    )
                ), "quote-box" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "width" to "556rpx",
                        "height" to "80rpx",
                        "backgroundColor" to "#f6f6f6",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "marginLeft" to "20rpx",
                        "marginTop" to "20rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to 0,
                        "paddingRight" to "20rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "20rpx",
                        "boxSizing" to "border-box"
                    )
                ), "quote-content" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "overflow" to "hidden",
                        "height" to "100%"
                    )
                ), "quote-name" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#666666",
                        "marginRight" to "10rpx",
                        "flexShrink" to 0
                    )
                ), "quote-text" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#666666",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "lines" to 2,
                        "textOverflow" to "ellipsis",
                        "overflow" to "hidden"
                    )
                ), "quote-voice" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ), "voice-icon" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "34rpx",
                        "height" to "34rpx",
                        "marginRight" to "8rpx"
                    )
                ), "voice-duration" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#666666"
                    )
                ), "quote-image" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "60rpx",
                        "height" to "60rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx"
                    )
                ), "quote-video" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "60rpx",
                        "height" to "60rpx",
                        "position" to "relative",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx",
                        "overflow" to "hidden",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "quote-video-play" to _uM(
                    ".container .message-content .footer .input-row .quote-box .quote-video " to _uM(
                        "position" to "absolute",
                        "width" to 0,
                        "height" to 0,
                        "borderTopWidth" to "10rpx",
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "rgba(0,0,0,0)",
                        "borderBottomWidth" to "10rpx",
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "rgba(0,0,0,0)",
                        "borderLeftWidth" to "14rpx",
                        "borderLeftStyle" to "solid",
                        "borderLeftColor" to "#ffffff",
                        "marginLeft" to "4rpx"
                    )
                ), "quote-close-wrap" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "paddingTop" to "10rpx",
                        "paddingRight" to "10rpx",
                        "paddingBottom" to "10rpx",
                        "paddingLeft" to "10rpx",
                        "marginRight" to "-10rpx",
                        "flexShrink" to 0
                    )
                ), "quote-close" to _uM(
                    ".container .message-content .footer .input-row .quote-box " to _uM(
                        "width" to "25rpx",
                        "height" to "25rpx"
                    )
                ), "ai-tip" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "width" to "100%",
                        "height" to "43rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "transform" to "translateY(10rpx)"
                    )
                ), "text" to _uM(
                    ".container .message-content .footer .input-row .ai-tip " to _uM(
                        "lineHeight" to "43rpx",
                        "height" to "43rpx",
                        "fontSize" to "24rpx",
                        "color" to "#E0E0E0",
                        "letterSpacing" to "8rpx"
                    ),
                    ".popup-content .popup-head .head-right .charge " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#ffffff"
                    )
                ), "input-box" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "height" to "73rpx",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to "20rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "20rpx",
                        "position" to "relative"
                    )
                ), "placeholder" to _uM(
                    ".container .message-content .footer .input-row .input-box " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "70rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "24rpx",
                        "backgroundColor" to "#f7f7f7",
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#ededed",
                        "borderRightColor" to "#ededed",
                        "borderBottomColor" to "#ededed",
                        "borderLeftColor" to "#ededed",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "height" to "73rpx",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "fontSize" to "30rpx",
                        "color" to "#333333"
                    )
                ), "emoji" to _uM(
                    ".container .message-content .footer .input-row .input-box " to _uM(
                        "position" to "absolute",
                        "width" to "52rpx",
                        "height" to "52rpx",
                        "top" to "11rpx",
                        "right" to "34rpx"
                    )
                ), "send-btn" to _uM(
                    ".container .message-content .footer .input-row " to _uM(
                        "width" to "124rpx",
                        "height" to "73rpx",
                        "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "marginLeft" to "10rpx"
                    )
                ), "send-text" to _uM(
                    ".container .message-content .footer .input-row .send-btn " to _uM(
                        "fontSize" to "32rpx",
                        "color" to "#ffffff"
                    )
                ), "emoji-box" to _uM(
                    ".container .message-content .footer " to _uM(
                        "width" to "750rpx",
                        "height" to "450rpx",
                        "backgroundColor" to "#f1f1f1",
                        "borderTopWidth" to "1rpx",
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "#dddddd"
                    )
                ), "no-emoji-view" to _uM(
                    ".container .message-content .footer .emoji-box " to _uM(
                        "width" to "100%",
                        "height" to "100%",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "no-emoji-text" to _uM(
                    ".container .message-content .footer .emoji-box .no-emoji-view " to _uM(
                        "fontSize" to "27rpx",
                        "color" to "#999999"
                    )
                ), "emoji-scroll" to _uM(
                    ".container .message-content .footer .emoji-box " to _uM(
                        "width" to "100%",
                        "height" to "100%"
                    )
                ), "emoji-grid" to _uM(
                    ".container .message-content .footer .emoji-box .emoji-scroll " to _uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "flexWrap" to "wrap",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "20rpx"
                    )
                ), "emoji-item" to _uM(
                    ".container .message-content .footer .emoji-box .emoji-scroll .emoji-grid " to _uM(
                        "width" to "142rpx",
                        "height" to "140rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "marginBottom" to "10rpx"
                    )
                ), "emoji-img" to _uM(
                    ".container .message-content .footer .emoji-box .emoji-scroll .emoji-grid .emoji-item " to _uM(
                        "width" to "100rpx",
                        "height" to "100rpx"
                    )
                ), "popup-content" to _pS(_uM(
                    "width" to "750rpx",
                    "position" to "relative",
                    "paddingTop" to "15rpx"
                )), "popup-head" to _uM(
                    ".popup-content " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to "8rpx",
                        "paddingRight" to "30rpx",
                        "paddingBottom" to "0rpx",
                        "paddingLeft" to "7rpx",
                        "justifyContent" to "space-between"
                    )
                ), "head-right" to _uM(
                    ".popup-content .popup-head " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ), "balance" to _uM(
                    ".popup-content .popup-head .head-right " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginRight" to "18rpx"
                    )
                ), "price-icon" to _uM(
                    ".popup-content .popup-head .head-right .balance " to _uM(
                        "width" to "45rpx",
                        "height" to "45rpx",
                        "marginRight" to "4rpx"
                    ),
                    ".prop-list .prop-item .prop-tool .price " to _uM(
                        "width" to "35rpx",
                        "height" to "35rpx",
                        "marginRight" to "4rpx"
                    ),
                    ".memory-popup .popup-role .price " to _uM(
                        "width" to "60rpx",
                        "height" to "60rpx"
                    )
                ), "price-text" to _uM(
                    ".popup-content .popup-head .head-right .balance " to _uM(
                        "fontSize" to "36rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold"
                    ),
                    ".prop-list .prop-item .prop-tool .price " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold"
                    ),
                    ".memory-popup .popup-role .price " to _uM(
                        "fontSize" to "32rpx",
                        "color" to "#222036"
                    )
                ), "charge" to _uM(
                    ".popup-content .popup-head .head-right " to _uM(
                        "width" to "86rpx",
                        "height" to "46rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#8c49fc",
                        "borderTopLeftRadius" to "23rpx",
                        "borderTopRightRadius" to "23rpx",
                        "borderBottomRightRadius" to "23rpx",
                        "borderBottomLeftRadius" to "23rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "filter-scroll" to _uM(
                    ".popup-content .popup-head " to _uM(
                        "flexDirection" to "row"
                    )
                ), "filter-options" to _uM(
                    ".popup-content .popup-head .filter-scroll " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ), "filter-tag" to _uM(
                    ".popup-content .popup-head .filter-scroll " to _uM(
                        "backgroundColor" to "#f6f6f6",
                        "borderTopLeftRadius" to "7rpx",
                        "borderTopRightRadius" to "7rpx",
                        "borderBottomRightRadius" to "7rpx",
                        "borderBottomLeftRadius" to "7rpx",
                        "paddingTop" to "6rpx",
                        "paddingRight" to "18rpx",
                        "paddingBottom" to "6rpx",
                        "paddingLeft" to "18rpx",
                        "marginLeft" to "23rpx"
                    ),
                    ".popup-content .popup-head .filter-scroll .active" to _uM(
                        "backgroundColor" to "#996ff0"
                    )
                ), "tag-text" to _uM(
                    ".popup-content .popup-head .filter-scroll .filter-tag " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#949494"
                    ),
                    ".prop-list .prop-item .prop-tag " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#ffffff"
                    )
                ), "active-text" to _uM(
                    ".popup-content .popup-head .filter-scroll .filter-tag " to _uM(
                        "color" to "#ffffff"
                    )
                ), "popup-title" to _uM(
                    ".popup-content " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold",
                        "textAlign" to "center",
                        "marginTop" to "28rpx",
                        "alignSelf" to "center"
                    ),
                    ".memory-popup " to _uM(
                        "fontSize" to "36rpx",
                        "color" to "#404040",
                        "fontWeight" to "bold",
                        "marginTop" to "-32rpx"
                    )
                ), "close-btn" to _uM(
                    ".popup-content " to _uM(
                        "position" to "absolute",
                        "top" to "15rpx",
                        "right" to "25rpx",
                        "width" to "60rpx",
                        "height" to "60rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "zIndex" to 10,
                        "transform" to "rotate(45deg)"
                    )
                ), "close-icon" to _uM(
                    ".popup-content .close-btn " to _uM(
                        "width" to "42rpx",
                        "height" to "42rpx",
                        "transform" to "rotate(45deg)"
                    ),
                    ".memory-popup .close-btn-wrap " to _uM(
                        "width" to "43rpx",
                        "height" to "43rpx"
                    )
                ), "prop-list" to _pS(_uM(
                    "flexDirection" to "column",
                    "flexWrap" to "wrap",
                    "justifyContent" to "space-between",
                    "alignItems" to "flex-start",
                    "paddingLeft" to "24rpx",
                    "marginTop" to "25rpx",
                    "height" to "1000rpx",
                    "width" to "750rpx"
                )), "prop-row" to _uM(
                    ".prop-list " to _uM(
                        "flexDirection" to "row",
                        "width" to "100%",
                        "justifyContent" to "flex-start"
                    )
                ), "prop-item" to _uM(
                    ".prop-list " to _uM(
                        "display" to "flex",
                        "flexDirection" to "column",
                        "width" to "337rpx",
                        "alignItems" to "center",
                        "position" to "relative",
                        "marginBottom" to "24rpx",
                        "paddingBottom" to "22rpx",
                        "marginRight" to "24rpx",
                        "backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.7), rgba(196, 235, 255, 0.7))",
                        "borderTopLeftRadius" to "25rpx",
                        "borderTopRightRadius" to "25rpx",
                        "borderBottomRightRadius" to "25rpx",
                        "borderBottomLeftRadius" to "25rpx"
                    )
                ), "pt" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#4090f0"
                    )
                ), "xy" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#ed70b1"
                    )
                ), "ss" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#9c70ed"
                    )
                ), "cs" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f3b846"
                    )
                ), "prop-tag" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "position" to "absolute",
                        "right" to 0,
                        "top" to 0,
                        "width" to "77rpx",
                        "height" to "47rpx",
                        "borderBottomLeftRadius" to "32.5rpx",
                        "borderTopRightRadius" to "23.5rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ), "prop-img" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "marginTop" to "20rpx",
                        "marginBottom" to "20rpx",
                        "width" to "148rpx",
                        "height" to "148rpx"
                    ),
                    ".prop-list .prop-item .potion-img" to _uM(
                        "width" to "135rpx",
                        "height" to "135rpx",
                        "borderTopLeftRadius" to "135rpx",
                        "borderTopRightRadius" to "135rpx",
                        "borderBottomRightRadius" to "135rpx",
                        "borderBottomLeftRadius" to "135rpx",
                        "left" to "101rpx",
                        "top" to "30rpx"
                    )
                ), "prop-title" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "textAlign" to "left",
                        "width" to "100%",
                        "paddingLeft" to "21rpx",
                        "fontSize" to "32rpx",
                        "color" to "#222036"
                    )
                ), "prop-desc" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "21rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "21rpx",
                        "fontSize" to "24rpx",
                        "color" to "#292929",
                        "lineHeight" to "35rpx",
                        "marginTop" to "5rpx",
                        "width" to "100%",
                        "minHeight" to "70rpx",
                        "textAlign" to "left",
                        "lines" to 2,
                        "textOverflow" to "ellipsis"
                    )
                ), "prop-tool" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "paddingTop" to "13rpx",
                        "paddingRight" to "18rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "18rpx",
                        "borderTopWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderTopColor" to "rgba(0,0,0,0.06)",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "width" to "100%",
                        "marginTop" to "13rpx"
                    )
                ), "tool-num" to _uM(
                    ".prop-list .prop-item .prop-tool " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold"
                    )
                ), "price" to _uM(
                    ".prop-list .prop-item .prop-tool " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    ),
                    ".memory-popup .popup-role " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginTop" to "13rpx"
                    )
                ), "buy-btn" to _uM(
                    ".prop-list .prop-item .prop-tool " to _uM(
                        "width" to "104rpx",
                        "height" to "48rpx",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "justifyContent" to "center",
                        "alignItems" to "center",
                        "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)"
                    )
                ), "buy-text" to _uM(
                    ".prop-list .prop-item .prop-tool .buy-btn " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#ffffff"
                    )
                ), "prop-stats" to _uM(
                    ".prop-list .prop-item " to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to "21rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "21rpx",
                        "marginTop" to "10rpx",
                        "width" to "100%",
                        "justifyContent" to "space-between"
                    )
                ), "left" to _uM(
                    ".prop-list .prop-item .prop-stats " to _uM(
                        "flexDirection" to "row",
                        "justifyContent" to "flex-start",
                        "alignItems" to "center"
                    )
                ), "stats-icon" to _uM(
                    ".prop-list .prop-item .prop-stats " to _uM(
                        "width" to "28rpx",
                        "height" to "27rpx",
                        "marginRight" to "8rpx"
                    )
                ), "stats-text" to _uM(
                    ".prop-list .prop-item .prop-stats " to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#292929"
                    )
                ), "header-right" to _pS(_uM(
                    "height" to "80rpx",
                    "flexDirection" to "row",
                    "justifyContent" to "flex-start",
                    "alignItems" to "center"
                )), "menu-icon" to _uM(
                    ".header-right " to _uM(
                        "width" to "48rpx",
                        "height" to "48rpx"
                    )
                ), "sort-popup-mask" to _uM(
                    "" to _uM(
                        "position" to "fixed",
                        "top" to 0,
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "backgroundColor" to "rgba(0,0,0,0.3)",
                        "opacity" to 0,
                        "zIndex" to 998,
                        "pointerEvents" to "none",
                        "transitionProperty" to "opacity",
                        "transitionDuration" to "200ms",
                        "transitionTimingFunction" to "ease"
                    ),
                    ".show" to _uM(
                        "opacity" to 1,
                        "pointerEvents" to "auto"
                    )
                ), "sort-popup-fa" to _uM(
                    "" to _uM(
                        "position" to "fixed",
                        "top" to "263rpx",
                        "left" to "379rpx",
                        "width" to "353rpx",
                        "height" to "446rpx",
                        "opacity" to 0,
                        "transform" to "translateY(-20rpx) scale(0.96)",
                        "zIndex" to 999,
                        "pointerEvents" to "none",
                        "transitionProperty" to "opacity,transform",
                        "transitionDuration" to "200ms",
                        "transitionTimingFunction" to "ease"
                    ),
                    ".show" to _uM(
                        "opacity" to 1,
                        "transform" to "translateY(0) scale(1)",
                        "pointerEvents" to "auto"
                    )
                ), "switch-track" to _uM(
                    ".sort-popup-fa " to _uM(
                        "!backgroundColor" to "#E4E4E4",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx"
                    ),
                    ".sort-popup-fa .is-checked" to _uM(
                        "!backgroundColor" to "#9F82D7"
                    )
                ), "switch-thumb" to _uM(
                    ".sort-popup-fa " to _uM(
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "width" to "24rpx",
                        "height" to "24rpx"
                    )
                ), "sort-popup" to _pS(_uM(
                    "position" to "absolute",
                    "left" to 0,
                    "top" to 0,
                    "width" to "353rpx",
                    "height" to "442rpx",
                    "backgroundColor" to "#ffffff",
                    "borderTopLeftRadius" to "17rpx",
                    "borderTopRightRadius" to "17rpx",
                    "borderBottomRightRadius" to "17rpx",
                    "borderBottomLeftRadius" to "17rpx",
                    "overflow" to "visible",
                    "paddingTop" to 0,
                    "display" to "flex",
                    "flexDirection" to "column"
                )), "sort-item" to _uM(
                    ".sort-popup " to _uM(
                        "height" to "89rpx",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingLeft" to "23rpx",
                        "paddingRight" to "23rpx"
                    )
                ))
            }
		/**
		 * The page declares no props, emits, injections or local components; the render function
		 * uses its components directly by class.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = _uM()
		val styles1: Map<String, Map<String, Map<String, Any>>>
			get() {
				// The remaining rules: the sort popup items, the memory popup layout, and the
				// long-press menu (lp-mask and lp-menu, which appear when the show class is
				// added). It ends with the @TRANSITION table, which repeats each animated class's
				// transition property, duration and timing.
				return _uM("sort-icon" to _uM(".sort-popup .sort-item " to _uM("width" to "40rpx", "height" to "40rpx", "marginRight" to "20rpx")), "sort-text" to _uM(".sort-popup .sort-item " to _uM("fontSize" to "24rpx", "color" to "#222036")), "sort-value" to _uM(".sort-popup .sort-item " to _uM("fontSize" to "24rpx", "color" to "#2f2e43", "marginRight" to "10rpx")), "sort-action" to _uM(".sort-popup .sort-item " to _uM("fontSize" to "20rpx", "color" to "#9f82d7")), "sort-separator" to _uM(".sort-popup " to _uM("width" to "314rpx", "alignSelf" to "center", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "height" to "1rpx")), "memory-popup" to _uM("" to _uM("width" to "100%", "height" to "522rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to "57rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"), ".buy-content" to _uM("backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.6), rgba(196, 235, 255, 0.6))", "height" to "auto")), "close-btn-wrap" to _uM(".memory-popup " to _uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "popup-desc" to _uM(".memory-popup " to _uM("fontSize" to "36rpx", "color" to "#222036", "lineHeight" to "48rpx", "letterSpacing" to "2rpx", "height" to "48rpx", "marginTop" to "20rpx")), "popup-role" to _uM(".memory-popup " to _uM("flexDirection" to "row", "paddingTop" to "62rpx", "paddingRight" to "46rpx", "paddingBottom" to "63rpx", "paddingLeft" to "46rpx", "justifyContent" to "flex-start", "width" to "100%", "alignItems" to "center")), "role-name" to _uM(".memory-popup .popup-role " to _uM("fontSize" to "36rpx", "color" to "#222036", "fontWeight" to "bold", "height" to "50rpx", "lineHeight" to "50rpx")), "role-avatar" to _uM(".memory-popup .popup-role " to _uM("width" to "165rpx", "height" to "165rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "marginRight" to "25rpx")), "popup-spacer" to _uM(".memory-popup " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to "30rpx")), "spacer-item" to _uM(".memory-popup .popup-spacer " to _uM("width" to "537rpx", "height" to "93rpx", "paddingLeft" to "20rpx", "justifyContent" to "center", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f2f2f2", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "marginBottom" to "20rpx"), ".memory-popup .popup-spacer .active" to _uM("backgroundColor" to "#f5f1ff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#9f82d7", "borderRightColor" to "#9f82d7", "borderBottomColor" to "#9f82d7", "borderLeftColor" to "#9f82d7")), "s-t" to _uM(".memory-popup .popup-spacer .spacer-item " to _uM("fontSize" to "32rpx", "color" to "#404040")), "confirm-btn" to _uM(".memory-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "confirm-text" to _uM(".memory-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "lp-mask" to _uM("" to _uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 999, "backgroundColor" to "rgba(0,0,0,0.01)", "opacity" to 0, "pointerEvents" to "none", "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".show" to _uM("opacity" to 1, "pointerEvents" to "auto")), "lp-menu" to _uM("" to _uM("position" to "fixed", "width" to "182rpx", "height" to "74rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "boxShadow" to "0 0 17rpx 0 rgba(0, 0, 0, 0.25)", "zIndex" to 1000, "overflow" to "hidden", "opacity" to 0, "transform" to "translateY(-20rpx) scale(0.96)", "pointerEvents" to "none", "transitionProperty" to "opacity,transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".show" to _uM("opacity" to 1, "transform" to "translateY(0) scale(1)", "pointerEvents" to "auto")), "lp-option" to _uM(".lp-menu " to _uM("width" to "182rpx", "height" to "74rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "lp-text" to _uM(".lp-menu " to _uM("fontSize" to "26rpx", "color" to "#222036", "letterSpacing" to "2rpx", "lineHeight" to "42rpx")), "@TRANSITION" to _uM("meetKb" to _uM("property" to "height", "duration" to "0.2s"), "meet-status-box" to _uM("property" to "height", "duration" to "0.2s"), "sort-popup-mask" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "ease"), "sort-popup-fa" to _uM("property" to "opacity,transform", "duration" to "200ms", "timingFunction" to "ease"), "lp-mask" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "ease"), "lp-menu" to _uM("property" to "opacity,transform", "duration" to "200ms", "timingFunction" to "ease")))
			}
    }
}
