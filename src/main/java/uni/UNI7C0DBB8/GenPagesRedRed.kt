/*
 * Implements the page where the user sends a points red packet to a role. The companion's setup
 * function holds all page state in refs, loads the balance and the last chosen amount when the
 * page opens, and returns a render closure that draws the amount input, the title input, four
 * quick-pick amounts, the estimates and a recharge dialog. Sending checks the amount against the
 * loaded balance, then a minimum of 100, then a title of 1 to 10 characters, and only then calls
 * the send endpoint. An insufficient balance opens the recharge dialog, whose completion callback
 * reloads the balance and retries the send. The chosen amount is kept in local storage under
 * redIndex and redValue so onLoad can restore it, and it is removed when the user presses back.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.compareTo
import io.dcloud.uts.setTimeout
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.vue.getCurrentInstance
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose constructor only wires scroll forwarding; all other behaviour and rendering are
 * defined by the setup closure in the companion object.
 */
open class GenPagesRedRed : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Registers a scroll hook bound to this page instance and passes each scrollTop value to
        // scroller.emit.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop);
        }, __ins);
    }
    companion object {
        /**
         * Builds the reactive state and handlers, registers the load and back-press hooks, and
         * returns the render closure; the handlers and the template close over the same refs, so a
         * change made by one is seen by all.
         */
        var setup: (__props: GenPagesRedRed) -> Any? = fun(__props: GenPagesRedRed): Any? {
            val __ins = getCurrentInstance()!!;
            val __renderer = __ins.proxy as GenPagesRedRed;
            val __cache = __ins.renderCache;
            // uid is read from global app data once, when setup runs, and is sent with every
            // balance and send request below.
            val uid = getApp().globalData.uid;
            // Balance as last returned by the balance endpoint; it stays 0 until a load succeeds,
            // so pressing send before then takes the insufficient-balance path.
            val balance = ref<Number>(0);
            // Index of the highlighted quick pick; the default 3 selects the last entry, so
            // balanceValue starts as "9999".
            val tabIndex = ref<Number>(3);
            val tabs = ref<UTSArray<String>>(_uA(
                "200",
                "520",
                "1314",
                "9999"
            ));
            // Amount as a string, shared by the number input, the quick picks and storage; typing
            // changes it without touching tabIndex, so the highlight can point at a pick whose
            // value is no longer shown.
            val balanceValue = ref(tabs.value[tabIndex.value] as String);
            // Role to send to, taken from the page query; if it is still empty, onLoad stops
            // before loading anything.
            val roleId = ref("");
            // Default packet title; it is 9 characters, within the 10-character limit that
            // sendRedPacket enforces.
            val messageValue = ref("恭喜发财，大吉大利");
            // Two-way bound to the recharge dialog's showDia prop; in this page only the
            // insufficient-balance branch sets it to true.
            val showDialog = ref(false);
            val anotherScore = ref<Number>(5);
            // Shortfall passed to the recharge dialog as need, e.g. an amount of 520 with a
            // balance of 300 gives 220.
            val xBalance = ref<Number>(0);
            val selectedOptions = ref(false);
            // Set only by a debug=true query parameter and forwarded unchanged to the send
            // endpoint.
            val debug = ref(false);
            // Drives the outer v-if of the render closure; no code in this page changes it from
            // true.
            val visible = ref<Boolean>(true);
            // Points cost shown under the input: a tenth of the integer amount, rounded down, e.g.
            // "1314" gives floor(131.4) = 131 and "520" gives 52.
            val useCode = fun(value: String): Number {
                return Math.floor(parseInt(value) * 0.1);
            }
            ;
            // Runs the checks in a fixed order and sends only when all pass; the balance check
            // comes first, so an amount above the balance opens recharge even if it would also
            // fail a later check, e.g. 50 against a balance of 0.
            val sendRedPacket = fun(){
                // Saves the current amount, typed or picked, before any check, so even a rejected
                // attempt is restored the next time the page loads.
                uni_setStorageSync("redValue", balanceValue.value);
                var temp: Number = (parseInt(balanceValue.value));
                if (temp > balance.value) {
                    uni_showToast(ShowToastOptions(title = "余额不足", icon = "none"));
                    // Records how much is missing so the recharge dialog can show it; after
                    // recharging, chargeFinish calls this same function again.
                    xBalance.value = (temp - balance.value);
                    showDialog.value = true;
                    return;
                };
                // Minimum-amount check, reached only when the balance covers the amount.
                if (temp < 100) {
                    uni_showToast(ShowToastOptions(title = "红包金额不能小于100", icon = "none"));
                    return;
                };
                if (messageValue.value == "") {
                    uni_showToast(ShowToastOptions(title = "请输输入红包标题", icon = "none"));
                    return;
                };
                // Length counts string characters, so a title of exactly 10 characters passes and
                // one of 11 is rejected.
                if (messageValue.value.length > 10) {
                    uni_showToast(ShowToastOptions(title = "红包标题不能超过10个字符", icon = "none"));
                    return;
                };
                get("app/role/sendRedPacket", _uO("uid" to uid, "roleId" to roleId.value, "redPacket" to balanceValue.value, "desc" to messageValue.value, "debug" to debug.value), fun(data){
                    // The send request carries uid, role, the amount as a string, the title and
                    // the debug flag; a code of 200 counts as success, and any other code shows
                    // the server's msg as a toast.
                    if (numberEquals(data["code"], 200)) {
                        uni_showToast(ShowToastOptions(title = "发送成功", icon = "success", duration = 800));
                        // Broadcasts the success on the global event bus with no payload.
                        uni__emit("sendRedPacketSuccess", null);
                        //延迟一秒后回到聊天页面
                        setTimeout(fun(){
                            // Runs after 1000 ms, longer than the 800 ms success toast: if the
                            // page just below this one in the stack is the message page it goes
                            // back to it, otherwise it replaces this page with the message page
                            // for the same roleId.
                            val pages = getCurrentPages();
                            if (pages.length > 1 && pages[pages.length - 2].route == "pages/message/message") {
                                uni_navigateBack(null);
                            } else {
                                uni_redirectTo(RedirectToOptions(url = "/pages/message/message?roleId=" + roleId.value));
                            }
                        }, 1000);
                    } else {
                        uni_showToast(ShowToastOptions(title = data["msg"] as String, icon = "none"));
                    }
                }, fun(data){
                    // A failed send request is only logged; no toast is shown and the page stays
                    // open.
                    console.log(data);
                });
            }
            ;
            // Callback given to the recharge dialog: reloads the balance and, only when the reload
            // returns code 200, retries sendRedPacket against the new balance; a failed reload is
            // logged and nothing is retried.
            val chargeFinish = fun(){
                console.log("充值成功");
                get("app/user/balance", _uO("uid" to uid), fun(data){
                    if (numberEquals(data["code"], 200)) {
                        balance.value = data["data"] as Number;
                        sendRedPacket();
                    }
                }, fun(data){
                    console.log(data);
                });
            }
            ;
            // Selects a quick pick by updating the highlight and the amount, and saves both index
            // and amount so onLoad can restore them.
            val clickBalanceItem = fun(index: Number){
                tabIndex.value = index;
                balanceValue.value = tabs.value[index];
                // The index is stored as a base-10 string, which onLoad turns back into a number
                // with parseInt.
                uni_setStorageSync("redIndex", "" + index.toString(10));
                uni_setStorageSync("redValue", balanceValue.value);
            }
            ;
            // Runs when the page opens; without a roleId the method returns at once, so the
            // balance stays 0, debug stays off and no saved choice is restored.
            onLoad(fun(options: OnLoadOptions){
                if (options.get("roleId") != null) {
                    roleId.value = options.get("roleId") as String;
                }
                if (roleId.value == "") {
                    return;
                };
                // Only the exact query string "true" turns debug on.
                if (options.get("debug") != null && options.get("debug") == "true") {
                    debug.value = true;
                };
                get("app/user/balance", _uO("uid" to uid), fun(data){
                    // The balance load is asynchronous, so the restore below runs without waiting
                    // for it.
                    if (numberEquals(data["code"], 200)) {
                        balance.value = data["data"] as Number;
                    }
                }, fun(data){
                    console.log(data);
                });
                //恢复上次选择的金额
                var valueStr: String = (uni_getStorageSync("redIndex") as String);
                // Restores the saved quick pick first, then the saved amount overrides it; the
                // amount may be a typed value, e.g. saved index 1 with value "700" highlights 520
                // but shows 700.
                if (valueStr != "") {
                    clickBalanceItem(parseInt(valueStr));
                };
                var dataValue: String = (uni_getStorageSync("redValue") as String);
                if (dataValue != "") {
                    balanceValue.value = dataValue;
                }
            });
            // Removes the remembered choice when the user leaves with back; returning false lets
            // the normal back navigation go ahead.
            onBackPress(fun(_: OnBackPressOptions): Boolean {
                uni_removeStorageSync("redIndex");
                uni_removeStorageSync("redValue");
                return false;
            });
            // Render closure, run again whenever a ref it reads changes. The estimates treat an
            // empty amount as "0": intimacy is the amount times 0.01 with two decimals, e.g. 520
            // shows 5.20, and the points cost comes from useCode.
            return fun(): Any? {
                // Because visible stays true, the main view is the branch that renders; the else
                // branch emits only a v-if placeholder comment.
                return if (isTrue(unref(visible))) {
                    _cE("view", _uM("key" to 0, "class" to "container"), _uA(
                        _cE("image", _uM("class" to "bg", "src" to "https://cdn.app.example/characters/red-bg.png", "mode" to "widthFix")),
                        _cV(unref(GenComponentsHeaderClass), _uM("title" to "发红包", "showBack" to true)),
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "head-info"), _uA(
                                _cE("text", _uM("class" to "title"), "发送红包"),
                                _cE("text", _uM("class" to "desc"), "给角色发送红包，提升亲密度和好感度")
                            )),
                            _cE("view", _uM("class" to "input-group"), _uA(
                                _cE("text", _uM("class" to "input-label"), "红包金额"),
                                _cE("view", _uM("class" to "input-wrapper"), _uA(
                                    _cE("input", _uM("class" to "input", "type" to "number", "placeholder" to "输入赠送积分", "placeholder-class" to "placeholder", "modelValue" to unref(balanceValue), "onInput" to fun(`$event`: UniInputEvent){
                                        // Keeps balanceValue in step with the typed text; it stays
                                        // a string, and sendRedPacket converts it with parseInt.
                                        trySetRefValue(balanceValue, `$event`.detail.value);
                                    }), null, 40, _uA(
                                        "modelValue"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "message-group"), _uA(
                                _cE("view", _uM("class" to "message-input-wrapper"), _uA(
                                    _cE("input", _uM("class" to "message-input", "type" to "text", "modelValue" to unref(messageValue), "onInput" to fun(`$event`: UniInputEvent){
                                        // The same two-way binding for the title, whose emptiness
                                        // and length sendRedPacket checks.
                                        trySetRefValue(messageValue, `$event`.detail.value);
                                    }), null, 40, _uA(
                                        "modelValue"
                                    ))
                                ))
                            )),
                            _cE("text", _uM("class" to "quick-select-title"), "快速选择"),
                            _cE("view", _uM("class" to "quick-select-options"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(unref(tabs), fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                                    // Each quick pick gets the active class when its index equals
                                    // tabIndex, and a tap calls clickBalanceItem; the index also
                                    // serves as the key, which is stable because tabs never
                                    // changes.
                                    return _cE("view", _uM("class" to _nC(_uM("active" to numberEquals(unref(tabIndex), index), "option-item" to true)), "key" to index, "onClick" to fun(){
                                        clickBalanceItem(index);
                                    }), _uA(
                                        _cE("view", _uM("class" to "option-box"), _uA(
                                            _cE("view", _uM("class" to "selected-mark"), _uA(
                                                _cE("image", _uM("class" to "selected-icon", "src" to "/static/images/red/icon.png", "mode" to "aspectFit"))
                                            ))
                                        )),
                                        _cE("text", _uM("class" to _nC(_uM("option-value" to true, "active" to numberEquals(unref(tabIndex), index)))), _tD(item), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ));
                                }), 128)
                            )),
                            _cE("text", _uM("class" to "estimated-intimacy"), "*预计增加亲密度：" + _tD((parseFloat(if (unref(balanceValue) == "") { "0" } else { unref(balanceValue) }) * 0.01).toFixed(2)) + '分', 1),
                            _cE("text", _uM("class" to "estimated-intimacy"), "*预计消耗积分：" + _tD(useCode(if (unref(balanceValue) != "") { unref(balanceValue) } else { "0" })), 1),
                            _cE("view", _uM("class" to "balance"), _uA(
                                _cE("text", _uM("class" to "balance-label"), "当前余额"),
                                _cE("image", _uM("class" to "balance-icon", "src" to "/static/images/red/icon.png", "mode" to "aspectFit")),
                                _cE("text", _uM("class" to "balance-value"), _tD(unref(balance)), 1)
                            )),
                            _cE("view", _uM("class" to "rules"), _uA(
                                _cE("text", _uM("class" to "rule-text"), "·亲密度增长规则：消耗积分x0.01"),
                                _cE("text", _uM("class" to "rule-text"), "·例如：发送100积分红包，增加1分亲密度"),
                                _cE("text", _uM("class" to "rule-text"), "·红包一旦发送无法撤回")
                            )),
                            _cE("view", _uM("class" to "confirm-btn", "onClick" to sendRedPacket), _uA(
                                _cE("text", _uM("class" to "btn-text"), "确认发送红包")
                            ))
                        )),
                        _cV(unref(GenComponentsRechargeClass), _uM("showDia" to unref(showDialog), "onUpdate:showDia" to fun(v: Boolean){
                            // Lets the dialog close itself by writing back to showDialog; the
                            // dialog also receives the current balance, the shortfall as need and
                            // chargeFinish as the callback to run after a recharge.
                            trySetRefValue(showDialog, v);
                        }, "balance" to unref(balance), "callBack" to chargeFinish, "showNeed" to true, "need" to unref(xBalance)), null, 8, _uA(
                            "showDia",
                            "balance",
                            "need"
                        ))
                    ));
                } else {
                    // Placeholder comment node that marks where the v-if content would go.
                    _cC("v-if", true);
                };
            }
            ;
        }
        ;
        /**
         * Computed once, on first access, by merging this page's rules with the app-wide GenApp
         * styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0), _uA(GenApp.styles)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps to its rules; nested keys such as ".content " hold rules
                // that apply only under that ancestor selector, and the .active entries recolour
                // the selected quick pick and its value text.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "backgroundColor" to "#ffffff")), "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "27rpx", "paddingBottom" to 0, "paddingLeft" to "27rpx", "marginTop" to "30rpx", "display" to "flex", "flexDirection" to "column")), "head-info" to _uM(".content " to _uM("flexDirection" to "row", "alignItems" to "flex-end", "marginBottom" to "16rpx", "marginTop" to "30rpx")), "title" to _uM(".content " to _uM("fontSize" to "40rpx", "color" to "#333333", "lineHeight" to "42rpx", "height" to "42rpx")), "desc" to _uM(".content " to _uM("fontSize" to "24rpx", "color" to "#6f6f6f", "lineHeight" to "26rpx", "height" to "26rpx", "marginLeft" to "14rpx")), "input-group" to _uM(".content " to _uM("marginBottom" to "25rpx", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#f7f7f7", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f5f5f5", "borderRightColor" to "#f5f5f5", "borderBottomColor" to "#f5f5f5", "borderLeftColor" to "#f5f5f5", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "height" to "120rpx", "justifyContent" to "space-between")), "input-label" to _uM(".content .input-group " to _uM("fontSize" to "36rpx", "color" to "#333333", "marginRight" to "20rpx", "marginLeft" to "30rpx")), "input-wrapper" to _uM(".content .input-group " to _uM("display" to "flex", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "input" to _uM(".content .input-group .input-wrapper " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "224rpx", "height" to "45rpx", "fontSize" to "32rpx", "color" to "#333333", "marginRight" to "10rpx")), "placeholder" to _uM(".content .input-group .input-wrapper " to _uM("color" to "#6f6f6f")), "icon" to _uM(".content .input-group .input-wrapper " to _uM("width" to "30rpx", "height" to "30rpx")), "message-group" to _uM(".content " to _uM("marginBottom" to "57rpx")), "message-input-wrapper" to _uM(".content .message-group " to _uM("backgroundColor" to "#f7f7f7", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f5f5f5", "borderRightColor" to "#f5f5f5", "borderBottomColor" to "#f5f5f5", "borderLeftColor" to "#f5f5f5", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "height" to "120rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "30rpx")), "message-input" to _uM(".content .message-group .message-input-wrapper " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "120rpx", "fontSize" to "32rpx", "color" to "#6f6f6f")), "quick-select-title" to _uM(".content " to _uM("fontSize" to "32rpx", "color" to "#333333", "marginBottom" to "25rpx")), "quick-select-options" to _uM(".content " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to "23rpx")), "option-item" to _uM(".content .quick-select-options " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "120rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e4e4e4", "borderRightColor" to "#e4e4e4", "borderBottomColor" to "#e4e4e4", "borderLeftColor" to "#e4e4e4", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff", "marginBottom" to "15rpx"), ".content .quick-select-options .active" to _uM("backgroundColor" to "#9f82d7", "borderTopColor" to "#8a67ce", "borderRightColor" to "#8a67ce", "borderBottomColor" to "#8a67ce", "borderLeftColor" to "#8a67ce")), "option-box" to _uM(".content .quick-select-options .option-item " to _uM("width" to "120rpx", "marginTop" to "23rpx", "alignItems" to "center", "position" to "relative")), "selected-mark" to _uM(".content .quick-select-options .option-item .option-box " to _uM("width" to "66rpx", "height" to "60rpx")), "selected-icon" to _uM(".content .quick-select-options .option-item .option-box .selected-mark " to _uM("width" to "100%", "height" to "100%")), "option-value" to _uM(".content .quick-select-options .option-item " to _uM("fontSize" to "36rpx", "color" to "#333333", "marginBottom" to "10rpx", "marginTop" to "10rpx"), ".content .quick-select-options .option-item .active" to _uM("color" to "#ffffff")), "estimated-intimacy" to _uM(".content " to _uM("fontSize" to "28rpx", "color" to "#333333", "marginTop" to "10rpx", "marginBottom" to "20rpx")), "balance" to _uM(".content " to _uM("flexDirection" to "row", "alignItems" to "center", "height" to "60rpx", "marginBottom" to "25rpx")), "balance-label" to _uM(".content .balance " to _uM("fontSize" to "32rpx", "color" to "#333333", "height" to "34rpx", "lineHeight" to "34rpx")), "balance-icon" to _uM(".content .balance " to _uM("width" to "66rpx", "height" to "60rpx", "marginRight" to "10rpx", "marginLeft" to "30rpx")), "balance-value" to _uM(".content .balance " to _uM("fontSize" to "36rpx", "height" to "38rpx", "lineHeight" to "38rpx", "color" to "#333333")), "rules" to _uM(".content " to _uM("display" to "flex", "flexDirection" to "column", "marginBottom" to "64rpx")), "rule-text" to _uM(".content .rules " to _uM("fontSize" to "28rpx", "color" to "#868686", "marginBottom" to "10rpx")), "confirm-btn" to _uM(".content " to _uM("width" to "679rpx", "height" to "108rpx", "backgroundImage" to "linear-gradient(to bottom, #fd8d6b, #fa1c31)", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "center")), "btn-text" to _uM(".content .confirm-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontFamily" to "PingFang_SC:Bold, sans-serif")));
            }
        /**
         * Component options: attributes fall through, and no inject, emits, props or child
         * components are declared here, since the header and recharge components are referenced
         * directly in the render closure.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
