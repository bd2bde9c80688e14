/*
 * Drives a dialog page that makes a user add a phone number and a login password to the current
 * account. On load it fetches the profile, closes at once if the account is already complete, and
 * otherwise pre-fills and locks a valid bound phone. An SMS code request starts a 60-second
 * countdown held in a shared interval handle. Submitting checks the form, posts it, stores the
 * returned user, and closes. Back presses and the optional close button are governed by the
 * "closable" and "warnBeforeClose" query flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.closeDialogPage as uni_closeDialogPage
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class for the dialog; all behaviour lives in the companion's setup, and the constructor
 * only hooks page scrolling.
 */
open class GenPagesDialogBindAccountIndex : io.dcloud.uniapp.framework.Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
		// Each page scroll offset is passed to scroller.emit.
		onPageScroll(fun(options: OnPageScrollOptions){
			scroller.emit(options.scrollTop)
		}, __ins as GenericComponentInstance)
	}
	companion object {
		/**
		 * Creates the reactive form state, defines the handlers, registers the load, back-press
		 * and unmount hooks, and returns the render function that reads that state.
		 */
		var setup: (__props: GenPagesDialogBindAccountIndex) -> Any? = fun(__props: GenPagesDialogBindAccountIndex): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesDialogBindAccountIndex
			val _cache = __ins.renderCache
			val themeRootClass = useThemeRootClass()
			// The four form fields hold whatever the inputs last reported; the inputs' onInput
			// handlers write into them.
			val phone = ref("")
			val password = ref("")
			val code = ref("")
			val confirmPassword = ref("")
			// Both flags stay false unless the page is opened with the query value "1"; onLoad
			// sets them.
			val closable = ref(false)
			val warnBeforeClose = ref(false)
			// True once the account is known to have a valid phone; it switches the texts and
			// disables the phone input.
			val hasBoundPhone = ref(false)
			val isCodeBtnDisabled = ref(false)
			val codeBtnText = ref("发送验证码")
			// Set while a completeAccount request is pending, so repeated taps cannot send a
			// second request.
			var submitting = ref(false)
			// Interval handle for the code countdown; 0 means no interval is running.
			var codeTimer: Number = 0
			// Accepts exactly 11 digits starting with 1; ten digits, or a leading 2, fail.
			val phoneReg = UTSRegExp("^1\\d{10}$", "")
			// Complete means a valid phone is bound and no password still has to be set
			fun isAccountComplete(user: UserInfo): Boolean {
				// A null phone becomes "", which fails the pattern, so such an account always
				// counts as incomplete.
				return phoneReg.test((if (user.phone != null) {
					(user.phone as String).trim()
				} else {
					""
				}).toString()) && !user.needSetPassword
			}
			fun openAgreement(url: String) {
				// Removes zero-width characters (U+200B to U+200D and U+FEFF) from host plus path,
				// then URL-encodes the result so it travels as a single url parameter to the
				// webview page.
				val cleanUrl = (apiHost + url).replace(UTSRegExp("[\\u200B-\\u200D\\uFEFF]", "g"), "").trim().toString()
				uni_navigateTo(NavigateToOptions(
					url = "/pages/agreement/webview/webview?url=" + encodeURIComponent(cleanUrl)
				))
			}
			fun closeDialog() {
				uni_closeDialogPage(CloseDialogPageOptions(
					animationType = "fade-out"
				))
			}
			fun confirmCloseWithRiskTip() {
				// Only the cancel button closes the dialog; confirm just dismisses the modal and
				// leaves the form open.
				uni_showModal(ShowModalOptions(
					title = "提示",
					content = "当前是临时账号，如果APP数据被清理则充值数据可能丢失，是否继续完善？",
					cancelText = "暂不完善",
					confirmText = "继续完善",
					success = fun(res: ShowModalSuccess){
						if (res.cancel) {
							closeDialog()
						}
					}
				))
			}
			// Shared by the close button; with warnBeforeClose it asks first, otherwise it closes
			// directly.
			fun handleClose() {
				if (warnBeforeClose.value) {
					confirmCloseWithRiskTip()
					return
				}
				closeDialog()
			}
			// Checks run in a fixed order and the first failure shows a toast and stops; e.g.
			// password "12345" is rejected for length before an empty code is ever reported.
			fun submitBind() {
				if (submitting.value) {
					return
				}
				if (phone.value == "") {
					uni_showToast(ShowToastOptions(
						title = "请输入手机号",
						icon = "none"
					))
					return
				}
				if (!phoneReg.test(phone.value)) {
					uni_showToast(ShowToastOptions(
						title = "手机号格式不正确",
						icon = "none"
					))
					return
				}
				if (password.value == "") {
					uni_showToast(ShowToastOptions(
						title = "请输入登录密码",
						icon = "none"
					))
					return
				}
				// Length counts UTF-16 units, so "12345" fails and "123456" passes; with the
				// input's maxlength of 20, accepted passwords are 6 to 20 long.
				if (password.value.length < 6) {
					uni_showToast(ShowToastOptions(
						title = "密码至少6位",
						icon = "none"
					))
					return
				}
				if (code.value == "") {
					uni_showToast(ShowToastOptions(
						title = "请输入验证码",
						icon = "none"
					))
					return
				}
				if (confirmPassword.value == "") {
					uni_showToast(ShowToastOptions(
						title = "请确认登录密码",
						icon = "none"
					))
					return
				}
				if (password.value != confirmPassword.value) {
					uni_showToast(ShowToastOptions(
						title = "两次输入的密码不一致",
						icon = "none"
					))
					return
				}
				// Set only after every check passes, and reset in both callbacks, so a failed
				// request leaves the button usable again.
				submitting.value = true
				post("app/user/info/completeAccount", _uO(
					"phone" to phone.value,
					"code" to code.value,
					"password" to password.value
				), fun(result: UTSJSONObject){
					submitting.value = false
					// This endpoint reports success as code 1000; sendCode's endpoint uses 200.
					if (numberEquals(result["code"], 1000)) {
						// Round-trips the data through JSON text to get a typed UserInfo.
						val userInfoJson = JSON.stringify(result["data"])
						val userInfo = JSON.parse<UserInfo>(userInfoJson)!!
						// Stores the new profile and phone, drops the "youke" key, and calls
						// clearBindAccountPending before the dialog closes.
						uni_setStorageSync("userInfo", JSON.stringify(userInfo))
						uni_setStorageSync("phoneNumber", phone.value)
						uni_removeStorageSync("youke")
						clearBindAccountPending()
						hasBoundPhone.value = true
						uni_showToast(ShowToastOptions(
							title = "完善成功",
							icon = "none"
						))
						closeDialog()
					} else {
						// Any code other than 1000 shows the server's msg text.
						val msg = result["msg"] as String
						uni_showToast(ShowToastOptions(
							title = msg,
							icon = "none"
						))
					}
				}, fun(err: RequestFail){
					submitting.value = false
					// Network failure resets submitting (line above), shows a generic toast and
					// logs the error.
					uni_showToast(ShowToastOptions(
						title = "完善失败",
						icon = "none"
					))
					console.log(err)
				})
			}
			// Can be called any number of times; after the first call the handle is 0 and the call
			// does nothing.
			fun clearCodeTimer() {
				if (!numberEquals(codeTimer, 0)) {
					clearInterval(codeTimer)
					codeTimer = 0
				}
			}
			// Applies the same phone checks as submitBind, and does nothing while a countdown is
			// running.
			fun sendCode() {
				if (isCodeBtnDisabled.value) {
					return
				}
				if (phone.value == "") {
					uni_showToast(ShowToastOptions(
						title = "请输入手机号",
						icon = "none"
					))
					return
				}
				if (!phoneReg.test(phone.value)) {
					uni_showToast(ShowToastOptions(
						title = "手机号格式不正确",
						icon = "none"
					))
					return
				}
				post("app/smscode/send", _uO("phone" to phone.value), fun(result: UTSJSONObject){
					// Only code 200 starts the countdown; any other code shows msg and leaves the
					// button enabled.
					if (numberEquals(result["code"], 200)) {
						uni_showToast(ShowToastOptions(
							title = "验证码发送成功",
							icon = "none"
						))
						isCodeBtnDisabled.value = true
						// Countdown in seconds before another code can be requested
						var count: Number = 60
						// Shows "60s" at once, before the first tick.
						codeBtnText.value = count.toString(10) + "s"
						// Clears any earlier interval so two countdowns never update the label at
						// the same time.
						clearCodeTimer()
						// Ticks once a second: 59s, 58s, ... and on the 60th tick count reaches 0,
						// so the timer is cleared, the label is restored and the button is enabled
						// again.
						codeTimer = setInterval(fun(){
							count--
							codeBtnText.value = count.toString(10) + "s"
							if (count <= 0) {
								clearCodeTimer()
								codeBtnText.value = "发送验证码"
								isCodeBtnDisabled.value = false
							}
						}, 1000)
					} else {
						val msg = result["msg"] as String
						uni_showToast(ShowToastOptions(
							title = msg,
							icon = "none"
						))
					}
				}, fun(err: RequestFail){
					// On failure the error is only logged; the button stays enabled.
					console.log(err)
				})
			}
			// If options is null or a key is missing, the comparison is false, so the dialog is
			// neither closable nor warning.
			onLoad(fun(options: OnLoadOptions?) {
				closable.value = options?.get("closable") == "1"
				warnBeforeClose.value = options?.get("warnBeforeClose") == "1"
				// The stored uid is sent as the id of the profile request.
				val uid = uni_getStorageSync("uid") as String
				get("app/user/info/person", _uO("id" to uid), fun(result: UTSJSONObject){
					val data = result["data"]
					// Without data nothing changes, and the dialog stays open with an empty form.
					if (data == null) {
						return
					}
					val userInfo = JSON.parse<UserInfo>(JSON.stringify(data))!!
					// The fetched profile replaces the cached userInfo even when the dialog then
					// closes.
					uni_setStorageSync("userInfo", JSON.stringify(userInfo))
					if (isAccountComplete(userInfo)) {
						uni_showToast(ShowToastOptions(
							title = "当前账号已完善，无需重复填写",
							icon = "none"
						))
						closeDialog()
						return
					}
					// A valid bound phone is pre-filled and locked, so the user only verifies the
					// code and sets a password; an invalid phone is ignored and the field stays
					// editable.
					val phoneText = (userInfo.phone ?: "").trim().toString()
					if (phoneReg.test(phoneText)) {
						phone.value = phoneText
						hasBoundPhone.value = true
					}
				}, fun(err: RequestFail){
					console.log(err)
				})
			})
			// Returning true stops the default back action: a non-closable dialog ignores back, a
			// warning dialog shows the risk modal, and only a plain closable dialog returns false
			// to let back close it.
			onBackPress(fun(options: OnBackPressOptions): Boolean {
				if (!closable.value) {
					return true
				}
				if (warnBeforeClose.value) {
					confirmCloseWithRiskTip()
					return true
				}
				return false
			})
			// Stops the countdown so its interval does not keep writing to state after unmount,
			// and reports the dialog closed through state.setBindAccountDialogOpen(false).
			onUnmounted(fun(){
				clearCodeTimer()
				state.setBindAccountDialogOpen(false)
			})
			// Reads hasBoundPhone, closable, warnBeforeClose, codeBtnText and the field values, so
			// a change to any of them redraws the dialog.
			return fun(): Any? {
				return _cE("view", _uM("class" to _nC(_uA(
					_uM<String, Any?>(),
					"bind-dialog",
					unref(themeRootClass)
				))), _uA(
					_cE("view", _uM("class" to "bind-card"), _uA(
						_cE("view", _uM("class" to "bind-header"), _uA(
							_cE("text", _uM("class" to "bind-title"), "完善账号信息"),
							_cE("text", _uM("class" to "bind-subtitle"), _tD(if (hasBoundPhone.value) {
								"检测到当前账号已绑定手机号，但还没有设置登录密码，请完成验证后设置密码。"
							} else {
								"检测到当前账号需要绑定手机号并设置登录密码，完成后才可继续使用相关权益。"
							}), 1)
						)),
						_cE("view", _uM("class" to "bind-form"), _uA(
							_cE("view", _uM("class" to "bind-field"), _uA(
								_cE("text", _uM("class" to "bind-label"), _tD(if (hasBoundPhone.value) {
									"当前手机号"
								} else {
									"手机号"
								}), 1),
								_cE("input", _uM(
									"class" to _nC(_uA(
										_uM<String, Any?>(),
										"bind-input",
										if (hasBoundPhone.value) {
											"bind-input-disabled"
										} else {
											""
										}
									)),
									"type" to "number",
									"modelValue" to phone.value,
									"onInput" to fun(event: UniInputEvent){
										// Keeps phone in step with typing; while hasBoundPhone is
										// true the input is disabled and greyed by
										// bind-input-disabled.
										phone.value = event.detail.value
									},
									"disabled" to hasBoundPhone.value,
									"maxlength" to "11",
									"placeholder" to if (hasBoundPhone.value) {
										"当前账号已绑定该手机号"
									} else {
										"请输入要绑定的手机号"
									}
								), null, 42, _uA(
									"modelValue",
									"onInput",
									"disabled",
									"placeholder"
								))
							)),
							_cE("view", _uM("class" to "bind-field"), _uA(
								_cE("text", _uM("class" to "bind-label"), "验证码"),
								_cE("view", _uM("class" to "bind-code-row"), _uA(
									_cE("input", _uM(
										"class" to "bind-input bind-code-input",
										"type" to "number",
										"modelValue" to code.value,
										"onInput" to fun(event: UniInputEvent){
											// Keeps code in step with typing; maxlength limits
											// input to 6 characters, while submitBind only checks
											// that the code is not empty.
											code.value = event.detail.value
										},
										"maxlength" to "6",
										"placeholder" to "请输入验证码"
									), null, 40, _uA(
										"modelValue",
										"onInput"
									)),
									_cE("view", _uM(
										"class" to _nC(_uA(
											"bind-code-btn",
											_uM("disabled" to isCodeBtnDisabled.value)
										)),
										"onClick" to ::sendCode
									), _uA(
										_cE("text", _uM("class" to "bind-code-btn-text"), _tD(codeBtnText.value), 1)
									), 2)
								))
							)),
							_cE("view", _uM("class" to "bind-field"), _uA(
								_cE("text", _uM("class" to "bind-label"), "登录密码"),
								_cE("input", _uM(
									"class" to "bind-input",
									"type" to "text",
									"password" to true,
									"modelValue" to password.value,
									"onInput" to fun(event: UniInputEvent){
										// Keeps password in step with typing; the input is masked
										// and capped at 20 characters.
										password.value = event.detail.value
									},
									"maxlength" to "20",
									"placeholder" to "请设置登录密码"
								), null, 40, _uA(
									"modelValue",
									"onInput"
								))
							)),
							_cE("view", _uM("class" to "bind-field"), _uA(
								_cE("text", _uM("class" to "bind-label"), "确认密码"),
								_cE("input", _uM(
									"class" to "bind-input",
									"type" to "text",
									"password" to true,
									"modelValue" to confirmPassword.value,
									"onInput" to fun(event: UniInputEvent){
										// Keeps confirmPassword in step with typing; submitBind
										// compares it with password.
										confirmPassword.value = event.detail.value
									},
									"maxlength" to "20",
									"placeholder" to "请再次输入登录密码"
								), null, 40, _uA(
									"modelValue",
									"onInput"
								))
							))
						)),
						_cE("view", _uM("class" to "bind-tips"), _uA(
							_cE("text", _uM("class" to "bind-tip-text"), _tD(if (hasBoundPhone.value) {
								"1. 当前账号已绑定手机号，只需完成验证码校验并设置密码。"
							} else {
								"1. 手机号仅支持未注册的新号码。"
							}), 1),
							_cE("text", _uM("class" to "bind-tip-text"), "2. 绑定成功后，后续可直接用该手机号和密码登录。")
						)),
						_cE("view", _uM("class" to "bind-agreement-row"), _uA(
							_cE("text", _uM("class" to "bind-agreement-text"), "继续即代表你同意"),
							_cE("text", _uM(
								"class" to "bind-agreement-link",
								"onClick" to fun(){
									// Both links pass a path relative to apiHost to openAgreement.
									openAgreement("app/agreement/userAgreement")
								}
							), "《用户协议》", 8, _uA(
								"onClick"
							)),
							_cE("text", _uM("class" to "bind-agreement-text"), "和"),
							_cE("text", _uM(
								"class" to "bind-agreement-link",
								"onClick" to fun(){
									openAgreement("app/agreement/privacyPolicy")
								}
							), "《隐私协议》", 8, _uA(
								"onClick"
							))
						)),
						_cE("view", _uM(
							"class" to "bind-submit",
							"onClick" to ::submitBind
						), _uA(
							_cE("text", _uM("class" to "bind-submit-text"), "确认绑定")
						)),
						if (isTrue(closable.value)) {
							// Rendered only when closable is true; the label reads "暂不完善" when
							// closing will warn and "稍后再说" when it will not.
							_cE("view", _uM(
								"key" to 0,
								"class" to "bind-close-wrap",
								"onClick" to ::handleClose
							), _uA(
								_cE("text", _uM("class" to "bind-close-text"), _tD(if (warnBeforeClose.value) {
									"暂不完善"
								} else {
									"稍后再说"
								}), 1)
							))
						} else {
							// Placeholder comment node that stands in for the close button when it
							// is not rendered.
							_cC("v-if", true)
						}
					))
				), 2)
			}
		}
		/**
		 * Built once on first access from styles0.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// A getter, so the map is rebuilt on each read; bind-code-btn has a base entry
				// plus a ".disabled" entry that swaps the gradient for a flat background while the
				// countdown runs.
				return _uM("bind-dialog" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "var(--theme-bg-mask)", "justifyContent" to "center", "alignItems" to "center", "paddingLeft" to "32rpx", "paddingRight" to "32rpx")), "bind-card" to _pS(_uM("width" to "686rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "var(--theme-bg-card)", "paddingTop" to "36rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx", "position" to "relative")), "bind-close-wrap" to _pS(_uM("position" to "absolute", "top" to "24rpx", "right" to "24rpx", "minWidth" to "156rpx", "height" to "64rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "rgba(159,114,234,0.12)")), "bind-close-text" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "#7a46db", "fontWeight" to 600)), "bind-header" to _pS(_uM("alignItems" to "center")), "bind-title" to _pS(_uM("fontSize" to "40rpx", "lineHeight" to "56rpx", "fontWeight" to 700, "color" to "var(--theme-text-primary)")), "bind-subtitle" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "26rpx", "lineHeight" to "40rpx", "textAlign" to "center", "color" to "var(--theme-text-secondary)")), "bind-form" to _pS(_uM("marginTop" to "28rpx")), "bind-field" to _pS(_uM("marginBottom" to "20rpx")), "bind-code-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "bind-label" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "40rpx", "color" to "var(--theme-text-primary)", "marginBottom" to "12rpx")), "bind-input" to _pS(_uM("width" to "100%", "height" to "96rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "var(--theme-bg-input)", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "fontSize" to "30rpx", "color" to "var(--theme-text-primary)")), "bind-input-disabled" to _pS(_uM("color" to "var(--theme-text-muted)")), "bind-code-input" to _pS(_uM("width" to "392rpx")), "bind-code-btn" to _uM("" to _uM("width" to "198rpx", "height" to "96rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)"), ".disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "var(--theme-bg-item)")), "bind-code-btn-text" to _pS(_uM("fontSize" to "26rpx", "lineHeight" to "36rpx", "color" to "#ffffff", "fontWeight" to 600)), "bind-tips" to _pS(_uM("marginTop" to "8rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "var(--theme-bg-page-secondary)")), "bind-tip-text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "36rpx", "color" to "var(--theme-text-secondary)", "marginBottom" to "8rpx")), "bind-agreement-row" to _pS(_uM("marginTop" to "24rpx", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "center", "alignItems" to "center")), "bind-agreement-text" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "36rpx", "color" to "var(--theme-text-secondary)")), "bind-agreement-link" to _pS(_uM("fontSize" to "24rpx", "lineHeight" to "36rpx", "color" to "#7a46db")), "bind-submit" to _pS(_uM("width" to "100%", "height" to "96rpx", "marginTop" to "28rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")), "bind-submit-text" to _pS(_uM("fontSize" to "32rpx", "lineHeight" to "44rpx", "color" to "#ffffff", "fontWeight" to 600)))
			}
		var inheritAttrs = true
		/**
		 * The page declares no injections, emits, props or child components.
		 */
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
