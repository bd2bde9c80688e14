/*
 * Shows a bottom popup where the user picks an available payment provider ("wxpay" or "alipay") to
 * buy VIP. After a pick, it creates an order on the server, opens the native payment sheet, then
 * polls the server once a second until the order is confirmed. Control runs from a pay button to
 * handlePay, then to requestPayment, then to queryWxOrder or queryAliOrder, and ends in
 * triggerPaySuccess. The showDia prop is copied into a local ref, and every change to that ref is
 * emitted back as "update:showDia", which gives two-way binding. Both polling functions share one
 * timer handle and one counter, so only one poll runs at a time.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import io.dcloud.uniapp.extapi.getProviderSync as uni_getProviderSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast

open class GenComponentsVipPayPopup: VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance) {}
    /**
     * These are delegated to `$props`; showDia only seeds the local ref through the watcher below,
     * and callBack is invoked as a no-argument function after a successful payment.
     */
    open var showDia: Boolean by `$props`
    open var plan: Any by `$props`
    open var callBack: Any by `$props`
    companion object {
        /**
         * Runs once per component instance; the refs and local functions declared here are closure
         * state shared by the returned render function and the callbacks.
         */
        var setup: (__props: GenComponentsVipPayPopup) -> Any? = fun(__props): Any? {
            val `__ins` = getCurrentInstance()!!
            val `_ctx` = `__ins`.proxy as GenComponentsVipPayPopup
            val `_cache` = `__ins`.renderCache
            val themeRootClass = useThemeRootClass()
            val showDia = ref(false)
            // Zero means no polling timer is active; clearQueryTimer relies on this marker.
            val queryOrderInterval = ref<Number>(0)
            // All flags start false, so no pay button renders until initPayList runs on mount.
            val payList = ref(VipPayList(false, false, false))
            // A plain variable rather than a ref because nothing renders it; it counts answered
            // queries for the current poll and is reset at the start of each poll.
            var queryCount: Number = 0
            // The event names used here must match the companion emits map: "update:showDia" and
            // "success".
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                `__ins`.emit(event, *do_not_transform_spread)
            }
            // Passes class names into cl-popup's inner box and mask; the inner class includes the
            // theme class, so it recomputes when the theme changes.
            val popupPt = computed(fun(): UTSJSONObject {
                return _uO("inner" to _uO("className" to "popup-inner-custom ${themeRootClass.value}"), "mask" to _uO("className" to "mask-interactive"))
            }
            )
            // Normalises plan through a JSON round trip. For example, the prop default _uO()
            // stringifies to "{}" and yields getDefaultVipPlan(); a value that fails to parse also
            // falls back to the default.
            val processedPlan = computed<VipPlan>(fun(): VipPlan {
                try {
                    val currentPlan = JSON.stringify(__props.plan)
                    if (currentPlan == "" || currentPlan == "{}") {
                        return getDefaultVipPlan()
                    }
                    return JSON.parse<VipPlan>(currentPlan)!!
                }
                 catch (e: Throwable) {
                    return getDefaultVipPlan()
                }
            }
            )
            // Because of immediate = true, the prop's initial value is copied into the local ref
            // during setup, before the first render.
            watch(computed<Boolean>(fun(): Boolean {
                return __props.showDia
            }
            ), fun(value: Boolean){
                showDia.value = value
            }
            , WatchOptions(immediate = true))
            // Closing the popup through the mask, the close button, handlePay or triggerPaySuccess
            // all reach the parent here; a value that came in from the prop is also echoed back.
            watch(showDia, fun(value: Boolean){
                emits("update:showDia", value)
            }
            )
            fun clearVipPendingStorage() {}
            fun setVipPendingStorage(orderId: String, payType: String) {}
            // Steps in order: close the popup, mark VIP, refresh user info only for a positive
            // uid, emit "success", and schedule callBack 300 ms later.
            // markBindAccountPendingAndOpen runs right away, before that delayed callback fires.
            fun triggerPaySuccess() {
                clearVipPendingStorage()
                showDia.value = false
                setIsVip(true)
                val app = getApp()
                // A positive uid is the logged-in check used throughout this component; handlePay
                // rejects uid <= 0.
                if(app.globalData.uid.compareTo(0)>0){
                    getUserInfo(app.globalData.uid)
                }
                emits("success")
                setTimeout(fun(){
                    (__props.callBack as () -> Unit)()
                }
                , 300)
                markBindAccountPendingAndOpen()
            }
            // The guard skips clearInterval when no timer exists, and resetting to 0 lets the next
            // poll or another clear see that nothing is running.
            fun clearQueryTimer() {
                if (!numberEquals(queryOrderInterval.value, 0)) {
                    clearInterval(queryOrderInterval.value)
                    queryOrderInterval.value = 0
                }
            }
            // Clears any earlier timer before starting a new one, so a second payment never leaves
            // two intervals writing to the same handle and counter. A query goes out every 1000
            // ms.
            fun queryWxOrder(orderId: String) {
                uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                queryCount = 0
                clearQueryTimer()
                queryOrderInterval.value = setInterval(fun(){
                        // The check runs before each request. queryCount goes up only when a
                        // response arrives, so after 40 answered non-200 responses the next tick
                        // stops with a timeout toast, which takes about 40 s when each reply
                        // arrives within a tick.
                        if (queryCount >= 40) {
                            uni_hideLoading(null)
                            clearQueryTimer()
                            clearVipPendingStorage()
                            uni_showToast(ShowToastOptions(title = "查询订单超时", icon = "none"))
                            return
                        }
                         get("app/wxpay/query", _uO("orderId" to orderId), fun(res: UTSJSONObject){
                                queryCount++
                                if(numberEquals(res.get("code"), 200)){
                                    uni_hideLoading(null)
                                    clearQueryTimer()
                                    uni_showToast(ShowToastOptions(title = "开通成功", icon = "none"))
                                    triggerPaySuccess()
                                }
                            }
                        , fun(error: RequestFail){
                                uni_hideLoading(null)
                                clearQueryTimer()
                                uni_showToast(ShowToastOptions(title = "查询订单失败", icon = "none"))
                            }
                        )
                        return
                    }
                , 1000)
            }
            // Same flow as queryWxOrder, against the alipay query endpoint, with the same shared
            // timer and 40-response limit.
            fun queryAliOrder(orderId: String) {
                uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                queryCount = 0
                clearQueryTimer()
                queryOrderInterval.value = setInterval(fun(){
                        if (queryCount >= 40) {
                            uni_hideLoading(null)
                            clearQueryTimer()
                            clearVipPendingStorage()
                            uni_showToast(ShowToastOptions(title = "查询订单超时", icon = "none"))
                            return
                        }
                         get("app/alipay/query", _uO("orderId" to orderId), fun(res: UTSJSONObject){
                                queryCount++
                                if(numberEquals(res.get("code"), 200)){
                                    uni_hideLoading(null)
                                    clearQueryTimer()
                                    uni_showToast(ShowToastOptions(title = "开通成功", icon = "none"))
                                    triggerPaySuccess()
                                }
                            }
                        , fun(error: RequestFail){
                                uni_hideLoading(null)
                                clearQueryTimer()
                                uni_showToast(ShowToastOptions(title = "查询订单失败", icon = "none"))
                            }
                        )
                        return
                    }
                , 1000)
            }
            fun getReturnUrl(): String {
                return ""
            }
            // The popup closes first, so it is already hidden when the login toast shows or the
            // payment sheet opens.
            fun handlePay(service: String) {
                showDia.value = false
                val uid = getApp().globalData.uid
                val planInfo = processedPlan.value
                if (uid.compareTo(0) <= 0) {
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    return
                }
                // The service string comes from the pay buttons; any value other than "alipay" or
                // "wxpay" does nothing beyond closing the popup.
                if (service == "alipay") {
                    uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                     // The server reply's data must parse as VipAliPayRes: form is handed to the
                     // payment SDK as orderInfo, and orderId is the key used for polling.
                     post("app/vip/alipay/appPay", _uO("uid" to uid), fun(res: UTSJSONObject){
                        uni_hideLoading(null)
                        if (numberEquals(res.get("code"), 200)) {
                            val aliPayRes = JSON.parse<VipAliPayRes>(JSON.stringify(res.get("data"))!!)!!
                            // Success here only means the client payment flow finished; VIP is
                            // granted only after queryAliOrder sees code 200 from the server.
                            uni_requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = aliPayRes.form, success = fun(res: RequestPaymentSuccess){
                                queryAliOrder(aliPayRes.orderId)
                            }
                            , fail = fun(res: IRequestPaymentFail){
                                uni_showToast(ShowToastOptions(title = "支付失败", icon = "none"))
                            }
                            ))
                        } else {
                            // For a non-200 reply, the server's msg is cast to String and shown as
                            // the toast text.
                            uni_showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"))
                        }
                    }
                    , fun(error: RequestFail){
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "支付请求失败", icon = "none"))
                    }
                    )
                } else if (service == "wxpay") {
                    uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                     post("app/vip/wxpay/appPay", _uO("uid" to uid), fun(res: UTSJSONObject){
                        uni_hideLoading(null)
                        if (numberEquals(res.get("code"), 200)) {
                            val wxPayRes = JSON.parse<WxPayAppRes>(JSON.stringify(res.get("data"))!!)!!
                            // orderInfo for wxpay is a JSON string built from the server's fields,
                            // with timestamp turned from a string into a number by parseInt;
                            // polling then uses out_trade_no, not prepayid.
                            uni_requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(_uO("appid" to wxPayRes.appid, "partnerid" to wxPayRes.partnerid, "prepayid" to wxPayRes.prepayid, "package" to wxPayRes.`package`, "noncestr" to wxPayRes.noncestr, "timestamp" to parseInt(wxPayRes.timestamp), "sign" to wxPayRes.sign)), success = fun(res: RequestPaymentSuccess){
                                queryWxOrder(wxPayRes.out_trade_no)
                            }
                            , fail = fun(res: IRequestPaymentFail){
                                uni_showToast(ShowToastOptions(title = "支付失败", icon = "none"))
                            }
                            ))
                        } else {
                            uni_showToast(ShowToastOptions(title = res.get("msg") as String, icon = "none"))
                        }
                    }
                    , fun(error: RequestFail){
                        uni_hideLoading(null)
                        uni_showToast(ShowToastOptions(title = "获取支付参数失败", icon = "none"))
                    }
                    )
                }
            }
            fun initPayList(){
                // Reads the payment providers installed on the device. The cast expects a success
                // result, and each flag is true only when providerIds contains that id, so with
                // neither present the pay list is empty.
                val result = uni_getProviderSync(GetProviderSyncOptions(service = "payment")) as GetProviderSyncSuccess
                payList.value.wxpay = result.providerIds.includes("wxpay")
                payList.value.alipay = result.providerIds.includes("alipay")
            }
            fun checkWebVipReturn() {}
            // Provider detection has to run before the user can choose, so it runs on mount rather
            // than when the popup opens.
            onMounted(fun(){
                initPayList()
                checkWebVipReturn()
            }
            )
            // Render function: a bottom cl-popup whose v-model is bound to the local showDia, with
            // its header and swipe-close off and mask-close on.
            return fun(): Any? {
                val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
                return _cV(_component_cl_popup, _uM("modelValue" to showDia.value, "onUpdate:modelValue" to fun(`$event`: Boolean){
                    showDia.value = `$event`
                }
                , "direction" to "bottom", "show-header" to false, "pt" to popupPt.value, "mask-closable" to true, "swipe-close" to false, "safe-area" to false, "background-color" to "transparent", "show-mask" to true), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    // The default slot holds the title, the close button and the pay list; the
                    // theme class is applied here as well as through popupPt.
                    return _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            _uM<String, Any?>(),
                            "popup-content",
                            unref(themeRootClass),
                            "theme-popup"
                        ))),
                        _uA(
                            _cE("text", _uM("class" to "popup-title"), "选择支付方式"),
                            _cE("view", _uM("class" to "close-btn", "onClick" to fun(){
                                showDia.value = false
                            }
                            ), _uA(
                                _cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "pay-list"), _uA(
                                if (isTrue(payList.value.wxpay)) {
                                    _cE("view", _uM("key" to 0, "class" to "pay-item", "onClick" to fun(){
                                        handlePay("wxpay")
                                    }
                                    ), _uA(
                                        _cE("image", _uM("src" to "/static/images/wxpay-icon.png", "class" to "pay-icon", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "pay-text"), "微信支付")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(payList.value.alipay)) {
                                    _cE("view", _uM("key" to 1, "class" to "pay-item", "onClick" to fun(){
                                        handlePay("alipay")
                                    }
                                    ), _uA(
                                        _cE("image", _uM("src" to "/static/images/alipay-icon.png", "class" to "pay-icon", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "pay-text"), "支付宝支付")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ), 2)
                    )
                }
                ), "_" to 1), 8, _uA(
                    "modelValue",
                    "onUpdate:modelValue",
                    "pt"
                ))
            }
        }
        /**
         * Built lazily from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsVipPayPopup.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each entry maps a class name to an ancestor-selector prefix and then to
                // declarations; colours come from theme CSS variables such as --theme-bg-popup.
                return _uM("mask-interactive" to _pS(_uM("!pointerEvents" to "auto")), "popup-inner-custom" to _pS(_uM("backgroundColor" to "var(--theme-bg-popup)", "!paddingBottom" to 0)), "popup-content" to _pS(_uM("width" to "750rpx", "position" to "relative", "paddingTop" to "15rpx", "backgroundColor" to "var(--theme-bg-popup)")), "popup-title" to _uM(".popup-content " to _uM("fontSize" to "40rpx", "color" to "var(--theme-text-primary)", "fontWeight" to "bold", "textAlign" to "center", "marginTop" to "28rpx", "alignSelf" to "center")), "close-btn" to _uM(".popup-content " to _uM("position" to "absolute", "top" to "15rpx", "right" to "25rpx", "width" to "60rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 10, "transform" to "rotate(45deg)")), "close-icon" to _uM(".popup-content .close-btn " to _uM("width" to "42rpx", "height" to "42rpx", "transform" to "rotate(45deg)")), "pay-list" to _uM(".popup-content " to _uM("marginTop" to "40rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "50rpx", "paddingLeft" to "30rpx")), "pay-item" to _uM(".popup-content .pay-list " to _uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "var(--theme-bg-card-soft)", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginBottom" to "20rpx")), "pay-item-colon-active" to _uM(".popup-content .pay-list " to _uM("opacity" to 0.8)), "pay-icon" to _uM(".popup-content .pay-list .pay-item " to _uM("width" to "60rpx", "height" to "60rpx", "marginRight" to "30rpx")), "pay-text" to _uM(".popup-content .pay-list .pay-item " to _uM("fontSize" to "32rpx", "color" to "var(--theme-text-primary)", "fontWeight" to 500)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declared events: "update:showDia" backs the parent's v-model, and "success" fires from
         * triggerPaySuccess.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "success" to null)
        /**
         * Defaults: showDia is false, plan is an empty object that processedPlan turns into the
         * default plan, and callBack is a no-op, so the delayed call in triggerPaySuccess still
         * works when the parent passes nothing.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "default" to fun(): Boolean {
                return false
            }
        ), "plan" to _uM("default" to fun(): UTSJSONObject {
                return _uO()
            }
        ), "callBack" to _uM("default" to fun(){}
        )))
        var propsNeedCastKeys = _uA(
            "showDia",
            "plan",
            "callBack"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
