/*
 * Takes a VIP purchase from quote to confirmation. The showDia watcher calls openSheet, which
 * fetches a preview, copies it into refs through applyPreview and starts the slide-in. The confirm
 * button then calls startFreeGrant or opens the pay-type sheet, whose choice goes through
 * handlePay to startWxPay or startAliPay. A payment SDK success leads to startQueryOrder and an
 * SDK failure to checkUnpaidOrder. Every confirmed path, free or paid, ends in handlePaySuccess.
 * The render function reads the refs, while the closure variables queryOrderInterval and
 * queryCount are touched only by the polling helpers.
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

/**
 * Bottom sheet that quotes a VIP purchase (new, renewal or upgrade) for the planId prop and pays
 * for it. Opening asks the server for the preview; the confirm button then either grants the plan
 * at once (when the preview's payAmount is 0) or opens a second sheet with WeChat and Alipay. A
 * paid order is confirmed by polling the order query before "success" is emitted. Visibility is
 * two-way bound through showDia and "update:showDia".
 */
open class GenComponentsVipVipUpgradePopup : VueComponent {
    /**
     * Hands the instance to VueComponent; all state lives in the setup closure.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * The parent's wish for visibility. The component never writes it; it asks the parent to clear
     * it by emitting "update:showDia" false.
     */
    open var showDia: Boolean by `$props`
    /**
     * Plan to quote and buy. openSheet refuses any value of 0 or less and reports itself closed.
     * The base-10 text of this value is the productId used in order queries.
     */
    open var planId: Number by `$props`
    companion object {
        var setup: (__props: GenComponentsVipVipUpgradePopup) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsVipVipUpgradePopup
            val _cache = __ins.renderCache
            // Main sheet: visible mounts it, status drives the slide-in (0 hidden, 1 mounted, 2
            // shown).
            val visible = ref(false)
            val status = ref<Number>(0)
            // Pay-type sheet, with the same two-step state.
            val payVisible = ref(false)
            val payStatus = ref<Number>(0)
            // Flags per payment provider, filled once in onMounted. Only wxpay and alipay are read
            // here. A false flag hides that provider's row, so with both false the pay sheet shows
            // only its header.
            val payList = ref(VipPayList(false, false, false))
            // The quote, copied field by field from VipUpgradePreviewRes by applyPreview.
            val planName = ref("")
            val planLevel = ref<Number>(0)
            val planDays = ref<Number>(0)
            val targetPrice = ref<Number>(0)
            val remainingTotal = ref<Number>(0)
            val payAmount = ref<Number>(0)
            val grantedDays = ref<Number>(0)
            val giftDays = ref<Number>(0)
            val convertedDays = ref<Number>(0)
            val currentLevel = ref<Number>(0)
            val currentUsedDays = ref<Number>(0)
            val currentRemainingDays = ref<Number>(0)
            val currentConsumed = ref<Number>(0)
            val saved = ref<Number>(0)
            val newEndAt = ref("")
            val isUpgrade = ref(false)
            val isRenew = ref(false)
            val used99Deduction = ref(false)
            val stage = ref<Number>(0)
            // Free text from the server, drawn as a single line below the rows.
            val detail = ref("")
            // Polling state is not rendered, so plain captured variables hold it. Zero marks "no
            // timer".
            var queryOrderInterval: Number = 0
            // queryCount counts poll answers. It is raised only in the success callback, not for
            // each request sent.
            var queryCount: Number = 0
            fun gen_formatMoney_fn(value: Number): String {
                // Two decimals with trailing zeros removed: 19.67 → "19.67", 19.7 → "19.7",
                // 29 → "29".
                var s = value.toFixed(2)
                // Whole amounts lose the whole ".00" here. The later step therefore removes at
                // most one zero, from a value such as "19.70".
                if (s.substring(s.length - 3) == ".00") {
                    return s.substring(0, s.length - 3)
                }
                if (s.substring(s.length - 1) == "0") {
                    s = s.substring(0, s.length - 1)
                }
                return s
            }
            val formatMoney = ::gen_formatMoney_fn
            fun gen_formatMonthDay_fn(value: String): String {
                // "2025-03-05 12:00:00" → "2025年3月5日"; text of any other shape is shown as it
                // came.
                val parts = value.split(" ")[0].split("-")
                if (parts.length != 3) {
                    return value
                }
                val y = parseInt(parts[0])
                val m = parseInt(parts[1])
                val d = parseInt(parts[2])
                // Parts that are not numbers, such as "ab-cd-ef", fall back to the raw text rather
                // than showing "NaN".
                if (isNaN(y) || isNaN(m) || isNaN(d)) {
                    return value
                }
                return y.toString(10) + "年" + m.toString(10) + "月" + d.toString(10) + "日"
            }
            val formatMonthDay = ::gen_formatMonthDay_fn
            // Copies the fields without checking them. openSheet calls it before startEnterAnim,
            // so the first frame of the sheet already shows the new quote and not the previous
            // one.
            fun gen_applyPreview_fn(res: VipUpgradePreviewRes) {
                planName.value = res.plan.name
                planLevel.value = res.plan.level
                planDays.value = res.plan.days
                targetPrice.value = res.plan.price
                remainingTotal.value = res.remaining.total
                payAmount.value = res.payAmount
                grantedDays.value = res.grantedDays
                giftDays.value = res.giftDays
                convertedDays.value = res.convertedDays
                currentLevel.value = res.display.currentLevel
                currentUsedDays.value = res.display.currentUsedDays
                currentRemainingDays.value = res.display.currentRemainingDays
                currentConsumed.value = res.display.currentConsumed
                saved.value = res.display.saved
                newEndAt.value = res.display.newEndAt
                isUpgrade.value = res.display.isUpgrade
                isRenew.value = res.display.isRenew
                used99Deduction.value = res.display.used99Deduction
                stage.value = res.stage
                detail.value = res.detail
            }
            val applyPreview = ::gen_applyPreview_fn
            fun gen_startEnterAnim_fn() {
                visible.value = true
                status.value = 1
                // One frame later the "show" classes apply, so the sheet slides in from its
                // mounted position.
                setTimeout(fun(){
                    // If the sheet was closed within those 20 ms, status stays at 0 instead of
                    // being pushed to 2.
                    if (visible.value) {
                        status.value = 2
                    }
                }, 20)
            }
            val startEnterAnim = ::gen_startEnterAnim_fn
            // Sets both values in the same step. The pay sheet is unmounted at once, with no
            // slide-out.
            fun gen_closePaySheet_fn() {
                payStatus.value = 0
                payVisible.value = false
            }
            val closePaySheet = ::gen_closePaySheet_fn
            // Same two-step start as startEnterAnim: mount with payStatus 1, then add the show
            // classes 20 ms later so the transition runs.
            fun gen_openPaySheet_fn() {
                payVisible.value = true
                payStatus.value = 1
                setTimeout(fun(){
                    if (payVisible.value) {
                        payStatus.value = 2
                    }
                }, 20)
            }
            val openPaySheet = ::gen_openPaySheet_fn
            // Hides without a slide-out and tells the parent through "update:showDia". When the
            // parent then sets showDia to false, the watcher finds visible already false and does
            // nothing more.
            fun gen_closeSheet_fn() {
                status.value = 0
                visible.value = false
                __ins.emit("update:showDia", false)
            }
            val closeSheet = ::gen_closeSheet_fn
            fun gen_clearQueryTimer_fn() {
                // Calling this twice is harmless: the second call sees 0 and returns without
                // touching any timer.
                if (!numberEquals(queryOrderInterval, 0)) {
                    clearInterval(queryOrderInterval)
                    queryOrderInterval = 0
                }
            }
            val clearQueryTimer = ::gen_clearQueryTimer_fn
            fun gen_toastMsg_fn(json: UTSJSONObject, key: String): String {
                // The server's text under key, or a general message when it sent none.
                val v = json[key]
                if (v is String && v != "") {
                    return v
                }
                return "网络异常，请稍后重试"
            }
            val toastMsg = ::gen_toastMsg_fn
            fun gen_isFreeGrantRes_fn(res: UTSJSONObject): Boolean {
                // A plan that costs nothing is granted by the order call itself: code 200 with
                // data.freeGrant true instead of payment parameters.
                if (!numberEquals(res["code"], 200)) {
                    return false
                }
                val data = res["data"]
                if (data is UTSJSONObject) {
                    // Only a Boolean true counts. A text "true" or a missing freeGrant makes the
                    // answer not a free grant.
                    return data["freeGrant"] == true
                }
                return false
            }
            val isFreeGrantRes = ::gen_isFreeGrantRes_fn
            fun gen_openSheet_fn() {
                // The id is captured so the answer can be checked against whatever planId the prop
                // holds when it arrives.
                val id = __props.planId
                if (id <= 0) {
                    __ins.emit("update:showDia", false)
                    return
                }
                uni_showLoading(ShowLoadingOptions(title = "加载中"))
                get("app/vip/upgrade/preview", _uO("uid" to getApp().globalData.uid, "planId" to id), fun(res: UTSJSONObject){
                    // The loader is hidden before the stale check, so a dropped answer still
                    // clears the loading indicator.
                    uni_hideLoading(null)
                    // The parent may have closed the popup or switched plans while the quote
                    // was on its way; a stale answer is dropped.
                    if (!__props.showDia || !numberEquals(__props.planId, id)) {
                        return
                    }
                    if (numberEquals(res["code"], 200) && res["data"] != null) {
                        // The data is turned into text and parsed into the typed preview. If
                        // parsing gives null, the code falls through to the toast and close path.
                        val preview = JSON.parse<VipUpgradePreviewRes>(JSON.stringify(res["data"]))
                        if (preview != null) {
                            applyPreview(preview)
                            startEnterAnim()
                            return
                        }
                    }
                    // A refused quote (for example a lower tier than the current one) is shown
                    // with the server's words, and the popup reports itself closed.
                    uni_showToast(ShowToastOptions(title = toastMsg(res, "msg"), icon = "none"))
                    // visible was never set on this path, so when the parent sets showDia to false
                    // the watcher has nothing to hide.
                    __ins.emit("update:showDia", false)
                }, fun(err: RequestFail){
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
                    // A transport failure gets the fixed network message, not any server text.
                    __ins.emit("update:showDia", false)
                })
            }
            val openSheet = ::gen_openSheet_fn
            fun gen_handlePaySuccess_fn() {
                // The timer is cleared first, so poll answers still in flight hit the zero-id
                // check and cannot run this method a second time.
                clearQueryTimer()
                closePaySheet()
                // The title is read from the preview's flags. Upgrade takes priority over renew,
                // and neither flag means a first purchase.
                val title = if (isUpgrade.value) {
                    "升级成功"
                } else if (isRenew.value) {
                    "续费成功"
                } else {
                    "开通成功"
                }
                // closeSheet emits "update:showDia" false before the toast and before the
                // "success" event.
                closeSheet()
                uni_showToast(ShowToastOptions(title = title, icon = "none"))
                setIsVip(true)
                val uid = getApp().globalData.uid
                // getUserInfo is called only when a uid above 0 is known.
                if (uid > 0) {
                    getUserInfo(uid)
                }
                __ins.emit("success", __props.planId)
                // Runs last, after the parent has received "success".
                markBindAccountPendingAndOpen()
            }
            val handlePaySuccess = ::gen_handlePaySuccess_fn
            fun gen_startQueryOrder_fn(productId: String, outTradeNo: String) {
                uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                // The counter is reset and any earlier timer cleared, so two polls never run side
                // by side. A second payment restarts the 40-answer budget.
                queryCount = 0
                clearQueryTimer()
                // Once a second, at most 40 answered queries; a pending order (201) waits for the
                // next tick.
                queryOrderInterval = setInterval(fun(){
                    // The limit counts answers, not ticks. If answers are slow, more than 40
                    // requests may be sent before the timeout toast appears, and with one tick a
                    // second the timeout comes after 40 seconds at the least.
                    if (queryCount >= 40) {
                        uni_hideLoading(null)
                        clearQueryTimer()
                        uni_showToast(ShowToastOptions(title = "查询订单超时", icon = "none"))
                        return
                    }
                    get("app/vip/upgrade/query", _uO("productId" to productId, "outTradeNo" to outTradeNo), fun(res: UTSJSONObject){
                        // Answers that arrive after polling stopped are ignored, so success runs
                        // once.
                        if (numberEquals(queryOrderInterval, 0)) {
                            return
                        }
                        // Every answer counts, whatever its code, so a run of non-200 answers
                        // still reaches the limit.
                        queryCount++
                        if (numberEquals(res["code"], 200)) {
                            uni_hideLoading(null)
                            handlePaySuccess()
                        }
                    }, fun(err: RequestFail){
                        // One transport failure stops polling at once, with no retry.
                        uni_hideLoading(null)
                        clearQueryTimer()
                        uni_showToast(ShowToastOptions(title = "查询订单失败", icon = "none"))
                    })
                }, 1000)
            }
            val startQueryOrder = ::gen_startQueryOrder_fn
            fun gen_checkUnpaidOrder_fn(productId: String, outTradeNo: String) {
                // The payment sheet ended without success: the server, which alone knows, is
                // asked once whether the order was paid after all.
                get("app/vip/upgrade/query", _uO("productId" to productId, "outTradeNo" to outTradeNo), fun(res: UTSJSONObject){
                    // Same rule as the poll: only code 200 counts as paid, and it leads to the
                    // full success path.
                    if (numberEquals(res["code"], 200)) {
                        handlePaySuccess()
                        return
                    }
                    // The server's message, or the general network text, follows the fixed
                    // "payment failed" prefix.
                    uni_showToast(ShowToastOptions(title = "支付失败，" + toastMsg(res, "msg"), icon = "none"))
                }, fun(err: RequestFail){
                    uni_showToast(ShowToastOptions(title = "支付失败", icon = "none"))
                })
            }
            val checkUnpaidOrder = ::gen_checkUnpaidOrder_fn
            fun gen_startFreeGrant_fn() {
                uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                // onConfirm calls this only when the quote's payAmount is 0 or less. The server
                // still decides, and any answer that is not a free grant is shown as a toast.
                post("app/vip/upgrade/free", _uO("uid" to getApp().globalData.uid, "planId" to __props.planId), fun(res: UTSJSONObject){
                    uni_hideLoading(null)
                    if (isFreeGrantRes(res)) {
                        handlePaySuccess()
                    } else {
                        uni_showToast(ShowToastOptions(title = toastMsg(res, "msg"), icon = "none"))
                    }
                }, fun(err: RequestFail){
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
                })
            }
            val startFreeGrant = ::gen_startFreeGrant_fn
            fun gen_startWxPay_fn() {
                val uid = getApp().globalData.uid
                // Without a logged-in uid above 0, no order request is sent.
                if (uid <= 0) {
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    return
                }
                // For example, planId 12 gives the productId "12", which both order queries send.
                val productId = __props.planId.toString(10)
                uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                post("app/vip/upgrade/wxpay", _uO("uid" to uid, "planId" to __props.planId), fun(res: UTSJSONObject){
                    uni_hideLoading(null)
                    // The quote may have dropped to zero meanwhile; the server then grants at
                    // once.
                    if (isFreeGrantRes(res)) {
                        handlePaySuccess()
                        return
                    }
                    // A non-200 code or missing data ends the attempt with the server's message.
                    // No payment sheet is opened.
                    if (!numberEquals(res["code"], 200) || res["data"] == null) {
                        uni_showToast(ShowToastOptions(title = toastMsg(res, "msg"), icon = "none"))
                        return
                    }
                    // Turned into text and parsed into WxPayAppRes. A shape that does not parse
                    // gives null and the fixed parameter-failure toast.
                    val wxPayRes = JSON.parse<WxPayAppRes>(JSON.stringify(res["data"]))
                    if (wxPayRes == null) {
                        uni_showToast(ShowToastOptions(title = "获取支付参数失败", icon = "none"))
                        return
                    }
                    // orderInfo is a JSON text built from the server's fields. The timestamp
                    // arrives as text and is sent as a number through parseInt.
                    uni_requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(_uO("appid" to wxPayRes.appid, "partnerid" to wxPayRes.partnerid, "prepayid" to wxPayRes.prepayid, "package" to wxPayRes.`package`, "noncestr" to wxPayRes.noncestr, "timestamp" to parseInt(wxPayRes.timestamp), "sign" to wxPayRes.sign)), success = fun(res: RequestPaymentSuccess){
                        // The SDK's success is not taken as final. The server is polled with
                        // out_trade_no until it confirms.
                        startQueryOrder(productId, wxPayRes.out_trade_no)
                    }, fail = fun(err: IRequestPaymentFail){
                        // Any failure report from the SDK leads to one server query, which may
                        // still find the order paid.
                        checkUnpaidOrder(productId, wxPayRes.out_trade_no)
                    }))
                }, fun(err: RequestFail){
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = "获取支付参数失败", icon = "none"))
                })
            }
            val startWxPay = ::gen_startWxPay_fn
            fun gen_startAliPay_fn() {
                val uid = getApp().globalData.uid
                if (uid <= 0) {
                    uni_showToast(ShowToastOptions(title = "请先登录", icon = "none"))
                    return
                }
                val productId = __props.planId.toString(10)
                uni_showLoading(ShowLoadingOptions(title = "请稍等"))
                post("app/vip/upgrade/alipay", _uO("uid" to uid, "planId" to __props.planId), fun(res: UTSJSONObject){
                    uni_hideLoading(null)
                    if (isFreeGrantRes(res)) {
                        handlePaySuccess()
                        return
                    }
                    if (!numberEquals(res["code"], 200) || res["data"] == null) {
                        uni_showToast(ShowToastOptions(title = toastMsg(res, "msg"), icon = "none"))
                        return
                    }
                    // The form text is passed unchanged as orderInfo, and orderId is the trade
                    // number used by both order queries.
                    val aliPayRes = JSON.parse<VipAliPayRes>(JSON.stringify(res["data"]))
                    if (aliPayRes == null) {
                        uni_showToast(ShowToastOptions(title = "支付请求失败", icon = "none"))
                        return
                    }
                    uni_requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = aliPayRes.form, success = fun(res: RequestPaymentSuccess){
                        startQueryOrder(productId, aliPayRes.orderId)
                    }, fail = fun(err: IRequestPaymentFail){
                        checkUnpaidOrder(productId, aliPayRes.orderId)
                    }))
                }, fun(err: RequestFail){
                    uni_hideLoading(null)
                    uni_showToast(ShowToastOptions(title = "支付请求失败", icon = "none"))
                })
            }
            val startAliPay = ::gen_startAliPay_fn
            fun gen_handlePay_fn(payType: String) {
                // The pay sheet closes before the request starts, so a failed request leaves only
                // the main sheet open.
                closePaySheet()
                // Only "wxpay" and "alipay" start a payment; any other text just closes the pay
                // sheet.
                if (payType == "wxpay") {
                    startWxPay()
                } else if (payType == "alipay") {
                    startAliPay()
                }
            }
            val handlePay = ::gen_handlePay_fn
            // Nothing to pay → granted at once; otherwise the pay-type sheet opens.
            val onConfirm = fun(){
                // A quote of 0 or less, including a negative one, takes the free path.
                if (payAmount.value <= 0) {
                    startFreeGrant()
                } else {
                    openPaySheet()
                }
            }
            // The same priority as the success toast: upgrade, then renew, then first purchase.
            val sheetTitle = computed(fun(): String {
                if (isUpgrade.value) {
                    return "升级会员"
                }
                if (isRenew.value) {
                    return "续费会员"
                }
                return "开通会员"
            })
            // For example, a payAmount of 19.7 reads "立即支付 ¥19.7" and 29 reads "立即支付 ¥29".
            val confirmText = computed(fun(): String {
                if (payAmount.value <= 0) {
                    return "免费领取"
                }
                return "立即支付 ¥" + formatMoney(payAmount.value)
            })
            // Watching a computed of the prop with immediate true runs the handler once during
            // setup. A popup created with showDia true therefore loads its quote at once.
            watch(computed<Boolean>(fun(): Boolean {
                return __props.showDia
            }), fun(value: Boolean){
                if (value) {
                    // The guard stops a second quote request while the sheet is already shown.
                    // While a quote is still loading, visible is still false.
                    if (!visible.value) {
                        openSheet()
                    }
                } else if (visible.value) {
                    // Closed by the parent: hide without reporting back.
                    closePaySheet()
                    // No "update:showDia" is emitted here, because the parent already holds false.
                    status.value = 0
                    visible.value = false
                }
            }, WatchOptions(immediate = true))
            onMounted(fun(){
                // Providers are read once on mount, and the result is cast to the success type.
                val result = uni_getProviderSync(GetProviderSyncOptions(service = "payment")) as GetProviderSyncSuccess
                payList.value.wxpay = result.providerIds.includes("wxpay")
                payList.value.alipay = result.providerIds.includes("alipay")
            })
            onUnmounted(fun(){
                // The polling timer is cleared on unmount so no query runs after the component is
                // gone.
                clearQueryTimer()
            })
            return fun(): Any? {
                // Nothing is mounted while visible is false, not even the mask.
                if (!visible.value) {
                    return _cC("v-if", true)
                }
                // Tapping the mask or the × closes the sheet in the same way as closeSheet, with
                // the report to the parent.
                return _cE("view", _uM("class" to "vup-root"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "vup-mask",
                        _uM("vup-mask-show" to numberEquals(status.value, 2))
                    )), "onClick" to closeSheet), null, 10, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to _nC(_uA(
                        "vup-sheet",
                        _uM("vup-sheet-show" to numberEquals(status.value, 2))
                    ))), _uA(
                        _cE("view", _uM("class" to "vup-head"), _uA(
                            _cE("text", _uM("class" to "vup-title"), _tD(sheetTitle.value), 1),
                            _cE("view", _uM("class" to "vup-close", "onClick" to closeSheet), _uA(
                                _cE("text", _uM("class" to "vup-close-text"), "×")
                            ), 8, _uA(
                                "onClick"
                            ))
                        )),
                        _cE("view", _uM("class" to "vup-plan"), _uA(
                            _cE("text", _uM("class" to "vup-plan-name"), _tD(planName.value), 1),
                            _cE("text", _uM("class" to "vup-plan-price"), "¥" + _tD(formatMoney(targetPrice.value)) + " / " + _tD(planDays.value) + "天", 1)
                        )),
                        if (isTrue(isUpgrade.value)) {
                            // The upgrade rows show the current level, used and remaining days,
                            // and the amount consumed.
                            _cE("view", _uM("key" to 0, "class" to "vup-rows"), _uA(
                                _cE("view", _uM("class" to "vup-row"), _uA(
                                    _cE("text", _uM("class" to "vup-row-label"), "当前档位"),
                                    _cE("text", _uM("class" to "vup-row-value"), _tD(currentLevel.value) + "档", 1)
                                )),
                                _cE("view", _uM("class" to "vup-row"), _uA(
                                    _cE("text", _uM("class" to "vup-row-label"), "已使用 / 剩余"),
                                    _cE("text", _uM("class" to "vup-row-value"), _tD(currentUsedDays.value) + "天 / " + _tD(currentRemainingDays.value) + "天", 1)
                                )),
                                _cE("view", _uM("class" to "vup-row"), _uA(
                                    _cE("text", _uM("class" to "vup-row-label"), "已消耗"),
                                    _cE("text", _uM("class" to "vup-row-value"), "¥" + _tD(formatMoney(currentConsumed.value)), 1)
                                )),
                                if (convertedDays.value > 0) {
                                    // The converted-value row appears only when convertedDays is
                                    // above 0.
                                    _cE("view", _uM("key" to 0, "class" to "vup-row"), _uA(
                                        _cE("text", _uM("class" to "vup-row-label"), "余值折算"),
                                        _cE("text", _uM("class" to "vup-row-value"), "+" + _tD(convertedDays.value) + "天", 1)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "vup-rows"), _uA(
                            _cE("view", _uM("class" to "vup-row"), _uA(
                                _cE("text", _uM("class" to "vup-row-label"), "获得天数"),
                                _cE("text", _uM("class" to "vup-row-value"), _tD(grantedDays.value + giftDays.value + convertedDays.value) + "天", 1)
                            )),
                            if (remainingTotal.value > 0 && (isUpgrade.value || isRenew.value)) {
                                // Shown only for an upgrade or a renewal that still has days left.
                                // A first purchase never shows it.
                                _cE("view", _uM("key" to 0, "class" to "vup-row"), _uA(
                                    _cE("text", _uM("class" to "vup-row-label"), "现有会员剩余"),
                                    _cE("text", _uM("class" to "vup-row-value"), _tD(remainingTotal.value) + "天", 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (saved.value > 0) {
                                // The deduction row appears only when saved is above 0. Its label
                                // depends on used99Deduction.
                                _cE("view", _uM("key" to 1, "class" to "vup-row"), _uA(
                                    _cE("text", _uM("class" to "vup-row-label"), if (isTrue(used99Deduction.value)) {
                                        "抵扣（含体验卡）"
                                    } else {
                                        "抵扣"
                                    }, 1),
                                    _cE("text", _uM("class" to "vup-row-value vup-row-save"), "-¥" + _tD(formatMoney(saved.value)), 1)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "vup-row"), _uA(
                                _cE("text", _uM("class" to "vup-row-label"), "到期时间"),
                                _cE("text", _uM("class" to "vup-row-value"), _tD(formatMonthDay(newEndAt.value)), 1)
                            ))
                        )),
                        _cE("text", _uM("class" to "vup-detail"), _tD(detail.value), 1),
                        _cE("view", _uM("class" to "vup-pay"), _uA(
                            _cE("text", _uM("class" to "vup-pay-label"), "需支付"),
                            _cE("text", _uM("class" to "vup-pay-amount"), "¥" + _tD(formatMoney(payAmount.value)), 1)
                        )),
                        _cE("view", _uM("class" to "vup-btn", "onClick" to onConfirm), _uA(
                            _cE("text", _uM("class" to "vup-btn-text"), _tD(confirmText.value), 1)
                        ), 8, _uA(
                            "onClick"
                        ))
                    ), 2),
                    if (isTrue(payVisible.value)) {
                        // The pay sheet is drawn after the main sheet inside a root at zIndex
                        // 1000, one above the main root, so it covers the main sheet and its mask.
                        _cE("view", _uM("key" to 0, "class" to "vup-pay-root"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "vup-mask",
                                _uM("vup-mask-show" to numberEquals(payStatus.value, 2))
                            )), "onClick" to closePaySheet), null, 10, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to _nC(_uA(
                                "vup-sheet",
                                _uM("vup-sheet-show" to numberEquals(payStatus.value, 2))
                            ))), _uA(
                                _cE("view", _uM("class" to "vup-head"), _uA(
                                    _cE("text", _uM("class" to "vup-title"), "选择支付方式"),
                                    _cE("view", _uM("class" to "vup-close", "onClick" to closePaySheet), _uA(
                                        _cE("text", _uM("class" to "vup-close-text"), "×")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                )),
                                if (isTrue(payList.value.wxpay)) {
                                    // Each provider row is drawn only when onMounted found that
                                    // provider.
                                    _cE("view", _uM("key" to 0, "class" to "vup-pay-item", "onClick" to fun(){
                                        handlePay("wxpay")
                                    }), _uA(
                                        _cE("image", _uM("src" to "/static/images/wxpay-icon.png", "class" to "vup-pay-icon", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "vup-pay-text"), "微信支付")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(payList.value.alipay)) {
                                    _cE("view", _uM("key" to 1, "class" to "vup-pay-item", "onClick" to fun(){
                                        handlePay("alipay")
                                    }), _uA(
                                        _cE("image", _uM("src" to "/static/images/alipay-icon.png", "class" to "vup-pay-icon", "mode" to "aspectFit")),
                                        _cE("text", _uM("class" to "vup-pay-text"), "支付宝支付")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built on first access from styles0 and then kept.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // vup-sheet starts at translateY(100%), fully below its bottom edge. The show
                // class moves it to 0 over 250ms, which is why the status and payStatus refs step
                // from 1 to 2 a frame apart.
                return _uM("vup-root" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 999)), "vup-pay-root" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "zIndex" to 1000)), "vup-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "opacity" to 0, "transitionProperty" to "opacity", "transitionDuration" to "200ms")), "vup-mask-show" to _pS(_uM("opacity" to 1)), "vup-sheet" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "paddingTop" to "30rpx", "paddingRight" to "36rpx", "paddingBottom" to "50rpx", "paddingLeft" to "36rpx", "transform" to "translateY(100%)", "transitionProperty" to "transform", "transitionDuration" to "250ms")), "vup-sheet-show" to _pS(_uM("transform" to "translateY(0)")), "vup-head" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "height" to "60rpx", "marginBottom" to "20rpx")), "vup-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to "bold", "color" to "#222036")), "vup-close" to _pS(_uM("position" to "absolute", "right" to 0, "top" to 0, "width" to "60rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center")), "vup-close-text" to _pS(_uM("fontSize" to "44rpx", "color" to "#9a98a8")), "vup-plan" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to "24rpx", "paddingBottom" to "24rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#eeeeee")), "vup-plan-name" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#222036")), "vup-plan-price" to _pS(_uM("fontSize" to "28rpx", "color" to "#6b6880")), "vup-rows" to _pS(_uM("paddingTop" to "12rpx", "paddingBottom" to "12rpx")), "vup-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "10rpx", "paddingBottom" to "10rpx")), "vup-row-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#6b6880")), "vup-row-value" to _pS(_uM("fontSize" to "26rpx", "color" to "#222036")), "vup-row-save" to _pS(_uM("color" to "#e0503c")), "vup-detail" to _pS(_uM("fontSize" to "24rpx", "color" to "#9a98a8", "lineHeight" to "36rpx", "marginTop" to "8rpx")), "vup-pay" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "baseline", "marginTop" to "24rpx")), "vup-pay-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#6b6880", "marginRight" to "12rpx")), "vup-pay-amount" to _pS(_uM("fontSize" to "44rpx", "fontWeight" to "bold", "color" to "#e0503c")), "vup-btn" to _pS(_uM("marginTop" to "30rpx", "height" to "92rpx", "borderTopLeftRadius" to "46rpx", "borderTopRightRadius" to "46rpx", "borderBottomRightRadius" to "46rpx", "borderBottomLeftRadius" to "46rpx", "backgroundColor" to "#222036", "justifyContent" to "center", "alignItems" to "center")), "vup-btn-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#FBEFCF", "fontWeight" to "bold")), "vup-pay-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f6f5fa", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx")), "vup-pay-icon" to _pS(_uM("width" to "60rpx", "height" to "60rpx", "marginRight" to "30rpx")), "vup-pay-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#222036", "fontWeight" to 500)))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "update:showDia" carries the new visibility; "success" carries the planId that was
         * granted.
         */
        var emits: Map<String, Any?> = _uM("update:showDia" to null, "success" to null)
        /**
         * With the defaults, showDia is false and planId is 0. A popup opened without a planId
         * therefore closes itself at once.
         */
        var props = _nP(_uM("showDia" to _uM("type" to "Boolean", "default" to false), "planId" to _uM("type" to "Number", "default" to 0)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "showDia",
            "planId"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Registers the component: the options come from the companion's fields, setup casts the public
 * instance back to this class, and the factory builds a new instance for each use.
 */
val GenComponentsVipVipUpgradePopupClass = CreateVueComponent(GenComponentsVipVipUpgradePopup::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", inheritAttrs = GenComponentsVipVipUpgradePopup.inheritAttrs, inject = GenComponentsVipVipUpgradePopup.inject, props = GenComponentsVipVipUpgradePopup.props, propsNeedCastKeys = GenComponentsVipVipUpgradePopup.propsNeedCastKeys, emits = GenComponentsVipVipUpgradePopup.emits, components = GenComponentsVipVipUpgradePopup.components, styles = GenComponentsVipVipUpgradePopup.styles, setup = fun(props: ComponentPublicInstance): Any? {
            return GenComponentsVipVipUpgradePopup.setup(props as GenComponentsVipVipUpgradePopup)
        })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsVipVipUpgradePopup {
    return GenComponentsVipVipUpgradePopup(instance)
})

// The lower-case spelling the plan-intro template uses for the same registration.
val genComponentsVipVipUpgradePopupClass: CreateVueComponent
    /**
     * Both property names produce the same JVM getter name, so this one gets its own name to avoid
     * a clash.
     */
    @JvmName("getGenComponentsVipVipUpgradePopupClassAlias")
    get() = GenComponentsVipVipUpgradePopupClass
