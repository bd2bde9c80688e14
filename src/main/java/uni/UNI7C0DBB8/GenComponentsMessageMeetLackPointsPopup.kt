/*
 * Vue component that shows a centered cl-popup telling the user their points are insufficient for
 * meet mode, with a "recharge" button and an "end" button. The popup's visibility follows the
 * required showDia prop, and any visibility change is reported back through update:showDia, so a
 * parent can bind it two-way. Each button emits confirm with its action string and then emits
 * update:showDia with false. Styles are built once from styles0 through the lazy styles property.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsMessageMeetLackPointsPopup : VueComponent {

	/**
	 * Read from the props map. It is declared as a required Boolean and listed in
	 * propsNeedCastKeys.
	 */
	var showDia: Boolean by `$props`

	constructor(__ins: ComponentInternalInstance) : super(__ins)

	companion object {

		@Suppress("UNUSED_PARAMETER")
		var setup: (props: GenComponentsMessageMeetLackPointsPopup) -> Any = fun(__props: GenComponentsMessageMeetLackPointsPopup): Any {

			// The !! throws if setup runs without a current component instance.
			val __ins = getCurrentInstance()!!

			// The component reads its props through the instance proxy, not the setup argument
			val _ctx = __ins.proxy as GenComponentsMessageMeetLackPointsPopup

			var renderCache = __ins.renderCache


			// 更新显示状态事件
			val `$emit_update_showDia` = fun(dialogVisible: Boolean){
				// The event name matches the emits map, so a parent binding showDia two-way
				// receives the new value.
				emitSetupEvent(__ins, "update:showDia", dialogVisible)
			}

			// 确认按钮点击事件，传递确认操作类型
			val `$emit_confirm` = fun(action: String){
				emitSetupEvent(__ins, "confirm", action)
				// Runs after confirm, so the parent gets the chosen action before the popup is
				// asked to close.
				`$emit_update_showDia`(false)
			}

			// 渲染函数
			return fun(): Any {
				// Resolved on every render call, falling back to the given class for the cl-popup
				// tag.
				val _component_cl_popup = resolveEasyComponent("cl-popup", GenUniModulesCoolUnixComponentsClPopupClPopupClass)
				// swipeClose is false, so the popup does not close on a swipe. pt hands cl-popup
				// the popup-inner-custom class for its inner part. The patch flag 8 with the list
				// containing modelValue marks only modelValue as a dynamic prop.
				return _cV(_component_cl_popup, _uM<String, Any?>("modelValue" to _ctx.showDia, "onUpdate:modelValue" to `$emit_update_showDia`, "direction" to "center", "swipeClose" to false, "size" to "90%", "showHeader" to false, "pt" to MeetLackPointsPopupPt(), "safeArea" to false, "backgroundColor" to "transparent"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
					return _uA(
						_cE("view", _uM("class" to "popup-content-fa"), _uA(
							_cE("view", _uM("class" to "meet-lack-points-popup"), _uA(
								_cE("text", _uM("class" to "popup-title"), "见面模式继续提醒"),
								_cE("view", _uM("class" to "popup-desc"), _uA(
									_cE("text", _uM("class" to "desc-text"), "您的积分不足，如需继续见面模式，请充值后再试~")
								)),
								_cE("view", _uM("class" to "action-btn primary-btn", "onClick" to fun(){
									// The "recharge" action then closes the popup through
									// $emit_confirm.
									`$emit_confirm`("recharge")
								}), _uA(
									_cE("text", _uM("class" to "btn-text"), "已充值，继续见面聊天")
								), 8, _uA("onClick")),
								_cE("view", _uM("class" to "action-btn secondary-btn", "onClick" to fun(){
									// The "end" action also closes the popup after emitting
									// confirm.
									`$emit_confirm`("end")
								}), _uA(
									_cE("text", _uM("class" to "btn-text"), "结束见面模式")
								), 8, _uA("onClick"))
							))
						))
					)
				}), "_" to 1), 8, _uA("modelValue"))
			}
		}

		var inheritAttrs: Boolean = true

		var inject: Map<String, Map<String, Any?>> = _uM()

		// Both events are declared with null values, so their payloads are not validated.
		var emits: Map<String, Any?> = _uM("update:showDia" to null, "confirm" to null)

		var props: Map<String, Map<String, Any?>> = _nP(_uM("showDia" to _uM("type" to "Boolean", "required" to true)))

		var propsNeedCastKeys: UTSArray<String> = _uA(
			"showDia"
		)

		var components: Map<String, CreateVueComponent> = _uM()

		// Computed on first access and reused afterwards.
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}

		// Spreads the vararg so each argument reaches the listener separately.
		private fun emitSetupEvent(instance: ComponentInternalInstance, eventType: String, vararg args: Any?) {
			instance.emit(eventType, *args)
		}

		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Top-level keys are class names. Nested keys give an ancestor selector prefix, so
				// btn-text applies only inside .meet-lack-points-popup .action-btn.
				// popup-inner-custom is the class set through the pt object, and its
				// !paddingBottom marks that padding as important.
				return _uM("popup-content-fa" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff")), "popup-inner-custom" to _pS(_uM("backgroundColor" to "#ffffff", "!paddingBottom" to 0)), "meet-lack-points-popup" to _pS(_uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "paddingBottom" to "50rpx", "paddingTop" to "50rpx")), "popup-title" to _uM(".meet-lack-points-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "letterSpacing" to "2.52rpx", "marginBottom" to "40rpx")), "popup-desc" to _uM(".meet-lack-points-popup " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "marginBottom" to "50rpx", "paddingTop" to 0, "paddingRight" to "50rpx", "paddingBottom" to 0, "paddingLeft" to "50rpx")), "desc-text" to _uM(".meet-lack-points-popup .popup-desc " to _uM("fontSize" to "30rpx", "color" to "#222036", "lineHeight" to "48rpx", "letterSpacing" to "2rpx", "textAlign" to "center")), "action-btn" to _uM(".meet-lack-points-popup " to _uM("width" to "535rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "display" to "flex", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "30rpx")), "btn-text" to _uM(".meet-lack-points-popup .action-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "primary-btn" to _uM(".meet-lack-points-popup " to _uM("backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)")), "secondary-btn" to _uM(".meet-lack-points-popup " to _uM("backgroundColor" to "#bcbcbc", "marginBottom" to 0)))
			}
	}
}
