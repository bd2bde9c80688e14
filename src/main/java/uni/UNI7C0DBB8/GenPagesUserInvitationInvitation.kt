/*
 * Builds an invitation page that loads the user's invite data once when the page loads. It shows
 * the user's own code with a copy button, lets them redeem a friend's code, and draws milestone
 * cards above a progress bar. The companion setup function keeps all state in refs: the onLoad get
 * callback fills inviteInfo, bei and inviteInfoList, then calls updateProgress. updateProgress
 * turns the invite count into the rpx width and left offset that the returned render function
 * binds to the bar. The redeem flow reads redeemCode, which the input's onInput handler keeps
 * current, and posts it through RedeemCodeRequest. Page styles merge styles0 with GenApp.styles.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._unref
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor wires scroll events; the page's state, handlers and view all
 * come from the companion's setup.
 */
open class GenPagesUserInvitationInvitation : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
		// Each scroll offset is passed to scroller's emit; the handler is registered against this
		// instance, so it belongs to this page.
		onPageScroll(fun(options: OnPageScrollOptions){
			scroller.emit(options.scrollTop)
		}, __ins)
	}
	/**
	 * Holds the setup function, the merged styles and the component options for this page.
	 */
	companion object {
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenPagesUserInvitationInvitation) -> Any? = fun(__props): Any? {
			val instance = getCurrentInstance()!!
			val _ctx = instance.proxy as GenPagesUserInvitationInvitation
			instance.renderCache
			// Fraction of the bar, from 0 to 1, last computed by updateProgress.
			val progress = ref<Number>(0)
			// Bound as the fill's width and the dot's left style; both start at 0rpx, so the bar
			// is empty until data arrives.
			val progressFillWidth = ref("0rpx")
			val progressDotLeft = ref("0rpx")
			// Text in the redeem field, shared by the input binding, redeemCodeFunc and
			// RedeemCodeRequest.
			val redeemCode = ref("")
			// Milestone list from the server. Each item's num is compared against the invite count
			// and its points are shown on a card. updateProgress reads this ref, so it must be
			// assigned before that call.
			var bei = ref<UTSArray<BeiItem>>(UTSArray())
			// Usage lines shown as numbered rows inside the card.
			var inviteInfoList = ref<UTSArray<String>>(UTSArray())
			// Placeholder with no code, a zero count and empty lists until onLoad replaces it.
			var inviteInfo = ref<InviteInfo>(InviteInfo("", 0, UTSArray(), UTSArray()))
			// Copies whatever code inviteInfo holds at tap time; showToast = true asks the
			// clipboard API to show its own confirmation.
			val copyInviteCode = fun(){
				uni_setClipboardData(SetClipboardDataOptions(
					data = inviteInfo.value.code,
					showToast = true
				))
			}
			// Redeem button handler: it ignores blank input, blocks the user's own code with a
			// toast, and otherwise posts the trimmed code.
			val redeemCodeFunc = fun(){
				// Whitespace-only input returns silently, so no request is sent and no message is
				// shown.
				if ((redeemCode.value).trim().toString() == "") {
					return
				}
				// The user's own code is rejected on the client with a toast, before any request
				// is made.
				if ((redeemCode.value).trim().toString() == inviteInfo.value.code) {
					uni_showToast(ShowToastOptions(
						title = "不能兑换自己的邀请码",
						icon = "none"
					))
					return
				}
				// RedeemCodeRequest reads and trims redeemCode from the ref again, so the body
				// carries the value checked above; its uid comes from globalData.
				post("app/user/inviteCode", RedeemCodeRequest(redeemCode), fun(res){
					// Only a response code of 200 counts as success; any other code shows the
					// response's msg as the toast text.
					if (numberEquals(res["code"], 200)) {
						uni_showToast(ShowToastOptions(
							title = "兑换成功",
							icon = "success"
						))
						// Clearing the ref also clears the field, because the input's modelValue
						// is bound to redeemCode. On failure the typed code stays so it can be
						// corrected.
						redeemCode.value = ""
					} else {
						uni_showToast(ShowToastOptions(
							title = res["msg"] as String,
							icon = "none"
						))
					}
				}, fun(error: RequestFail){
					// Request failures are only logged; the user gets no toast.
					console.log(error)
				})
			}
			// Maps an invite count onto the bar so that each milestone gets an equal share of the
			// width, whatever the gap between thresholds. Example with nums 5, 10, 20: milestones
			// are 0, 5, 10, 20 and positions are 0, 1/3, 2/3, 1. A count of 7 falls in the 5–10
			// segment, so segmentProgress = 0.4, p ≈ 0.467, fillWidth = round(0.467 × 670) = 313
			// and dotLeft = round(313 − 17.5) = 296.
			val updateProgress = fun(count: Number){
				// 670 and 35 match the milestone-progress and progress-dot widths in styles0, so
				// change them together.
				var containerWidth: Number = 670
				var dotWidth: Number = 35
				// With no milestones there are no segments, so the fill and dot reset to 0rpx and
				// progress keeps its earlier value.
				if (numberEquals(bei.value.length, 0)) {
					progressFillWidth.value = "0rpx"
					progressDotLeft.value = "0rpx"
					return
				}
				// The leading 0 makes segment i run from milestones[i] to milestones[i+1], so the
				// first segment starts at zero invites.
				val milestones = _uA<Number>(
					0
				)
				for (item in bei.value) {
					milestones.push(item.num)
				}
				val milestonesLength = bei.value.length
				// Builds n + 1 evenly spaced fractions, one per segment boundary, running from 0
				// to 1.
				val positions = UTSArray<Number>()
				run {
					var i: Number = 0
					while (i <= milestonesLength) {
						positions.push(i / milestonesLength)
						i++
					}
				}
				// Caps the count at the last milestone's num and floors it at 0, so a count past
				// the end fills the bar. In the example, 25 becomes 20 and p becomes 1.
				val clampedCount = Math.max(0, Math.min(count, milestones.get(milestonesLength)))
				var p: Number = 0
				run {
					var i: Number = 0
					// Finds the first segment whose upper bound reaches the count; this search
					// assumes the nums ascend.
					while (i < milestonesLength) {
						if (clampedCount <= milestones.get(i + 1)) {
							// How far through this segment the count lies: 0 at its lower bound
							// and 1 at its upper bound.
							var segmentProgress = (clampedCount - milestones.get(i)) / (milestones.get(i + 1) - milestones.get(i))
							// Interpolates between the segment's two boundary positions. In the
							// example this is 1/3 + 0.4 × (2/3 − 1/3).
							p = positions.get(i) + segmentProgress * (positions.get(i + 1) - positions.get(i))
							break
						}
						i++
					}
				}
				progress.value = p
				// Fill width in rpx; at p = 1 it is the full 670.
				var fillWidth = Math.round(p * containerWidth)
				// Centres the dot on the end of the fill and clamps it inside the track. At count
				// 0 the dot sits at 0; at p = 1 it sits at 635 rather than 653.
				var dotLeft = Math.max(0, Math.min(containerWidth - dotWidth, Math.round(fillWidth - dotWidth / 2)))
				// The rpx suffix makes these strings usable as the bound width and left style
				// values.
				progressFillWidth.value = fillWidth + "rpx"
				progressDotLeft.value = dotLeft + "rpx"
			}
			// Invite data is fetched once, on page load; a successful redeem does not fetch it
			// again.
			onLoad(fun(option: OnLoadOptions){
				get("app/user/inviteInfo", InviteInfoRequest(), fun(result){
					// A response without data leaves every ref at its placeholder, so the code is
					// blank and the bar stays empty.
					if (result["data"] != null) {
						// Round-trips the untyped data through JSON text to get a typed
						// InviteInfo; the !! operators throw if either step returns null.
						inviteInfo.value = JSON.parse<InviteInfo>(JSON.stringify(result["data"])!!)!!
						bei.value = inviteInfo.value.bei
						var inviteCount = inviteInfo.value.inviteCount
						inviteInfoList.value = inviteInfo.value.inviteInfoList
						console.log(inviteInfoList.value)
						// Called only after bei is assigned, because updateProgress builds its
						// milestones from bei.value.
						updateProgress(inviteCount)
					}
				}, fun(error: RequestFail){
					console.log(error)
				})
			})
			// Render function that reads the refs through _unref, so their current values drive
			// the code text, the input, both lists and the bar styles.
			return fun(): Any? {
				return _cE("view", _uM("class" to "container"), _uA(
						_cE("image", _uM("class" to "bg", "src" to "https://cdn.assets.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
						_cV(_unref(GenComponentsHeaderClass), _uM("title" to "邀请好友", "showBack" to true)),
						_cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
								_cE("view", _uM("class" to "invite-card"), _uA(
										_cE("view", _uM("class" to "invite-decor"), _uA(
												_cE("image", _uM("class" to "decor-blur", "src" to "https://cdn.assets.example/characters/d0b2b027-df5d-4b81-8e3d-f38b32c763ad.png", "mode" to "aspectFill"))
										)),
										_cE("view", _uM("class" to "invite-title"), _uA(
												_cE("text", _uM("class" to "invite-title-text"), "星语岛"),
												_cE("text", _uM("class" to "invite-title-text"), "邀请码")
										)),
										_cE("text", _uM("class" to "invite-subtitle"), "分享好友一起玩·双方都得积分奖励"),
										_cE("view", _uM("class" to "invite-row"), _uA(
												_cE("view", _uM("class" to "invite-code-box"), _uA(
														_cE("text", _uM("class" to "invite-code"), _tD(_unref(inviteInfo).code), 1)
												)),
												_cE("view", _uM("class" to "invite-copy-btn", "onClick" to copyInviteCode), _uA(
														_cE("text", _uM("class" to "invite-copy-text"), "复制")
												))
										)),
										_cE("view", _uM("class" to "invite-center"), _uA(
												_cE("view", _uM("class" to "invite-notch left")),
												_cE("view", _uM("class" to "invite-divider")),
												_cE("view", _uM("class" to "invite-notch right"))
										)),
										_cE("view", _uM("class" to "invite-row redeem"), _uA(
												_cE("view", _uM("class" to "invite-input-box"), _uA(
														_cE("input", _uM("class" to "invite-input", "placeholder" to "粘贴好友的邀请码", "placeholder-style" to "font-size: 40rpx;color: rgba(149, 108, 241, 0.3);font-weight: bold;letter-spacing: 3.6rpx;", "modelValue" to _unref(redeemCode), "onInput" to fun(`$event`: UniInputEvent){
															// Writes each keystroke back into redeemCode, which
															// keeps modelValue and redeemCodeFunc in step with
															// the field.
															trySetRefValue(redeemCode, `$event`.detail.value)
														}), null, 40, _uA(
																"modelValue"
															))
													/* 邀请码 */
												)),
												_cE("view", _uM("class" to "invite-redeem-btn", "onClick" to redeemCodeFunc), _uA(
														_cE("text", _uM("class" to "invite-redeem-text"), "兑换")
												))
										)),
										_cE("text", _uM("class" to "usage-title"), "使用说明"),
										_cE("view", _uM("class" to "usage-list"), _uA(
												_cE(Fragment, null, RenderHelpers.renderList(_unref(inviteInfoList), fun(item, __key, __index, _cached): Any {
													// One row per usage string. The badge shows __key +
													// 1, so with index keys the first row is numbered 1.
													return _cE("view", _uM("class" to "usage-item", "key" to __key), _uA(
															_cE("view", _uM("class" to "usage-badge"), _uA(
																	_cE("text", _uM("class" to "usage-num"), _tD(__key + 1), 1)
															)),
															_cE("text", _uM("class" to "usage-text"), _tD(item), 1)
													))
												}), 128)
										))
								)),
								_cE("view", _uM("class" to "milestone"), _uA(
										_cE("text", _uM("class" to "milestone-title"), "邀请好友里程碑"),
										_cE("text", _uM("class" to "milestone-desc"), "每邀请一位好友新注册，可获得200积分"),
										_cE("view", _uM("class" to "milestone-cards"), _uA(
												_cE(Fragment, null, RenderHelpers.renderList(_unref(bei), fun(item, __key, __index, _cached): Any {
													// Cards are keyed by num, so two milestones with the
													// same num would share a key.
													return _cE("view", _uM("class" to "milestone-card", "key" to item.num), _uA(
															_cE("image", _uM("class" to "milestone-card-bg", "src" to "https://cdn.assets.example/characters/8c1dbcb2-69e5-4a20-8147-922f6065a33e.png", "mode" to "aspectFill")),
															_cE("view", _uM("class" to "milestone-points"), _uA(
																	_cE("text", _uM("class" to "milestone-points-num"), _tD(item.points), 1),
																	_cE("text", _uM("class" to "milestone-points-unit"), "积分")
															)),
															_cE("view", _uM("class" to "milestone-btn"), _uA(
																	_cE("text", _uM("class" to "milestone-btn-text"), "邀" + _tD(item.num) + "位好友", 1)
															))
													))
												}), 128)
										)),
										_cE("view", _uM("class" to "milestone-progress"), _uA(
												_cE("view", _uM("class" to "progress-track")),
												_cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to _unref(progressFillWidth)))), null, 4),
												_cE("view", _uM("class" to "progress-dot", "style" to _nS(_uM("left" to _unref(progressDotLeft)))), null, 4)
										))
								))
						))
				))
			}
		}
		/**
		 * Built once on first access by merging this page's styles0 with the app-wide
		 * GenApp.styles.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(styles0), _uA(GenApp.styles))
		}
		/**
		 * Rebuilds the whole map on every read; styles is the cached copy.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Keys are class names. A value either holds parsed properties directly or maps an
				// ancestor selector prefix to properties that apply only under that ancestor; for
				// example, invite-code is styled only under the card, the row and the code box.
				return _uM(
	"container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")),
	"bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")),
	"content" to _pS(_uM("position" to "relative", "width" to "750rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
	"invite-card" to _pS(_uM("width" to "679rpx", "marginLeft" to "35rpx", "marginTop" to "35rpx", "borderTopLeftRadius" to "27rpx", "borderTopRightRadius" to "27rpx", "borderBottomRightRadius" to "27rpx", "borderBottomLeftRadius" to "27rpx", "backgroundImage" to "none", "backgroundColor" to "#956cf1", "position" to "relative", "overflow" to "hidden", "paddingLeft" to "42rpx", "paddingTop" to "35rpx", "paddingBottom" to "32rpx")),
	"invite-decor" to _uM(".invite-card " to _uM("position" to "absolute", "left" to "422rpx", "top" to "9rpx", "width" to "265rpx", "height" to "204rpx")),
	"decor-blur" to _uM(".invite-card .invite-decor " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "265rpx", "height" to "204rpx")),
	"decor" to _uM(".invite-card .invite-decor " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "265rpx", "height" to "204rpx")),
	"decor-avatar" to _uM(".invite-card .invite-decor " to _uM("position" to "absolute", "left" to "158rpx", "top" to "10rpx", "width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx")),
	"decor-dot" to _uM(".invite-card .invite-decor " to _uM("position" to "absolute", "width" to "22rpx", "height" to "22rpx", "borderTopLeftRadius" to "11rpx", "borderTopRightRadius" to "11rpx", "borderBottomRightRadius" to "11rpx", "borderBottomLeftRadius" to "11rpx")),
	"dot-1" to _uM(".invite-card .invite-decor " to _uM("left" to "115rpx", "top" to "15rpx")),
	"dot-2" to _uM(".invite-card .invite-decor " to _uM("left" to "204rpx", "top" to "72rpx", "width" to "14rpx", "height" to "14rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx")),
	"invite-title-text" to _uM(".invite-card .invite-title " to _uM("fontSize" to "64rpx", "color" to "#ffffff", "fontWeight" to "bold", "letterSpacing" to "4.48rpx", "lineHeight" to "70rpx")),
	"invite-subtitle" to _uM(".invite-card " to _uM("marginTop" to "32rpx", "fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to "normal", "letterSpacing" to "2.24rpx")),
	"invite-row" to _uM(".invite-card " to _uM("marginTop" to "34rpx", "flexDirection" to "row"), ".invite-card .redeem" to _uM("marginTop" to "27rpx")),
	"invite-code-box" to _uM(".invite-card .invite-row " to _uM("width" to "421rpx", "height" to "93rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "justifyContent" to "center", "paddingLeft" to "43rpx")),
	"invite-code" to _uM(".invite-card .invite-row .invite-code-box " to _uM("fontSize" to "64rpx", "color" to "#956cf1", "fontWeight" to "bold", "letterSpacing" to "17.28rpx", "height" to "93rpx", "lineHeight" to "93rpx")),
	"invite-copy-btn" to _uM(".invite-card .invite-row " to _uM("width" to "165rpx", "height" to "93rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "backgroundImage" to "none", "backgroundColor" to "#362757", "marginLeft" to "19rpx", "justifyContent" to "center", "alignItems" to "center")),
	"invite-copy-text" to _uM(".invite-card .invite-row .invite-copy-btn " to _uM("fontSize" to "40rpx", "color" to "#ffffff", "fontWeight" to "bold", "letterSpacing" to "10.8rpx")),
	"invite-input-box" to _uM(".invite-card .invite-row.redeem " to _uM("width" to "421rpx", "height" to "93rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "justifyContent" to "center", "paddingLeft" to "34rpx")),
	"invite-input" to _uM(".invite-card .invite-row.redeem .invite-input-box " to _uM("width" to "387rpx", "height" to "93rpx", "fontSize" to "40rpx", "color" to "#956cf1", "fontWeight" to "bold")),
	"invite-input-placeholder" to _uM(".invite-card .invite-row.redeem " to _uM("fontSize" to "40rpx", "color" to "rgba(149,108,241,0.3)", "fontWeight" to "bold", "letterSpacing" to "3.6rpx")),
	"invite-redeem-btn" to _uM(".invite-card .invite-row.redeem " to _uM("width" to "165rpx", "height" to "93rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "backgroundImage" to "none", "backgroundColor" to "#ff5fac", "marginLeft" to "19rpx", "justifyContent" to "center", "alignItems" to "center")),
	"invite-redeem-text" to _uM(".invite-card .invite-row.redeem .invite-redeem-btn " to _uM("fontSize" to "40rpx", "color" to "#ffffff", "fontWeight" to "bold", "letterSpacing" to "10.8rpx")),
	"invite-center" to _uM(".invite-card " to _uM("flexDirection" to "row", "justifyContent" to "space-between", "transform" to "translateX(-42rpx)", "width" to "679rpx", "alignItems" to "center")),
	"invite-divider" to _uM(".invite-card .invite-center " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "1rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.35)")),
	"invite-notch" to _uM(".invite-card .invite-center " to _uM("width" to "41rpx", "height" to "41rpx", "borderTopLeftRadius" to "21rpx", "borderTopRightRadius" to "21rpx", "borderBottomRightRadius" to "21rpx", "borderBottomLeftRadius" to "21rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff"), ".invite-card .invite-center .left" to _uM("transform" to "translateX(-21rpx)"), ".invite-card .invite-center .right" to _uM("transform" to "translateX(21rpx)")),
	"usage-title" to _uM(".invite-card " to _uM("marginTop" to "59rpx", "fontSize" to "36rpx", "color" to "#ffffff", "fontWeight" to "bold", "letterSpacing" to "2.52rpx")),
	"usage-list" to _uM(".invite-card " to _uM("marginTop" to "16rpx", "width" to "595rpx")),
	"usage-item" to _uM(".invite-card .usage-list " to _uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to "17rpx"), ".invite-card .usage-list .align-start" to _uM("alignItems" to "flex-start")),
	"usage-badge" to _uM(".invite-card .usage-list .usage-item " to _uM("width" to "33rpx", "height" to "33rpx", "borderTopLeftRadius" to "17rpx", "borderTopRightRadius" to "17rpx", "borderBottomRightRadius" to "17rpx", "borderBottomLeftRadius" to "17rpx", "backgroundColor" to "#d5c4fc", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "13rpx")),
	"usage-num" to _uM(".invite-card .usage-list .usage-item .usage-badge " to _uM("fontSize" to "24rpx", "color" to "#ffffff", "fontWeight" to "bold")),
	"usage-text" to _uM(".invite-card .usage-list .usage-item " to _uM("fontSize" to "24rpx", "color" to "#ffffff", "fontWeight" to "normal", "lineHeight" to "29rpx"), ".invite-card .usage-list .usage-item .long" to _uM("width" to "559rpx", "lineHeight" to "35rpx")),
	"usage-item-colon-first-child" to _uM(".invite-card .usage-list " to _uM("marginTop" to 0)),
	"milestone" to _pS(_uM("marginTop" to "51rpx", "paddingLeft" to "43rpx", "paddingRight" to "43rpx", "paddingBottom" to "80rpx")),
	"milestone-title" to _uM(".milestone " to _uM("fontSize" to "36rpx", "color" to "#000000", "fontWeight" to "normal", "letterSpacing" to "2.52rpx")),
	"milestone-desc" to _uM(".milestone " to _uM("marginTop" to "17rpx", "fontSize" to "24rpx", "color" to "#3f3f3f", "fontWeight" to "normal", "letterSpacing" to "1.68rpx")),
	"milestone-cards" to _uM(".milestone " to _uM("marginTop" to "62rpx", "height" to "189rpx", "position" to "relative", "flexDirection" to "row", "justifyContent" to "space-between")),
	"milestone-card" to _uM(".milestone .milestone-cards " to _uM("width" to "145rpx", "height" to "189rpx", "position" to "relative")),
	"milestone-card-bg" to _uM(".milestone .milestone-cards .milestone-card " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "145rpx", "height" to "189rpx")),
	"milestone-points" to _uM(".milestone .milestone-cards .milestone-card " to _uM("position" to "absolute", "top" to "20rpx", "left" to 0, "width" to "145rpx", "alignItems" to "center")),
	"milestone-points-num" to _uM(".milestone .milestone-cards .milestone-card .milestone-points " to _uM("fontSize" to "48rpx", "color" to "#ffffff", "fontWeight" to "bold", "lineHeight" to "48rpx")),
	"milestone-points-unit" to _uM(".milestone .milestone-cards .milestone-card .milestone-points " to _uM("fontSize" to "16rpx", "color" to "#ffffff", "fontWeight" to "bold", "lineHeight" to "20rpx", "marginTop" to "6rpx")),
	"milestone-btn" to _uM(".milestone .milestone-cards .milestone-card " to _uM("position" to "absolute", "left" to "12rpx", "top" to "105rpx", "width" to "124rpx", "height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundImage" to "linear-gradient(to bottom, #ffd37a, #ffeba9)", "justifyContent" to "center", "alignItems" to "center", "boxShadow" to "0 4rpx 4rpx 0 #e35734")),
	"milestone-btn-text" to _uM(".milestone .milestone-cards .milestone-card .milestone-btn " to _uM("fontSize" to "20rpx", "color" to "#7f3600", "fontWeight" to "bold", "lineHeight" to "42rpx")),
	"milestone-progress" to _uM(".milestone " to _uM("marginTop" to "33rpx", "width" to "670rpx", "height" to "35rpx", "position" to "relative", "transform" to "translateX(-3rpx)")),
	"progress-track" to _uM(".milestone .milestone-progress " to _uM("position" to "absolute", "left" to 0, "top" to "11rpx", "width" to "670rpx", "height" to "13rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundImage" to "none", "backgroundColor" to "#efefef")),
	"progress-fill" to _uM(".milestone .milestone-progress " to _uM("position" to "absolute", "left" to 0, "top" to "11rpx", "width" to 0, "height" to "13rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundImage" to "none", "backgroundColor" to "#ff9565")),
	"progress-dot" to _uM(".milestone .milestone-progress " to _uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "35rpx", "height" to "35rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopWidth" to "6rpx", "borderRightWidth" to "6rpx", "borderBottomWidth" to "6rpx", "borderLeftWidth" to "6rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff9565", "borderRightColor" to "#ff9565", "borderBottomColor" to "#ff9565", "borderLeftColor" to "#ff9565", "boxSizing" to "border-box"))
				)
			}
		/**
		 * With inheritAttrs true, attributes fall through to the root element. The empty inject,
		 * emits, props, cast-key and component maps mean the page takes no inputs and declares no
		 * events or local components.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(
			_uM()
		)
		var propsNeedCastKeys = UTSArray<String>()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
