/*
 * Shows a privacy-consent dialog page and handles the user's answer. Agreeing closes the dialog
 * and broadcasts an app-wide event. Refusing first swaps in a second, shorter dialog, and refusing
 * again tries to exit the app. The reactive showRejectDialog flag decides which of the two dialog
 * bodies render draws. The lifecycle hooks work in pairs: onLoad subscribes to privacy
 * authorization changes and keeps the returned id in number, and onUnmounted unsubscribes with
 * that id and clears a shared privacyDialogOpen flag.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.offPrivacyAuthorizationChange
import io.dcloud.uniapp.extapi.onPrivacyAuthorizationChange
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniExit.ExitOptions
import uts.sdk.modules.DCloudUniExit.ExitSuccess
import uts.sdk.modules.DCloudUniExit.IExitError
import uts.sdk.modules.DCloudUniPrivacy.PrivacyChangeResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Each handler is a var property bound to a gen_*_fn method, and render calls agree, reject and
 * openUrl through those vars. Reassigning one of the vars therefore changes what the buttons and
 * links do, without touching the render tree.
 */
open class GenPagesDialogPrivacyIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Every page scroll passes the current scrollTop to scroller, so anything listening there
        // follows this page's scroll position.
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        } ,  __ins)
        onUnmounted(fun(){
            // Passes the id that onLoad stored. If the page unmounts before onLoad has run, number
            // still holds the 0 set in data().
            offPrivacyAuthorizationChange(this.number)
            // Runs on every unmount, whether the user agreed or the page was removed some other
            // way, so other code reading state no longer sees the dialog as open.
            state.privacyDialogOpen = false
        } , __ins)
        onLoad(fun(_: OnLoadOptions){
            // The callback only logs. The call matters for the id it returns, which is kept in
            // number so onUnmounted can remove this exact listener.
            this.number = onPrivacyAuthorizationChange(fun(_: PrivacyChangeResult){
                console.log("onPrivacyAuthorizationChange")
            })
        } ,  __ins)
    }
    override fun `$render`(): Any? {
        with(this) {
            // The root holds two exclusive branches keyed 0 and 1. A false branch becomes a v-if
            // comment placeholder, so the child list always keeps two slots. The distinct keys let
            // the renderer replace one dialog with the other instead of patching it.
            return _cE("view", _uM("class" to "dialog-container"), _uA(
                if (!showRejectDialog) {
                    // Main dialog, shown while showRejectDialog is false, which is its starting
                    // value. Its body sits in a scroll-view with flex 1, so long text scrolls
                    // between the fixed title and the button row.
                    _cE("view", _uM("key" to 0, "class" to "dialog-content"), _uA(
                        _cE("text", _uM("style" to _nS(_uM("text-align" to "center", "padding-top" to "20px", "font-size" to "20px", "color" to "black", "background-color" to "#fff"))), "温馨提示", 4),
                        _cE("scroll-view", _uM("style" to _nS(_uM("flex" to "1", "align-content" to "center", "padding-top" to "10px", "padding-left" to "25px", "padding-right" to "25px", "background-color" to "#fff")), "show-scrollbar" to "false"), _uA(
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "欢迎使用小秘境")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", null, _uA(
                                    _cE("text", _uM("class" to "privacy-text"), "我们非常重视与保障您的个人隐私，我们依据最新的监管要求更新了"),
                                    _cE("text", _uM("class" to "privacy-href", "onClick" to fun(){
                                        // Passes only a relative path. openUrl adds apiHost and
                                        // the webview route in front of it.
                                        this.openUrl("app/agreement/userAgreement")
                                    }), "《用户协议》", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "privacy-text"), "和"),
                                    _cE("text", _uM("class" to "privacy-href", "onClick" to fun(){
                                        // Same mechanism as the agreement link above, with the
                                        // policy path.
                                        this.openUrl("app/agreement/privacyPolicy")
                                    }), "《隐私协议》", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "privacy-text"), "，向您说明如下：")
                                ))
                            )),
                            _cE("view", _uM("class" to "privacy-text-br")),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "一、信息收集与使用")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "· 账号注册与安全：当您使用手机号注册时，我们会收集手机号、保障账号安全。")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "· 充值消费：在进行充值和消费时，我们会处理相关的个人财产信息与交易记录。")
                            )),
                            _cE("view", _uM("class" to "privacy-text-br")),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "二、信息共享")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "我们承诺不会无故将您的信息出售或出租给无关第三方。仅在以下情况下可能共享：事先征得您同意；为提供您所需服务而必须与合作伙伴共享（其后将禁止使用）；或为遵守法律法规要求。")
                            )),
                            _cE("view", _uM("class" to "privacy-text-br")),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "三、您的权利与信息安全")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "您可以通过浏览器设置管理Cookie的使用。请注意，尽管我们通过加密等措施全力保护您的信息，但无法保证绝对的安全。请妥善保管您的账号密码，避免向他人泄露。")
                            )),
                            _cE("view", _uM("class" to "privacy-text-br")),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "四、政策更新与联系我们")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "本政策可能更新，重大变更将通过适当渠道通知。如果您是未成年人，请在监护人同意下使用本服务。若您对隐私政策有任何疑问，请联系我们：contact@mail.example。")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "更新日期： 2026年01月21日")
                            )),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", null, _uA(
                                    _cE("text", _uM("class" to "privacy-text"), "我们非常重视与保障您的个人隐私，详细信息您可以点击"),
                                    _cE("text", _uM("class" to "privacy-href", "onClick" to fun(){
                                        // Repeats the agreement link from the top of the text with
                                        // the same path. Changing a path means editing both
                                        // places.
                                        this.openUrl("app/agreement/userAgreement")
                                    }), "《用户协议》", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "privacy-text"), "和"),
                                    _cE("text", _uM("class" to "privacy-href", "onClick" to fun(){
                                        // Second copy of the policy link, which must stay in step
                                        // with the one near the top.
                                        this.openUrl("app/agreement/privacyPolicy")
                                    }), "《隐私协议》", 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("text", _uM("class" to "privacy-text"), "进行了解。")
                                ))
                            )),
                        ), 4),
                        _cE("view", _uM("class" to "button-container"), _uA(
                            _cE("button", _uM("class" to "button button1", "onClick" to fun(){
                                // Step 1 closes nothing; it only sets the flag that makes render
                                // show the second dialog.
                                this.reject(1)
                            }), "不同意", 8, _uA(
                                "onClick"
                            )),
                            _cE("button", _uM("class" to "button button2", "type" to "primary", "open-type" to "agreePrivacyAuthorization", "onClick" to this.agree), "同意", 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                } else {
                    // Placeholder that keeps this branch's slot while the second dialog is shown.
                    _cC("v-if", true)
                },
                if (showRejectDialog) {
                    // Second dialog. Its inline height auto overrides the 60% height from the
                    // dialog-content class, so the box shrinks to fit its two short paragraphs;
                    // there is no scroll-view here.
                    _cE("view", _uM("key" to 1, "class" to "dialog-content", "style" to _nS(_uM("height" to "auto"))), _uA(
                        _cE("text", _uM("style" to _nS(_uM("text-align" to "center", "padding-top" to "20px", "font-size" to "20px", "color" to "black", "background-color" to "#fff"))), "温馨提示", 4),
                        _cE("view", _uM("style" to _nS(_uM("flex" to "1", "align-content" to "center", "padding-top" to "10px", "padding-left" to "25px", "padding-right" to "25px", "background-color" to "#fff")), "show-scrollbar" to "false"), _uA(
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "小秘境仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全，请同意后使用。")
                            )),
                            _cE("view", _uM("class" to "privacy-text-br")),
                            _cE("view", _uM("class" to "privacy-text-view"), _uA(
                                _cE("text", _uM("class" to "privacy-text"), "若您不同意本隐私政策，很遗憾我们将无法为您提供完整的产品和服务。")
                            )),
                        ), 4),
                        _cE("view", _uM("class" to "button-view2"), _uA(
                            _cE("button", _uM("class" to "button button3", "type" to "primary", "open-type" to "agreePrivacyAuthorization", "onClick" to this.agree), "同意并继续使用", 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "privacy-text-view", "style" to _nS(_uM("width" to "100%", "align-items" to "center", "justify-content" to "center")), "onClick" to fun(){
                                // Step 2 exists only in this second dialog, so exiting always
                                // takes two refusals. Its agree button calls the same agree
                                // handler as the first dialog.
                                this.reject(2)
                            }), _uA(
                                _cE("text", _uM("class" to "privacy-text"), _tD("退出应用>"))
                            ), 12, _uA(
                                "onClick"
                            ))
                        ))
                    ), 4)
                } else {
                    _cC("v-if", true)
                }
            ))
        }
    }
    /**
     * Listener id returned by onPrivacyAuthorizationChange; it stays 0 until onLoad assigns it.
     */
    open var number: Number by `$data`
    open var hrefLicense: String by `$data`
    open var hrefPrivacy: String by `$data`
    /**
     * Selects the render branch. It is false at start and reject(1) sets it to true; nothing in
     * this class sets it back, so agreeing from here closes the page instead.
     */
    open var showRejectDialog: Boolean by `$data`
    /**
     * Initial reactive values. The delegated vars above read and write these entries by property
     * name, so each key must match its property.
     */
    open override fun `data`(): Map<String, Any?> {
        return _uM("number" to 0, "hrefLicense" to "https://app.example/agreement/userServiceAgreement", "hrefPrivacy" to "https://app.example/agreement/privacy", "showRejectDialog" to false)
    }
    open fun gen_openUrl_fn(url: String) {
        // Example: openUrl("app/agreement/privacyPolicy") navigates to
        // "/pages/agreement/webview/webview?url=" followed by apiHost and then
        // "app/agreement/privacyPolicy". The target is concatenated as is, with nothing added or
        // encoded.
        navigateTo(NavigateToOptions(url = "/pages/agreement/webview/webview?url=" + apiHost + url))
    }
    /**
     * The bound reference captures this page instance when the property is initialized.
     */
    open var openUrl = this::gen_openUrl_fn
    open fun gen_agree_fn() {
        // Closes the page owned by this instance by passing its own $page, then broadcasts that
        // the user agreed.
        closeDialogPage(CloseDialogPageOptions(dialogPage = this.`$page`))
        // Global app event, not the component's own emit
        io.dcloud.uniapp.extapi.`$emit`("agreePrivacyAuthorization", null)
    }
    /**
     * Both agree buttons pass this var directly as their onClick, rather than wrapping it in a
     * lambda as the reject buttons do.
     */
    open var agree = this::gen_agree_fn
    // Step 1 shows the follow-up dialog, step 2 exits the app
    open fun gen_reject_fn(step: Number) {
        // Only 1 and 2 are handled; any other step does nothing.
        if (numberEquals(step, 1)) {
            this.showRejectDialog = true
        } else if (numberEquals(step, 2)) {
            // The outcome arrives through the callbacks, and a successful exit is only logged.
            exit(ExitOptions(success = fun(success: ExitSuccess){
                console.log(success)
            }, fail = fun(e: IExitError){
                console.log(e)
                // If exiting fails, the error is logged and a toast asks the user to close the app
                // themselves, while the second dialog stays on screen.
                showToast(ShowToastOptions(title = "请关闭应用！"))
            }))
        }
    }
    open var reject = this::gen_reject_fn
    open fun gen_hrefClick_fn(href: String) {}
    open var hrefClick = this::gen_hrefClick_fn
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * This getter builds a new map on every read; styles reads it once and caches the combined
         * result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys match the class strings used in render. "button button1" gets the
                // shared button rules plus the grey variant, button2 and button3 carry the
                // gradient, and button3's full width fits the single agree button in the second
                // dialog.
                return _uM("dialog-container" to _pS(_uM("width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.3)", "display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "dialog-content" to _pS(_uM("height" to "60%", "width" to "90%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "privacy-text-view" to _pS(_uM("flexDirection" to "row", "marginBottom" to "10rpx")), "privacy-text-br" to _pS(_uM("height" to "40rpx")), "privacy-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#757575", "lineHeight" to "40rpx")), "privacy-href" to _pS(_uM("fontSize" to "24rpx", "color" to "#3b81f1", "lineHeight" to "40rpx", "fontWeight" to "bold", "textDecorationLine" to "underline")), "button-container" to _pS(_uM("flexDirection" to "row", "paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "justifyContent" to "space-around")), "button" to _pS(_uM("width" to "270rpx", "height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "fontSize" to 15, "textAlign" to "center", "lineHeight" to "100rpx", "fontWeight" to "bold")), "button1" to _pS(_uM("backgroundColor" to "#e9e9e9", "color" to "#838383")), "button2" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "color" to "#ffffff")), "button-view2" to _pS(_uM("paddingTop" to "40rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx")), "button3" to _pS(_uM("width" to "100%", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "color" to "#ffffff", "marginBottom" to "10rpx")))
            }
        /**
         * Component metadata: this page declares no props, emits, injections or child components,
         * and the empty props map is still passed through _nP.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
