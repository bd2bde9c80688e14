/*
 * The chat list page loads the user's conversations from the server and shows them in a
 * pull-to-refresh list with unread badges; tapping a row opens that conversation. Setup builds the
 * reactive state and handlers, registers the page lifecycle hooks, and returns the render
 * function, whose rows come from state.chatList through a computed value. Each local edit to the
 * list works on a JSON deep copy of state.chatList and passes the edited copy to setChatListNew. A
 * row's touchstart records the row and the touch point, and a long press then opens a positioned
 * menu. The menu can pin or unpin the row, stored as id strings under the storage key "pins", or
 * open a popup that deletes the chat on the server. The menu appears and disappears in two stages,
 * a v-show flag and a "show" class toggled at different times, so that its 200 ms fade can run.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.hideTabBar as uni_hideTabBar
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesChatChat : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
        // Registered for this page instance in the constructor, so every scroll offset of the page
        // is passed to scroller.emit.
        io.dcloud.uniapp.framework.onPageScroll(fun(options: OnPageScrollOptions){
                scroller.emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance; the refs and functions declared below are captured by the
         * returned render closure and the lifecycle hooks, which makes them the page's state.
         */
        var setup: (__props: GenPagesChatChat) -> Any? = fun(__props: GenPagesChatChat): Any? {
            val __ins = getCurrentInstance()!!
val _ctx = __ins.proxy as GenPagesChatChat
val _cache = __ins.renderCache
// 响应式数据
val app = getApp()
// Read from globalData once at setup; onPageShow reads it again only while it is still -1, and
// both server requests send whatever value it holds at call time.
var uid = app.globalData.uid
//加载flag(下拉刷新)
val listLoading = ref(false)
// 聊天列表变化时同步到 chatListNew
val chatListComputed = computed<UTSArray<ChatItemNew>>(fun(): UTSArray<ChatItemNew> { return state.chatList
 })
 // Each change of the computed passes the current state.chatList to setChatListNew, so the list is
 // kept in step without a manual call after every update.
 io.dcloud.uniapp.vue.watch(chatListComputed, fun(list: UTSArray<ChatItemNew>){
    setChatListNew(list)
}
, WatchOptions(null, true))
// 推到 message 页，顺手清 unReadNum
val openChat = fun(item: ChatItemNew){
    // A JSON round trip gives a deep copy, so setting unReadNum below does not change the objects
    // in state.chatList in place; only the copy is passed to setChatListNew.
    val list = JSON.parse<UTSArray<ChatItemNew>>(JSON.stringify(state.chatList)!!)!!
    val idx = list.findIndex(fun(r: ChatItemNew): Boolean {
        return numberEquals(r.id, item.id)
    }
    )
    // If the id is not found, the unchanged copy is still written back and the navigation below
    // still happens.
    if (idx > -1) {
        list[idx].unReadNum = 0
    }
    setChatListNew(list)
    // The row id is put in the query in base 10 as roleId, and the message page slides in from the
    // right over 300 ms.
    uni_navigateTo(NavigateToOptions(url = "/pages/message/message?roleId=" + item.id.toString(10), animationType = "slide-in-right", animationDuration = 300))
}
/* ===== 长按菜单 / 删除弹框 ===== */
val isLongPressMenuVisible = ref(false)
// Drives v-show on the mask and menu, while isLongPressMenuVisible records whether the menu should
// be open; the two differ only during the delayed hide in hideLongPressMenu.
val longPressMenuVisible = ref(false)
// Despite its name, true adds the "show" class to the mask and menu (opacity 1, pointer events
// on), and false removes it so they fade out.
val longPressMenuClosing = ref(false)
// Id of the pending hide timer, where 0 means that none is pending; _clearPressTimer relies on
// that.
val longPressLongPressTimeout = ref<Number>(0)
// Used only as the delay in milliseconds before v-show hides the menu, equal to the 200 ms
// transition duration of lp-mask and lp-menu in styles0.
val longPressMenuLongPressRatioX = 200
// Both positions are rpx strings written by openLongPressMenu and bound to the menu's left and top
// style.
val longPressMenuX = ref("0rpx")
val longPressMenuY = ref("0rpx")
val longPressMenuTitle = ref<String>("置顶该聊天")
val longPressMenuTarget = ref<ChatItemNew?>(null)
// The clientX and clientY of the last touchstart on a row, compared in openLongPressMenu against
// the screen size from getSystemInfoSync.
val longPressMenuLastTouchPos = reactive<lastTouchType>(lastTouchType(0, 0))
val isDeleteModalVisible = ref(false)
// Set to the touched row on every touchstart, not when the popup opens; confirmDeleteAccount
// deletes this row.
val deleteModal = ref<ChatItemNew?>(null)
// A Date.now() timestamp in ms; row clicks before it are ignored.
var longPressLastPressAt: Number = 0
// 长按菜单刚弹出的短时间内忽略点击
fun onItemClick(item: ChatItemNew) {
    // openLongPressMenu sets this deadline 400 ms ahead, so a click that arrives just after the
    // menu opens does not also open the chat.
    if (Date.now() < longPressLastPressAt) {
        return
    }
    openChat(item)
}
fun _clearPressTimer() {
    // Both opening and hiding call this, so when the menu is reopened during the fade a stale hide
    // timer cannot hide it afterwards.
    if (!numberEquals(longPressLongPressTimeout.value, 0)) {
        clearTimeout(longPressLongPressTimeout.value)
        longPressLongPressTimeout.value = 0
    }
}
fun openLongPressMenu() {
    _clearPressTimer()
    // Menu width and height in screen units; at 2 rpx per unit on a 375-wide screen they match the
    // 182rpx by 149rpx of lp-menu. gap keeps the menu off the touch point, and padding keeps it
    // off the screen edges.
    val mw = 91
    val mh = 74
    val gap = 10
    val padding = 12
    val info = uni_getSystemInfoSync()
    // Fallback screen size, used when the system info reports no width or height.
    val sw: Number = info.screenWidth ?: 375
    val sh: Number = info.screenHeight ?: 667
    // Clamps x into [padding, sw - mw - padding]. Example on a 375 x 667 screen with a touch at x
    // 350: min(350, 272) = 272, and max(12, 272) = 272.
    val left = io.dcloud.uts.Math.max(padding, io.dcloud.uts.Math.min(longPressMenuLastTouchPos.x, sw - mw - padding))
    // Prefers a spot above the touch and flips below it when that would pass the top margin.
    // Example with y 50: 50 - 74 - 10 = -34 < 12, so top = 60.
    var top = longPressMenuLastTouchPos.y - mh - gap
    if (top < padding) {
        top = longPressMenuLastTouchPos.y + gap
    }
    // Final clamp to [12, sh - mh - padding], which keeps a flipped menu on screen near the bottom
    // edge; with the example, min(60, 581) = 60.
    top = io.dcloud.uts.Math.max(padding, io.dcloud.uts.Math.min(top, sh - mh - padding))
    // 750 rpx always equals the screen width, so ratio converts screen units to rpx. For a 375
    // width the ratio is 2, and the example gives 544rpx and 120rpx.
    val ratio = 750 / sw
    longPressMenuX.value = io.dcloud.uts.Math.round(left * ratio) + "rpx"
    longPressMenuY.value = io.dcloud.uts.Math.round(top * ratio) + "rpx"
    isLongPressMenuVisible.value = true
    longPressMenuVisible.value = true
    // The show class is added one frame after v-show displays the element, so the opacity and
    // transform transition runs from its hidden start state.
    setTimeout(fun(){
        longPressMenuClosing.value = true
    }, 16)
    // Later than any click produced by the same gesture, which onItemClick then ignores.
    longPressLastPressAt = Date.now() + 400
}
fun hideLongPressMenu() {
    // The intent flag is cleared before the timer is scheduled, so the timer callback can tell
    // whether a reopen happened in the meantime.
    isLongPressMenuVisible.value = false
    _clearPressTimer()
    longPressMenuClosing.value = false
    // Removing the show class starts the fade at once; v-show hides the elements only after the
    // 200 ms delay, and only if no reopen set the flag back to true.
    longPressLongPressTimeout.value = setTimeout(fun(){
        if (isLongPressMenuVisible.value == false) {
            longPressMenuVisible.value = false
        }
    }, longPressMenuLongPressRatioX)
}
// 置顶/取消置顶：记录到本地 pins，并把该聊天移到置顶区开头或置顶区之后
fun togglePin() {
    val target = longPressMenuTarget.value
    if (target == null) {
        return
    }
    // The value under "pins" is a JSON array of row id strings, with the newest pin first.
    val pinsStr = uni_getStorageSync("pins") as String
    var pins = UTSArray<String>()
    if (pinsStr != "") {
        pins = JSON.parse<UTSArray<String>>(pinsStr) as UTSArray<String>
    }
    val idStr = "" + target.id.toString(10)
    // The pinned state is taken from the stored pins, not from target.top, and the new top value
    // below is its inverse.
    val isPinned = pins.indexOf(idStr) != -1
    if (isPinned) {
        // indexOf finds only the first match, so a duplicated id would leave one copy stored.
        pins.splice(pins.indexOf(idStr), 1)
        uni_setStorageSync("pins", JSON.stringify(pins))
    } else {
        pins.unshift(idStr)
        uni_setStorageSync("pins", JSON.stringify(pins))
    }
    // Works on a deep copy of state.chatList, as openChat does, and writes it back through
    // setChatListNew.
    val list = JSON.parse<UTSArray<ChatItemNew>>(JSON.stringify(state.chatList)!!)!!
    val idx = list.findIndex(fun(r: ChatItemNew): Boolean {
        return numberEquals(r.id, target.id)
    }
    )
    if (idx != -1) {
        // The row is taken out before the scan below, so the last-top search never counts the row
        // itself.
        val moved = list.splice(idx, 1)[0]
        moved.top = !isPinned
        if (moved.top) {
            list.unshift(moved)
        } else {
            // Finds the last pinned row left in the list. Example: [A(top), B(top), C, D] with B
            // unpinned becomes [A, C, D], lastTopIdx is 0, and B is inserted at 1. With no pinned
            // rows the index stays -1 and the row goes to the front.
            var lastTopIdx: Number = -1
            run {
                var i: Number = 0
                while (i < list.length) {
                    if (list[i].top) {
                        lastTopIdx = i
                    }
                    i++
                }
            }
            list.splice(lastTopIdx + 1, 0, moved)
        }
        setChatListNew(list)
    }
    // The menu closes whether or not the row was found; the pins change is already stored by then.
    hideLongPressMenu()
}
//获取数据列表
fun getChatList(noLoading: Boolean = false) {
    // Refresh and page-load calls pass true and skip the loading dialog; only a plain call shows
    // it.
    if (!noLoading) {
        uni_showLoading(ShowLoadingOptions(title = "加载中"))
    }
    try {
        get("app/user/chatList", _uO("uid" to uid), fun(res: UTSJSONObject){
                console.log(res)
                // Only code 200 replaces the list and clears the refresher flag; any other code
                // just hides the loading dialog.
                if (numberEquals(res.get("code"), 200)) {
                    // The JSON round trip turns the untyped data field into a typed UTSArray of
                    // ChatItem.
                    setChatList(JSON.parse<UTSArray<ChatItem>>(JSON.stringify(res.get("data"))!!)!!)
                    listLoading.value = false
                }
                // Called on every response, also when noLoading meant no dialog was shown.
                uni_hideLoading()
        }
        , fun(err: RequestFail){
                console.log(err)
                uni_hideLoading()
        }
        )
    } catch (e: Throwable) {
        // Covers a synchronous throw from get, so the loading dialog does not stay on screen.
        uni_hideLoading()
    }
}
fun onLongPress(data: ChatItemNew) {
    longPressMenuTarget.value = data
    // The option label follows the row's top flag, while togglePin decides from the stored pins.
    longPressMenuTitle.value = if (data.top == true) "取消置顶" else "置顶该聊天"
    openLongPressMenu()
}
fun openDeleteModal() {
    // A target exists once any row has been touched; the popup itself acts on deleteModal, which
    // the same touchstart set.
    if (longPressMenuTarget.value == null) {
        return
    }
    isDeleteModalVisible.value = true
    hideLongPressMenu()
}
fun confirmDeleteAccount() {
    if (deleteModal.value != null) {
        // The id is read before the asynchronous request, so later touches that change deleteModal
        // do not change which chat is deleted.
        val roleId = deleteModal.value!!.id
        //api接口
        get("app/user/deleteChat", _uO("uid" to uid, "roleId" to roleId), fun(res: UTSJSONObject){
                if (numberEquals(res.get("code"), 200)) {
                    uni_showToast(ShowToastOptions(title = "删除成功", icon = "success"))
                    // deleteRole receives the same id that was sent to the server.
                    deleteRole(roleId)
                } else {
                    uni_showToast(ShowToastOptions(title = "删除失败", icon = "error"))
                }
                // The popup closes after any server response, on success or failure; when the
                // request itself fails, only the error is logged and the popup stays open.
                isDeleteModalVisible.value = false
        }
        , fun(err: RequestFail){
                console.log(err)
        }
        )
    }
}
val isRefresherTriggered = ref(false)
//下拉刷新
fun refreshHandle() {
    // listLoading is bound to refresher-triggered, so the pull-down spinner stays until a code-200
    // response clears it.
    listLoading.value = true
    getChatList(true)
}
onUnmounted(fun(){
    // Cancels a pending hide timer so that it cannot fire after the page is gone.
    _clearPressTimer()
}
)
io.dcloud.uniapp.framework.onPageShow(fun(){
    // The native tab bar is hidden on every show, because the page renders its own tabbar
    // component at the bottom.
    uni_hideTabBar(null)
    // A uid of -1 at setup is replaced from globalData on the next show.
    if (numberEquals(uid, -1)) {
        uid = app.globalData.uid
    }
    val reChatList = uni_getStorageSync("reChatList") as String
    // A stored "1" triggers one silent reload; the flag is removed first, so later shows do not
    // reload again.
    if (reChatList == "1") {
        uni_removeStorageSync("reChatList")
        getChatList(true)
    }
}
)
io.dcloud.uniapp.framework.onLoad(fun(options: OnLoadOptions){
    // The first load also skips the loading dialog.
    getChatList(true)
}
)
return fun(): Any? {
        // Children in order: background, header, list, menu mask, long-press menu, tab bar, delete
        // popup, global notice; the mask and menu stay in the tree and are only toggled by v-show.
        return io.dcloud.uniapp.vue._cE("view", _uM("class" to "container"), _uA(
            io.dcloud.uniapp.vue._cE("image", _uM("class" to "bg", "src" to "https://cdn.chatapp.example/characters/chat-bg.png", "mode" to "widthFix")),
            io.dcloud.uniapp.vue._cV(unref(GenComponentsHeaderClass), _uM("title" to "聊天列表", "showBack" to false, "showNotice" to true)),
            io.dcloud.uniapp.vue._cE("list-view", _uM("class" to "content", "direction" to "vertical", "refresher-enabled" to true, "onRefresherrefresh" to ::refreshHandle, "refresher-triggered" to unref(listLoading)), _uA(
                if (numberEquals(chatListComputed.value.length, 0)) {
                    // Shown only when the computed list is empty; the rows below then render
                    // nothing.
                    io.dcloud.uniapp.vue._cE("list-item", _uM("key" to 0, "class" to "empty-state"), _uA(
                        io.dcloud.uniapp.vue._cE("image", _uM("class" to "empty-img", "src" to "/static/images/chat/enpty.png", "mode" to "aspectFit")),
                        io.dcloud.uniapp.vue._cE("text", _uM("class" to "empty-title"), "暂无聊天记录"),
                        io.dcloud.uniapp.vue._cE("text", _uM("class" to "empty-desc"), "你可以在商城-角色列表选择要聊天的角色"),
                        io.dcloud.uniapp.vue._cE("view", _uM("class" to "empty-btn", "onClick" to fun(){
                            // The shop page is a tab, so switchTab is used instead of navigateTo.
                            uni_switchTab(SwitchTabOptions(url = "/pages/shop/index"))
                        }
                        ), _uA(
                            io.dcloud.uniapp.vue._cE("text", _uM("class" to "empty-btn-text"), "跳转商城页")
                        ))
                    ))
                } else {
                    io.dcloud.uniapp.vue._cC("v-if", true)
                }
                ,
                io.dcloud.uniapp.vue._cE(io.dcloud.uniapp.vue.Fragment, null, RenderHelpers.renderList(chatListComputed.value, fun(item, __key, __index, _cached): Any {
                    // Pinned rows get the "top" class, which gives them the grey background from
                    // styles0.
                    return io.dcloud.uniapp.vue._cE("list-item", _uM("key" to __key, "class" to io.dcloud.uniapp.vue.shared._nC(_uA("item", _uM("top" to item.top)) as UTSArray<Any>), "hover-class" to "hover-class", "onClick" to fun(){
                        onItemClick(item)
                    }
, "onTouchstart" to fun(e: UniTouchEvent){
                        // Each touch records this row both as the menu target and as the delete
                        // candidate, and stores the first finger's position for placing the menu.
                        longPressMenuTarget.value = item
                        val t = e.touches[0]
                        longPressMenuLastTouchPos.x = t.clientX
                        longPressMenuLastTouchPos.y = t.clientY
                        deleteModal.value = item
                    }
, "onTouchmove" to fun(e: UniTouchEvent){
                    }
, "onLongpress" to fun(){
                        // Opens the menu for the row that touchstart just recorded.
                        onLongPress(item)
                    }
                    , "onContextmenu" to withModifiers(fun(){}, _uA(
                        "prevent"
                    ))), _uA(
                        io.dcloud.uniapp.vue._cE("view", _uM("class" to "avatar-box"), _uA(
                            io.dcloud.uniapp.vue._cE("image", _uM("class" to "avatar", "src" to unref(staticHost) + item.avatarPath + "?x-oss-process=image/resize,w_500/quality,q_50", "mode" to "aspectFill"), null, 8, _uA(
                                "src"
                            ))
                        )),
                        if (item.unReadNum > 0) {
                            // The badge grows from 26rpx to 30rpx once the count has two digits,
                            // and counts above 99 show as "99+".
                            io.dcloud.uniapp.vue._cE("view", _uM("key" to 0, "class" to "badge", "style" to io.dcloud.uniapp.vue.shared._nS(_uM("width" to if (item.unReadNum > 9) {
                                "30rpx"
                            } else {
                                "26rpx"
                            }
, "height" to if (item.unReadNum > 9) {
                                "30rpx"
                            } else {
                                "26rpx"
                            }
))), _uA(
                                io.dcloud.uniapp.vue._cE("text", _uM("class" to "badge-text"), io.dcloud.uniapp.vue.shared._tD(if (item.unReadNum > 99) "99+" else item.unReadNum), 1)
                            ), 4)
                        } else {
                            io.dcloud.uniapp.vue._cC("v-if", true)
                        }
                        ,
                        io.dcloud.uniapp.vue._cE("view", _uM("class" to "info"), _uA(
                            io.dcloud.uniapp.vue._cE("view", _uM("class" to "info-top"), _uA(
                                io.dcloud.uniapp.vue._cE("text", _uM("class" to "name"), io.dcloud.uniapp.vue.shared._tD(if (item.remark == "") {
                                    item.roleName
                                } else {
                                    item.remark
                                }
), 1),
                                io.dcloud.uniapp.vue._cE("text", _uM("class" to "time"), io.dcloud.uniapp.vue.shared._tD(item.createdAt), 1)
                            )),
                            io.dcloud.uniapp.vue._cE("text", _uM("class" to io.dcloud.uniapp.vue.shared._nC(_uA("msg", _uM("audio" to item.lastMessage.includes("[语音]"))) as UTSArray<Any>)), io.dcloud.uniapp.vue.shared._tD(item.lastMessage), 3),
                            io.dcloud.uniapp.vue._cE("view", _uM("class" to "line"))
                        ))
                    ), 42, _uA(
                        "onClick",
                        "onTouchstart",
                        "onTouchmove",
                        "onLongpress",
                        "onContextmenu"
                    ))
                }
), 128)
            ), 40, _uA(
                "refresher-triggered"
            )),
            withDirectives(io.dcloud.uniapp.vue._cE("view", _uM("class" to io.dcloud.uniapp.vue.shared._nC(_uA("lp-mask", _uM("show" to unref(longPressMenuClosing))) as UTSArray<Any>), "onClick" to ::hideLongPressMenu), null, 2), _uA(
                _uA(
                    vShow,
                    unref(longPressMenuVisible)
                )
            )),
            withDirectives(io.dcloud.uniapp.vue._cE("view", _uM("class" to io.dcloud.uniapp.vue.shared._nC(_uA("lp-menu", _uM("show" to unref(longPressMenuClosing))) as UTSArray<Any>), "style" to io.dcloud.uniapp.vue.shared._nS(_uM("left" to unref(longPressMenuX), "top" to unref(longPressMenuY)))), _uA(
                io.dcloud.uniapp.vue._cE("view", _uM("class" to "lp-option", "hover-class" to "hover-class", "onClick" to ::togglePin), _uA(
                    io.dcloud.uniapp.vue._cE("text", _uM("class" to "lp-text"), io.dcloud.uniapp.vue.shared._tD(unref(longPressMenuTitle)), 1)
                )),
                io.dcloud.uniapp.vue._cE("view", _uM("class" to "lp-sep")),
                io.dcloud.uniapp.vue._cE("view", _uM("class" to "lp-option", "hover-class" to "hover-class", "onClick" to ::openDeleteModal), _uA(
                    io.dcloud.uniapp.vue._cE("text", _uM("class" to "lp-text"), "删除该聊天")
                ))
            ), 6),
            _uA(
                _uA(
                    vShow,
                    unref(longPressMenuVisible)
                )
            )),
            io.dcloud.uniapp.vue._cV(unref(GenComponentsTabbarClass), _uM("index" to "chat")),
            io.dcloud.uniapp.vue._cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(isDeleteModalVisible), "onUpdate:showDia" to fun(`value`: Boolean){
                // Two-way binding, so the popup can close itself by emitting false.
                trySetRefValue(isDeleteModalVisible, `value`)
            }
, "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA<Any>(
                    io.dcloud.uniapp.vue._cE("view", _uM("class" to "memory-popup"), _uA(
                        io.dcloud.uniapp.vue._cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
                            // Closing with this icon leaves deleteModal as it is; the next
                            // touchstart overwrites it anyway.
                            isDeleteModalVisible.value = false
                        }
                        ), _uA(
                            io.dcloud.uniapp.vue._cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                        ), 8, _uA(
                            "onClick"
                        )),
                        io.dcloud.uniapp.vue._cE("text", _uM("class" to "popup-title"), "删除聊天"),
                        io.dcloud.uniapp.vue._cE("view", _uM("class" to "popup-spacer"), _uA(
                            io.dcloud.uniapp.vue._cE("text", _uM("class" to "text"), " 删除聊天后，将清空与该角色的聊天消息记录，如需再次聊天可在已购角色列表中重新发起对话 ")
                        )),
                        io.dcloud.uniapp.vue._cE("view", _uM("class" to "confirm-btn", "onClick" to ::confirmDeleteAccount), _uA(
                            io.dcloud.uniapp.vue._cE("text", _uM("class" to "confirm-text"), "确认删除")
                        ))
                    ))
                )
            }
), "_" to 1), 8, _uA(
                "showDia"
            )),
            io.dcloud.uniapp.vue._cV(unref(GenComponentsGlobalNoticeGlobalNoticeClass))
        ))
    }
}
        /**
         * Built on first use by merging this page's style map with the app's style map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(GenPagesChatChat.styles0), _uA(GenApp.styles))
        }
        /**
         * The getter builds a new map on every access; styles reads it once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            @Suppress("UNCHECKED_CAST", "USELESS_CAST")
            get() {
                // The ".container .show" entries are the states switched by longPressMenuClosing,
                // and "@TRANSITION" repeats the 200 ms transitions of lp-mask and lp-menu.
                return _uM("hover-class" to _pS(_uM("backgroundColor" to "rgba(116,116,116,0.1)")), "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingBottom" to "150rpx", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _uM(".container " to _uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "content" to _uM(".container " to _uM("position" to "relative", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "banner" to _uM(".container .content " to _uM("width" to "697rpx", "height" to "107rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "29rpx", "borderTopRightRadius" to "29rpx", "borderBottomRightRadius" to "29rpx", "borderBottomLeftRadius" to "29rpx", "boxShadow" to "0rpx 4rpx 12.6rpx 0rpx rgba(0, 0, 0, 0.06)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "30rpx")), "banner-icon" to _uM(".container .content " to _uM("width" to "54rpx", "height" to "54rpx", "marginLeft" to "25rpx")), "banner-text" to _uM(".container .content " to _uM("fontSize" to "26rpx", "color" to "#575757", "marginLeft" to "15rpx")), "banner-btn" to _uM(".container .content " to _uM("width" to "114rpx", "height" to "42rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "marginLeft" to "auto", "marginRight" to "20rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "banner-btn-text" to _uM(".container .content " to _uM("fontSize" to "26rpx", "color" to "#ffffff")), "item" to _uM(".container .content " to _uM("width" to "750rpx", "height" to "145rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "position" to "relative"), ".container .content .top" to _uM("backgroundColor" to "rgba(116,116,116,0.1)")), "avatar-box" to _uM(".container .content .item " to _uM("position" to "relative", "width" to "95rpx", "height" to "95rpx", "marginLeft" to "27rpx")), "avatar" to _uM(".container .content .item .avatar-box " to _uM("width" to "95rpx", "height" to "95rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "badge" to _uM(".container .content .item " to _uM("position" to "absolute", "top" to "16rpx", "left" to "102rpx", "backgroundColor" to "#ff5858", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 10)), "badge-text" to _uM(".container .content .item .badge " to _uM("height" to "26rpx", "fontSize" to "20rpx", "color" to "#ffffff", "lineHeight" to "28rpx")), "info" to _uM(".container .content .item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "145rpx", "marginLeft" to "22rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "position" to "relative", "paddingRight" to "27rpx")), "info-top" to _uM(".container .content .item " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "width" to "100%")), "name" to _uM(".container .content .item .info-top " to _uM("fontSize" to "32rpx", "color" to "#282828", "lineHeight" to "42rpx")), "time" to _uM(".container .content .item .info-top " to _uM("fontSize" to "24rpx", "color" to "#bababa")), "msg" to _uM(".container .content .item .info " to _uM("fontSize" to "30rpx", "color" to "#bbbbbb", "fontWeight" to "400", "marginTop" to "10rpx", "height" to "40rpx", "maxWidth" to "580rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".container .content .item .info .audio" to _uM("color" to "#946BF2")), "line" to _uM(".container .content .item .info " to _uM("position" to "absolute", "bottom" to 0, "left" to 0, "width" to "580rpx", "height" to 1, "backgroundColor" to "#ebedef")), "lp-mask" to _uM(".container " to _uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "zIndex" to 999, "backgroundColor" to "rgba(0,0,0,0.01)", "opacity" to 0, "pointerEvents" to "none", "transitionProperty" to "opacity", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".container .show" to _uM("opacity" to 1, "pointerEvents" to "auto")), "lp-menu" to _uM(".container " to _uM("position" to "fixed", "width" to "182rpx", "height" to "149rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "boxShadow" to "0 0 17rpx 0 rgba(0, 0, 0, 0.25)", "zIndex" to 1000, "overflow" to "hidden", "opacity" to 0, "transform" to "translateY(-20rpx) scale(0.96)", "pointerEvents" to "none", "transitionProperty" to "opacity,transform", "transitionDuration" to "200ms", "transitionTimingFunction" to "ease"), ".container .show" to _uM("opacity" to 1, "transform" to "translateY(0) scale(1)", "pointerEvents" to "auto")), "lp-option" to _uM(".container .lp-menu " to _uM("width" to "182rpx", "height" to "74rpx", "justifyContent" to "center", "alignItems" to "center")), "lp-text" to _uM(".container .lp-menu " to _uM("fontSize" to "26rpx", "color" to "#222036", "letterSpacing" to "2rpx", "lineHeight" to "42rpx")), "lp-sep" to _uM(".container .lp-menu " to _uM("width" to "154rpx", "height" to "1rpx", "alignSelf" to "center", "backgroundImage" to "none", "backgroundColor" to "rgba(158,158,158,0.09)")), "empty-state" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "100%")), "empty-img" to _uM(".empty-state " to _uM("width" to "253rpx", "height" to "181rpx", "marginTop" to "180rpx")), "empty-title" to _uM(".empty-state " to _uM("fontSize" to "40rpx", "color" to "#222036", "fontWeight" to "bold", "marginTop" to "50rpx", "zIndex" to 1)), "empty-desc" to _uM(".empty-state " to _uM("fontSize" to "26rpx", "color" to "#737373", "marginTop" to "20rpx")), "empty-btn" to _uM(".empty-state " to _uM("width" to "337rpx", "height" to "108rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "50rpx")), "empty-btn-text" to _uM(".empty-state .empty-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "memory-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to "57rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "close-btn-wrap" to _uM(".memory-popup " to _uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _uM(".memory-popup .close-btn-wrap " to _uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _uM(".memory-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "marginTop" to "-32rpx")), "popup-spacer" to _uM(".memory-popup " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to "30rpx", "marginBottom" to "30rpx", "paddingTop" to 0, "paddingRight" to "44rpx", "paddingBottom" to 0, "paddingLeft" to "44rpx")), "text" to _uM(".memory-popup .popup-spacer " to _uM("lineHeight" to "50rpx", "fontSize" to "30rpx", "color" to "#222036")), "confirm-btn" to _uM(".memory-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "confirm-text" to _uM(".memory-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "@TRANSITION" to _uM("lp-mask" to _uM("property" to "opacity", "duration" to "200ms", "timingFunction" to "ease"), "lp-menu" to _uM("property" to "opacity,transform", "duration" to "200ms", "timingFunction" to "ease")))
            }
        var inheritAttrs = true
        /**
         * The page declares no injections, emits, props or local components; its child components
         * are referenced directly in the render function.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
