/*
 * Builds the profile edit page. On load it fetches the current user's record and copies the
 * nickname and profile text into reactive refs that back an input and a textarea. The confirm
 * button runs submitInfo, which checks the edits and posts them. The render function returned by
 * setup reads the refs, and the input handlers write typed text back into them, so the submitted
 * values are exactly what is shown. userInfo stays null until the load request succeeds, and
 * submitInfo does nothing while it is null.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour is defined by the companion's setup and styles.
 */
open class GenPagesUserEditEdit : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String): super(__ins, __renderer) {
		onPageScroll(fun(`event`: OnPageScrollOptions){
			// Each page scroll passes its scrollTop offset to scroller.emit, once per scroll event
			// the framework delivers.
			scroller.emit(event.scrollTop)
		}
		, __ins)
	}
	/**
	 * Component options read by the framework: no props, emits, injections or child components are
	 * declared here.
	 */
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = _uA(
			
		)
		var components: Map<String, CreateVueComponent> = _uM()
		/**
		 * Runs once per page instance; the refs and functions it declares are closed over by the
		 * render function and the callbacks.
		 */
		var setup = fun(__props: GenPagesUserEditEdit): Any? {
			val `$ins` = getCurrentInstance()!!
			val __ins = `$ins`.proxy as GenPagesUserEditEdit
			val `$renderCache` = `$ins`.renderCache
			val `$app`: GenUniApp = getApp()
			// uid is read from global app data once at setup and reused in the save request, so a
			// later change to globalData is not seen by this page.
			val uid = `$app`.globalData.uid
			val nickname = ref("")
			val desc = ref("")
			// Holds the values as loaded; it is the baseline for the "nothing changed" check and
			// the guard that submitting waits on.
			val userInfo: Ref<UserInfo?> = ref(null)
			// Validates the edited nickname and profile text, then saves them and returns to the previous page
			fun submitInfo() {
				// Until the load request has filled userInfo, a tap on the button has no effect
				// and shows no toast.
				if (userInfo.value != null) {
					// The unchanged check runs first. If the loaded nickname was blank and nothing
					// was edited, the user gets the no-change toast, not the blank-nickname one.
					if (nickname.value == userInfo.value!!.nickname && desc.value == userInfo.value!!.userInfo) {
						showToast(ShowToastOptions(title = "没有修改任何内容", icon = "none"))
						return
					}
					// trim means a nickname of only spaces, such as "   ", counts as empty.
					if (nickname.value.trim() == "") {
						showToast(ShowToastOptions(title = "请输入昵称", icon = "none"))
						return
					}
					// length counts UTF-16 units: 100 passes and 101 is rejected. The textarea's
					// maxlength of 100 normally stops longer input before this check.
					if (desc.value.length > 100) {
						showToast(ShowToastOptions(title = "个人信息不能超过100字", icon = "none"))
						return
					}
					post("app/user/setPersona", _uO("uid" to uid, "nickname" to nickname.value, "userInfo" to desc.value), fun(response: UTSJSONObject){
						// Only a code equal to 200 counts as success. Any other code shows no
						// toast and keeps the page open.
						if (numberEquals(response["code"], 200)) {
							showToast(ShowToastOptions(title = "修改成功", icon = "success"))
							// The one-second delay lets the success toast be seen before the page
							// closes.
							setTimeout(fun(){
								navigateBack(null)
								return
							}
							, 1000)
						}
						return
					}
					, fun(fail: RequestFail){
						// A failed request is only logged, and the user stays on the page with the
						// edits intact.
						console.log(fail)
						return
					}
					)
				}
			}
			// The profile is fetched on each load, and the request body carries the uid from
			// global app data.
			onLoad(fun(options: OnLoadOptions){
				get("app/user/info/person", PersonInfoRequest(`$app`), fun(response: UTSJSONObject){
					// Stringifying and then parsing converts the untyped data object into a
					// UserInfo. The !! throws if parsing yields null.
					userInfo.value = JSON.parse<UserInfo>(JSON.stringify(response["data"]))!!
					// Copying the loaded values into the refs fills the fields and makes the
					// unchanged check pass until the user edits something.
					nickname.value = userInfo.value!!.nickname
					desc.value = userInfo.value!!.userInfo
				}
				, fun(fail: RequestFail){
					console.log(fail)
				}
				)
			}
			)
			// Render function; it runs again when nickname or desc changes, because both are read
			// through unref.
			return fun(): Any? {
				return _cE("view", _uM("class" to "container"), _uA(
					_cE("image", _uM("class" to "bg", "src" to "https://cdn.app.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
					_cV(unref(genComponentsHeaderClass), _uM("title" to "编辑人设", "showBack" to true)),
					_cE("view", _uM("class" to "content"), _uA(
						_cE("text", _uM("class" to "title align-standard"), "昵称设置"),
						_cE("view", _uM("class" to "input-wrapper align-standard", "style" to _nS(_uM("margin-top" to "32rpx"))), _uA(
							_cE("input", _uM("class" to "input", "modelValue" to unref(nickname), "onInput" to fun(`event`: UniInputEvent){
								// Writes each keystroke into nickname, completing the two-way
								// binding with modelValue.
								trySetRefValue(nickname, `event`.detail.value)
							}
							, "placeholder" to "请输入新的昵称", "placeholder-class" to "placeholder"), null, 40, _uA(
								"modelValue"
							))
						), 4),
						_cE("text", _uM("class" to "tip align-standard", "style" to _nS(_uM("margin-top" to "17rpx"))), "*AI会记住你的昵称", 4),
						_cE("view", _uM("class" to "divider", "style" to _nS(_uM("margin-top" to "40rpx"))), null, 4),
						_cE("text", _uM("class" to "title align-standard", "style" to _nS(_uM("margin-top" to "35rpx"))), "个人信息设定", 4),
						_cE("view", _uM("class" to "textarea-wrapper align-standard", "style" to _nS(_uM("margin-top" to "32rpx"))), _uA(
							_cE("textarea", _uM("modelValue" to unref(desc), "onInput" to fun(`event`: UniInputEvent){
								// Same binding for desc; the 100-character check in submitInfo
								// reads this ref.
								trySetRefValue(desc, `event`.detail.value)
							}
							, "class" to "textarea", "placeholder" to "请输你的个人信息，AI会更加了解你(最大100字)", "placeholder-class" to "placeholder", "maxlength" to "100", "auto-height" to false), null, 40, _uA(
								"modelValue"
							))
						), 4),
						_cE("view", _uM("class" to "btn-confirm", "style" to _nS(_uM("margin-top" to "62rpx")), "onClick" to ::submitInfo), _uA(
							_cE("text", _uM("class" to "btn-text"), "确认更新资料")
						), 4)
					))
				))
			}
		}
		
		/**
		 * Computed once on first access, combining this page's styles0 with the app-wide
		 * GenApp.styles.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
			_nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			))
		}
		/**
		 * Builds a new map on each access, but styles reads it only once through lazy. Entries
		 * such as input and textarea are keyed under a parent class selector, so they apply only
		 * inside that wrapper.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM("container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "content" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "align-standard" to _pS(_uM("marginLeft" to "51rpx", "width" to "648rpx")), "title" to _pS(_uM("fontSize" to "32rpx", "color" to "#222036", "fontWeight" to "bold", "marginTop" to "30rpx")), "input-wrapper" to _pS(_uM("height" to "73rpx", "backgroundColor" to "#f7f7f7", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")), "input" to _uM(".input-wrapper " to _uM("height" to "100%", "fontSize" to "30rpx", "color" to "#222036", "paddingLeft" to "20rpx", "paddingRight" to "20rpx")), "tip" to _pS(_uM("fontSize" to "24rpx", "color" to "#828282")), "divider" to _pS(_uM("width" to "639rpx", "height" to 1, "backgroundColor" to "#ededed", "alignSelf" to "center")), "textarea-wrapper" to _pS(_uM("height" to "371rpx", "backgroundColor" to "#f7f7f7", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")), "textarea" to _uM(".textarea-wrapper " to _uM("width" to "100%", "height" to "100%", "fontSize" to "30rpx", "color" to "#222036")), "placeholder" to _pS(_uM("color" to "#b6b6b6")), "btn-confirm" to _pS(_uM("width" to "679rpx", "height" to "108rpx", "marginLeft" to "35rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "btn-text" to _uM(".btn-confirm " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to "bold")))
			}
	}
}
