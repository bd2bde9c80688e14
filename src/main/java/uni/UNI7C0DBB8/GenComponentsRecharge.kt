/*
 * Renders a bottom-sheet dialog for buying points packages and runs the payment flow behind it.
 * The parent toggles it through the showDia prop, which is mirrored into a local ref and sent back
 * as an update:showDia event. Confirming a package opens a second sheet listing the payment
 * providers found at mount, but only after the agreement checkbox is ticked; that choice is kept
 * in storage. Picking alipay or wxpay posts an order request, hands the returned data to
 * uni.requestPayment, and on its success polls an order-query endpoint once a second. Polling
 * stops on a 200 code or after 40 counted responses; on success it closes the dialog and calls the
 * parent's callBack one second later.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getProviderSync as uni_getProviderSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Component instance whose five props are read from $props through Kotlin property delegates. All
 * state and handlers live in setup's closures, so the render function reads these properties
 * through __ctx only for balance, showNeed and need.
 */
open class GenComponentsRecharge : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Delegated to $props; the code never writes this property and changes visibility through the
     * local showDia ref in setup.
     */
    open var showDia: Boolean by `$props`
    open var balance: Number by `$props`
    /**
     * Typed Any because the prop declares no type. The polling success paths cast it to a
     * no-argument function before calling it, so a parent has to pass something of that shape.
     */
    open var callBack: Any by `$props`
    open var showNeed: Boolean by `$props`
    open var need: Number by `$props`
    companion object {
        /**
         * Runs once per instance. It creates the refs and handlers as closures and returns the
         * render function, so every handler shares the same refs rather than component fields.
         */
        var setup: (__props: GenComponentsRecharge) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenComponentsRecharge
            val _cache = __ins.renderCache
            run {
                
                // Number of query responses received in the current poll. The three query
                // functions share it, and each resets it to 0 when it starts.
                var pollingCount: Number = 0
                // Local copy of the showDia prop. The template and handlers write this ref, and
                // the two watchers below keep it in step with the parent.
                val showDia = ref(false)
                // Visibility of the second sheet, which lists payment methods. confirmRecharge
                // opens it; handlePay, its close button and its own model update close it.
                val payPopupShow = ref(false)
                // Controls which provider entries the pay sheet shows. All flags start false, and
                // onMounted sets wxpay and alipay from the device's payment providers.
                val payTypes = ref<payType>(payType(wxpay = false, alipay = false, apple = false))
                val uid = getApp().globalData.uid
                // Forwards to the instance's emit, so the watcher below can raise update:showDia
                // for a v-model style binding.
                fun emit(event: String, vararg args: Any?) {
                    __ins.emit(event, *args)
                }
                // Prop-to-local direction. With immediate = true the initial prop value is copied
                // before the first render, and each later prop change overwrites the local ref.
                watch(computed(fun(): Boolean {
                        return __props.showDia
                    }
                ), fun(value: Boolean){
                    showDia.value = value
                }
                , WatchOptions(immediate = true))
                // Local-to-parent direction: every change of the local ref is emitted, whether it
                // comes from the close button, the mask, the popup model or a payment success. A
                // parent echoing the value back does not loop, because the prop watcher then
                // writes an equal value and this watch does not fire again.
                watch(showDia, fun(value: Boolean){
                    emit("update:showDia", value)
                }
                )
                // Index into items of the selected package. It starts at the first entry and
                // changes only when a grid cell is tapped. handlePay reads
                // items.value[currentIndex.value].id, so the index has to stay within the list if
                // items is replaced.
                val currentIndex = ref<Number>(0)
                // Records whether the points agreement is accepted. onMounted restores it from
                // storage and toggleAgreement flips it.
                val isAgreed = ref(false)
                // Timer handle of the running poll. All three query functions store their timer
                // here and clear it through this ref, so one poll at a time is tracked.
                val queryInterval = ref<Number>(0)
                // Built-in package list. Each entry pairs a points amount, a price string shown
                // after the currency sign, an optional tag and the id sent with the order request.
                // An empty tag hides the badge.
                val items = ref<UTSArray<RechargeItem>>(_uA(
                    RechargeItem(points = 600, price = "6", tag = "", id = 1),
                    RechargeItem(points = 3200, price = "30", tag = "赠送200", id = 2),
                    RechargeItem(points = 7500, price = "68", tag = "赠送700", id = 3),
                    RechargeItem(points = 14800, price = "128", tag = "赠送2000", id = 4),
                    RechargeItem(points = 39500, price = "328", tag = "赠送6700", id = 5),
                    RechargeItem(points = 81000, price = "648", tag = "赠送16200", id = 6)
                ))
                // A non-empty points list from getState() replaces these defaults once, during
                // setup; an empty one keeps them.
                if (getState().points.length > 0) {
                    items.value = getState().points
                }
                // Mask-tap handler of the first sheet. Closing through the local ref also fires
                // update:showDia.
                val closePopup = fun() {
                    showDia.value = false
                }
                // Polling variant that posts to the mini-order query endpoint with the order id,
                // the openid read from storage and signData. It opens no loading indicator of its
                // own, yet its success and timeout paths still hide one.
                val queryOrderMini = fun(outTradeNo: String, signData: String){
                    console.log("开始查单:", outTradeNo)
                    pollingCount = 0
                    // Ticks every 1000 ms. Worked timing: the guard reads the count before each
                    // request, and only a success response adds 1. If each response arrives within
                    // its second, the 40th response lands on tick 40 and tick 41 ends the poll,
                    // about 41 s after the start.
                    queryInterval.value = setInterval(fun(){
                        // Timeout exit: it shows the timeout toast, hides the loading indicator
                        // and stops the timer. Returning keeps this tick from sending another
                        // request.
                        if (pollingCount >= 40) {
                            uni_showToast(ShowToastOptions(title = "查询订单超时", icon = "none"))
                            uni_hideLoading()
                            clearInterval(queryInterval.value)
                            return
                        }
                        // Each tick sends a new request without waiting for the previous one, so
                        // several can be in flight at once. A code other than 200 is counted and
                        // the poll waits for the next tick. The error callback shows a failure
                        // toast and leaves the count unchanged.
                        post("app/wxpay/queryMiniOrder", _uO(
                            "orderId" to outTradeNo,
                            "openid" to uni_getStorageSync("openid"),
                            "signData" to signData
                        ), { res ->
                            pollingCount++
                            if (numberEquals(res["code"], 200)) {
                                // Paid: the loading indicator is hidden, a success toast is shown,
                                // the dialog is closed (which emits update:showDia) and the timer
                                // is cleared, all before the delayed callback.
                                uni_hideLoading()
                                uni_showToast(ShowToastOptions(title = "支付成功", icon = "none"))
                                showDia.value = false
                                clearInterval(queryInterval.value)
                                // Calls the parent's callBack 1000 ms later, after the dialog has
                                // closed. The prop is cast at this point, so a value that is not a
                                // no-argument function throws here.
                                setTimeout(fun(){
                                    (__props.callBack as () -> Unit)()
                                }
                                , 1000)
                            }
                        }
                        , { err ->
                            uni_showToast(ShowToastOptions(title = "查询订单失败", icon = "none"))
                        })
                    }
                    , 1000)
                }
                // Polls app/wxpay/query by order id with the same 40-response limit and the same
                // success path. It opens its own loading indicator first, and the success or
                // timeout path hides it.
                val queryOrder = fun(outTradeNo: String){
                    uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                    console.log("开始查单:", outTradeNo)
                    pollingCount = 0
                    queryInterval.value = setInterval(fun(){
                        if (pollingCount >= 40) {
                            uni_showToast(ShowToastOptions(title = "查询订单超时", icon = "none"))
                            uni_hideLoading()
                            clearInterval(queryInterval.value)
                            return
                        }
                        get("app/wxpay/query", _uO(
                            "orderId" to outTradeNo
                        ), { res ->
                            pollingCount++
                            if (numberEquals(res["code"], 200)) {
                                uni_hideLoading()
                                uni_showToast(ShowToastOptions(title = "支付成功", icon = "none"))
                                showDia.value = false
                                clearInterval(queryInterval.value)
                                setTimeout(fun(){
                                    (__props.callBack as () -> Unit)()
                                }
                                , 1000)
                            }
                        }
                        , { err ->
                            uni_showToast(ShowToastOptions(title = "查询订单失败", icon = "none"))
                        })
                    }
                    , 1000)
                }
                // Polls app/alipay/query by order id. The alipay payment success callback starts
                // it.
                val queryOrderAli = fun(outTradeNo: String){
                    // Hides any indicator still showing before opening a new one for this poll.
                    uni_hideLoading()
                    uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                    console.log("开始查单:", outTradeNo)
                    pollingCount = 0
                    queryInterval.value = setInterval(fun(){
                        if (pollingCount >= 40) {
                            uni_showToast(ShowToastOptions(title = "查询订单超时", icon = "none"))
                            uni_hideLoading()
                            clearInterval(queryInterval.value)
                            return
                        }
                        get("app/alipay/query", _uO(
                            "orderId" to outTradeNo
                        ), { res ->
                            pollingCount++
                            if (numberEquals(res["code"], 200)) {
                                uni_hideLoading()
                                uni_showToast(ShowToastOptions(title = "支付成功", icon = "none"))
                                showDia.value = false
                                clearInterval(queryInterval.value)
                                setTimeout(fun(){
                                    (__props.callBack as () -> Unit)()
                                }
                                , 1000)
                            }
                        }
                        , { err ->
                            uni_showToast(ShowToastOptions(title = "查询订单失败", icon = "none"))
                        })
                    }
                    , 1000)
                }
                // Navigates to the in-app webview page and passes the target as its url query
                // value, built by plain concatenation. For example,
                // openWeb("app/agreement/charge") opens the webview with url set to apiHost
                // followed by "app/agreement/charge".
                val openWeb = fun(url: String) {
                    uni_navigateTo(NavigateToOptions(url = "/pages/agreement/webview/webview?url=" + apiHost + url))
                }
                // Flips acceptance and stores it under isAgreedPoints as "1" or "0", the format
                // onMounted reads back.
                val toggleAgreement = fun() {
                    isAgreed.value = !isAgreed.value
                    if (isAgreed.value) {
                        uni_setStorageSync("isAgreedPoints", "1")
                    } else {
                        uni_setStorageSync("isAgreedPoints", "0")
                    }
                }
                // Starts a purchase of the selected package with the given provider id. Only
                // "alipay" and "wxpay" have branches; any other value, such as "apple", just
                // closes the pay sheet.
                val handlePay = fun(payType: String) {
                    // Local shape for the alipay order response. Both fields are marked
                    // @JsonNotNull, and the typed parse below is non-null-asserted.
                    open class AlipayRes(
                        @JsonNotNull
                        open var form: String,
                        @JsonNotNull
                        open var orderId: String
                    ) : UTSObject()
                    // The pay sheet closes before any request, so it is already gone when the
                    // loading indicator or the payment UI appears.
                    payPopupShow.value = false
                    // Alipay flow: an order request, then the returned form string goes to
                    // requestPayment, then queryOrderAli polls by the returned orderId.
                    if (payType == "alipay") {
                        uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                        post("app/alipay/appPay", object : UTSJSONObject() {
                            var uid = getApp().globalData.uid
                            // Id of the selected package. With the built-in list and currentIndex
                            // 2 this is 3, the 7500-point package priced "68".
                            var goodsId = items.value[currentIndex.value].id
                        }, { res ->
                            uni_hideLoading()
                            if (numberEquals(res["code"], 200)) {
                                // res["data"] is stringified and parsed again to turn the untyped
                                // payload into AlipayRes. The !! makes a null parse result throw
                                // here.
                                val data = JSON.parse<AlipayRes>(JSON.stringify(res["data"]))!!
                                // Payment success only starts the server-side query. The purchase
                                // is treated as paid when the poll gets code 200.
                                uni_requestPayment(RequestPaymentOptions(provider = "alipay"
                                , orderInfo = data.form
                                , success = { res: RequestPaymentSuccess ->
                                    console.log("支付成功", res.data)
                                    queryOrderAli(data.orderId)
                                }
                                , fail = { err: IRequestPaymentFail ->
                                    console.log("支付失败", err)
                                    uni_showToast(ShowToastOptions(title = "支付失败", icon = "none"))
                                }))
                            } else {
                                // Non-200 answer: the server's msg is shown as the toast title,
                                // cast to String.
                                uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"))
                            }
                        }
                        , { err ->
                            console.log(err)
                            uni_showToast(ShowToastOptions(title = "支付请求失败", icon = "none"))
                        })
                    }
                    // wxpay flow, with the same steps. The request body names the package id "id"
                    // rather than "goodsId", and polling runs through queryOrder with
                    // out_trade_no.
                    if (payType == "wxpay") {
                        uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                        post("app/wxpay/appPay", object : UTSJSONObject() {
                            var uid = getApp().globalData.uid
                            var id = items.value[currentIndex.value].id
                        }, { res ->
                            uni_hideLoading()
                            if (numberEquals(res["code"], 200)) {
                                // The same stringify-then-parse conversion, this time into
                                // WxPayAppRes. The signing fields and out_trade_no all come from
                                // it.
                                val payRes = JSON.parse<WxPayAppRes>(JSON.stringify(res["data"]))!!
                                // orderInfo is a JSON string of the seven signing fields copied
                                // one by one; package is backquoted because it is a Kotlin
                                // keyword. out_trade_no is left out of it and used only for
                                // polling.
                                uni_requestPayment(RequestPaymentOptions(
                                    provider = "wxpay",
                                    orderInfo = JSON.stringify(object : UTSJSONObject() {
                                        var appid = payRes.appid
                                        var noncestr = payRes.noncestr
                                        var `package` = payRes.`package`
                                        var partnerid = payRes.partnerid
                                        var prepayid = payRes.prepayid
                                        var timestamp = payRes.timestamp
                                        var sign = payRes.sign
                                    }),
                                    success = { res: RequestPaymentSuccess ->
                                        console.log("支付成功", res.data)
                                        queryOrder(payRes.out_trade_no)
                                    },
                                    fail = { err: IRequestPaymentFail ->
                                        console.log("支付失败", err)
                                        uni_showToast(ShowToastOptions(title = "支付失败", icon = "none"))
                                    }))
                            } else {
                                uni_showToast(ShowToastOptions(title = res["msg"] as String, icon = "none"))
                            }
                        }
                        , { err ->
                            uni_showToast(ShowToastOptions(title = "获取支付参数失败", icon = "none"))
                        })
                    }
                }
                // Bound to the confirm button. Without agreement it shows a toast and stops;
                // otherwise it opens the pay sheet. No order is created here.
                val confirmRecharge = fun() {
                    if (!isAgreed.value) {
                        uni_showToast(ShowToastOptions(title = "请先同意积分充值协议", icon = "none"))
                        return
                    }
                    payPopupShow.value = true
                }
                // Runs after mount, so the first render shows the checkbox unticked and the pay
                // sheet without provider entries until this runs.
                onMounted(fun(){
                    // Only the exact string "1" restores acceptance. Any other string, including
                    // "0", leaves it unticked. The stored value is cast to String.
                    val isAgreedPoints = uni_getStorageSync("isAgreedPoints") as String
                    if (isAgreedPoints == "1") {
                        isAgreed.value = true
                    } else {
                        isAgreed.value = false
                    }
                    // Lists payment providers synchronously and casts the result to
                    // GetProviderSyncSuccess. Its providerIds decide which pay entries appear.
                    val providerRes = uni_getProviderSync(GetProviderSyncOptions(service = "payment")) as GetProviderSyncSuccess
                    console.log("providerRes", providerRes)
                    // Sets fields inside the object held by the ref instead of replacing the
                    // object.
                    payTypes.value.wxpay = providerRes.providerIds.includes("wxpay")
                    payTypes.value.alipay = providerRes.providerIds.includes("alipay")
                }
                )
                // Render function, rebuilt on each update. It returns a fragment holding two
                // bottom popups: the package dialog bound to showDia and the payment-method dialog
                // bound to payPopupShow.
                return fun(): Any? {
                    val _component_checkbox = resolveComponent("checkbox")
                    // cl-popup is resolved together with its generated class, while checkbox is
                    // resolved by name only.
                    val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                    return _cE(Fragment, null, _uA(
                        _cV(_component_cl_popup, _uM("modelValue" to unref(showDia), "onUpdate:modelValue" to fun(isShow: Boolean) {
                            // Writes the popup's own visibility changes back into showDia, which
                            // in turn emits update:showDia to the parent.
                            trySetRefValue(showDia, isShow)
                        }
                        , "direction" to "bottom", "show-header" to false, "pt" to object : UTSJSONObject() {
                            // Class names passed to the popup's inner panel and mask. They match
                            // the popup-inner-custom and mask-interactive rules in styles0.
                            var inner = object : UTSJSONObject() {
                                var className = "popup-inner-custom"
                            }
                            var mask = object : UTSJSONObject() {
                                var className = "mask-interactive"
                            }
                        }, "mask-closable" to true, "swipe-close" to false, "safe-area" to false, "background-color" to "transparent", "show-mask" to true, "pointerEvents" to "auto", "onMaskClose" to closePopup), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("view", _uM("class" to "popup-content"), _uA(_cE("text", _uM("class" to "popup-title"), "积分充值"), _cE("view", _uM("class" to "close-btn", "onClick" to fun() {
                                    showDia.value = false
                                }
                                ), _uA(_cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))), 8, _uA(
                                    "onClick"
                                )), _cE("view", _uM("class" to "recharge-grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(unref(items), fun(item, index, __index, _cached): Any {
                                    // Each cell selects its index on tap. Wherever that index
                                    // equals currentIndex, the active and active-text classes are
                                    // added, which recolors the selected cell and its texts.
                                    return _cE("view", _uM("class" to "recharge-item", "key" to index, "onClick" to fun() {
                                        currentIndex.value = index
                                    }
                                    ), _uA(if (item.tag != "") {
                                        // The badge is built only for a non-empty tag; otherwise
                                        // the v-if branch is used.
                                        _cE("view", _uM("key" to 0, "class" to "tag"), _uA(_cE("text", _uM("class" to "tag-text"), _tD(item.tag), 1)))
                                    } else {
                                        _cC("v-if", true)
                                    }, _cE("view", _uM("class" to _nC(_uA(
                                        "item-content",
                                        _uM("active" to numberEquals(unref(currentIndex), index))
                                    ))), _uA(_cE("view", _uM("class" to "icon-wrapper"), _uA(_cE("image", _uM("class" to "item-bg", "src" to "/static/images/red/icon.png", "mode" to "aspectFit")))), _cE("view", _uM("class" to "points-row"), _uA(_cE("text", _uM(
                                        "class" to _nC(_uA(
                                            "points-num",
                                            _uM("active-text" to numberEquals(unref(currentIndex), index))
                                        ))
                                    ), _tD(item.points), 3), _cE("text", _uM(
                                        "class" to _nC(_uA(
                                            "points-unit",
                                            _uM("active-text" to numberEquals(unref(currentIndex), index))
                                        ))
                                    ), "积分", 2))), _cE("text", _uM(
                                        "class" to _nC(_uA(
                                            "price",
                                            _uM("active-text" to numberEquals(unref(currentIndex), index))
                                        ))
                                    ), "￥" + _tD(item.price), 3)), 2)), 8, _uA("onClick"))
                                }
                                ), 128))), _cE("view", _uM("class" to "balance-list"), _uA(_cE("view", _uM("class" to "balance-info"), _uA(_cE("text", _uM("class" to "balance-text"), "积分剩余："), _cE("text", _uM("class" to "balance-num"), _tD(__ctx.balance), 1), _cE("image", _uM("class" to "balance-icon-small", "src" to "/static/images/red/icon.png", "mode" to "aspectFit")))), if (isTrue(__ctx.showNeed)) {
                                    // The "still needed" row appears only when showNeed is true
                                    // and shows need as the parent passed it. Nothing here derives
                                    // it from balance.
                                    _cE("view", _uM("key" to 0, "class" to "balance-info"), _uA(_cE("text", _uM("class" to "balance-text"), "还需充值："), _cE("text", _uM("class" to "balance-num"), _tD(__ctx.need), 1), _cE("image", _uM("class" to "balance-icon-small", "src" to "/static/images/red/icon.png", "mode" to "aspectFit"))))
                                } else {
                                    _cC("v-if", true)
                                })), _cE("view", _uM("class" to "agreement"), _uA(_cV(_component_checkbox, _uM("foreColor" to "#333333", "class" to "radio-box", "checked" to unref(isAgreed), "onClick" to toggleAgreement), null, 8, _uA(
                                    "checked"
                                )), _cE("text", _uM("class" to "agreement-text"), "请阅读并同意"), _cE("text", _uM("class" to "agreement-link", "onClick" to fun() {
                                    // Opens the charge agreement page through openWeb.
                                    openWeb("app/agreement/charge")
                                }
                                ), "《积分充值协议》", 8, _uA(
                                    "onClick"
                                )))), _cE("view", _uM("class" to "confirm-btn-recharge", "onClick" to confirmRecharge), _uA(_cE("text", _uM("class" to "btn-text"), "确认充值")))))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue"
                        )), _cV(_component_cl_popup, _uM("modelValue" to unref(payPopupShow), "onUpdate:modelValue" to fun(isShow: Boolean) {
                            // The same write-back for the pay sheet, so closing it by mask tap
                            // resets payPopupShow.
                            trySetRefValue(payPopupShow, isShow)
                        }
                        , "direction" to "bottom", "show-header" to false, "pt" to object : UTSJSONObject() {
                            var inner = object : UTSJSONObject() {
                                var className = "popup-inner-custom"
                            }
                            var mask = object : UTSJSONObject() {
                                var className = "mask-interactive"
                            }
                        }, "mask-closable" to true, "swipe-close" to false, "safe-area" to false, "background-color" to "transparent", "show-mask" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any?> {
                            return _uA(
                                _cE("view", _uM("class" to "popup-content"), _uA(_cE("text", _uM("class" to "popup-title"), "选择支付方式"), _cE("view", _uM("class" to "close-btn", "onClick" to fun() {
                                    // Closes only the pay sheet; the package dialog stays as it
                                    // is.
                                    payPopupShow.value = false
                                }
                                ), _uA(_cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))), 8, _uA(
                                    "onClick"
                                )), _cE("view", _uM("class" to "pay-list"), _uA(if (isTrue(unref(payTypes).apple)) {
                                    // Each provider entry appears only when its payTypes flag is
                                    // true, and it passes a fixed provider id to handlePay. Keys
                                    // 0, 1 and 2 keep the three entries distinct.
                                    _cE("view", _uM("key" to 0, "class" to "pay-item", "onClick" to fun() {
                                        handlePay("apple")
                                    }
                                    ), _uA(_cE("image", _uM("src" to "/static/images/apple.png", "class" to "pay-icon", "mode" to "aspectFit")), _cE("text", _uM("class" to "pay-text"), "苹果支付")), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }, if (isTrue(unref(payTypes).wxpay)) {
                                    _cE("view", _uM("key" to 1, "class" to "pay-item", "onClick" to fun() {
                                        handlePay("wxpay")
                                    }
                                    ), _uA(_cE("image", _uM("src" to "/static/images/wxpay-icon.png", "class" to "pay-icon", "mode" to "aspectFit")), _cE("text", _uM("class" to "pay-text"), "微信支付")), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }, if (isTrue(unref(payTypes).alipay)) {
                                    _cE("view", _uM("key" to 2, "class" to "pay-item", "onClick" to fun() {
                                        handlePay("alipay")
                                    }
                                    ), _uA(_cE("image", _uM("src" to "/static/images/alipay-icon.png", "class" to "pay-icon", "mode" to "aspectFit")), _cE("text", _uM("class" to "pay-text"), "支付宝支付")), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }))))
                            )
                        }
                        ), "_" to 1), 8, _uA(
                            "modelValue"
                        ))
                    ), 64)
                }
            }
        }
        
        /**
         * No injected values.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The single event this component raises; the showDia watcher in setup emits it.
         */
        var emits: Map<String, Any?> = _uM(
            "update:showDia" to null
        )
        /**
         * Defaults: dialog hidden, balance and need 0, showNeed false. callBack has a default but
         * no declared type.
         */
        var props = _nP(_uM(
            "showDia" to _uM(
                "type" to "Boolean",
                "default" to fun(): Boolean {
                    return false
                }
            ),
            "balance" to _uM(
                "type" to "Number",
                "default" to fun(): Number {
                    return 0
                }
            ),
            "callBack" to _uM(
                "default" to fun(){}
            ),
            "showNeed" to _uM(
                "type" to "Boolean",
                "default" to fun(): Boolean {
                    return false
                }
            ),
            "need" to _uM(
                "type" to "Number",
                "default" to fun(): Number {
                    return 0
                }
            )
        ))
        /**
         * Lists all five props by name.
         */
        var propsNeedCastKeys = _uA(
            "showDia",
            "balance",
            "callBack",
            "showNeed",
            "need"
        )
        /**
         * No locally registered components; cl-popup and checkbox are resolved inside the render
         * function.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Built once, on first access, from styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter, so every read builds a new map; the lazy styles above reads it.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most entries are keyed first by class, then by the ancestor selector they apply
                // under. Grid math: popup-content is 750rpx wide and recharge-grid pads 27rpx on
                // each side, leaving 696rpx. Three 216rpx cells take 648rpx, and space-between
                // splits the remaining 48rpx into two 24rpx gaps. A fourth cell would not fit, so
                // six packages form two rows of three. The close button and its icon each rotate
                // 45deg, 90deg in all. The 54rpx radii on the 108rpx-tall confirm button give it
                // fully round ends.
                return _uM(
                    "mask-interactive" to _pS(_uM("!pointerEvents" to "auto")),
                    "popup-inner-custom" to _pS(_uM("backgroundColor" to "#ffffff", "!paddingBottom" to 0)),
                    "popup-content" to _pS(_uM("width" to "750rpx", "position" to "relative", "paddingTop" to "15rpx", "backgroundColor" to "#ffffff")),
                    "popup-title" to _uM(".popup-content " to _uM("fontSize" to "40rpx", "color" to "#333333", "fontWeight" to "bold", "textAlign" to "center", "marginTop" to "28rpx", "alignSelf" to "center")),
                    "close-btn" to _uM(".popup-content " to _uM("position" to "absolute", "top" to "15rpx", "right" to "25rpx", "width" to "60rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 10, "transform" to "rotate(45deg)")),
                    "close-icon" to _uM(".popup-content .close-btn " to _uM("width" to "42rpx", "height" to "42rpx", "transform" to "rotate(45deg)")),
                    "recharge-grid" to _uM(".popup-content " to _uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx", "marginTop" to "60rpx")),
                    "recharge-item" to _uM(".popup-content .recharge-grid " to _uM("width" to "216rpx", "marginBottom" to "27rpx", "position" to "relative", "backgroundColor" to "#ffffff", "paddingTop" to "18rpx")),
                    "tag" to _uM(".popup-content .recharge-grid .recharge-item " to _uM("position" to "absolute", "top" to "0rpx", "right" to 0, "backgroundColor" to "#fe7367", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "18rpx", "borderBottomLeftRadius" to "22rpx", "borderBottomRightRadius" to "18rpx", "paddingTop" to 0, "paddingRight" to "10rpx", "paddingBottom" to 0, "paddingLeft" to "10rpx", "height" to "36rpx", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 1)),
                    "tag-text" to _uM(".popup-content .recharge-grid .recharge-item .tag " to _uM("fontSize" to "25rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "item-content" to _uM(".popup-content .recharge-grid .recharge-item " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e4e4e4", "borderRightColor" to "#e4e4e4", "borderBottomColor" to "#e4e4e4", "borderLeftColor" to "#e4e4e4", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "position" to "relative"), ".popup-content .recharge-grid .recharge-item .active" to _uM("backgroundColor" to "#9f82d7", "borderTopColor" to "#8a67ce", "borderRightColor" to "#8a67ce", "borderBottomColor" to "#8a67ce", "borderLeftColor" to "#8a67ce")),
                    "points-row" to _uM(".popup-content .recharge-grid .recharge-item .item-content " to _uM("flexDirection" to "row", "marginBottom" to "10rpx", "alignItems" to "flex-end")),
                    "points-num" to _uM(".popup-content .recharge-grid .recharge-item .item-content .points-row " to _uM("fontSize" to "40rpx", "color" to "#333333", "fontWeight" to "bold", "lineHeight" to "42rpx", "height" to "42rpx"), ".popup-content .recharge-grid .recharge-item .item-content .points-row .active-text" to _uM("color" to "#ffffff")),
                    "points-unit" to _uM(".popup-content .recharge-grid .recharge-item .item-content .points-row " to _uM("fontSize" to "20rpx", "color" to "#333333", "marginLeft" to "4rpx", "height" to "22rpx", "lineHeight" to "22rpx"), ".popup-content .recharge-grid .recharge-item .item-content .points-row .active-text" to _uM("color" to "#ffffff")),
                    "icon-wrapper" to _uM(".popup-content .recharge-grid .recharge-item .item-content " to _uM("width" to "74rpx", "height" to "68rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "item-bg" to _uM(".popup-content .recharge-grid .recharge-item .item-content .icon-wrapper " to _uM("width" to "74rpx", "height" to "68rpx")),
                    "price" to _uM(".popup-content .recharge-grid .recharge-item .item-content " to _uM("fontSize" to "36rpx", "color" to "#fe7367"), ".popup-content .recharge-grid .recharge-item .item-content .active-text" to _uM("color" to "#ffffff")),
                    "balance-list" to _uM(".popup-content " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "53rpx", "paddingBottom" to 0, "paddingLeft" to "53rpx")),
                    "balance-info" to _uM(".popup-content " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "30rpx")),
                    "balance-text" to _uM(".popup-content .balance-info " to _uM("fontSize" to "30rpx", "color" to "#333333")),
                    "balance-num" to _uM(".popup-content .balance-info " to _uM("fontSize" to "30rpx", "color" to "#333333", "fontWeight" to "bold", "marginRight" to "10rpx")),
                    "balance-icon-small" to _uM(".popup-content .balance-info " to _uM("width" to "26rpx", "height" to "24rpx")),
                    "agreement" to _uM(".popup-content " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-start", "marginTop" to "40rpx", "paddingLeft" to "53rpx")),
                    "agreement-text" to _uM(".popup-content .agreement " to _uM("fontSize" to "25rpx", "color" to "#222036")),
                    "agreement-link" to _uM(".popup-content .agreement " to _uM("fontSize" to "25rpx", "color" to "#3b81f1")),
                    "radio-box" to _uM(".popup-content .agreement " to _uM("transform" to "scale(0.7)")),
                    "confirm-btn-recharge" to _uM(".popup-content " to _uM("width" to "679rpx", "height" to "108rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "alignSelf" to "center", "justifyContent" to "center", "alignItems" to "center", "marginTop" to "50rpx", "marginBottom" to "50rpx")),
                    "btn-text" to _uM(".popup-content .confirm-btn-recharge " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to "bold")),
                    "pay-list" to _uM(".popup-content " to _uM("marginTop" to "40rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx")),
                    "pay-item" to _uM(".popup-content .pay-list " to _uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f8f8f8", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "20rpx")),
                    "pay-item-colon-active" to _uM(".popup-content .pay-list " to _uM("opacity" to 0.8)),
                    "pay-icon" to _uM(".popup-content .pay-list .pay-item " to _uM("width" to "60rpx", "height" to "60rpx", "marginRight" to "30rpx")),
                    "pay-text" to _uM(".popup-content .pay-list .pay-item " to _uM("fontSize" to "32rpx", "color" to "#333333"))
                )
            }
        var inheritAttrs = true
    }
}
