/*
 * Builds the login page, which offers one-tap carrier login through the uni-app verify manager
 * along with guest login, SMS-code login, phone-and-password login, phone registration and an
 * email register/login popup. The companion setup creates all reactive fields and handlers as
 * local closures that capture one another, then returns a render function that binds them to the
 * template. The SMS, password and register popups share phoneNumber, the SMS and register popups
 * share phoneCode, and the password and register popups share password. Carrier login has two
 * stages: first checkPY (or the agreePrivacyAuthorization event) creates the verify manager and
 * calls preLogin to fill preLoginData, and only after that can loginByPhone pass the five element
 * refs to customLogin and send the returned token to the univerify cloud function. Keyboard height
 * events set a bottom margin on the open popup, and onUnload removes the keyboard listener and
 * stops both countdown intervals.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.unicloud.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math

import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniKeyboard.OnKeyboardHeightChangeCallbackResult
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingOptions
import uts.sdk.modules.DCloudUniPrivacy.GetPrivacySettingSuccessResult
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerCustomLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerLoginSuccess
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginSuccess
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

/**
 * The page class itself only wires scroll forwarding. All state and behaviour live in the
 * companion setup function and in the style tables that the framework reads when it creates the
 * page.
 */
open class GenPagesLoginLogin : Page {
    /**
     * The constructor registers a page-scroll hook on the given instance that passes each scroll
     * event's scrollTop to scroller.emit. Nothing else in this page reads the scroll position.
     */
    constructor(__ins:ComponentInternalInstance, __renderer:String):super(__ins, __renderer){
        onPageScroll(fun(options: OnPageScrollOptions){
            scroller.emit(options.scrollTop)
        }, __ins)
    }
    companion object {
        /**
         * setup runs once per page instance. It creates reactive state and closures, registers the
         * lifecycle hooks and returns the render function. The handlers are local lambdas that
         * share captured vars such as countdownTimer, error and pageShowState, so they only see
         * the same state while they are all defined inside this one function.
         */
        var setup = fun(__props: GenPagesLoginLogin): Any {
            // setup must run while the framework has a current instance; if there is none, the !!
            // throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesLoginLogin
            val _cache = __ins.renderCache
            // The agreement checkbox state is restored from storage. Because the comparison is a
            // strict === true, any stored value other than Boolean true, including a missing one,
            // starts the box unchecked. changeAgreement writes the value back on every toggle.
            val isAgreed = ref(getStorageSync("login_isAgreed") === true)
            // These are the visibility flags for the SMS-login, password-login and register popups
            // (the email popup's flag is further down). The open functions set one flag and clear
            // the others, and each popup writes its own flag back when it closes itself.
            val showCodeLogin = ref(false)
            val showLoginPopup = ref(false)
            val showCodePopup = ref(false)
            // phoneNumber is bound to the phone input in the SMS, password and register popups, so
            // a number typed in one popup is already filled in the others. phoneCode is shared the
            // same way by the SMS and register popups.
            val phoneNumber = ref("")
            val phoneCode = ref("")
            // password is shared by the password-login and register popups. confirmPassword
            // appears only in the register popup and is compared with password in confirmRegister.
            val password = ref("")
            val confirmPassword = ref("")
            // These hold the text and disabled state of the send-code button in the SMS login
            // popup. sendLoginCode's countdown changes them and restores them when it reaches
            // zero.
            val codeBtnText = ref("发送验证码")
            val codeBtnDisabled = ref(false)
            // This is the same pair for the send-code button in the register popup, driven by
            // sendRegisterCode. Because it is kept separate, the two countdowns run independently
            // of each other.
            val emailBtnText = ref("发送验证码")
            val emailBtnDisabled = ref(false)
            // These are the interval handles from setInterval, held in plain vars that the send
            // and unload closures capture. A new countdown uses them to stop the old one, and
            // onUnload uses them to stop both.
            var countdownTimer: Number = 0
            var emailCountdownTimer: Number = 0
            val showEmailPopup = ref(false)
            // Holds "register" or "login". confirmEmailAction calls the register endpoint only for
            // "register", and the email popup's title and button text switch on this value.
            val phoneEmali = ref("register")
            // Holds the email popup's email and password. The inputs assign these fields directly
            // instead of through ref values, and confirmEmailAction validates and sends them.
            val emailForm = reactive(emailType("", ""))
            // keyboardHeight is the last reported keyboard height, and smoothHeight is what every
            // popup uses as its bottom margin in px. For example, a height of 300 gives each
            // popup's content marginBottom "300px", which lifts it above the keyboard.
            val keyboardHeight = ref<Number>(0)
            val smoothHeight = ref<Number>(0)
            // 根据键盘高度更新弹窗底部偏移
            val updateSmoothHeight = fun(){
                // Both branches leave smoothHeight equal to keyboardHeight; the zero case is
                // handled first and returns early.
                if (numberEquals(keyboardHeight.value, 0)) {
                    smoothHeight.value = 0
                    return
                }
                smoothHeight.value = keyboardHeight.value
            }
            // These element refs are filled by the template: phone text, slogan text, the one-tap
            // button, the main agreement checkbox and the carrier privacy link. loginByPhone
            // passes all five to customLogin, and while any of them is null it only hides the
            // loading dialog.
            val phoneTextRef = ref<UniElement?>(null)
            val sloganTextRef = ref<UniElement?>(null)
            val loginBtnRef = ref<UniElement?>(null)
            val yysCheckboxRef = ref<UniElement?>(null)
            val yysLinkTextRef = ref<UniElement?>(null)
            // isPreLogin is true while a preLogin request is in flight, and it stops a second
            // request from starting.
            val isPreLogin = ref(false)
            val preCompleted = ref(false)
            // This holds the verify manager once checkPY or the agreePrivacyAuthorization event
            // has created it. Until then, the ?. calls on it in preLogin and loginByPhone are
            // skipped.
            var uniVerifyRef = ref<UniverifyManager?>(null)
            // These fields are filled by a successful preLogin. phone and slogan are shown in the
            // page texts, and privacyName and privacyUrl drive the carrier agreement link.
            // loginByPhone treats an empty privacyName as pre-login not yet done and an empty
            // phone as a failure.
            val preLoginData = ref<PreLoginData>(PreLoginData(phone = "", slogan = "", privacyName = "", privacyUrl = ""))
            // This is the input type for every password field. While it is "password" the text is
            // hidden, and the password-input class is added only when it is "text" and the field
            // is non-empty.
            val passwordType = ref("password")
            // This is the handle returned by onKeyboardHeightChange in onMounted, kept so that
            // onUnload can pass it to offKeyboardHeightChange. A value of null means no listener
            // was registered.
            var keyboardHeightChange: Number? = null
            // Holds the pending timer for the delayed height reset that follows a keyboard close.
            var keyboardTimer: Number = 0
            // 处理键盘高度变化
            val onKeyboardChange = fun(res: OnKeyboardHeightChangeCallbackResult){
                // A zero height means the keyboard closed. The reset to zero is delayed by 150 ms
                // so the popup does not drop at once, and if the keyboard reopens within that
                // time, the next non-zero event cancels the reset.
                if (numberEquals(res.height, 0)) {
                    // Clearing first keeps at most one reset pending, so several close events in
                    // quick succession still reset only once, 150 ms after the last one.
                    clearTimeout(keyboardTimer)
                    // 延迟重置高度，实现平滑收起
                    keyboardTimer = setTimeout(fun(){
                        keyboardHeight.value = 0
                        updateSmoothHeight()
                    }
                    , 150)
                    return
                }
                // A non-zero height cancels any pending reset before the new height is applied.
                // For example, an event of 0 followed by 280 at 100 ms leaves smoothHeight at 280,
                // and the margin never drops to zero in between.
                clearTimeout(keyboardTimer)
                keyboardHeight.value = res.height
                updateSmoothHeight()
            }
            // Switches to the register popup and closes both login popups, so only one of them
            // shows. The shared phone, password and code values are kept.
            val openRegister = fun(){
                showCodePopup.value = true
                showCodeLogin.value = false
                showLoginPopup.value = false
            }
            // Shows the SMS-code popup and hides the password popup; requestIOSTracking runs first
            // each time. The pre-login failure modal and both one-tap login failure paths also
            // call it as their fallback.
            val openSmsLogin = fun(){
                requestIOSTracking();
                showCodeLogin.value = true
                showLoginPopup.value = false
            }
            // Mirror of openSmsLogin for the password popup: it shows that popup and hides the SMS
            // one.
            val openPasswordLogin = fun(){
                requestIOSTracking();
                showLoginPopup.value = true
                showCodeLogin.value = false
            }
            // The checks run in order and stop at the first failure with a toast: empty phone,
            // empty code, phone format, then agreement. Only when all of them pass are the phone
            // and code passed to loginByPhoneCode.
            val confirmCodeLogin = fun(){
                if (phoneNumber.value.length <= 0) {
                    showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                    return
                }
                if (phoneCode.value == "") {
                    showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                    return
                }
                // The pattern accepts exactly 11 digits that start with 1 followed by a digit from
                // 3 to 9. For example, 13812345678 passes, while 12812345678 and 1381234567 fail.
                // The same pattern is repeated in every phone check below.
                if (false == UTSRegExp("^1[3-9]\\d{9}$", "").test(phoneNumber.value)) {
                    showToast(ShowToastOptions(title = "手机号格式不正确", icon = "none"))
                    return
                }
                if (false == isAgreed.value) {
                    showToast(ShowToastOptions(title = "请先同意相关协议", icon = "none"))
                    return
                }
                loginByPhoneCode(phoneNumber.value, phoneCode.value)
            }
            // Runs the same phone and agreement checks as the SMS path but has no code check. The
            // password is passed to loginByPhonePwd exactly as entered.
            val confirmLoginAction = fun(){
                if (phoneNumber.value.length <= 0) {
                    showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                    return
                }
                if (false == UTSRegExp("^1[3-9]\\d{9}$", "").test(phoneNumber.value)) {
                    showToast(ShowToastOptions(title = "手机号格式不正确", icon = "none"))
                    return
                }
                if (false == isAgreed.value) {
                    showToast(ShowToastOptions(title = "请先同意相关协议", icon = "none"))
                    return
                }
                loginByPhonePwd(phoneNumber.value, password.value)
            }
            // Unlike the login paths, this checks the agreement first. It then checks phone,
            // password length, password pattern, matching confirmation and finally the code, so a
            // missing code is reported only once everything else is valid.
            val confirmRegister = fun(){
                if (false == isAgreed.value) {
                    showToast(ShowToastOptions(title = "请先同意相关协议", icon = "none"))
                    return
                }
                if (phoneNumber.value.length <= 0) {
                    showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                    return
                }
                if (false == UTSRegExp("^1[3-9]\\d{9}$", "").test(phoneNumber.value)) {
                    showToast(ShowToastOptions(title = "手机号格式不正确", icon = "none"))
                    return
                }
                // The length check comes before the pattern so that a short password gets its own
                // message; the pattern also requires at least 6 characters on its own.
                if (password.value.length < 6) {
                    showToast(ShowToastOptions(title = "密码长度不能少于6位", icon = "none"))
                    return
                }
                // The lookaheads require at least one letter and at least one digit, and the
                // character class allows only ASCII letters and digits. For example, "abc123"
                // passes, "abcdef" fails for lacking a digit, "123456" fails for lacking a letter,
                // and "abc12!" fails because of the symbol.
                if (false == UTSRegExp("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,}\$", "").test(password.value)) {
                    showToast(ShowToastOptions(title = "密码必须包含字母和数字", icon = "none"))
                    return
                }
                // This comparison runs after the pattern check, so a mismatch is reported only
                // once password itself is valid.
                if (password.value != confirmPassword.value) {
                    showToast(ShowToastOptions(title = "两次输入密码不一致", icon = "none"))
                    return
                }
                if (phoneCode.value == "") {
                    showToast(ShowToastOptions(title = "请输入验证码", icon = "none"))
                    return
                }
                registerByPassword(phoneNumber.value, password.value, phoneCode.value)
            }
            // Both openers set the mode before showing the popup, so its title, button text and
            // confirm action all match the chosen mode.
            val openEmailRegister = fun(){
                phoneEmali.value = "register"
                showEmailPopup.value = true
            }
            val openEmailLogin = fun(){
                phoneEmali.value = "login"
                showEmailPopup.value = true
            }
            // Validates the email form, then either registers and logs in or logs in directly,
            // depending on phoneEmali. This path makes no agreement check.
            val confirmEmailAction = fun(){
                if (false == UTSRegExp("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$", "").test(emailForm.email)) {
                    showToast(ShowToastOptions(title = "请输入正确的邮箱格式", icon = "none"))
                    return
                }
                if (emailForm.password.length < 6) {
                    showToast(ShowToastOptions(title = "密码长度不能少于6位", icon = "none"))
                    return
                }
                if (false == UTSRegExp("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,}\$", "").test(emailForm.password)) {
                    showToast(ShowToastOptions(title = "密码必须包含字母和数字", icon = "none"))
                    return
                }
                if (phoneEmali.value == "register") {
                    // Posts email and password to the register endpoint. The first callback
                    // receives the response body, and the second handles a request failure with a
                    // generic toast.
                    post<UTSJSONObject>("app/user/login/registerByEmail", object : UTSJSONObject() {
                        var email = emailForm.email
                        var password = emailForm.password
                    }, fun(data){
                        // Only a body code of 200 counts as success; any other code shows the
                        // server's msg.
                        if (numberEquals(data.get("code"), 200)) {
                            showToast(ShowToastOptions(title = "注册成功，正在登录请稍等", icon = "none"))
                            // Both timers start at the same moment. Loading appears 800 ms after
                            // success and is hidden at 2000 ms, so it shows for about 1200 ms
                            // before loginByEmail runs.
                            setTimeout(fun(){
                                showLoading(ShowLoadingOptions(title = "登录中"))
                            }
                            , 800)
                            setTimeout(fun(){
                                hideLoading()
                                // emailForm is read when this timer fires, not when registration
                                // succeeded, so any edits made during the 2 s wait are what gets
                                // sent.
                                loginByEmail(emailForm.email, emailForm.password)
                            }
                            , 2000)
                        } else {
                            // On failure the server's msg is shown and nothing else changes, so
                            // the form can be submitted again.
                            showToast(ShowToastOptions(title = data.get("msg") as String, icon = "none"))
                        }
                    }
                    , fun(error){
                        showToast(ShowToastOptions(title = "注册失败", icon = "none"))
                    }
                    )
                } else {
                    // In login mode the validated values go straight to loginByEmail.
                    loginByEmail(emailForm.email, emailForm.password)
                }
            }
            // Shared by both send functions. It shows a toast and returns false for an empty or
            // malformed number, and returns true otherwise.
            val validatePhoneBeforeSendCode = fun(): Boolean {
                if (phoneNumber.value.length <= 0) {
                    showToast(ShowToastOptions(title = "请输入手机号", icon = "none"))
                    return false
                }
                if (false == UTSRegExp("^1[3-9]\\d{9}$", "").test(phoneNumber.value)) {
                    showToast(ShowToastOptions(title = "手机号格式不正确", icon = "none"))
                    return false
                }
                return true
            }
            // Requests an SMS code for the login popup. Unlike sendRegisterCode, it does not check
            // the agreement.
            val sendLoginCode = fun(): Unit{
                if (false == validatePhoneBeforeSendCode()) {
                    return
                }
                post<UTSJSONObject>("app/smscode/send", object : UTSJSONObject() {
                    var phone = phoneNumber.value
                }, fun(data){
                    if (numberEquals(data.get("code"), 200)) {
                        showToast(ShowToastOptions(title = "验证码发送成功", icon = "none"))
                        codeBtnDisabled.value = true
                        // Each successful send creates a fresh local countdown that the interval
                        // captures. The button shows "60s" at once and "59s" after one second.
                        // After 60 ticks the count reaches 0, and within that same tick the
                        // interval stops and the button's text and enabled state are restored.
                        var countdown: Number = 60
                        codeBtnText.value = countdown.toString(10) + "s"
                        // Stops any earlier interval before the new handle is stored, so two
                        // countdowns never drive this button at once.
                        clearInterval(countdownTimer)
                        countdownTimer = setInterval(fun(){
                            countdown--
                            codeBtnText.value = countdown.toString(10) + "s"
                            if (countdown <= 0) {
                                clearInterval(countdownTimer)
                                codeBtnText.value = "发送验证码"
                                codeBtnDisabled.value = false
                            }
                        }
                        , 1000)
                    } else {
                        // A non-200 reply is logged and its msg shown. The button stays enabled,
                        // so the send can be retried.
                        console.log(data)
                        showToast(ShowToastOptions(title = data.get("msg") as String, icon = "none"))
                    }
                }
                , fun(err){
                    // Request failures are only logged; no toast is shown and no countdown starts.
                    console.log(err)
                }
                )
            }
            // Makes the same request as sendLoginCode but also requires the agreement. It drives
            // the register popup's button state and its own interval handle.
            val sendRegisterCode = fun(): Unit{
                if (false == validatePhoneBeforeSendCode()) {
                    return
                }
                if (false == isAgreed.value) {
                    showToast(ShowToastOptions(title = "请先同意相关协议", icon = "none"))
                    return
                }
                post<UTSJSONObject>("app/smscode/send", object : UTSJSONObject() {
                    var phone = phoneNumber.value
                }, fun(data){
                    if (numberEquals(data.get("code"), 200)) {
                        showToast(ShowToastOptions(title = "验证码发送成功", icon = "none"))
                        // The register popup's button gets the same 60-step countdown, kept in
                        // emailBtnText, emailBtnDisabled and emailCountdownTimer.
                        emailBtnDisabled.value = true
                        var countdown: Number = 60
                        emailBtnText.value = countdown.toString(10) + "s"
                        clearInterval(emailCountdownTimer)
                        emailCountdownTimer = setInterval(fun(){
                            countdown--
                            emailBtnText.value = countdown.toString(10) + "s"
                            if (countdown <= 0) {
                                clearInterval(emailCountdownTimer)
                                emailBtnText.value = "发送验证码"
                                emailBtnDisabled.value = false
                            }
                        }
                        , 1000)
                    } else {
                        // A non-200 reply shows its msg, and the register popup's button stays
                        // enabled.
                        showToast(ShowToastOptions(title = data.get("msg") as String, icon = "none"))
                    }
                }
                , fun(err){
                    console.log(err)
                }
                )
            }
            // Opens the in-app webview page with apiHost and the given path appended as its url
            // query. For example, "app/agreement/privacyPolicy" becomes
            // url=<apiHost>app/agreement/privacyPolicy.
            val toWeb = fun(url: String){
                navigateTo(NavigateToOptions(url = "/pages/agreement/webview/webview?url=${apiHost}${url}"))
            }
            // Bound to every popup input. Only positive heights reported on focus are applied, so
            // a focus event with height 0 leaves the current offset unchanged.
            val onLoginInputFocus = fun(e: UniInputFocusEvent){
                if (e.detail.height > 0) {
                    keyboardHeight.value = e.detail.height
                    updateSmoothHeight()
                }
            }
            val onLoginInputBlur = fun(){}
            // Builds a string of the requested length from 62 letters and digits. For a length of
            // 0 or less the loop never runs and the result is empty.
            val getRandomString = fun(length: Number): String {
                var result: String = ""
                var j: Number = 0
                while(j < length){
                    // Math.random() returns a value in [0,1), so floor(random × 62) is always an
                    // index from 0 to 61 in the 62-character alphabet. For example, 0.5 gives
                    // index 31, which is "f".
                    result = result + "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(Math.floor(Math.random() * 62))
                    j++
                }
                return result
            }
            // Guest login: after a confirmation modal, it stores a random 11-character identifier
            // as phoneNumber, sets youke to "1" and calls ykLogin.
            val loginByGuest = fun(){
                requestIOSTracking();
                // Tapping has no effect while the SMS or password popup is open, but
                // requestIOSTracking has already run by then.
                if (showCodeLogin.value || showLoginPopup.value) {
                    return
                }
                showModal(ShowModalOptions(title = "提示", content = "游客登录只能浏览和试玩，数据不会保存", success = fun(res){
                    if (res.confirm) {
                        // When the value stored under randomPhone equals the empty string, a new
                        // identifier is generated and saved there; otherwise the saved one is
                        // reused, so repeated guest logins on a device keep the same identifier.
                        var phone = getStorageSync("randomPhone") as String
                        if (phone == "") {
                            phone = getRandomString(11)
                            setStorageSync("randomPhone", phone)
                        }
                        setStorageSync("phoneNumber", phone)
                        // Both storage keys are written before ykLogin is called.
                        setStorageSync("youke", "1")
                        ykLogin()
                    }
                }
                ))
            }
            // Opens the carrier privacyUrl from pre-login in the webview. If the URL is still
            // empty, a toast is shown instead.
            val openYysPrivacy = fun(){
                if (preLoginData.value.privacyUrl == "") {
                    showToast(ShowToastOptions(title = "协议地址暂未获取", icon = "none"))
                    return
                }
                navigateTo(NavigateToOptions(url = "/pages/agreement/webview/webview?url=" + preLoginData.value.privacyUrl))
            }
            // Bound to all four agreement checkboxes, so toggling any of them flips the shared
            // isAgreed and saves it for the next visit.
            val changeAgreement = fun(){
                isAgreed.value = !isAgreed.value
                setStorageSync("login_isAgreed", isAgreed.value)
                console.log("changeAgreement", isAgreed.value)
            }
            // A counter that onPreLoginFail reads to choose between a modal and a toast. A
            // successful preLogin, or confirming that modal, resets it to 0.
            var error: Number = 0
            // The failure handler passed to preLogin. It logs the error, hides the loading dialog
            // and clears isPreLogin, so a later tap can start pre-login again.
            val onPreLoginFail = fun(err: UniVerifyManagerPreLoginFail){
                console.error("pre login fail => " + JSON.stringify(err))
                val errorDetails = err.cause?.cause?.message ?: ""
                if (errorDetails.length == 0) {
                }
                hideLoading()
                // When error is 2 or more, a modal offers the SMS popup, and confirming it resets
                // the counter. Below 2, only a bottom toast appears.
                if (error >= 2) {
                    showModal(ShowModalOptions(title = "网络较差", showCancel = true, content = "当前网络较差，推荐使用手机号密码登录", confirmText = "去登录", success = fun(res){
                        if (res.confirm) {
                            openSmsLogin()
                            error = 0
                        }
                    }
                    ))
                } else {
                    showToast(ShowToastOptions(title = "获取手机号失败，推荐使用验证码登录", position = "bottom"))
                }
                isPreLogin.value = false
            }
            /**
             * 判断是否支持一键登录和获取预登录信息
             */
            val preLogin = fun(callback: () -> Unit){
                // Returns at once while a request is in flight, and a second caller's callback is
                // dropped rather than queued.
                if (isPreLogin.value) {
                    return
                }
                isPreLogin.value = true;
                // On success, the carrier data is copied into preLoginData, the failure counter is
                // reset, and the callback runs before isPreLogin is cleared. If that callback
                // leads back into preLogin, as loginByPhone's retry does when privacyName is still
                // empty, the nested call returns at the guard.
                uniVerifyRef.value?.preLogin(UniVerifyManagerPreLoginOptions(fun(data: UniVerifyManagerPreLoginSuccess){
                    error = 0
                    preLoginData.value.phone = data.number
                    preLoginData.value.slogan = data.slogan
                    preLoginData.value.privacyName = data.privacyName
                    preLoginData.value.privacyUrl = data.privacyUrl
                    console.log(data)
                    callback()
                    isPreLogin.value = false;
                    hideLoading()
                }
                , onPreLoginFail
                ))
            }
            // One-tap carrier login, bound to the main button as ::loginByPhone. It is declared as
            // a local fun so that it can call itself from the preLogin callback, which a val
            // lambda could not do during its own initialisation.
            fun loginByPhone() {
                // Result and Ret give the cloud function's response a type, and Ret.result.data is
                // later read as the phone number.
                open class Result (
                    @JsonNotNull
                    var code: Number,
                    @JsonNotNull
                    var msg: String,
                    @JsonNotNull
                    var data: String,
                ) : UTSObject()
                open class Ret (
                    var requestId: String? = null,
                    @JsonNotNull
                    var result: Result,
                ) : UTSObject()
                // requestIOSTracking runs on every tap, including taps that only start pre-login.
                requestIOSTracking()
                // If pre-login has not yet filled privacyName, this starts it and retries the
                // whole function from its callback. Nothing else happens on this tap.
                if (preLoginData.value.privacyName == "") {
                    preLogin(fun() {
                        loginByPhone()
                    }
                    )
                    return
                }
                // 判断是否勾选了协议
                if (!isAgreed.value) {
                    showToast(ShowToastOptions(title = "请先同意相关协议", icon = "none"))
                    return
                }
                // Loading is shown before the phone check. The missing-phone, missing-refs, cloud
                // success, cloud error and login failure branches each call hideLoading.
                showLoading(ShowLoadingOptions(title = "登录中"))
                if (preLoginData.value.phone == "") {
                    showToast(ShowToastOptions(title = "没有获取到运营商信息", icon = "none"))
                    hideLoading()
                    return
                }
                // yysLinkTextRef is bound only by the link row that renders when privacyName is
                // non-empty. All five refs are therefore present only after that row has rendered.
                if (phoneTextRef.value != null && sloganTextRef.value != null && loginBtnRef.value != null && yysCheckboxRef.value != null && yysLinkTextRef.value != null) {
                    // customLogin receives the page's own phone text, slogan, button, checkbox and
                    // link elements. On success it yields accessToken and openId; on failure the
                    // SMS popup opens as a fallback.
                    uniVerifyRef.value?.customLogin(UniVerifyManagerCustomLoginOptions(phoneTextRef.value!!, sloganTextRef.value!!, loginBtnRef.value!!, yysCheckboxRef.value!!, yysLinkTextRef.value!!, fun(_data: UniVerifyManagerLoginSuccess){
                        /**
                         * 上传 access_token 和 openId
                         */
                        var accessToken = _data.accessToken
                        var openIdValue = _data.openId
                        // Sends both values to the univerify cloud function under the keys
                        // access_token and openId.
                        uniCloud.callFunction(UniCloudCallFunctionOptions(name = "univerify", data = object : UTSJSONObject() {
                            var access_token = accessToken
                            var openId = openIdValue
                        })).then(fun(_result: UniCloudCallFunctionResult){
                            console.log(_result)
                            /**
                             * 解析结果
                             */
                            var result = JSON.parse<Ret>(JSON.stringify(_result)!!)!!
                            // The response is stringified and parsed back as Ret so it can be read
                            // with types. Here result.result.data is taken as the phone number.
                            var phone = result.result.data
                            // Stored under phoneNumber, the same key that guest login writes,
                            // before login() is called.
                            setStorageSync("phoneNumber", phone)
                            login()
                            hideLoading()
                        }
                        ).`catch`(fun(err: Any?){
                            // Errors from the cloud call hide loading, show a toast and fall back
                            // to the SMS popup.
                            hideLoading()
                            console.error(err)
                            showToast(ShowToastOptions(title = "登录失败", icon = "none"))
                            openSmsLogin()
                        }
                        )
                    }
                    , fun(err: UniVerifyManagerLoginFail){
                        // A failed carrier login takes the same fallback: it hides loading, shows
                        // a toast and opens the SMS popup.
                        hideLoading()
                        console.log(err)
                        showToast(ShowToastOptions(title = "登录失败", icon = "none"))
                        openSmsLogin()
                    }
                    ))
                } else {
                    // When any element ref is missing, nothing is sent and only the loading dialog
                    // is closed.
                    hideLoading()
                }
            }
            val loginByWechat = fun(){}
            // Reads the privacy setting. Only when no authorization is needed does it create the
            // verify manager and start preLogin behind a loading dialog; otherwise the
            // agreePrivacyAuthorization handler registered in onMounted does the same later.
            val checkPY = fun(){
                getPrivacySetting(GetPrivacySettingOptions(success = fun(result: GetPrivacySettingSuccessResult){
                    if (!result.needAuthorization) {
                        uniVerifyRef.value = getUniVerifyManager()
                        showLoading(ShowLoadingOptions(title = "请稍等"))
                        preLogin(fun(){})
                    }
                }
                ))
            }
            // Shared by onPageShow and onMounted so that checkPY runs once per page instance,
            // whichever hook fires first. Later page shows, such as returning from the webview, do
            // not repeat it.
            var pageShowState = false
            onPageShow(fun(){
                if (pageShowState) {
                    return
                }
                pageShowState = true
                checkPY()
            }
            )
            // Runs the one-time checkPY if onPageShow has not, then registers the privacy event
            // handler and the keyboard listener. Only the keyboard listener is removed in
            // onUnload.
            onMounted(fun(){
                if (!pageShowState) {
                    pageShowState = true
                    checkPY()
                }
                // Fires when the user agrees to privacy authorization. It does what checkPY's
                // success branch does, without reading the setting again.
                `$on`("agreePrivacyAuthorization", fun(){
                    uniVerifyRef.value = getUniVerifyManager()
                    showLoading(ShowLoadingOptions(title = "请稍等"))
                    preLogin(fun(){})
                }
                );
                // 监听键盘高度变化
                keyboardHeightChange = onKeyboardHeightChange(onKeyboardChange)
            }
            )
            // Teardown: removes the keyboard listener if one was registered, and stops both
            // send-code intervals so they stop updating button state.
            onUnload(fun(){
                // 移除键盘高度监听
                if (keyboardHeightChange != null) {
                    offKeyboardHeightChange(keyboardHeightChange!!)
                }
                // Both intervals are cleared whether or not a countdown is running.
                clearInterval(countdownTimer)
                clearInterval(emailCountdownTimer)
            }
            )
            // The render function builds the page body: background, logo, the pre-login phone and
            // slogan, the one-tap button, the agreement row and three other-login entries. Four
            // popup components follow, each with its visibility flag two-way bound through
            // showDia.
            return fun(): Any? {
                // Resolved on each render and shared by the four agreement checkboxes.
                val _component_checkbox = resolveComponent("checkbox")
                // The root is a scroll-view styled by login-container, which fixes its width at
                // 750rpx and lets it fill the remaining height.
                return _cE("scroll-view", _uM("class" to "login-container"), _uA(
                    _cE("view", _uM("class" to "page"), _uA(
                        _cE("view", _uM("class" to "bg-layer"), _uA(
                            _cE("image", _uM("class" to "bg-img", "src" to "/static/images/login/bg.jpg", "mode" to "widthFix")),
                            _cE("view", _uM("class" to "bg-mask"))
                        )),
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to "logo-group"), _uA(
                                _cE("image", _uM("class" to "logo-img", "src" to "/static/images/login/logo.png", "mode" to "aspectFill"))
                            )),
                            _cE("view", _uM("class" to "brand-group"), _uA(
                                _cE("image", _uM("class" to "brand-img", "src" to "/static/images/login/logotext.png", "mode" to "aspectFill"))
                            )),
                            _cE("text", _uM("ref_key" to "phoneText", "ref" to phoneTextRef, "class" to "phone-text"), _tD(unref(preLoginData).phone), 513 /* TEXT, NEED_PATCH */),
                            _cE("text", _uM("ref_key" to "sloganText", "ref" to sloganTextRef, "class" to "provider-text"), _tD(unref(preLoginData).slogan), 513 /* TEXT, NEED_PATCH */),
                            _cE("view", _uM("class" to "login-btn-wrap"), _uA(
                                _cE("button", _uM("ref_key" to "loginBtn", "ref" to loginBtnRef, "hover-class" to "login-btn-hover", "class" to "login-btn login-btn-real", "onClick" to ::loginByPhone), "手机号一键登录", 512 /* NEED_PATCH */),
                                _cE("view", _uM("class" to "icon-fa"), _uA(
                                    _cE("image", _uM("class" to "login-btn-icon-overlay", "src" to "/static/images/login/phone.png", "mode" to "aspectFit"))
                                ))
                            )),
                            _cE("view", _uM("class" to "agreement-row"), _uA(
                                _cV(_component_checkbox, _uM("foreColor" to "#333333", "class" to "radio-box", "checked" to unref(isAgreed), "onClick" to changeAgreement, "ref_key" to "yysCheckbox", "ref" to yysCheckboxRef), null, 8 /* PROPS */, _uA("checked")),
                                _cE("view", _uM("class" to "agreement-text-group"), _uA(
                                    _cE("view", _uM("class" to "agreement-text-row"), _uA(
                                        _cE("text", _uM("class" to "agreement-text"), "我已阅读并同意"),
                                        _cE("text", _uM("class" to "agreement-link", "onClick" to fun(){
                                            // The main and popup agreement links all go through
                                            // toWeb with these two paths.
                                            toWeb("app/agreement/userAgreement")
                                        }), "《用户服务协议》", 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "agreement-text"), "和"),
                                        _cE("text", _uM("class" to "agreement-link", "onClick" to fun(){
                                            toWeb("app/agreement/privacyPolicy")
                                        }), "《隐私协议》", 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        if (unref(preLoginData).privacyName != "") {
                                            // The joining word and the carrier link row appear
                                            // only after preLogin has supplied privacyName.
                                            _cE("text", _uM("key" to 0, "class" to "agreement-text"), "及")
                                        } else {
                                            _cC("v-if", true)
                                        }
                                    )),
                                    if (unref(preLoginData).privacyName != "") {
                                        // This row is the only place yysLinkTextRef is bound. Its
                                        // text wraps privacyName in title brackets, and tapping it
                                        // calls openYysPrivacy.
                                        _cE("view", _uM("key" to 0, "class" to "agreement-text-row agreement-second-row"), _uA(
                                            _cE("text", _uM("ref_key" to "yysLinkText", "ref" to yysLinkTextRef, "class" to "agreement-link", "onClick" to openYysPrivacy), _tD("《" + unref(preLoginData).privacyName + "》"), 513 /* TEXT, NEED_PATCH */)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "other-login-row"), _uA(
                                _cE("view", _uM("class" to "other-line")),
                                _cE("text", _uM("class" to "other-login-text"), "其他登录方式"),
                                _cE("view", _uM("class" to "other-line"))
                            )),
                            _cE("view", _uM("class" to "other-login-list"), _uA(
                                _cE("view", _uM("class" to "other-login-item", "onClick" to loginByGuest), _uA(
                                    _cE("image", _uM("class" to "other-login-icon", "src" to "/static/images/login/icon1.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "other-login-label"), "游客登录")
                                )),
                                _cE("view", _uM("class" to "other-login-item", "onClick" to openSmsLogin), _uA(
                                    _cE("image", _uM("class" to "other-login-icon", "src" to "/static/images/login/icon2.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "other-login-label"), "手机验证码登录")
                                )),
                                _cE("view", _uM("class" to "other-login-item", "onClick" to openPasswordLogin), _uA(
                                    _cE("image", _uM("class" to "other-login-icon", "src" to "/static/images/login/icon3.png", "mode" to "aspectFit")),
                                    _cE("text", _uM("class" to "other-login-label"), "账号密码登录")
                                ))
                            )),
                            _cV(unref(genComponentsPopupClass), _uM("showDia" to unref(showCodeLogin), "onUpdate:showDia" to fun(`$event`: Boolean){
                                // The popup emits update:showDia when it changes its own
                                // visibility, and this handler writes that value back into
                                // showCodeLogin through trySetRefValue.
                                trySetRefValue(showCodeLogin, `$event`)
                            }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "popup-content", "style" to _nS(_uM("marginBottom" to (unref(smoothHeight) + "px")))), _uA(
                                        _cE("view", _uM("class" to "close-btn", "onClick" to fun(){
                                            // The close button clears the flag directly.
                                            showCodeLogin.value = false
                                        }), _uA(
                                            _cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "popup-title"), "手机号验证码登录"),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to "input", "type" to "number", "modelValue" to unref(phoneNumber), "onInput" to fun(e: UniInputEvent){
                                                // A numeric input limited to 11 characters.
                                                // adjust-position is false so the page is not pushed
                                                // up; the keyboard offset comes from smoothHeight
                                                // instead.
                                                trySetRefValue(phoneNumber, e.detail.value)
                                            }
                                            , "placeholder" to "请输入手机号", "maxlength" to "11", "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                "modelValue"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to "input code-input", "type" to "number", "modelValue" to unref(phoneCode), "onInput" to fun(e: UniInputEvent){
                                                // A code input limited to 6 characters. The button
                                                // beside it shows codeBtnText and is disabled while
                                                // sendLoginCode's countdown runs.
                                                trySetRefValue(phoneCode, e.detail.value)
                                            }
                                            , "placeholder" to "请输入验证码", "maxlength" to "6", "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                "modelValue"
                                            )),
                                            _cE("button", _uM("class" to _nC(_uA(
                                                "code-btn",
                                                _uM("disabled" to unref(codeBtnDisabled))
                                            )), "disabled" to unref(codeBtnDisabled), "onClick" to sendLoginCode), _tD(unref(codeBtnText)), 11 /* TEXT, PROPS, NEED_PATCH */, _uA(
                                                "disabled"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "confirm-btn", "hover-class" to "login-btn-hover", "onClick" to confirmCodeLogin), _uA(
                                            _cE("text", _uM("class" to "confirm-text"), "确定")
                                        )),
                                        _cE("view", _uM("class" to "register-link", "onClick" to openRegister), _uA(
                                            _cE("text", _uM("class" to "register-text"), "没有账号？去注册")
                                        )),
                                        _cE("view", _uM("class" to "popup-agreement-row"), _uA(
                                            _cV(_component_checkbox, _uM("foreColor" to "#333333", "class" to "radio-box popup-radio-box", "checked" to unref(isAgreed), "onClick" to changeAgreement), null, 8 /* PROPS */, _uA("checked")),
                                            _cE("view", _uM("class" to "popup-agreement-text-group"), _uA(
                                                _cE("text", _uM("class" to "popup-agreement-text"), "我已阅读并同意"),
                                                _cE("text", _uM("class" to "popup-agreement-link", "onClick" to fun(){
                                                    toWeb("app/agreement/userAgreement")
                                                }), "《用户服务协议》", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                )),
                                                _cE("text", _uM("class" to "popup-agreement-text"), "和"),
                                                _cE("text", _uM("class" to "popup-agreement-link", "onClick" to fun(){
                                                    toWeb("app/agreement/privacyPolicy")
                                                }), "《隐私协议》", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    ), 4 /* STYLE */)
                                )
                            }
                            ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                "showDia"
                            )),
                            _cV(unref(genComponentsPopupClass), _uM("showDia" to unref(showLoginPopup), "onUpdate:showDia" to fun(`$event`: Boolean){
                                // The same write-back for the password login popup.
                                trySetRefValue(showLoginPopup, `$event`)
                            }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "popup-content", "style" to _nS(_uM("marginBottom" to (unref(smoothHeight) + "px")))), _uA(
                                        _cE("view", _uM("class" to "close-btn", "onClick" to fun(){
                                            // Closing here leaves the phone and password values in
                                            // place for the other popups.
                                            showLoginPopup.value = false
                                        }), _uA(
                                            _cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "popup-title"), "账号密码登录"),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to "input", "type" to "number", "modelValue" to unref(phoneNumber), "onInput" to fun(e: UniInputEvent){
                                                // Writes to the same phoneNumber as the SMS and
                                                // register popups.
                                                trySetRefValue(phoneNumber, e.detail.value)
                                            }
                                            , "placeholder" to "请输入手机号", "maxlength" to "11", "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                "modelValue"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to _nC(_uA(
                                                "input",
                                                _uM("password-input" to (unref(passwordType) === "text" && unref(password).length > 0))
                                            )), "type" to unref(passwordType), "modelValue" to unref(password), "onInput" to fun(e: UniInputEvent){
                                                // The input's type comes from passwordType, and the
                                                // password-input class applies only when the type is
                                                // "text" and the field is non-empty.
                                                trySetRefValue(password, e.detail.value)
                                            }
                                            , "placeholder" to "请输入密码", "cursor-spacing" to 50, "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 42 /* CLASS, PROPS, NEED_HYDRATION */, _uA(
                                                "type",
                                                "modelValue"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "confirm-btn", "hover-class" to "login-btn-hover", "onClick" to confirmLoginAction), _uA(
                                            _cE("text", _uM("class" to "confirm-text"), "确定")
                                        )),
                                        _cE("view", _uM("class" to "register-link", "onClick" to openRegister), _uA(
                                            _cE("text", _uM("class" to "register-text"), "没有账号？去注册")
                                        )),
                                        _cE("view", _uM("class" to "popup-agreement-row"), _uA(
                                            _cV(_component_checkbox, _uM("foreColor" to "#333333", "class" to "radio-box popup-radio-box", "checked" to unref(isAgreed), "onClick" to changeAgreement), null, 8 /* PROPS */, _uA("checked")),
                                            _cE("view", _uM("class" to "popup-agreement-text-group"), _uA(
                                                _cE("text", _uM("class" to "popup-agreement-text"), "我已阅读并同意"),
                                                _cE("text", _uM("class" to "popup-agreement-link", "onClick" to fun(){
                                                    toWeb("app/agreement/userAgreement")
                                                }), "《用户服务协议》", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                )),
                                                _cE("text", _uM("class" to "popup-agreement-text"), "和"),
                                                _cE("text", _uM("class" to "popup-agreement-link", "onClick" to fun(){
                                                    toWeb("app/agreement/privacyPolicy")
                                                }), "《隐私协议》", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    ), 4 /* STYLE */)
                                )
                            }
                            ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                "showDia"
                            )),
                            _cV(unref(genComponentsPopupClass), _uM("showDia" to unref(showCodePopup), "onUpdate:showDia" to fun(`$event`: Boolean){
                                // The same write-back for the register popup.
                                trySetRefValue(showCodePopup, `$event`)
                            }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "popup-content", "style" to _nS(_uM("marginBottom" to (unref(smoothHeight) + "px")))), _uA(
                                        _cE("view", _uM("class" to "close-btn", "onClick" to fun(){
                                            showCodePopup.value = false
                                        }), _uA(
                                            _cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "popup-title"), "注册"),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to "input", "type" to "number", "modelValue" to unref(phoneNumber), "onInput" to fun(e: UniInputEvent){
                                                trySetRefValue(phoneNumber, e.detail.value)
                                            }
                                            , "placeholder" to "请输入手机号", "maxlength" to "11", "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                "modelValue"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to _nC(_uA(
                                                "input",
                                                _uM("password-input" to (unref(passwordType) === "text" && unref(password).length > 0))
                                            )), "type" to unref(passwordType), "modelValue" to unref(password), "onInput" to fun(e: UniInputEvent){
                                                // The placeholder states the rule that
                                                // confirmRegister enforces: 6 or more characters,
                                                // made of letters and digits.
                                                trySetRefValue(password, e.detail.value)
                                            }
                                            , "placeholder" to "请输入密码(6位以上数字+字母)", "cursor-spacing" to 50, "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 42 /* CLASS, PROPS, NEED_HYDRATION */, _uA(
                                                "type",
                                                "modelValue"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to _nC(_uA(
                                                "input",
                                                _uM("password-input" to (unref(passwordType) === "text" && unref(confirmPassword).length > 0))
                                            )), "type" to unref(passwordType), "modelValue" to unref(confirmPassword), "onInput" to fun(e: UniInputEvent){
                                                // confirmPassword is used only here and in
                                                // confirmRegister's equality check.
                                                trySetRefValue(confirmPassword, e.detail.value)
                                            }
                                            , "placeholder" to "请再次输入密码", "cursor-spacing" to 50, "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 42 /* CLASS, PROPS, NEED_HYDRATION */, _uA(
                                                "type",
                                                "modelValue"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "input-group code-row"), _uA(
                                            _cE("input", _uM("class" to "input code-input", "type" to "number", "modelValue" to unref(phoneCode), "onInput" to fun(e: UniInputEvent){
                                                // The register popup's code input. Its send button
                                                // uses emailBtnText and emailBtnDisabled, the state
                                                // driven by sendRegisterCode, not the login popup's
                                                // pair.
                                                trySetRefValue(phoneCode, e.detail.value)
                                            }
                                            , "placeholder" to "请输入验证码", "maxlength" to "6", "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                "modelValue"
                                            )),
                                            _cE("button", _uM("class" to _nC(_uA(
                                                "code-btn",
                                                _uM("disabled" to unref(emailBtnDisabled))
                                            )), "disabled" to unref(emailBtnDisabled), "onClick" to sendRegisterCode), _tD(unref(emailBtnText)), 11 /* TEXT, PROPS, NEED_PATCH */, _uA(
                                                "disabled"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "confirm-btn", "hover-class" to "login-btn-hover", "onClick" to confirmRegister), _uA(
                                            _cE("text", _uM("class" to "confirm-text"), "确定")
                                        )),
                                        _cE("view", _uM("class" to "popup-agreement-row"), _uA(
                                            _cV(_component_checkbox, _uM("foreColor" to "#333333", "class" to "radio-box popup-radio-box", "checked" to unref(isAgreed), "onClick" to changeAgreement), null, 8 /* PROPS */, _uA("checked")),
                                            _cE("view", _uM("class" to "popup-agreement-text-group"), _uA(
                                                _cE("text", _uM("class" to "popup-agreement-text"), "我已阅读并同意"),
                                                _cE("text", _uM("class" to "popup-agreement-link", "onClick" to fun(){
                                                    toWeb("app/agreement/userAgreement")
                                                }), "《用户服务协议》", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                )),
                                                _cE("text", _uM("class" to "popup-agreement-text"), "和"),
                                                _cE("text", _uM("class" to "popup-agreement-link", "onClick" to fun(){
                                                    toWeb("app/agreement/privacyPolicy")
                                                }), "《隐私协议》", 8 /* PROPS */, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    ), 4 /* STYLE */)
                                )
                            }
                            ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                "showDia"
                            )),
                            _cV(unref(genComponentsPopupClass), _uM("showDia" to unref(showEmailPopup), "onUpdate:showDia" to fun(`$event`: Boolean){
                                // The same write-back for the email popup. Its title and confirm
                                // text switch between register and login wording based on
                                // phoneEmali.
                                trySetRefValue(showEmailPopup, `$event`)
                            }
                            ), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return _uA(
                                    _cE("view", _uM("class" to "popup-content", "style" to _nS(_uM("marginBottom" to (unref(smoothHeight) + "px")))), _uA(
                                        _cE("view", _uM("class" to "close-btn", "onClick" to fun(){
                                            showEmailPopup.value = false
                                        }), _uA(
                                            _cE("image", _uM("src" to "/static/images/shop/popup-close-icon.svg", "class" to "close-icon", "mode" to "aspectFit"))
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "popup-title"), _tD(if (unref(phoneEmali) == "register") {
                                            "邮箱注册"
                                        } else {
                                            "邮箱登录"
                                        }), 1 /* TEXT */),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to "input", "type" to "text", "modelValue" to unref(emailForm).email, "onInput" to fun(e: UniInputEvent){
                                                // emailForm is reactive, so its fields are assigned
                                                // directly instead of through trySetRefValue.
                                                unref(emailForm).email = e.detail.value
                                            }
                                            , "placeholder" to "请输入邮箱", "cursor-spacing" to 50, "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "input-group"), _uA(
                                            _cE("input", _uM("class" to _nC(_uA(
                                                "input",
                                                _uM("password-input" to (unref(passwordType) === "text" && unref(emailForm).password.length > 0))
                                            )), "type" to unref(passwordType), "modelValue" to unref(emailForm).password, "onInput" to fun(e: UniInputEvent){
                                                // The email password is assigned the same way. This
                                                // popup has no agreement checkbox.
                                                unref(emailForm).password = e.detail.value
                                            }
                                            , "placeholder" to "请输入密码(6位以上数字+字母)", "cursor-spacing" to 50, "adjust-position" to false, "onFocus" to onLoginInputFocus, "onBlur" to onLoginInputBlur), null, 42 /* CLASS, PROPS, NEED_HYDRATION */, _uA(
                                                "type",
                                                "modelValue",
                                                "onInput"
                                            ))
                                        )),
                                        _cE("view", _uM("class" to "confirm-btn", "hover-class" to "login-btn-hover", "onClick" to confirmEmailAction), _uA(
                                            _cE("text", _uM("class" to "confirm-text"), _tD(if (unref(phoneEmali) == "register") {
                                                "注册"
                                            } else {
                                                "登录"
                                            }), 1 /* TEXT */)
                                        ))
                                    ), 4 /* STYLE */)
                                )
                            }
                            ), "_" to 1 /* STABLE */), 8 /* PROPS */, _uA(
                                "showDia"
                            ))
                        ))
                    ))
                ))
            }
        }
        
        /**
         * styles0 and GenApp.styles are passed to _nCS on first access, and lazy keeps that result
         * for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // A new table is built on every read of styles0. Keys are class names. When a
                // value is keyed by a selector such as ".bg-layer ", the rule applies only inside
                // that ancestor, and an empty-string key holds the rule that applies without one.
                return _uM("login-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "page" to _pS(_uM("height" to "100%", "width" to "750rpx", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "rgba(0,0,0,0.8)", "justifyContent" to "center", "alignItems" to "center")), "bg-layer" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "1903rpx")), "bg-img" to _uM(".bg-layer " to _uM("width" to "750rpx")), "bg-mask" to _uM(".bg-layer " to _uM("position" to "absolute", "left" to "0rpx", "top" to "0rpx", "width" to "750rpx", "height" to "1903rpx", "backgroundColor" to "rgba(10,0,13,0.75)")), "content" to _pS(_uM("position" to "relative", "width" to "750rpx", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")), "emali-login" to _uM(".content " to _uM("marginTop" to "30rpx")), "text" to _uM(".content .emali-login " to _uM("color" to "#ffffff", "fontSize" to "28rpx", "lineHeight" to "32rpx", "textDecorationLine" to "underline")), "logo-group" to _pS(_uM("width" to "750rpx", "alignItems" to "center")), "logo-img" to _uM(".logo-group " to _uM("width" to "218rpx", "height" to "218rpx")), "brand-group" to _pS(_uM("width" to "750rpx", "alignItems" to "center", "marginTop" to "-23rpx")), "brand-img" to _uM(".brand-group " to _uM("width" to "299rpx", "height" to "168rpx")), "phone-text" to _pS(_uM("fontSize" to "42rpx", "color" to "#ffffff", "lineHeight" to "45rpx")), "provider-text" to _pS(_uM("marginTop" to "19rpx", "fontSize" to "21rpx", "color" to "#ffffff", "lineHeight" to "25rpx")), "login-btn-wrap" to _pS(_uM("marginTop" to "83rpx", "width" to "687rpx", "height" to "115rpx", "position" to "relative")), "icon-fa" to _pS(_uM("width" to "40rpx", "height" to "115rpx", "position" to "absolute", "left" to "180rpx", "top" to "0rpx", "justifyContent" to "center", "alignItems" to "center")), "login-btn" to _uM("" to _uM("width" to "687rpx", "height" to "115rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "fontSize" to "36rpx", "color" to "#ffffff", "lineHeight" to "112rpx", "letterSpacing" to "6rpx"), ".two" to _uM("marginTop" to "43rpx")), "login-btn-real" to _pS(_uM("textAlign" to "center", "paddingLeft" to "90rpx", "paddingRight" to 0)), "login-btn-icon-overlay" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "login-btn-text" to _pS(_uM("textAlign" to "center", "height" to "115rpx", "lineHeight" to "115rpx")), "login-btn-hover" to _pS(_uM("backgroundImage" to "linear-gradient(to bottom, #8461ff, #9f72ea)", "color" to "#ffffff")), "agreement-row" to _pS(_uM("marginTop" to "30rpx", "width" to "750rpx", "flexDirection" to "row", "alignItems" to "flex-start", "justifyContent" to "center", "paddingTop" to "10rpx")), "checkbox-fa" to _uM(".agreement-row " to _uM("width" to "30rpx", "height" to "30rpx", "borderTopLeftRadius" to "5rpx", "borderTopRightRadius" to "5rpx", "borderBottomRightRadius" to "5rpx", "borderBottomLeftRadius" to "5rpx", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "10rpx")), "radio-box" to _uM(".agreement-row " to _uM("transform" to "scale(0.7) translateY(-10rpx)")), "agreement-text-group" to _uM(".agreement-row " to _uM("width" to "560rpx", "alignItems" to "flex-start")), "agreement-text-row" to _uM(".agreement-row " to _uM("flexDirection" to "row", "alignItems" to "center")), "agreement-text" to _uM(".agreement-row .agreement-text-row " to _uM("fontSize" to "21rpx", "color" to "#ffffff", "letterSpacing" to "2.6rpx")), "agreement-link" to _uM(".agreement-row .agreement-text-row " to _uM("height" to "30rpx", "lineHeight" to "30rpx", "fontSize" to "21rpx", "color" to "#9C7EFF", "letterSpacing" to "2.6rpx", "textDecorationLine" to "underline")), "agreement-second-row" to _uM(".agreement-row " to _uM("marginTop" to "6rpx")), "other-login-row" to _pS(_uM("marginTop" to "180rpx", "width" to "750rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "other-line" to _uM(".other-login-row " to _uM("width" to "207rpx", "height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.49)")), "other-login-text" to _uM(".other-login-row " to _uM("marginTop" to 0, "marginRight" to "18rpx", "marginBottom" to 0, "marginLeft" to "18rpx", "fontSize" to "23rpx", "color" to "#ffffff")), "apple-login" to _pS(_uM("marginTop" to "65rpx", "width" to "750rpx", "alignItems" to "center", "justifyContent" to "center", "position" to "relative")), "youke" to _uM(".apple-login " to _uM("fontSize" to "28rpx", "color" to "#ffffff", "lineHeight" to "112rpx")), "apple-bg" to _uM(".apple-login " to _uM("width" to "80rpx", "height" to "80rpx")), "apple-icon" to _uM(".apple-login " to _uM("position" to "absolute", "left" to "349rpx", "top" to "14rpx", "width" to "53rpx", "height" to "53rpx", "opacity" to 0.72)), "other-login-list" to _pS(_uM("marginTop" to "65rpx", "width" to "750rpx", "paddingTop" to 0, "paddingRight" to "70rpx", "paddingBottom" to 0, "paddingLeft" to "70rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "other-login-item" to _pS(_uM("width" to "180rpx", "alignItems" to "center")), "other-login-icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx")), "other-login-label" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "23rpx", "color" to "#ffffff", "lineHeight" to "36rpx", "textAlign" to "center", "textDecorationLine" to "underline")), "input-group" to _pS(_uM("marginTop" to "30rpx", "width" to "100%", "height" to "90rpx", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "45rpx", "borderTopRightRadius" to "45rpx", "borderBottomRightRadius" to "45rpx", "borderBottomLeftRadius" to "45rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "flexDirection" to "row", "alignItems" to "center")), "input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333", "backgroundColor" to "rgba(0,0,0,0)")), "code-row" to _pS(_uM("justifyContent" to "space-between")), "code-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "code-btn" to _uM("" to _uM("width" to "200rpx", "height" to "60rpx", "lineHeight" to "60rpx", "fontSize" to "24rpx", "color" to "#ffffff", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "textAlign" to "center", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "marginLeft" to "20rpx"), ".disabled" to _uM("backgroundColor" to "#cccccc", "backgroundImage" to "none", "color" to "#ffffff")), "code-btn-bracket-start-disabled-bracket-end-" to _pS(_uM("backgroundColor" to "#cccccc", "backgroundImage" to "none", "color" to "#ffffff")), "popup-content" to _pS(_uM("width" to "750rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx", "alignItems" to "center", "position" to "relative")), "popup-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#333333", "marginBottom" to "20rpx")), "popup-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#828282", "marginBottom" to "20rpx")), "confirm-btn" to _pS(_uM("marginTop" to "40rpx", "width" to "100%", "height" to "80rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "justifyContent" to "center", "alignItems" to "center")), "close-btn" to _pS(_uM("position" to "absolute", "top" to "20rpx", "right" to "20rpx", "width" to "60rpx", "height" to "60rpx", "justifyContent" to "center", "alignItems" to "center", "zIndex" to 10)), "close-icon" to _pS(_uM("width" to "42rpx", "height" to "42rpx")), "confirm-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to "bold")), "register-link" to _pS(_uM("marginTop" to "30rpx", "alignItems" to "center")), "register-text" to _uM(".register-link " to _uM("fontSize" to "28rpx", "color" to "#9f72ea")), "popup-agreement-row" to _pS(_uM("marginTop" to "22rpx", "width" to "100%", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "14rpx", "paddingRight" to "18rpx", "paddingBottom" to "14rpx", "paddingLeft" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx")), "popup-radio-box" to _pS(_uM("marginRight" to "2rpx", "transform" to "scale(0.7)")), "popup-agreement-text-group" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexWrap" to "wrap")), "popup-agreement-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#7a728a", "lineHeight" to "34rpx")), "popup-agreement-link" to _pS(_uM("fontSize" to "24rpx", "color" to "#8b63ff", "lineHeight" to "34rpx", "textDecorationLine" to "underline")))
            }
        
        /**
         * The page inherits attributes and declares no injections, emits, props or local
         * components. The framework reads these empty values for this page.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
