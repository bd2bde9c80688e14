/*
 * Shows a points-balance history page. On load it fetches the user's profile, then requests paged
 * balance records grouped by month. It renders a balance card, three filter tabs, the month groups
 * and a load-more indicator inside a scroll view. State lives in closures created in setup: page
 * and dataType are plain variables that only change request parameters, while userInfo, tabIndex,
 * details, loading, finished and showDia are refs the render function reads. Switching tabs, or
 * calling getUserInfo (also passed to the recharge component as its callBack), empties the list
 * and resets page before fetching, and reaching the scroll bottom increments page so the next
 * response is appended.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.vShow
import io.dcloud.uniapp.vue.withDirectives
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.RequestFail

@Suppress("USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "DEPRECATION", "UNUSED_VALUE", "UNREACHABLE_CODE", "LocalVariableName", "NAME_SHADOWING", "NOTHING_TO_INLINE", "PrivatePropertyName", "MemberVisibilityCanBePrivate", "ClassName")
open class GenPagesUserDetailsDetails : io.dcloud.uniapp.framework.Page {
    /**
     * Registers the page-scroll listener at construction and hands each scrollTop value to
     * scroller.emit, so listeners on scroller receive this page's scroll offset.
     */
    constructor(__ins: io.dcloud.uniapp.vue.ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop);
        }, __ins);
    }
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Runs once per page instance: it creates the reactive state and the request handlers,
         * registers onLoad, and returns the render function, which is re-run whenever a ref it
         * reads changes.
         */
        var setup: (__props: GenPagesUserDetailsDetails) -> Any? = fun(__props: GenPagesUserDetailsDetails): Any? {
            val __ins = getCurrentInstance()!!;
            val __ctx = __ins.proxy;
            val _ctx = __ctx as GenPagesUserDetailsDetails;
            val _cache = __ins.renderCache;
            val app = getApp();
            var userInfo = ref<UserInfo?>(null);
            // Read once when setup runs, so getDeatils keeps sending this value even if
            // globalData.uid changes later; getUserInfo instead reads app.globalData.uid afresh on
            // each call.
            var uid = app.globalData.uid;
            // Each tab's value is compared with tabIndex to mark the active tab, and its type
            // becomes the request's type parameter once the tab is clicked.
            val tabs = ref(_uA(
                Tab(value = 1, label = "全部明细", type = "all"),
                Tab(value = 2, label = "增加明细", type = "income"),
                Tab(value = 3, label = "消耗明细", type = "expense")
            ));
            var tabIndex = ref<Number>(1);
            // A plain variable captured by the handlers, not a ref, so changing it re-renders
            // nothing; it stays empty until tabHandle assigns a tab's type.
            var dataType = "";
            // The page number sent with each records request; it is bumped by scrollBottomHandle,
            // reset to 1 by tabHandle and getUserInfo, and overwritten by the page the server
            // returns.
            var page: Number = 1;
            var details = ref<UTSArray<Details>>(UTSArray<Details>());
            // loading and finished both gate scrollBottomHandle and are bound to the cl-loadmore
            // component's loading and finish props.
            var loading = ref(false);
            var finished = ref(false);
            // Controls the recharge dialog: the card's button sets it true, and the dialog writes
            // it back through onUpdate:showDia.
            var showDia = ref(false);
            // Fetches one page of records for the current page and dataType, then either replaces
            // the list (when it is empty) or appends to it. It sets loading before the request,
            // and only the success callback clears it.
            val getDeatils = fun(){
                loading.value = true;
                get("app/user/getBalanceRecords", _uO("uid" to uid, "page" to page, "type" to dataType), fun(obj: UTSJSONObject){
                    console.log(obj);
                    // The untyped data field is serialised and parsed again to turn it into a
                    // typed DetailsResdata; the two non-null assertions throw if data is absent or
                    // cannot be parsed.
                    val resdata: DetailsResdata = JSON.parse<DetailsResdata>(JSON.stringify(obj.get("data"))!!)!!;
                    page = resdata.page;
                    loading.value = false;
                    // An empty page marks the list finished, which stops further scroll-triggered
                    // requests; any non-empty page clears the flag again.
                    if (numberEquals(resdata.list.length, 0)) {
                        finished.value = true;
                    } else {
                        finished.value = false;
                    }
                    // An empty list means a first page, after a reset or on first load, so the
                    // response is taken as is with no month merging.
                    if (numberEquals(details.value.length, 0)) {
                        details.value = resdata.list;
                    } else {
                        if (numberEquals(resdata.list.length, 0)) {
                            // Returning here also skips the storage write and the newChargLog
                            // reset below, so those run only for a first page or a non-empty later
                            // page.
                            return;
                        }
                        // the new page may continue the month the current list ends with
                        val lastitem = details.value[details.value.length - 1];
                        // Example: if the list ends with month M holding 3 items and the new page
                        // starts with month M holding 2, the last group grows to 5 items. The new
                        // page's first group is then removed before the rest is appended, so M
                        // appears once.
                        if (lastitem.month == resdata.list[0].month) {
                            lastitem.items = lastitem.items.concat(resdata.list[0].items);
                        }
                        resdata.list.shift();
                        details.value = details.value.concat(resdata.list);
                    }
                    // Stores the response's balanceTransactionId, converted to a base-10 string,
                    // under the NewChargLogId storage key.
                    setStorageSync("NewChargLogId", "" + resdata.balanceTransactionId.toString(10));
                    // Clears the shared newChargLog flag on the global state object once the
                    // records have been applied.
                    state.newChargLog = false;
                }, fun(fail: RequestFail){
                    // A failed request is only logged; neither loading nor the list is changed
                    // here.
                    console.log(fail);
                });
            };
            // Resets the list and page before fetching, so the response for the chosen type goes
            // through getDeatils' replace branch and does not append. It does not check loading,
            // and clicking the tab that is already active reloads it too.
            val tabHandle = fun(tab: Tab){
                tabIndex.value = tab.value;
                dataType = tab.type;
                details.value = UTSArray<Details>();
                page = 1;
                finished.value = false;
                getDeatils();
            };
            val scrollBottomHandle = fun(){
                console.log("scrollBottomHandle");
                // Skips the request while one is in flight or after an empty page; without this,
                // repeated scroll-to-lower events would request the same page several times.
                if (finished.value || loading.value) {
                    return;
                }
                // Example: after page 2 has loaded, reaching the bottom sends page 3; the page
                // value in the response then replaces the local counter.
                page++;
                getDeatils();
            };
            // Empties the list and resets paging, then loads the profile; the records are fetched
            // only from the profile's success callback, so the balance card and the list refresh
            // together.
            val getUserInfo = fun(){
                details.value = UTSArray<Details>();
                page = 1;
                finished.value = false;
                get("app/user/info/person", object : UTSJSONObject() {
                    var id: Number = app.globalData.uid;
                }, fun(obj: UTSJSONObject){
                    // Uses the same JSON round trip as getDeatils to turn the data field into a
                    // typed UserInfo, whose balance the card and the recharge component display.
                    userInfo.value = JSON.parse<UserInfo>(JSON.stringify(obj.get("data"))!!)!!;
                    getDeatils();
                }, fun(fail: RequestFail){
                    console.log(fail);
                });
            };
            // The first load of both profile and records starts here, and not in setup, so it runs
            // when the page's load event fires.
            onLoad(fun(_: OnLoadOptions){
                getUserInfo();
            });
            // The returned render function builds the whole tree on each run, reading refs through
            // unref so that each read is tracked for re-rendering.
            return fun(): Any? {
                val _component_cl_loadmore = resolveEasyComponent("cl-loadmore", GenUniModulesCoolUnixComponentsClLoadmoreClLoadmoreClass);
                // Scrolling the container to its end calls scrollBottomHandle, which is the only
                // path that loads the next page.
                return _cE("scroll-view", _uM("class" to "container", "onScrolltolower" to scrollBottomHandle), _uA(
                    _cE("image", _uM("class" to "bg", "src" to "https://cdn.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    _cV(unref(GenComponentsHeaderClass), _uM("title" to "积分明细", "showBack" to true)),
                    _cE("view", _uM("class" to "content"), _uA(
                        _cE("view", _uM("class" to "purple-card"), _uA(
                            _cE("view", _uM("class" to "card-row-top"), _uA(
                                _cE("text", _uM("class" to "card-label"), "积分余额")
                            )),
                            _cE("view", _uM("class" to "card-row-main"), _uA(
                                _cE("view", _uM("class" to "card-left"), _uA(
                                    _cE("image", _uM("src" to "/static/images/mine/card-icon.png", "class" to "card-decor-icon", "mode" to "widthFix")),
                                    _cE("text", _uM("class" to "card-value"), _tD(unref(userInfo)?.balance), 1)
                                )),
                                _cE("view", _uM("class" to "card-btn", "onClick" to fun(){
                                    // Opens the recharge dialog; closing it depends on the dialog
                                    // emitting update:showDia with false.
                                    showDia.value = true;
                                }), _uA(
                                    _cE("text", _uM("class" to "card-btn-text"), "充值")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "tabs-box"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(tab, __key, __index, _cached): Any {
                                // Tabs are keyed by their value, and the active style and the
                                // indicator's vShow both depend on tabIndex equalling that value.
                                return _cE("view", _uM("class" to "tab-item", "key" to tab?.value, "onClick" to fun(){
                                    tabHandle(tab);
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uM(
                                        "tab-text" to true,
                                        "active" to numberEquals(unref(tabIndex), tab?.value)
                                    ))), _tD(tab?.label), 3),
                                    withDirectives(_cE("view", _uM("class" to "tab-indicator"), null, 512), _uA(
                                        _uA(vShow, numberEquals(unref(tabIndex), tab?.value))
                                    ))
                                ), 8, _uA(
                                    "onClick"
                                ));
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "list-box"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(unref(details), fun(detailsItem, __key, __index, _cached): Any {
                                // Each month group renders a header with its month, income and
                                // expense, followed by one row per entry in its items.
                                return _cE(Fragment, null, _uA(
                                    _cE("view", _uM("class" to "month-header"), _uA(
                                        _cE("text", _uM("class" to "month-title"), _tD(detailsItem.month), 1),
                                        _cE("view", _uM("class" to "month-stats"), _uA(
                                            _cE("text", _uM("class" to "stat-text purple"), "增加" + _tD(detailsItem.income), 1),
                                            _cE("text", _uM("class" to "stat-text divider"), " 丨 "),
                                            _cE("text", _uM("class" to "stat-text green"), "消耗" + _tD(detailsItem.expense), 1)
                                        ))
                                    )),
                                    _cE(Fragment, null, RenderHelpers.renderList(detailsItem.items, fun(item, __key, __index, _cached): Any {
                                        return _cE(Fragment, null, _uA(
                                            if (item.amount > 0) {
                                                _cE("view", _uM("key" to 0, "class" to "record-item"), _uA(
                                                    _cE("view", _uM("class" to "record-top"), _uA(
                                                        _cE("text", _uM("class" to "record-title"), _tD(item.description), 1),
                                                        _cE("text", _uM("class" to "record-amount purple"), "+" + _tD(item.amount), 1)
                                                    )),
                                                    _cE("text", _uM("class" to "record-time"), _tD(item.createdAt), 1),
                                                    _cE("view", _uM("class" to "item-divider"))
                                                ))
                                            } else {
                                                // The differing keys 0 and 1 let the renderer tell
                                                // the two branches apart when an item's sign changes
                                                // between renders.
                                                _cE("view", _uM("key" to 1, "class" to "record-item"), _uA(
                                                    _cE("view", _uM("class" to "record-top"), _uA(
                                                        _cE("text", _uM("class" to "record-title"), _tD(item.description), 1),
                                                        _cE("text", _uM("class" to "record-amount green"), _tD(item.amount), 1)
                                                    )),
                                                    _cE("text", _uM("class" to "record-time"), _tD(item.createdAt), 1),
                                                    _cE("view", _uM("class" to "item-divider"))
                                                ))
                                            }
                                        ), 64);
                                    }), 256)
                                ), 64);
                            }), 256)
                        )),
                        _cV(_component_cl_loadmore, _uM("loading" to unref(loading), "finish" to unref(finished)), null, 8, _uA(
                            "loading",
                            "finish"
                        ))
                    )),
                    _cV(unref(GenComponentsRechargeClass), _uM("showDia" to unref(showDia), "onUpdate:showDia" to fun(value: Boolean){
                        // Completes the two-way binding of showDia, so the dialog's own close
                        // writes back into this page's ref.
                        trySetRefValue(showDia, value);
                    }, "balance" to unref(userInfo)?.balance, "callBack" to getUserInfo), null, 8, _uA(
                        "showDia",
                        "balance"
                    ))
                ), 32);
            };
        };
        /**
         * The page declares no props, emits, injections or locally registered components; these
         * empty maps are the component options the framework reads.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props: Map<String, Map<String, Any?>> = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        /**
         * Computed once on first access, merging this page's style map with the app-level styles
         * supplied by GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesUserDetailsDetails.styles0
            ), _uA(
                GenApp.styles
            ));
        }
        /**
         * A getter, so each access builds a new map. Top-level keys are class names; a nested key
         * lists the ancestor selectors a rule applies under, and an empty key is the bare class.
         * For example, ".purple" under stat-text colours only elements that also carry the purple
         * class.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
                    "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")),
                    "content" to _pS(_uM("position" to "relative")),
                    "topbar" to _pS(_uM("fontSize" to "30rpx")),
                    "purple-card" to _pS(_uM("marginTop" to "49rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "width" to "679rpx", "height" to "250rpx", "backgroundColor" to "#8c49fc", "borderTopLeftRadius" to "19rpx", "borderTopRightRadius" to "19rpx", "borderBottomRightRadius" to "19rpx", "borderBottomLeftRadius" to "19rpx", "boxShadow" to "0 8rpx 14rpx rgba(140, 73, 252, 0.4)", "position" to "relative", "display" to "flex", "flexDirection" to "column")),
                    "card-row-top" to _uM(".purple-card " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingLeft" to "35rpx")),
                    "card-label" to _uM(".purple-card " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "marginTop" to "55rpx")),
                    "card-tag" to _uM(".purple-card " to _uM("backgroundColor" to "rgba(255,255,255,0.38)", "borderTopRightRadius" to "18rpx", "borderBottomLeftRadius" to "36rpx", "justifyContent" to "center", "alignItems" to "center", "width" to "150rpx", "height" to "55rpx")),
                    "card-tag-text" to _uM(".purple-card " to _uM("fontSize" to "24rpx", "color" to "#ffffff")),
                    "card-row-main" to _uM(".purple-card " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginTop" to "30rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")),
                    "card-left" to _uM(".purple-card .card-row-main " to _uM("flexDirection" to "row", "justifyContent" to "flex-start", "alignItems" to "center")),
                    "card-value" to _uM(".purple-card .card-row-main .card-left " to _uM("fontSize" to "64rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "card-decor-icon" to _uM(".purple-card .card-row-main .card-left " to _uM("width" to "70rpx", "transform" to "translateY(-5rpx)")),
                    "card-btn" to _uM(".purple-card .card-row-main " to _uM("width" to "163rpx", "height" to "67rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "justifyContent" to "center", "alignItems" to "center", "display" to "flex")),
                    "card-btn-text" to _uM(".purple-card .card-row-main " to _uM("fontSize" to "32rpx", "color" to "#8c49fc", "fontWeight" to "bold")),
                    "tabs-box" to _pS(_uM("flexDirection" to "row", "marginTop" to "47rpx", "paddingTop" to 0, "paddingRight" to "80rpx", "paddingBottom" to 0, "paddingLeft" to "80rpx", "justifyContent" to "space-between")),
                    "tab-item" to _pS(_uM("width" to "148rpx", "alignItems" to "center", "position" to "relative")),
                    "tab-text" to _uM(".tab-item " to _uM("fontSize" to "36rpx", "color" to "#7c7c7c", "fontWeight" to "bold")),
                    "active" to _uM(".tab-item " to _uM("color" to "#8c49fc")),
                    "tab-indicator" to _uM(".tab-item " to _uM("width" to "148rpx", "height" to "7rpx", "backgroundColor" to "#8c49fc", "borderTopLeftRadius" to "4.5rpx", "borderTopRightRadius" to "4.5rpx", "borderBottomRightRadius" to "4.5rpx", "borderBottomLeftRadius" to "4.5rpx")),
                    "list-box" to _pS(_uM("width" to "679rpx", "marginTop" to "35rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "display" to "flex", "flexDirection" to "column")),
                    "month-header" to _pS(_uM("height" to "76rpx", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx")),
                    "month-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333")),
                    "month-stats" to _pS(_uM("flexDirection" to "row")),
                    "stat-text" to _uM("" to _uM("fontSize" to "32rpx", "color" to "#333333"), ".purple" to _uM("color" to "#8c49fc"), ".green" to _uM("color" to "#63ad7d"), ".divider" to _uM("marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to 0, "marginLeft" to "5rpx", "color" to "#333333")),
                    "record-item" to _pS(_uM("marginTop" to "38rpx", "position" to "relative", "display" to "flex", "flexDirection" to "column", "paddingTop" to 0, "paddingRight" to "15rpx", "paddingBottom" to 0, "paddingLeft" to "15rpx")),
                    "record-top" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "flex-start")),
                    "record-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "fontWeight" to "bold", "maxWidth" to "500rpx")),
                    "record-amount" to _uM("" to _uM("fontSize" to "36rpx", "fontWeight" to "bold"), ".purple" to _uM("color" to "#8c49fc"), ".green" to _uM("color" to "#63ac7d")),
                    "record-time" to _pS(_uM("fontSize" to "24rpx", "color" to "#898989", "marginTop" to "9rpx")),
                    "item-divider" to _pS(_uM("height" to "1rpx", "backgroundColor" to "#D2D2D2", "marginTop" to "25rpx", "width" to "100%"))
                );
            }
    }
}
