// Project code written for the missing component GenComponentsShopRolePage (components/shop/rolePage),
// the role list of the shop tab, in the style of GenComponentsShopPackagePage. Its state and functions
// follow the twelve other-version fragments (src/unbuilt: GetRoleList, GetTags, ClickTag, ClickRarity,
// GetRarity, SearchRole, SwitchSort, RoleScrollBottomHandle, ShowRoleInfoHandle, TryChatRoleHandle,
// BuyRoleHandle, ToTop); the server paths are those of stubs/server/PATHS.md and api.md.
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The shop's role catalogue: keyword search, tag and rarity filters, the ranking sort chosen by the
 * shop's category tabs, paging driven by the parent's scroll-view, and a role card popup with a trial
 * chat and a purchase. The parent (GenPagesShopIndex) scrolls, so it reaches switchSort and
 * roleScrollBottomHandle through `$callMethod`; both are exposed by setup.
 */
open class GenComponentsShopRolePage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Whether the back-to-top button shows; the parent sets it once its scroll-view passes 800.
     */
    open var showTop: Boolean by `$props`
    /**
     * Called with a role's price when a purchase fails for want of points; the parent works out the
     * shortfall (price - balance) and opens the Recharge popup.
     */
    open var showCharge: Any by `$props`
    /**
     * The getter unwraps the entry that setup placed in `$exposed` under "switchSort". The setter
     * replaces that entry, and with it the function the parent reaches by that name.
     */
    open var switchSort: (index: Number) -> Unit
        get() {
            return unref(this.`$exposed`["switchSort"]) as (index: Number) -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "switchSort", value)
        }
    /**
     * This works like switchSort but for the "roleScrollBottomHandle" entry. The key must stay
     * equal to the one passed to __expose in setup.
     */
    open var roleScrollBottomHandle: () -> Unit
        get() {
            return unref(this.`$exposed`["roleScrollBottomHandle"]) as () -> Unit
        }
        set(value) {
            setRefValue(this.`$exposed`, "roleScrollBottomHandle", value)
        }
    companion object {
        /**
         * Setup builds the filter, list and popup state together with the closures that change it.
         * It exposes switchSort and roleScrollBottomHandle, loads the tags and then the first page
         * on mount, and returns the render function.
         */
        var setup: (__props: GenComponentsShopRolePage, __ctx: SetupContext) -> Any? = fun(__props: GenComponentsShopRolePage, __ctx: SetupContext): Any? {
            val __expose = __ctx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsShopRolePage
            val _cache = __ins.renderCache
            // Spreads the extra arguments into the instance's emit; toTop is the only event sent
            // through it.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // The shop's category tabs 0..3 (角色商城 / 月榜 / 周榜 / 日榜) map to these sort keys;
            // "" is the newest first.
            val sortKeys = _uA("", "month", "week", "day")
            // Index 0 stands for all rarities; the classes pt, xy, ss and cs colour the badge.
            val rarityList = ref(_uA(
                Rarity("", "全部", ""),
                Rarity("普通", "普通", "pt"),
                Rarity("稀有", "稀有", "xy"),
                Rarity("史诗", "史诗", "ss"),
                Rarity("传说", "传说", "cs")
            ))
            // An index into rarityList, starting at 0 (all rarities). getRoleList turns it into
            // the rarity value sent to the server.
            val rarityIndex = ref<Number>(0)
            // Index 0 stands for all tags; the server's tags follow once loaded.
            val tagList = ref(_uA(
                Tag(id = 0, name = "全部", text = "全部", value = "")
            ))
            // An index into tagList. It keeps its number when the server's tags replace the list,
            // and getRoleList falls back to "" if it points past the end.
            val tagIndex = ref<Number>(0)
            // This is bound to the search input on every keystroke, but only trimmed and sent when
            // a search or another reload runs.
            val keyword = ref("")
            // The roles listed so far: page 1 replaces this array and later pages are appended to
            // it.
            val roleList = ref(_uA<Role>())
            // Ids of the listed roles the user owns (the list reply's isOwned, and purchases made here).
            val ownedIds = ref(_uA<Number>())
            // While true, scrolling to the bottom asks for no new page, and the footer reads
            // 加载中...
            val roleLoading = ref(false)
            // Set from each reply and cleared by every reload. Once set, scrolling to the bottom
            // does nothing.
            val roleFinish = ref(false)
            // An empty placeholder until a card is tapped; the popup slot reads its fields on
            // every render, so it cannot be null.
            val roleInfo = ref(Role(id = 0, roleName = "", tags = _uA(), description = "", avatarPath = "", buyNum = 0, chatNum = 0, rarity = "", price = 0, totalTokens = 0))
            val showRoleInfo = ref(false)
            // pageSize is sent with each request and also used to detect a short last page.
            val pageSize: Number = 10
            // The page last asked for. It is reset to 1 by reloads, raised by the bottom handler
            // and lowered again when that page fails.
            var page: Number = 1
            // The parent remembers its category tab in storage and restores it on mount without
            // telling this component, so the sort starts from the same stored index.
            val storedCategory = uni_getStorageSync("categoryIndex")
            // For example, a stored 2 gives "week". A stored value that is not a Number, or lies
            // outside 0..3, gives "" (newest first).
            var sort: String = if (storedCategory is Number && storedCategory >= 0 && storedCategory < sortKeys.length) {
                sortKeys[storedCategory]
            } else {
                ""
            }
            // Each list request gets a number; a reply to an older request (the filters changed
            // meanwhile) is dropped, so it cannot mix into the new list.
            var requestSeq = 0
            // The uid is read at call time: opening the shop with ?openid= logs in after setup.
            val currentUid = fun(): Number {
                return getApp().globalData.uid
            }
            // A linear scan of ownedIds that uses numberEquals, the same test setOwned uses, so
            // both agree on when two ids are one.
            val isOwned = fun(id: Number): Boolean {
                return ownedIds.value.some(fun(item: Number): Boolean {
                    return numberEquals(item, id)
                })
            }
            // The array is always replaced, never changed in place, so the ref receives a new
            // value. For example, with [3, 7], setOwned(7, false) gives [3]; setOwned(3, true)
            // finds 3 already there and changes nothing, so an id is never stored twice.
            val setOwned = fun(id: Number, owned: Boolean) {
                val index = ownedIds.value.findIndex(fun(item: Number): Boolean {
                    return numberEquals(item, id)
                })
                if (owned && index < 0) {
                    ownedIds.value = ownedIds.value.concat(_uA(id))
                } else if (!owned && index >= 0) {
                    val next = ownedIds.value.slice()
                    next.splice(index, 1)
                    ownedIds.value = next
                }
            }
            // The badge class of a rarity label; an unknown label gets no class.
            val getRarity = fun(name: String): String {
                // For example, "史诗" is found at index 3 and gives "ss". A label that is in no
                // entry gives "".
                val index = rarityList.value.findIndex(fun(item: Rarity): Boolean {
                    return item.text == name
                })
                return if (index < 0) "" else rarityList.value[index].className
            }
            // Loads one page of roles with the current keyword, tag, rarity and sort. Page 1
            // replaces the list, later pages are appended; roleFinish is set once every role is
            // listed. A failed later page is asked again at the next scroll to the bottom.
            val getRoleList = fun() {
                // The number is raised and captured before the request goes out; each reply
                // compares its own seq with the latest.
                requestSeq = requestSeq + 1
                val seq = requestSeq
                // The page is captured here because `page` can move before the reply comes. A
                // rollback and the replace-or-append choice both use the page that was actually
                // asked for.
                val requestPage = page
                roleLoading.value = true
                // Both indices are bounds-checked; one past the end sends "" (no filter) instead
                // of failing.
                val tag = if (tagIndex.value < tagList.value.length) tagList.value[tagIndex.value].value else ""
                val rarity = if (rarityIndex.value < rarityList.value.length) rarityList.value[rarityIndex.value].value else ""
                get("app/role/list", _uO(
                    "uid" to currentUid(),
                    "page" to requestPage,
                    "pageSize" to pageSize,
                    "keyword" to keyword.value.trim(),
                    "tag" to tag,
                    "rarity" to rarity,
                    "sort" to sort
                ), fun(res: UTSJSONObject) {
                    // A stale reply returns without clearing roleLoading. The newer request set it
                    // to true and clears it when its own reply arrives.
                    if (seq != requestSeq) {
                        return
                    }
                    roleLoading.value = false
                    // data is only taken from a reply with code 200 whose data parses as
                    // RoleResdata; anything else goes to the failure branch.
                    val data = if (numberEquals(res["code"], 200)) JSON.parse<RoleResdata>(JSON.stringify(res["data"])) else null
                    if (data == null) {
                        // Page 1 is never rolled back. A failed page 3 sets page back to 2, so the
                        // next +1 asks for 3 again.
                        if (requestPage > 1) {
                            page = requestPage - 1
                        }
                        val msg = res["msg"]
                        // The server's msg is shown when it is a non-empty string; otherwise a
                        // generic message is shown.
                        uni_showToast(ShowToastOptions(title = if (msg is String && msg != "") msg else "角色加载失败", icon = "none"))
                        return
                    }
                    // Role has no isOwned field, so it is read from the reply as it came.
                    val raw = res["data"]
                    if (raw is UTSJSONObject) {
                        val rawList = raw["list"]
                        if (rawList is UTSArray<*>) {
                            // Each listed id with isOwned true is marked owned, and one with false
                            // or a missing flag is unmarked. Ids that are not in this reply keep
                            // their current state.
                            for (item in rawList) {
                                if (item is UTSJSONObject) {
                                    val id = item["id"]
                                    if (id is Number) {
                                        setOwned(id, item["isOwned"] == true)
                                    }
                                }
                            }
                        }
                    }
                    // Page 1 replaces the list, so a reload cannot keep roles from an earlier
                    // filter. Other pages are appended with concat, which makes a new array for
                    // the ref.
                    roleList.value = if (numberEquals(requestPage, 1)) data.list else roleList.value.concat(data.list)
                    // For example, with total 23, after page 3 the list holds 23 ≥ 23 and paging
                    // stops. A page that brings fewer than 10 roles also stops it, whatever total
                    // says.
                    roleFinish.value = roleList.value.length >= data.total || data.list.length < pageSize
                }, fun(err: RequestFail) {
                    // The error is logged even for a stale request; only the state changes below
                    // are skipped.
                    console.log(err)
                    if (seq != requestSeq) {
                        return
                    }
                    roleLoading.value = false
                    // The same rollback as for a failed reply, so a network failure on a later
                    // page can be retried by scrolling again.
                    if (requestPage > 1) {
                        page = requestPage - 1
                    }
                    uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
                })
            }
            // Starts the list again from page 1 (a new keyword, tag, rarity or sort).
            val reloadRoleList = fun() {
                // page is reset before getRoleList reads it. The list is emptied so roles from the
                // old filter are not shown while the new first page loads, and roleFinish is
                // cleared so paging works again.
                page = 1
                roleList.value = _uA<Role>()
                roleFinish.value = false
                getRoleList()
            }
            // Loads the tags, then the first page of roles (also when the tags cannot be had).
            val getTags = fun() {
                get("app/role/tags", null, fun(res: UTSJSONObject) {
                    // The tags replace the list only on code 200 with data that parses; any other
                    // reply keeps the single 全部 entry.
                    if (numberEquals(res["code"], 200)) {
                        val list = JSON.parse<UTSArray<Tag>>(JSON.stringify(res["data"]))
                        if (list != null) {
                            // The 全部 entry is put back at the front, so index 0 still means all
                            // tags after the server's list arrives.
                            tagList.value = _uA(Tag(id = 0, name = "全部", text = "全部", value = "")).concat(list)
                        }
                    }
                    // The first list page is requested whether or not the tags loaded, and the
                    // same is done in the error branch.
                    getRoleList()
                }, fun(err: RequestFail) {
                    console.log(err)
                    getRoleList()
                })
            }
            // Tapping the tag that is already active still restarts the list from page 1.
            val clickTag = fun(index: Number) {
                tagIndex.value = index
                reloadRoleList()
            }
            // Like clickTag, this resets to page 1 even when the same rarity is tapped again.
            val clickRarity = fun(index: Number) {
                rarityIndex.value = index
                reloadRoleList()
            }
            // The keyword is already in its ref through onInput, so a search only restarts the
            // list with the current filters.
            val searchRole = fun() {
                reloadRoleList()
            }
            // Called by the parent's category tabs: 0 role shop (newest), 1 monthly, 2 weekly,
            // 3 daily ranking.
            val switchSort = fun(index: Number) {
                // An index outside 0..3 falls back to "" (newest first) instead of failing.
                sort = if (index >= 0 && index < sortKeys.length) sortKeys[index] else ""
                reloadRoleList()
            }
            // Called by the parent when its scroll-view reaches the bottom: the next page, unless
            // one is loading or all are listed.
            val roleScrollBottomHandle = fun() {
                // This guard keeps one page from being asked twice while its reply is still on the
                // way. For example, two quick scroll events on page 2 raise page only once.
                if (roleFinish.value || roleLoading.value) {
                    return
                }
                page = page + 1
                getRoleList()
            }
            // The popup shows the card's own Role object; nothing is fetched.
            val showRoleInfoHandle = fun(role: Role) {
                roleInfo.value = role
                showRoleInfo.value = true
            }
            // Scrolling happens in the parent, which receives toTop.
            val toTop = fun() {
                emit("toTop")
            }
            // A trial chat (or, for an owned role, the chat itself): the server grants the role's
            // trial rounds and puts it on the chat list, then the message page opens.
            val tryChatRoleHandle = fun() {
                // The role is captured when the button is tapped, so the request and the
                // navigation use the same id even if roleInfo changes before the reply.
                val role = roleInfo.value
                uni_showLoading(ShowLoadingOptions(title = "加载中"))
                get("app/role/trialRole", _uO(
                    "uid" to currentUid(),
                    "roleId" to role.id
                ), fun(res: UTSJSONObject) {
                    uni_hideLoading()
                    // On success the popup closes, updateChatList is called and the message page
                    // opens with the role id written in base 10.
                    if (numberEquals(res["code"], 200)) {
                        showRoleInfo.value = false
                        updateChatList()
                        uni_navigateTo(NavigateToOptions(url = "/pages/message/message?roleId=" + role.id.toString(10)))
                    } else {
                        // On failure the popup stays open and the server's msg is shown, or 试聊失败
                        // when there is none.
                        val msg = res["msg"]
                        uni_showToast(ShowToastOptions(title = if (msg is String && msg != "") msg else "试聊失败", icon = "none"))
                    }
                }, fun(err: RequestFail) {
                    uni_hideLoading()
                    console.log(err)
                    uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
                })
            }
            // Buys the role shown in the popup. Success marks it owned and reloads the chat list; a
            // reply whose msg holds "不足" hands the price to showCharge, which opens the Recharge
            // popup with the shortfall.
            val buyRoleHandle = fun() {
                // The role is captured at tap time, as in tryChatRoleHandle; its id and price are
                // used in the reply handler.
                val role = roleInfo.value
                uni_showLoading(ShowLoadingOptions(title = "购买中"))
                get("app/role/buy", _uO(
                    "uid" to currentUid(),
                    "roleId" to role.id
                ), fun(res: UTSJSONObject) {
                    uni_hideLoading()
                    // A msg that is not a string counts as "", which lets the toasts below fall
                    // back to their own text.
                    val msg = if (res["msg"] is String) res["msg"] as String else ""
                    if (numberEquals(res["code"], 200)) {
                        uni_showToast(ShowToastOptions(title = if (msg != "") msg else "购买成功", icon = "success"))
                        // The role is marked owned locally, so the card's pill and the popup's
                        // buttons switch without reloading the list.
                        setOwned(role.id, true)
                        showRoleInfo.value = false
                        updateChatList()
                    } else {
                        // A points shortage is recognised only by "不足" in the msg. Other failures
                        // leave the popup open and only show the toast.
                        if (msg.includes("不足")) {
                            showRoleInfo.value = false
                            val charge = __props.showCharge
                            // The prop is only called when it is a one-argument function; it
                            // receives the role's price.
                            if (charge is Function1<*, *>) {
                                (charge as (price: Number) -> Unit)(role.price)
                            }
                        }
                        // The toast is shown in both failure cases, including after the Recharge
                        // popup has been asked for.
                        uni_showToast(ShowToastOptions(title = if (msg != "") msg else "购买失败", icon = "none"))
                    }
                }, fun(err: RequestFail) {
                    uni_hideLoading()
                    console.log(err)
                    uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
                })
            }
            // The names exposed here are the keys that the class's switchSort and
            // roleScrollBottomHandle properties read from `$exposed`.
            __expose(_uM("switchSort" to switchSort, "roleScrollBottomHandle" to roleScrollBottomHandle))
            // Only the tags are requested on mount; getTags requests the first list page once its
            // reply or error comes back.
            onMounted(fun() {
                getTags()
            })
            return fun(): Any? {
                // Loading takes precedence over finished. A finished empty list reads 暂无角色, a
                // finished non-empty one 没有更多了, and an unfinished one invites pulling for more.
                val footerText = if (roleLoading.value) {
                    "加载中..."
                } else if (roleFinish.value) {
                    if (roleList.value.length == 0) "暂无角色" else "没有更多了"
                } else {
                    "上拉加载更多"
                }
                return _cE("view", _uM("class" to "role-page"), _uA(
                    _cE("view", _uM("class" to "search-box"), _uA(
                        _cE("view", _uM("class" to "search-bar"), _uA(
                            _cE("input", _uM("class" to "search-input", "modelValue" to unref(keyword), "onInput" to fun(e: UniInputEvent) {
                                // Each keystroke only updates the keyword; no request goes out
                                // until confirm or the 搜索 button.
                                trySetRefValue(keyword, e.detail.value)
                            }, "onConfirm" to fun(_e: UniInputEvent) {
                                searchRole()
                            }, "type" to "text", "confirm-type" to "search", "placeholder" to "搜索角色名称、简介或标签"), null, 40, _uA(
                                "modelValue"
                            )),
                            _cE("image", _uM("class" to "search-icon", "src" to "/static/images/shop/search-icon.png", "mode" to "aspectFit")),
                            _cE("view", _uM("class" to "search-btn", "onClick" to searchRole), _uA(
                                _cE("text", _uM("class" to "search-btn-text"), "搜索")
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "filter-section"), _uA(
                        _cE("view", _uM("class" to "filter-row"), _uA(
                            _cE("text", _uM("class" to "filter-label"), "标签："),
                            _cE("scroll-view", _uM("class" to "filter-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "filter-options"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(tagList), fun(tag, index, __index, _cached): Any {
                                        // A tag is drawn active when its index equals tagIndex,
                                        // and it is keyed by its id, which is 0 for the 全部 entry.
                                        return _cE("view", _uM("key" to tag.id, "class" to _nC(_uM("active" to numberEquals(unref(tagIndex), index), "filter-tag" to true)), "onClick" to fun() {
                                            clickTag(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uM("tag-text" to true, "active-text" to numberEquals(unref(tagIndex), index)))), _tD(tag.text), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "filter-row mt-30"), _uA(
                            _cE("text", _uM("class" to "filter-label"), "稀有度："),
                            _cE("scroll-view", _uM("class" to "filter-scroll", "direction" to "horizontal", "show-scrollbar" to false), _uA(
                                _cE("view", _uM("class" to "filter-options"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(rarityList), fun(rarity, index, __index, _cached): Any {
                                        // Rarity options are keyed by their value, which is "" for
                                        // 全部.
                                        return _cE("view", _uM("key" to rarity.value, "class" to _nC(_uM("active" to numberEquals(unref(rarityIndex), index), "filter-tag" to true)), "onClick" to fun() {
                                            clickRarity(index)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uM("tag-text" to true, "active-text" to numberEquals(unref(rarityIndex), index)))), _tD(rarity.text), 3)
                                        ), 10, _uA(
                                            "onClick"
                                        ))
                                    }), 128)
                                ))
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "role-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(roleList), fun(role, _, __index, _cached): Any {
                            // The whole card opens the popup with this role.
                            return _cE("view", _uM("class" to "role-card", "key" to role.id, "onClick" to fun() {
                                showRoleInfoHandle(role)
                            }), _uA(
                                _cE("view", _uM("class" to _nC("legend-tag " + getRarity(role.rarity))), _uA(
                                    _cE("text", _uM("class" to "legend-text"), _tD(role.rarity), 1)
                                ), 2),
                                _cE("view", _uM("class" to "card-header"), _uA(
                                    _cE("image", _uM("class" to "avatar", "src" to (unref(staticHost) + role.avatarPath), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "card-title-box"), _uA(
                                        _cE("view", _uM("class" to "card-title-row"), _uA(
                                            _cE("text", _uM("class" to "card-title"), _tD(role.roleName), 1),
                                            if (role.isNew == true) {
                                                // Only an isNew equal to true shows the NEW badge;
                                                // false or a missing flag shows nothing.
                                                _cE("view", _uM("key" to 0, "class" to "new-tag"), _uA(
                                                    _cE("text", _uM("class" to "new-text"), "NEW")
                                                ))
                                            } else {
                                                // The placeholder keeps the node's slot in the row
                                                // when there is no badge.
                                                _cC("v-if", true)
                                            }
                                        )),
                                        _cE("text", _uM("class" to "card-stats"), _tD(role.buyNum) + "人购买 · " + _tD(role.chatNum) + "次对话", 1)
                                    ))
                                )),
                                _cE("text", _uM("class" to "card-desc"), _tD(role.description), 1),
                                _cE("view", _uM("class" to "tags-box"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(role.tags, fun(tagName, __key, __index, _cached): Any {
                                        // Each tag is followed by a non-breaking space, which
                                        // keeps the tags apart in the wrapping row.
                                        return _cE("text", _uM("decode" to "true", "class" to "tags-text"), _tD(tagName) + "\u00a0", 1)
                                    }), 256)
                                )),
                                _cE("view", _uM("class" to "card-footer"), _uA(
                                    _cE("view", _uM("class" to "price-pill"), _uA(
                                        _cE("image", _uM("class" to "coin-icon", "src" to "/static/images/shop/list-price-icon.png", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "price-text"), _tD(role.price) + "积分", 1)
                                    )),
                                    if (isOwned(role.id)) {
                                        // Owned roles show 已拥有. Others show 查看, which has no
                                        // handler of its own, so its tap reaches the card's
                                        // onClick and opens the popup.
                                        _cE("view", _uM("key" to 1, "class" to "owned-pill"), _uA(
                                            _cE("text", _uM("class" to "owned-text"), "已拥有")
                                        ))
                                    } else {
                                        _cE("view", _uM("key" to 2, "class" to "detail-btn"), _uA(
                                            _cE("text", _uM("class" to "detail-btn-text"), "查看")
                                        ))
                                    }
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128)
                    )),
                    _cE("view", _uM("class" to "list-footer"), _uA(
                        _cE("text", _uM("class" to "footer-text"), _tD(footerText), 1)
                    )),
                    if (_ctx.showTop) {
                        // The back-to-top button is drawn only while the parent sets showTop.
                        _cE("view", _uM("key" to 3, "class" to "to-top", "onClick" to toTop), _uA(
                            _cE("text", _uM("class" to "to-top-text"), "顶部")
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(showRoleInfo), "onUpdate:showDia" to fun(`$event`: Boolean) {
                        // When the popup closes itself, it writes false back here, so showRoleInfo
                        // and the popup stay in step.
                        trySetRefValue(showRoleInfo, `$event`)
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // The slot reads roleInfo again on every render, so it shows the role
                        // tapped last.
                        val role = unref(roleInfo)
                        return _uA(
                            _cE("view", _uM("class" to "info-popup"), _uA(
                                _cE("view", _uM("class" to "popup-header"), _uA(
                                    _cE("text", _uM("class" to "header-title"), _tD(role.roleName), 1),
                                    _cE("view", _uM("class" to "close-btn", "onClick" to fun() {
                                        // The close button only hides the popup; roleInfo keeps
                                        // the role until another card is tapped.
                                        showRoleInfo.value = false
                                    }), _uA(
                                        _cE("image", _uM("class" to "close-icon", "src" to "/static/images/shop/popup-close-icon.svg", "mode" to "aspectFit"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "info-head"), _uA(
                                    _cE("image", _uM("class" to "info-avatar", "src" to (unref(staticHost) + role.avatarPath), "mode" to "aspectFill"), null, 8, _uA(
                                        "src"
                                    )),
                                    _cE("view", _uM("class" to "info-head-right"), _uA(
                                        _cE("view", _uM("class" to _nC("info-rarity " + getRarity(role.rarity))), _uA(
                                            _cE("text", _uM("class" to "legend-text"), _tD(role.rarity), 1)
                                        ), 2),
                                        _cE("text", _uM("class" to "info-stats"), _tD(role.buyNum) + "人购买 · " + _tD(role.chatNum) + "次对话", 1),
                                        _cE("text", _uM("class" to "info-price"), "价格：" + _tD(role.price) + "积分", 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "tags-box"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(role.tags, fun(tagName, __key, __index, _cached): Any {
                                        return _cE("text", _uM("decode" to "true", "class" to "tags-text"), _tD(tagName) + "\u00a0", 1)
                                    }), 256)
                                )),
                                _cE("scroll-view", _uM("class" to "info-desc-box", "scroll-y" to "true"), _uA(
                                    _cE("text", _uM("class" to "info-desc"), _tD(role.description), 1)
                                )),
                                if (isOwned(role.id)) {
                                    // An owned role gets one 去聊天 button, which calls the same
                                    // tryChatRoleHandle as 试聊.
                                    _cE("view", _uM("key" to 0, "class" to "info-btns"), _uA(
                                        _cE("view", _uM("class" to "info-btn btn-buy", "onClick" to tryChatRoleHandle), _uA(
                                            _cE("text", _uM("class" to "info-btn-text"), "去聊天")
                                        ))
                                    ))
                                } else {
                                    // A role that is not owned gets 试聊 and a 购买 button that shows
                                    // the price; buying it turns this block into the owned one
                                    // through setOwned.
                                    _cE("view", _uM("key" to 1, "class" to "info-btns"), _uA(
                                        _cE("view", _uM("class" to "info-btn btn-try", "onClick" to tryChatRoleHandle), _uA(
                                            _cE("text", _uM("class" to "info-btn-text"), "试聊")
                                        )),
                                        _cE("view", _uM("class" to "info-btn btn-buy", "onClick" to buyRoleHandle), _uA(
                                            _cE("text", _uM("class" to "info-btn-text"), "购买（" + _tD(role.price) + "积分）", 1)
                                        ))
                                    ))
                                }
                            ))
                        )
                    }), "_" to 1), 8, _uA(
                        "showDia"
                    ))
                ))
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * toTop is the only event declared here; showCharge reaches the parent through a prop
         * instead.
         */
        var emits: Map<String, Any?> = _uM("toTop" to null)
        /**
         * showCharge is a function prop: its default takes the price like the parent's and does
         * nothing.
         */
        var props = _nP(_uM(
            "showTop" to _uM("type" to "Boolean", "default" to false),
            "showCharge" to _uM("type" to "Function", "default" to fun(need: Number) {})
        ))
        /**
         * Both props are listed here.
         */
        var propsNeedCastKeys = _uA(
            "showTop",
            "showCharge"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style sheet is normalised once from styles0 on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // A key mapped through _pS applies wherever its class appears. A key mapped to
                // selector strings applies only under those ancestors: for example, search-input
                // is styled only inside .search-box .search-bar. The rarity classes pt, xy, ss and
                // cs recolour the card's legend-tag and, under .info-head-right, the popup's
                // info-rarity.
                return _uM(
                    "role-page" to _pS(_uM("paddingBottom" to "40rpx")),
                    "search-box" to _pS(_uM("marginTop" to "20rpx", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx")),
                    "search-bar" to _uM(".search-box " to _uM("width" to "697rpx", "height" to "68rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "relative")),
                    "search-input" to _uM(".search-box .search-bar " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "68rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "fontSize" to "24rpx", "color" to "#333333", "paddingLeft" to "70rpx")),
                    "search-icon" to _uM(".search-box .search-bar " to _uM("position" to "absolute", "left" to "23rpx", "top" to "17rpx", "width" to "34rpx", "height" to "34rpx")),
                    "search-btn" to _uM(".search-box .search-bar " to _uM("marginLeft" to "16rpx", "width" to "120rpx", "height" to "68rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "alignItems" to "center", "justifyContent" to "center")),
                    "search-btn-text" to _uM(".search-box .search-bar .search-btn " to _uM("fontSize" to "26rpx", "color" to "#ffffff")),
                    "filter-section" to _pS(_uM("marginTop" to "30rpx", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx")),
                    "filter-row" to _uM(".filter-section " to _uM("flexDirection" to "row", "alignItems" to "center"), ".filter-section .mt-30" to _uM("marginTop" to "30rpx")),
                    "filter-label" to _uM(".filter-section .filter-row " to _uM("fontSize" to "30rpx", "color" to "#696969", "marginRight" to "15rpx")),
                    "filter-scroll" to _uM(".filter-section .filter-row " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row")),
                    "filter-options" to _uM(".filter-section .filter-row " to _uM("flexDirection" to "row", "alignItems" to "center", "paddingRight" to "20rpx")),
                    "filter-tag" to _uM(".filter-section .filter-row " to _uM("backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "paddingTop" to "6rpx", "paddingRight" to "18rpx", "paddingBottom" to "6rpx", "paddingLeft" to "18rpx", "marginRight" to "26rpx"), ".filter-section .filter-row .active" to _uM("backgroundColor" to "#996ff0")),
                    "tag-text" to _uM(".filter-section .filter-row .filter-tag " to _uM("fontSize" to "24rpx", "color" to "#949494")),
                    "active-text" to _uM(".filter-section .filter-row .filter-tag " to _uM("color" to "#ffffff")),
                    "role-list" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx", "marginTop" to "40rpx")),
                    "role-card" to _uM(".role-list " to _uM("width" to "697rpx", "position" to "relative", "backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.7), rgba(196, 235, 255, 0.7))", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "marginBottom" to "30rpx", "paddingTop" to "28rpx", "paddingRight" to "25rpx", "paddingBottom" to "26rpx", "paddingLeft" to "25rpx")),
                    "legend-tag" to _uM(".role-list .role-card " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "103rpx", "height" to "47rpx", "backgroundColor" to "#f3b846", "borderBottomLeftRadius" to "32.5rpx", "borderTopRightRadius" to "32.5rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "legend-text" to _pS(_uM("fontSize" to "20rpx", "color" to "#ffffff")),
                    "pt" to _uM(".role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#4090f0"), ".info-popup .info-head .info-head-right " to _uM("backgroundColor" to "#4090f0")),
                    "xy" to _uM(".role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#ed70b1"), ".info-popup .info-head .info-head-right " to _uM("backgroundColor" to "#ed70b1")),
                    "ss" to _uM(".role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#9c70ed"), ".info-popup .info-head .info-head-right " to _uM("backgroundColor" to "#9c70ed")),
                    "cs" to _uM(".role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#f3b846"), ".info-popup .info-head .info-head-right " to _uM("backgroundColor" to "#f3b846")),
                    "card-header" to _uM(".role-list .role-card " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "avatar" to _uM(".role-list .role-card .card-header " to _uM("width" to "100rpx", "height" to "100rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")),
                    "card-title-box" to _uM(".role-list .role-card .card-header " to _uM("marginLeft" to "24rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "card-title-row" to _uM(".role-list .role-card .card-header .card-title-box " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "card-title" to _uM(".role-list .role-card .card-header .card-title-box .card-title-row " to _uM("fontSize" to "34rpx", "color" to "#222036", "fontWeight" to "bold", "letterSpacing" to "2rpx")),
                    "new-tag" to _uM(".role-list .role-card .card-header .card-title-box .card-title-row " to _uM("marginLeft" to "12rpx", "paddingTop" to "2rpx", "paddingRight" to "10rpx", "paddingBottom" to "2rpx", "paddingLeft" to "10rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ff5b7f")),
                    "new-text" to _uM(".role-list .role-card .card-header .card-title-box .card-title-row .new-tag " to _uM("fontSize" to "18rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "card-stats" to _uM(".role-list .role-card .card-header .card-title-box " to _uM("marginTop" to "10rpx", "fontSize" to "22rpx", "color" to "#787878")),
                    "card-desc" to _uM(".role-list .role-card " to _uM("fontSize" to "28rpx", "color" to "#292929", "marginTop" to "18rpx", "lineHeight" to "40rpx", "lines" to 2, "textOverflow" to "ellipsis")),
                    "tags-box" to _uM(".role-list .role-card " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "paddingTop" to "8rpx", "paddingRight" to "14rpx", "paddingBottom" to "8rpx", "paddingLeft" to "14rpx", "marginTop" to "16rpx"), ".info-popup " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to "24rpx", "marginLeft" to "37rpx", "marginRight" to "37rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "paddingTop" to "10rpx", "paddingRight" to "14rpx", "paddingBottom" to "10rpx", "paddingLeft" to "14rpx")),
                    "tags-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#292929", "lineHeight" to "40rpx")),
                    "card-footer" to _uM(".role-list .role-card " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "20rpx")),
                    "price-pill" to _uM(".role-list .role-card .card-footer " to _uM("height" to "44rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx")),
                    "coin-icon" to _uM(".role-list .role-card .card-footer .price-pill " to _uM("width" to "29rpx", "height" to "26rpx", "marginRight" to "10rpx")),
                    "price-text" to _uM(".role-list .role-card .card-footer .price-pill " to _uM("fontSize" to "24rpx", "color" to "#787878")),
                    "owned-pill" to _uM(".role-list .role-card .card-footer " to _uM("height" to "56rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#d8d8d8", "alignItems" to "center", "justifyContent" to "center")),
                    "owned-text" to _uM(".role-list .role-card .card-footer .owned-pill " to _uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "detail-btn" to _uM(".role-list .role-card .card-footer " to _uM("height" to "56rpx", "paddingTop" to 0, "paddingRight" to "36rpx", "paddingBottom" to 0, "paddingLeft" to "36rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "alignItems" to "center", "justifyContent" to "center")),
                    "detail-btn-text" to _uM(".role-list .role-card .card-footer .detail-btn " to _uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "list-footer" to _pS(_uM("paddingTop" to "10rpx", "paddingBottom" to "30rpx", "alignItems" to "center")),
                    "footer-text" to _uM(".list-footer " to _uM("fontSize" to "24rpx", "color" to "#999999")),
                    "to-top" to _pS(_uM("position" to "fixed", "right" to "30rpx", "bottom" to "200rpx", "width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "rgba(132, 97, 255, 0.9)", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 10)),
                    "to-top-text" to _uM(".to-top " to _uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "info-popup" to _pS(_uM("width" to "750rpx", "height" to "1100rpx", "position" to "relative", "overflow" to "hidden", "!backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.7), rgba(196, 235, 255, 0.7))")),
                    "popup-header" to _uM(".info-popup " to _uM("width" to "750rpx")),
                    "header-title" to _uM(".info-popup .popup-header " to _uM("width" to "750rpx", "textAlign" to "center", "fontSize" to "40rpx", "color" to "#333333", "marginTop" to "28rpx")),
                    "close-btn" to _uM(".info-popup .popup-header " to _uM("position" to "absolute", "top" to "10rpx", "left" to "683rpx", "width" to "60rpx", "height" to "60rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "close-icon" to _uM(".info-popup .popup-header .close-btn " to _uM("width" to "43rpx", "height" to "43rpx")),
                    "info-head" to _uM(".info-popup " to _uM("flexDirection" to "row", "marginTop" to "37rpx", "marginLeft" to "37rpx", "marginRight" to "37rpx")),
                    "info-avatar" to _uM(".info-popup .info-head " to _uM("width" to "180rpx", "height" to "180rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "info-head-right" to _uM(".info-popup .info-head " to _uM("marginLeft" to "30rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "space-around")),
                    "info-rarity" to _uM(".info-popup .info-head .info-head-right " to _uM("width" to "103rpx", "height" to "40rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f3b846", "alignItems" to "center", "justifyContent" to "center")),
                    "info-stats" to _uM(".info-popup .info-head .info-head-right " to _uM("fontSize" to "24rpx", "color" to "#787878")),
                    "info-price" to _uM(".info-popup .info-head .info-head-right " to _uM("fontSize" to "30rpx", "color" to "#222036", "fontWeight" to "bold")),
                    "info-desc-box" to _uM(".info-popup " to _uM("marginTop" to "24rpx", "marginLeft" to "37rpx", "marginRight" to "37rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginBottom" to "160rpx")),
                    "info-desc" to _uM(".info-popup .info-desc-box " to _uM("fontSize" to "30rpx", "color" to "#292929", "lineHeight" to "44rpx")),
                    "info-btns" to _uM(".info-popup " to _uM("position" to "absolute", "bottom" to "28rpx", "left" to "34rpx", "width" to "679rpx", "flexDirection" to "row", "justifyContent" to "space-between")),
                    "info-btn" to _uM(".info-popup .info-btns " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "96rpx", "marginTop" to 0, "marginRight" to "10rpx", "marginBottom" to 0, "marginLeft" to "10rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "alignItems" to "center", "justifyContent" to "center"), ".info-popup .info-btns .btn-try" to _uM("backgroundImage" to "linear-gradient(146deg, #f1a5ba, #ea579b)"), ".info-popup .info-btns .btn-buy" to _uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")),
                    "info-btn-text" to _uM(".info-popup .info-btns .info-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to "bold"))
                )
            }
    }
}

/**
 * The options use setupWithCtx rather than setup because setup needs the SetupContext for
 * __expose.
 */
val GenComponentsShopRolePageClass = CreateVueComponent(GenComponentsShopRolePage::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsShopRolePage.inheritAttrs, inject = GenComponentsShopRolePage.inject, props = GenComponentsShopRolePage.props, propsNeedCastKeys = GenComponentsShopRolePage.propsNeedCastKeys, emits = GenComponentsShopRolePage.emits, components = GenComponentsShopRolePage.components, styles = GenComponentsShopRolePage.styles, setupWithCtx = fun(props: ComponentPublicInstance, ctx: SetupContext): Any? {
            return GenComponentsShopRolePage.setup(props as GenComponentsShopRolePage, ctx)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsShopRolePage {
    return GenComponentsShopRolePage(instance)
})
