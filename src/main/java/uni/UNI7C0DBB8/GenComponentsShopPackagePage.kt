/*
 * Shows a shop list of role-card packages and a popup with details for one of them, built as a
 * component whose setup function returns its render function. Mounting fetches the package list
 * into list, which renders one card per package. Opening a card's details stores that package in
 * currentPackage, fetches its roles, computes the original total, the saving and the discount
 * percentage, and then shows the popup through showDia. Buying, from a card or from the popup,
 * sends the uid and the package id, and on a failure whose message matches the
 * insufficient-balance text it calls the showCharge prop with the current package's price.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Reads its props through the inherited props map and takes its setup, props and styles from the
 * companion object below.
 */
open class GenComponentsShopPackagePage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Stored as Any and cast to a function of one Number only where buyPackage calls it, so a
     * parent must pass a value of that shape.
     */
    open var showCharge: Any by `$props`
    companion object {
        /**
         * Builds the reactive state and the handlers, schedules the first fetch on mount, and
         * returns the render closure, which reads that state each time it runs.
         */
        var setup: (__props: GenComponentsShopPackagePage) -> Any? = fun(__props: GenComponentsShopPackagePage): Any? {
            // The non-null assertion requires setup to run while a component instance is current,
            // which holds when the framework calls it during mounting.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsShopPackagePage
            val __renderCache = __ins.renderCache
            // Rarity filter entries, where text is matched against a role's rarity string and
            // className becomes a CSS class on that role's tag. The first entry has an empty
            // className and value.
            val rarity = ref(
                _uA(
                    Rarity(
                        className = "",
                        text = "全部",
                        value = ""
                    ),
                    Rarity(
                        className = "pt",
                        text = "普通",
                        value = "普通"
                    ),
                    Rarity(
                        className = "xy",
                        text = "稀有",
                        value = "稀有"
                    ),
                    Rarity(
                        className = "ss",
                        text = "史诗",
                        value = "史诗"
                    ),
                    Rarity(
                        className = "cs",
                        text = "传说",
                        value = "传说"
                    )
                )
            )
            // Read once when setup runs, so each later purchase sends this uid even if the global
            // value changes afterwards.
            val uid = getApp().globalData.uid
            val list = ref(_uA<Package>())
            val detailList = ref(_uA<Role>())
            // Holds the package opened in the popup and the figures derived from it. The package
            // stays null until clickDetail sets it, and the totals stay zero until a detail
            // response arrives.
            val currentPackage = ref(
                PackageInfo(
                    roleList = _uA<Role>(),
                    `package` = null,
                    allPrice = 0,
                    sPrice = 0,
                    pst = ""
                )
            )
            // Always empty in the code shown, so getPackageList sends an empty keyword.
            val keyword = ref("")
            // Drives the popup's visibility. It is set to true after details load, set to false by
            // the close button, and updated through the popup's own update event.
            val showDia = ref(false)
            fun searchPackage() {}
            // Finds the entry whose text equals the role's rarity and returns its className, so a
            // role whose rarity is "稀有" gets "xy" and its tag renders with the classes "legend-tag
            // xy".
            var getRarity = fun(key: String): String {
                return rarity.value[rarity.value.findIndex(
                    fun(item: Rarity): Boolean {
                        return item.text == key
                    }
                )].className
            }
            // Shows a loading indicator, requests the package list with the current keyword, and
            // on success hides the indicator and replaces list with the parsed data. The error
            // callback only logs, so the indicator is not hidden there.
            var getPackageList = fun() {
                uni_showLoading(
                    ShowLoadingOptions(title = "加载中")
                )
                // Copied into a local first because a field named keyword inside the anonymous
                // object below would resolve to the field itself rather than to the outer ref.
                val currentKeyword = keyword.value
                get(
                    "app/role/packs",
                    object : UTSJSONObject() {
                        var keyword: String = currentKeyword
                    },
                    fun(res: UTSJSONObject) {
                        console.log(res)
                        uni_hideLoading()
                        // The stringify and parse round trip turns the untyped data field into
                        // typed Package objects, which the list cards then render.
                        list.value = JSON.parse<UTSArray<Package>>(JSON.stringify(res["data"])!!)!!
                    },
                    fun(err: RequestFail) {
                        console.log(err)
                    }
                )
            }
            // Loads the roles of one package and fills currentPackage from them. It reads
            // currentPackage's package for the price, so clickDetail must set that before this
            // runs.
            var getPackageDetail = fun(id: Number) {
                uni_showLoading(
                    ShowLoadingOptions(title = "加载中")
                )
                get("app/role/packsInfo", object : UTSJSONObject() {
                    var packId: Number = id
                }, fun(res: UTSJSONObject) {
                    console.log(res)
                    uni_hideLoading()
                    detailList.value = JSON.parse<UTSArray<Role>>(JSON.stringify(res["data"])!!)!!
                    // The popup opens before the totals below are assigned, so all of them are
                    // written in the same callback before the next render.
                    showDia.value = true
                    currentPackage.value.roleList = detailList.value
                    // Sums the role prices starting from 0, so an empty role list gives an
                    // allPrice of 0. For roles priced 100, 200 and 300 the total is 600.
                    val allPrice = detailList.value.reduce(
                        fun(prev: Number, cur: Role): Number {
                            return prev + cur.price
                        }
                    , 0)
                    currentPackage.value.allPrice = allPrice
                    // Fails if no package was stored first, which is why clickDetail assigns it
                    // before starting the request.
                    val dynamicList = currentPackage.value.`package`!!
                    // Saving is the original total minus the package price: with a total of 600
                    // and a package price of 450, sPrice is 150.
                    currentPackage.value.sPrice = allPrice - dynamicList.price
                    // Percentage of the total that is saved, rounded to a whole number: 150 / 600
                    // * 100 = 25 gives "25%", and 1 / 3 * 100 gives "33%".
                    currentPackage.value.pst = (currentPackage.value.sPrice / allPrice * 100).toFixed(0) + "%"
                }, fun(err: RequestFail) {
                    console.log(err)
                }
                )
            }
            // Opening details from a card goes through here, so the package is stored before its
            // roles are requested.
            var clickDetail = fun(`package`: Package) {
                currentPackage.value.`package` = `package`
                getPackageDetail(`package`.id)
            }
            // Sends the purchase with the uid captured at setup. A code of 200 shows a success
            // toast and calls updateChatList. Any other code shows the server message as a plain
            // toast.
            var buyPackage = fun(packId: Number) {
                uni_showLoading(
                    ShowLoadingOptions(title = "购买中")
                )
                get("app/role/buyPack", _uO(
                    "uid" to uid,
                    "packId" to packId
                ), fun(res: UTSJSONObject) {
                    uni_hideLoading()
                    // Compares the untyped code field numerically with 200, and only that value
                    // counts as success.
                    if (numberEquals(res["code"], 200)) {
                        uni_showToast(
                            ShowToastOptions(title = res["msg"] as String, icon = "success")
                        )
                        // Called only on the success branch, after the toast is shown.
                        updateChatList()
                    } else {
                        // An insufficient balance opens the recharge dialog with the package price
                        if ((res["msg"] as String).includes("不足")) {
                            (__props.showCharge as (price: Number) -> Unit)(currentPackage.value.`package`?.price as Number)
                        }
                        // Reached for every non-200 code, whether or not showCharge was called
                        // just before.
                        uni_showToast(
                            ShowToastOptions(title = res["msg"] as String, icon = "none")
                        )
                    }
                }, fun(err: RequestFail) {
                    console.log(err)
                }
                )
            }
            // Loads the list once after the component mounts, and nothing else in this code calls
            // getPackageList.
            onMounted(fun() {
                getPackageList()
            })
            // Runs on each render. Every access to list, showDia and currentPackage is read here,
            // so assigning to them redraws the cards and the popup.
            return fun(): Any? {
                // The root holds an empty search box, the scrolling package cards, and the popup
                // component, which is always part of the tree and is shown or hidden only through
                // showDia.
                return _cE("view", null, _uA(
                    _cE("view", _uM("class" to "search-box")),
                    _cE("view", _uM("class" to "package-list"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, _, __index, _cached): Any {
                            // Cards are keyed by package id, so the ids in the list must be unique
                            // for the framework to match cards across re-renders.
                            return _cE("view", _uM("class" to "package-card", "key" to item.id), _uA(
                                _cE("view", _uM("class" to "card-content"), _uA(
                                    _cE("view", _uM("class" to "header-row"), _uA(
                                        _cE("image", _uM("class" to "thumb-img", "src" to (unref(staticHost) + item.coverImage), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("text", _uM("class" to "card-title"), _tD(item.title), 1)
                                    )),
                                    _cE("text", _uM("class" to "card-desc"), _tD(item.description), 1),
                                    _cE("view", _uM("class" to "pills-row"), _uA(
                                        _cE("view", _uM("class" to "pill-item"), _uA(
                                            _cE("view", _uM("class" to "icon-box"), _uA(
                                                _cE("image", _uM("class" to "pill-icon coin-icon", "src" to "/static/images/shop/list-price-icon.png", "mode" to "aspectFit"))
                                            )),
                                            _cE("text", _uM("class" to "pill-text"), _tD(item.price) + "积分", 1)
                                        )),
                                        _cE("view", _uM("class" to "pill-item ml-20"), _uA(
                                            _cE("view", _uM("class" to "icon-box"), _uA(
                                                _cE("image", _uM("class" to "pill-icon card-icon", "src" to "/static/images/shop/packages/card-icon.png", "mode" to "aspectFit"))
                                            )),
                                            _cE("text", _uM("class" to "pill-text"), _tD(item.roleIds.split(",").length) + "张角色卡", 1)
                                        ))
                                    )),
                                    _cE("view", _uM("class" to "btns-row"), _uA(
                                        _cE("view", _uM("class" to "action-btn btn-detail", "onClick" to fun() {
                                            // Goes through clickDetail rather than
                                            // getPackageDetail, so currentPackage holds this
                                            // package before its details arrive.
                                            clickDetail(item)
                                        }), _uA(
                                            _cE("text", _uM("class" to "btn-text"), "查看详情")
                                        ), 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("view", _uM("class" to "action-btn btn-buy-purple", "onClick" to fun() {
                                            // Buys by id directly without setting currentPackage,
                                            // so an insufficient-balance failure here passes
                                            // showCharge the price of the package last opened in
                                            // the popup, if there is one.
                                            buyPackage(item.id)
                                        }), _uA(
                                            _cE("text", _uM("class" to "btn-text"), "购买")
                                        ), 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                ))
                            ))
                        }), 128)
                    )),
                    _cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(showDia), "onUpdate:showDia" to fun(`$event`: Boolean) {
                        trySetRefValue(showDia, `$event`)
                    }), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Popup content, rendered inside the popup component's default slot from
                        // currentPackage.
                        return _uA(
                            _cE("view", _uM("class" to "detail-popup"), _uA(
                                _cE("view", _uM("class" to "popup-header"), _uA(
                                    _cE("text", _uM("class" to "header-title"), _tD(unref(currentPackage).`package`?.title), 1),
                                    _cE("view", _uM("class" to "close-btn", "onClick" to fun() {
                                        // Closes the popup directly. currentPackage keeps its
                                        // values until the next detail load replaces them.
                                        showDia.value = false
                                    }), _uA(
                                        _cE("image", _uM("class" to "close-icon", "src" to "/static/images/shop/popup-close-icon.svg", "mode" to "aspectFit"))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                _cE("view", _uM("class" to "pills-row"), _uA(
                                    _cE("view", _uM("class" to "info-pill"), _uA(
                                        _cE("view", _uM("class" to "icon-wrapper"), _uA(
                                            _cE("image", _uM("class" to "pill-icon", "src" to "/static/images/shop/list-price-icon.png", "mode" to "aspectFit"))
                                        )),
                                        _cE("text", _uM("class" to "pill-text"), _tD(unref(currentPackage).`package`?.price) + "积分", 1)
                                    )),
                                    _cE("view", _uM("class" to "info-pill ml-20"), _uA(
                                        _cE("view", _uM("class" to "icon-wrapper"), _uA(
                                            _cE("image", _uM("class" to "pill-icon", "src" to "/static/images/shop/packages/card-icon.png", "mode" to "aspectFit"))
                                        )),
                                        _cE("text", _uM("class" to "pill-text"), _tD(unref(currentPackage).`package`?.roleIds?.split(",")?.length) + "张角色卡", 1)
                                    ))
                                )),
                                _cE("view", _uM("class" to "discount-box"), _uA(
                                    _cE("text", _uM("class" to "discount-text"), "原价总计："),
                                    _cE("text", _uM("class" to "strike-through"), _tD(unref(currentPackage).allPrice) + "积分", 1),
                                    _cE("text", _uM("class" to "discount-text"), " | 立省：" + _tD(unref(currentPackage).sPrice) + "积分 | 优惠：" + _tD(unref(currentPackage).pst), 1)
                                )),
                                _cE("text", _uM("class" to "section-title"), "包含的角色："),
                                _cE("scroll-view", _uM("class" to "role-list", "scroll-y" to "true"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(currentPackage).roleList, fun(item, _, __index, _cached): Any {
                                        return _cE("view", _uM("class" to "role-card"), _uA(
                                            _cE("view", _uM("class" to _nC("legend-tag " + getRarity(item.rarity))), _uA(
                                                _cE("text", _uM("class" to "tag-text"), _tD(item.rarity), 1)
                                            ), 2),
                                            _cE("view", _uM("class" to "card-header"), _uA(
                                                _cE("image", _uM("class" to "avatar", "src" to (unref(staticHost) + item.avatarPath), "mode" to "aspectFill"), null, 8, _uA(
                                                    "src"
                                                )),
                                                _cE("text", _uM("class" to "name"), _tD(item.roleName), 1),
                                                _cE("view", _uM("class" to "price-pill"), _uA(
                                                    _cE("image", _uM("class" to "coin-icon", "src" to "/static/images/shop/list-price-icon.png", "mode" to "aspectFit")),
                                                    _cE("text", _uM("class" to "price-label"), "原价："),
                                                    _cE("text", _uM("class" to "price-value"), _tD(item.price) + "积分", 1)
                                                ))
                                            )),
                                            _cE("text", _uM("class" to "description"), _tD(item.description), 1),
                                            _cE("view", _uM("class" to "tags-box"), _uA(
                                                _cE("text", _uM("class" to "tags-text"), _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(item.tags, fun(tags, _, __index, _cached): Any {
                                                        // Each tag is followed by a non-breaking space so
                                                        // that adjacent tags stay visually separated.
                                                        return _cE("text", _uM("decode" to "true", "class" to "tags-text"), _tD(tags) + "\u00a0", 1)
                                                    }), 256)
                                                ))
                                            ))
                                        ))
                                    }), 256),
                                    _cE("view", _uM("class" to "bot"))
                                )),
                                _cE("view", _uM("class" to "buy-btn-box", "onClick" to fun() {
                                    // Buys the package shown in the popup. The popup opens only
                                    // after clickDetail has stored a package, so the id is
                                    // normally present.
                                    buyPackage(unref(currentPackage).`package`?.id as Number)
                                }), _uA(
                                    _cE("text", _uM("class" to "btn-title"), "立即购买（" + _tD(unref(currentPackage).`package`?.price) + "积分）", 1),
                                    _cE("text", _uM("class" to "btn-sub"), "立减" + _tD(unref(currentPackage).sPrice) + "积分", 1)
                                ), 8, _uA(
                                    "onClick"
                                ))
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
        var emits: Map<String, Any?> = _uM()
        /**
         * Declares showCharge with a default of an empty function, so a parent that passes nothing
         * gets a no-op when buyPackage calls it on an insufficient balance.
         */
        var props = _nP(
            _uM("showCharge" to _uM("default" to fun() {}))
        )
        var propsNeedCastKeys = _uA(
            "showCharge"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once on first access from styles0, and the result is then reused for every later
         * instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * A getter, so it builds a new map on each access. styles reads it only once, through its
         * lazy initializer.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry maps a class name to one or more ancestor-selector contexts with the
                // properties that apply there. That is how pills-row, pill-text and pill-icon
                // style the list cards and the popup differently.
                return _uM(
                    "search-box" to _pS(_uM("marginTop" to "20rpx", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx")),
                    "search-bar" to _uM(".search-box " to _uM("width" to "697rpx", "height" to "68rpx", "flexDirection" to "row", "alignItems" to "center", "position" to "relative")),
                    "search-input" to _uM(".search-box .search-bar " to _uM("width" to "697rpx", "height" to "68rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "fontSize" to "24rpx", "color" to "#333333", "paddingLeft" to "70rpx")),
                    "search-icon" to _uM(".search-box .search-bar " to _uM("position" to "absolute", "left" to "23rpx", "top" to "17rpx", "width" to "34rpx", "height" to "34rpx")),
                    "package-list" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to "30rpx", "paddingLeft" to "27rpx", "marginTop" to "40rpx")),
                    "package-card" to _uM(".package-list " to _uM("width" to "697rpx", "position" to "relative", "backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.7), rgba(196, 235, 255, 0.7))", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "marginBottom" to "30rpx", "paddingBottom" to "29rpx")),
                    "card-content" to _uM(".package-list .package-card " to _uM("position" to "relative", "paddingLeft" to "25rpx", "paddingRight" to "25rpx", "paddingTop" to "32rpx")),
                    "header-row" to _uM(".package-list .package-card .card-content " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "thumb-img" to _uM(".package-list .package-card .card-content .header-row " to _uM("width" to "83rpx", "height" to "83rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx")),
                    "thumb-wrapper" to _uM(".package-list .package-card .card-content .header-row " to _uM("width" to "83rpx", "height" to "83rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "overflow" to "hidden")),
                    "card-title" to _uM(".package-list .package-card .card-content .header-row " to _uM("fontSize" to "36rpx", "color" to "#222036", "fontWeight" to "bold", "marginLeft" to "40rpx", "letterSpacing" to "2.5rpx")),
                    "card-desc" to _uM(".package-list .package-card .card-content " to _uM("fontSize" to "30rpx", "color" to "#292929", "marginTop" to "18rpx")),
                    "pills-row" to _uM(".package-list .package-card .card-content " to _uM("flexDirection" to "row", "marginTop" to "20rpx"), ".detail-popup " to _uM("flexDirection" to "row", "marginTop" to "37rpx", "marginLeft" to "37rpx")),
                    "pill-item" to _uM(".package-list .package-card .card-content .pills-row " to _uM("height" to "40rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx"), ".package-list .package-card .card-content .pills-row .ml-20" to _uM("marginLeft" to "20rpx")),
                    "icon-box" to _uM(".package-list .package-card .card-content .pills-row .pill-item " to _uM("width" to "29rpx", "height" to "26rpx", "marginRight" to "10rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "pill-icon" to _uM(".package-list .package-card .card-content .pills-row .pill-item .icon-box " to _uM("width" to "100%", "height" to "100%"), ".detail-popup .pills-row .info-pill .icon-wrapper " to _uM("width" to "100%", "height" to "100%")),
                    "pill-text" to _uM(".package-list .package-card .card-content .pills-row .pill-item " to _uM("fontSize" to "24rpx", "color" to "#787878"), ".detail-popup .pills-row .info-pill " to _uM("fontSize" to "32rpx", "color" to "#787878")),
                    "btns-row" to _uM(".package-list .package-card .card-content " to _uM("flexDirection" to "row", "marginTop" to "38rpx", "justifyContent" to "space-between")),
                    "action-btn" to _uM(".package-list .package-card .card-content .btns-row " to _uM("width" to "302rpx", "height" to "78rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "alignItems" to "center", "justifyContent" to "center", "flexDirection" to "row"), ".package-list .package-card .card-content .btns-row .btn-detail" to _uM("backgroundImage" to "linear-gradient(146deg, #f1a5ba, #ea579b)"), ".package-list .package-card .card-content .btns-row .btn-buy" to _uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)"), ".package-list .package-card .card-content .btns-row .btn-buy-purple" to _uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")),
                    "btn-text" to _uM(".package-list .package-card .card-content .btns-row .action-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "btn-subtext" to _uM(".package-list .package-card .card-content .btns-row .action-btn " to _uM("fontSize" to "24rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "detail-popup" to _pS(_uM("width" to "750rpx", "height" to "1200rpx", "position" to "relative", "overflow" to "hidden", "!backgroundImage" to "linear-gradient(to right, rgba(249, 223, 249, 0.7), rgba(196, 235, 255, 0.7))")),
                    "popup-header" to _uM(".detail-popup " to _uM("width" to "750rpx")),
                    "header-title" to _uM(".detail-popup .popup-header " to _uM("width" to "750rpx", "textAlign" to "center", "fontSize" to "40rpx", "color" to "#333333", "marginTop" to "28rpx")),
                    "close-btn" to _uM(".detail-popup .popup-header " to _uM("position" to "absolute", "top" to "10rpx", "left" to "683rpx", "width" to "60rpx", "height" to "60rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "close-icon" to _uM(".detail-popup .popup-header .close-btn " to _uM("width" to "43rpx", "height" to "43rpx")),
                    "info-pill" to _uM(".detail-popup .pills-row " to _uM("height" to "52rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "16rpx", "paddingRight" to "16rpx"), ".detail-popup .pills-row .ml-20" to _uM("marginLeft" to "25rpx", "width" to "220rpx")),
                    "icon-wrapper" to _uM(".detail-popup .pills-row .info-pill " to _uM("width" to "37rpx", "height" to "34rpx", "marginRight" to "10rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "discount-box" to _uM(".detail-popup " to _uM("marginTop" to "17rpx", "marginLeft" to "37rpx", "width" to "676rpx", "height" to "66rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "52rpx")),
                    "strike-through" to _uM(".detail-popup .discount-box " to _uM("textDecorationLine" to "line-through", "fontSize" to "24rpx", "color" to "#292929")),
                    "discount-text" to _uM(".detail-popup .discount-box " to _uM("fontSize" to "24rpx", "color" to "#292929")),
                    "section-title" to _uM(".detail-popup " to _uM("marginTop" to "38rpx", "marginLeft" to "37rpx", "fontSize" to "32rpx", "color" to "#222036", "fontWeight" to "bold", "letterSpacing" to "2rpx")),
                    "role-list" to _uM(".detail-popup " to _uM("marginTop" to "20rpx", "width" to "750rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "role-card" to _uM(".detail-popup .role-list " to _uM("width" to "676rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "33rpx", "borderTopRightRadius" to "33rpx", "borderBottomRightRadius" to "33rpx", "borderBottomLeftRadius" to "33rpx", "position" to "relative", "paddingTop" to "24rpx", "paddingRight" to "31rpx", "paddingBottom" to "27rpx", "paddingLeft" to "31rpx")),
                    "pt" to _uM(".detail-popup .role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#4090f0")),
                    "xy" to _uM(".detail-popup .role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#ed70b1")),
                    "ss" to _uM(".detail-popup .role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#9c70ed")),
                    "cs" to _uM(".detail-popup .role-list .role-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#f3b846")),
                    "legend-tag" to _uM(".detail-popup .role-list .role-card " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "103rpx", "height" to "47rpx", "backgroundColor" to "#f3b846", "borderBottomLeftRadius" to "32.5rpx", "borderTopRightRadius" to "32.5rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "tag-text" to _uM(".detail-popup .role-list .role-card .legend-tag " to _uM("fontSize" to "20rpx", "color" to "#ffffff")),
                    "card-header" to _uM(".detail-popup .role-list .role-card " to _uM("flexDirection" to "row", "alignItems" to "center")),
                    "avatar" to _uM(".detail-popup .role-list .role-card .card-header " to _uM("width" to "84rpx", "height" to "83rpx", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx")),
                    "name" to _uM(".detail-popup .role-list .role-card .card-header " to _uM("fontSize" to "32rpx", "color" to "#222036", "marginLeft" to "18rpx")),
                    "price-pill" to _uM(".detail-popup .role-list .role-card .card-header " to _uM("width" to "245rpx", "height" to "40rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to "29rpx", "paddingLeft" to "13rpx")),
                    "coin-icon" to _uM(".detail-popup .role-list .role-card .card-header .price-pill " to _uM("width" to "29rpx", "height" to "26rpx")),
                    "price-label" to _uM(".detail-popup .role-list .role-card .card-header .price-pill " to _uM("fontSize" to "24rpx", "color" to "#787878", "marginLeft" to "10rpx")),
                    "price-value" to _uM(".detail-popup .role-list .role-card .card-header .price-pill " to _uM("fontSize" to "24rpx", "color" to "#787878", "textDecorationLine" to "line-through")),
                    "description" to _uM(".detail-popup .role-list .role-card " to _uM("fontSize" to "30rpx", "color" to "#292929", "marginTop" to "16rpx", "lineHeight" to "42rpx")),
                    "tags-box" to _uM(".detail-popup .role-list .role-card " to _uM("backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "paddingTop" to "10rpx", "paddingRight" to "14rpx", "paddingBottom" to "10rpx", "paddingLeft" to "14rpx", "marginTop" to "17rpx", "width" to "612rpx")),
                    "tags-text" to _uM(".detail-popup .role-list .role-card .tags-box " to _uM("fontSize" to "20rpx", "color" to "#292929", "lineHeight" to "42rpx")),
                    "bot" to _uM(".detail-popup .role-list " to _uM("height" to "145rpx")),
                    "buy-btn-box" to _uM(".detail-popup " to _uM("position" to "absolute", "bottom" to "28rpx", "left" to "34rpx", "width" to "679rpx", "height" to "108rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "alignItems" to "center", "justifyContent" to "center")),
                    "btn-title" to _uM(".detail-popup .buy-btn-box " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to "bold", "lineHeight" to "42rpx")),
                    "btn-sub" to _uM(".detail-popup .buy-btn-box " to _uM("fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "42rpx")),
                    "popup-content-fa" to _pS(_uM("width" to "750rpx", "borderTopLeftRadius" to "33rpx", "borderTopRightRadius" to "33rpx", "borderBottomRightRadius" to "33rpx", "borderBottomLeftRadius" to "33rpx", "!backgroundColor" to "rgba(0,0,0,0)")),
                    "popup-inner-custom" to _pS(_uM("!backgroundColor" to "rgba(0,0,0,0)", "!paddingBottom" to 0))
                )
            }
    }
}
