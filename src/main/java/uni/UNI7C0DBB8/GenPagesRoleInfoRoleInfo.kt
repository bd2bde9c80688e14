/*
 * Renders a role detail page: it loads one role by the `roleId` page option, shows its avatar,
 * name, remark, description and tags, and offers buttons to edit the remark, delete the role, open
 * its posts page or start a message. `setup` runs once per page instance. It creates reactive refs
 * and handler closures, registers `onLoad` to fetch the role through `get`, and returns a render
 * function that reads those refs through `unref`, so changes to them re-render the view. Two popup
 * components share one layout: `showEdit` drives the remark editor and `showDeleteDialog` drives
 * the delete confirmation. Each flag is set true by a button handler and cleared by a close
 * button, the popup's update event or a successful request.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose instance is the `proxy` that `setup` casts to; all view logic lives in the
 * companion `setup` closure rather than in members.
 */
open class GenPagesRoleInfoRoleInfo : Page {
	/**
	 * Subscribes to page scroll in the constructor so every scroll offset is passed to
	 * `scroller.emit`, independent of `setup`.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
		onPageScroll({ options: OnPageScrollOptions ->
			scroller.emit(options.scrollTop);
		}, __ins as GenericComponentInstance);
	}
	companion object {
		/**
		 * Closures defined here capture the refs and `roleId`, so handlers and the render function
		 * share one state per page instance.
		 */
		var setup: (GenPagesRoleInfoRoleInfo) -> Any = fun(__props): Any {
			val instance = getCurrentInstance()!!;
			val __ins = instance.proxy as GenPagesRoleInfoRoleInfo;
			instance.renderCache;
			// `uid` is copied once when setup runs; a later change to `app.globalData.uid` is not
			// seen by any handler on this page.
			val uid = app.globalData.uid;
			// When true, the first popup (the remark editor) is shown; it is two-way bound through
			// the popup's update event.
			val showEdit = ref(false);
			// Holds the typed remark apart from `roleInfo.remark`, so the displayed remark changes
			// only after the server accepts the edit.
			val remarkDraft = ref("");
			val title = ref("");
			// A plain var, not a ref: `onLoad` assigns it and the handlers read it at call time;
			// it stays an empty string if the page is opened without a `roleId` option.
			var roleId = "";
			// Placeholder with empty fields so the first render, before the fetch returns, can
			// read `avatarPath`, `roleName` and `tags` without nulls; an empty `tags` array joins
			// to empty text.
			val roleInfo = ref(RoleInfo__1("", 0, "", UTSArray(), "", ""));
			val showDeleteDialog = ref(false);
			// Opens the post page for this role, passing the current `roleId` in the query string.
			val goCircle = fun(){
				uni_navigateTo(NavigateToOptions(
					url = "/pages/post/post?roleId=${roleId}",
					animationType = "slide-in-right",
					animationDuration = 300
				));
			}
			;
			// Sends the `reChat` request and navigates at once without waiting for it; its success
			// result is ignored and a failure is only logged.
			val sendMessage = fun(){
				get("app/user/reChat", _uO("uid" to uid, "roleId" to roleId), fun(res) {}
				, fun(err) {
					console.log(err);
				}
				);
				// The message page receives the id from the loaded `roleInfo`, not the `roleId`
				// var used for the request above.
				uni_navigateTo(NavigateToOptions(
					url = "/pages/message/message?roleId=" + roleInfo.value?.id.toString(10),
					animationType = "slide-in-right",
					animationDuration = 300
				));
			}
			;
			// Copies the current remark into the draft each time the editor opens, so text left
			// from an earlier closed edit is replaced.
			val editRemark = fun(){
				remarkDraft.value = roleInfo.value.remark;
				showEdit.value = true;
			}
			;
			// Hides the editor without saving; the draft keeps its text until `editRemark`
			// overwrites it.
			val closeEdit = fun(){
				showEdit.value = false;
			}
			;
			// Sends the draft to the server; only the success callback copies it into `roleInfo`
			// and closes the popup, so on error the popup stays open and the error is logged.
			val confirmEdit = fun(){
				get("app/role/setRemark", _uO("uid" to uid, "roleId" to roleId, "remark" to remarkDraft.value), fun(res) {
					roleInfo.value.remark = remarkDraft.value;
					showEdit.value = false;
				}
				, fun(err) {
					console.log(err);
				}
				);
			}
			;
			// Runs when the page loads with its navigation options; `roleId` must be assigned
			// before the fetch because the request reads it.
			onLoad(fun(options: OnLoadOptions){
				if (options["roleId"] != null) {
					// Cast to String; a non-string option value would throw here.
					roleId = options["roleId"] as String;
				}
				get("app/role/getRoleInfo", _uO("roleId" to roleId, "uid" to uid), fun(res){
					// Stringify-then-parse turns the untyped `data` field into a `RoleInfo__1`;
					// `!!` throws if parsing yields null, and the success callback then stops.
					roleInfo.value = JSON.parse<RoleInfo__1>(JSON.stringify(res["data"]))!!;
					// Turns the relative path into a full image URL, e.g. `staticHost` "h/" plus
					// "a.png" gives "h/a.png"; this runs once per load, on the freshly parsed
					// value.
					roleInfo.value.avatarPath = staticHost + roleInfo.value.avatarPath;
					// Feeds the header component's `title` prop.
					title.value = roleInfo.value.roleName;
				}, fun(err) {
					console.log(err);
				});
			}
			);
			// Only opens the confirmation popup; deletion happens in `confirmDeleteAccount`.
			val deleteRoleDia = fun(){
				showDeleteDialog.value = true;
			}
			;
			// On success it closes the dialog, shows a 2000 ms toast, calls `updateChatList`, then
			// pops one page after 1000 ms so the toast appears before the page leaves; on error it
			// only logs and leaves the dialog open.
			val confirmDeleteAccount = fun(){
				get("app/user/deleteRole", _uO("uid" to uid, "roleId" to roleId), fun(res) {
					showDeleteDialog.value = false;
					uni_showToast(ShowToastOptions(title = "删除成功", icon = "success", duration = 2000));
					updateChatList();
					setTimeout(fun(){
						uni_navigateBack(NavigateBackOptions(delta = 1));
					}
					, 1000);
				}
				, fun(err) {
					console.log(err);
				}
				);
			}
			;
			// Render function rerun on each reactive change. A numeric argument after the children
			// is a Vue patch flag: 1 marks dynamic text, 8 marks dynamic props named in the list
			// that follows, and 40 adds a hydration flag to props.
			return fun(): Any {
				return _cE("view", _uM("class" to "container"), _uA(
					_cE("image", _uM("class" to "bg", "src" to "https://cdn.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
					_cV(unref(GenComponentsHeaderClass), _uM("title" to unref(title), "showBack" to true), null, 8, _uA(
						"title"
					)),
					_cE("view", _uM("class" to "content"), _uA(
						_cE("view", _uM("class" to "profile"), _uA(
							_cE("image", _uM("class" to "avatar", "src" to unref(roleInfo).avatarPath, "mode" to "aspectFill"), null, 8, _uA(
								"src"
							)),
							_cE("view", _uM("class" to "profile-info"), _uA(
								_cE("text", _uM("class" to "profile-name"), _tD(unref(roleInfo).roleName), 1),
								_cE("view", _uM("class" to "remark-row"), _uA(
									_cE("text", _uM("class" to "remark-text"), "备注名：" + _tD(unref(roleInfo).remark), 1),
									_cE("view", _uM("class" to "edit-btn", "onClick" to editRemark), _uA(
										_cE("image", _uM("class" to "edit-icon", "src" to "/static/images/roleInfo/edit-icon-figma.png", "mode" to "aspectFit"), null),
										_cE("text", _uM("class" to "edit-text"), "编辑")
									))
								))
							))
						)),
						_cE("view", _uM("class" to "intro"), _uA(
							_cE("text", _uM("class" to "intro-title"), "朋友介绍"),
							_cE("text", _uM("class" to "intro-desc"), _tD(unref(roleInfo).description), 1),
							_cE("view", _uM("class" to "tags-box"), _uA(
								_cE("text", _uM("class" to "tags-text"), _tD(unref(roleInfo).tags.join("丨")), 1)
							))
						)),
						_cE("view", _uM("class" to "action-btn delete-btn", "onClick" to deleteRoleDia), _uA(
							_cE("text", _uM("class" to "action-text"), "删除该角色")
						)),
						_cE("view", _uM("class" to "action-btn", "onClick" to goCircle), _uA(
							_cE("text", _uM("class" to "action-text"), "动态")
						)),
						_cE("view", _uM("class" to "action-btn", "onClick" to sendMessage), _uA(
							_cE("text", _uM("class" to "action-text"), "发信息")
						))
					)),
					_cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(showEdit), "onUpdate:showDia" to fun(`$event`: Boolean){
						// Two-way binding: when the popup closes itself it emits `update:showDia`,
						// and this writes the new value back into `showEdit`.
						trySetRefValue(showEdit, `$event`);
					}
					, "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						// Default slot content for the remark popup; `withSlotCtx` builds it in
						// this component's context.
						return _uA(
							_cE("view", _uM("class" to "memory-popup"), _uA(
								_cE("view", _uM("class" to "close-btn-wrap", "onClick" to closeEdit), _uA(
									_cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"), null)
								)),
								_cE("text", _uM("class" to "popup-title"), "修改备注"),
								_cE("view", _uM("class" to "input-wrap"), _uA(
									_cE("input", _uM("class" to "remark-input", "modelValue" to unref(remarkDraft), "onInput" to fun(`$event`: UniInputEvent){
										// Writes each keystroke into `remarkDraft`, and
										// `modelValue` echoes it back, which together form the
										// input's two-way binding.
										trySetRefValue(remarkDraft, `$event`.detail.value);
									}
									, "placeholder" to "请输入备注名", "placeholder-class" to "remark-placeholder"), null, 40, _uA(
										"modelValue"
									))
								)),
								_cE("view", _uM("class" to "popup-spacer"), null),
								_cE("view", _uM("class" to "confirm-btn", "onClick" to confirmEdit), _uA(
									_cE("text", _uM("class" to "confirm-text"), "确认")
								))
							))
						);
					}
					), "_" to 1), 8, _uA(
						"showDia"
					)),
					_cV(unref(GenComponentsPopupClass), _uM("showDia" to unref(showDeleteDialog), "onUpdate:showDia" to fun(`$event`: Boolean){
						// Same write-back as the edit popup, here for `showDeleteDialog`.
						trySetRefValue(showDeleteDialog, `$event`);
					}
					, "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
						return _uA(
							_cE("view", _uM("class" to "memory-popup"), _uA(
								_cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun(){
									// Inline closure created anew on each render, which is why
									// this element lists `onClick` as a dynamic prop with flag 8.
									showDeleteDialog.value = false;
								}
								), _uA(
									_cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"), null)
								), 8, _uA(
									"onClick"
								)),
								_cE("text", _uM("class" to "popup-title"), "重要提醒"),
								_cE("view", _uM("class" to "popup-spacer"), _uA(
									_cE("text", _uM("class" to "text"), "删除角色将同时删除你与该角色的聊天记忆与亲密度，并无法恢复。"),
									_cE("text", _uM("class" to "text mt2"), "如需再次聊天需重新购买该角色，请慎重考虑。")
								)),
								_cE("view", _uM("class" to "confirm-btn", "onClick" to confirmDeleteAccount), _uA(
									_cE("text", _uM("class" to "confirm-text"), "确认删除")
								))
							))
						);
					}
					), "_" to 1), 8, _uA(
						"showDia"
					)),
					_cV(unref(GenComponentsGlobalNoticeGlobalNoticeClass))
				));
			}
			;
		}
		;
		/**
		 * Built lazily on first access and then cached, combining this page's rules in `styles0`
		 * with the app-wide `GenApp.styles`.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			), _uA(
				GenApp.styles
			))
		}
		/**
		 * Getter builds a new map on every read; only the cached `styles` avoids rebuilding it.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each key is a class name mapped either to `_pS` properties for a top-level rule
				// or to a map from ancestor-selector prefix to properties, e.g. `close-icon`
				// applies only under `.memory-popup .close-btn-wrap`. For `action-btn`, the "" key
				// is the base rule and `.delete-btn` overrides the gradient with a flat grey.
				// `action-text` is white bold by default but grey inside `.action-btn.delete-btn`.
				return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "content" to _pS(_uM("paddingLeft" to "27rpx", "paddingRight" to "27rpx", "paddingTop" to "53rpx")), "memory-popup" to _pS(_uM("width" to "648rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to "57rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "close-btn-wrap" to _uM(".memory-popup " to _uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _uM(".memory-popup .close-btn-wrap " to _uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _uM(".memory-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "lineHeight" to "40rpx", "marginTop" to "-32rpx")), "input-wrap" to _uM(".memory-popup " to _uM("marginTop" to "40rpx", "width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ededed", "borderRightColor" to "#ededed", "borderBottomColor" to "#ededed", "borderLeftColor" to "#ededed", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "justifyContent" to "center", "marginBottom" to "30rpx")), "remark-input" to _uM(".memory-popup .input-wrap " to _uM("width" to "489rpx", "height" to "89rpx", "fontSize" to "28rpx", "color" to "#222036")), "remark-placeholder" to _uM(".memory-popup " to _uM("fontSize" to "28rpx", "color" to "#bdbdbd")), "popup-spacer" to _uM(".memory-popup " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to "30rpx", "marginBottom" to "30rpx", "paddingTop" to 0, "paddingRight" to "44rpx", "paddingBottom" to 0, "paddingLeft" to "44rpx")), "text" to _uM(".memory-popup .popup-spacer " to _uM("lineHeight" to "50rpx", "fontSize" to "30rpx", "color" to "#222036")), "mt2" to _uM(".memory-popup .popup-spacer " to _uM("marginTop" to "20rpx")), "confirm-btn" to _uM(".memory-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "alignItems" to "center", "justifyContent" to "center")), "confirm-text" to _uM(".memory-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "lineHeight" to "42rpx")), "profile" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-start")), "avatar" to _uM(".profile " to _uM("width" to "158rpx", "height" to "156rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx")), "profile-info" to _uM(".profile " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "29rpx")), "profile-name" to _uM(".profile .profile-info " to _uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#222036", "marginTop" to "21rpx")), "remark-row" to _uM(".profile .profile-info " to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginTop" to "35rpx")), "remark-text" to _uM(".profile .profile-info .remark-row " to _uM("fontSize" to "32rpx", "color" to "#292929", "lineHeight" to "35rpx")), "edit-btn" to _uM(".profile .profile-info .remark-row " to _uM("width" to "119rpx", "height" to "45rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "edit-icon" to _uM(".profile .profile-info .remark-row .edit-btn " to _uM("width" to "27rpx", "height" to "27rpx", "marginRight" to "8rpx")), "edit-text" to _uM(".profile .profile-info .remark-row .edit-btn " to _uM("fontSize" to "24rpx", "color" to "#ffffff", "lineHeight" to "35rpx")), "intro" to _pS(_uM("marginTop" to "49rpx")), "intro-title" to _uM(".intro " to _uM("fontSize" to "32rpx", "color" to "#292929", "lineHeight" to "35rpx")), "intro-desc" to _uM(".intro " to _uM("marginTop" to "21rpx", "fontSize" to "24rpx", "color" to "#292929", "lineHeight" to "35rpx", "width" to "697rpx")), "tags-box" to _uM(".intro " to _uM("marginTop" to "31rpx", "width" to "697rpx", "backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to "13rpx", "borderTopRightRadius" to "13rpx", "borderBottomRightRadius" to "13rpx", "borderBottomLeftRadius" to "13rpx", "paddingLeft" to "14rpx", "paddingRight" to "14rpx", "paddingTop" to "10rpx", "paddingBottom" to "10rpx")), "tags-text" to _uM(".intro .tags-box " to _uM("fontSize" to "24rpx", "color" to "#292929", "lineHeight" to "42rpx", "width" to "669rpx")), "action-btn" to _uM("" to _uM("marginTop" to "27rpx", "width" to "679rpx", "height" to "108rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "center"), ".delete-btn" to _uM("marginTop" to "83rpx", "backgroundImage" to "none", "backgroundColor" to "#f2f2f2")), "action-text" to _uM(".action-btn.delete-btn " to _uM("color" to "#828282"), ".action-btn " to _uM("fontSize" to "32rpx", "color" to "#ffffff", "fontWeight" to "bold", "lineHeight" to "42rpx")));
			}
		/**
		 * Component options: the page declares no props, emits, injections or local components,
		 * and leaves attribute inheritance on.
		 */
		var inheritAttrs = true;
		var inject: Map<String, Map<String, Any>> = _uM();
		var emits: Map<String, Any> = _uM();
		var props = _nP(_uM());
		var propsNeedCastKeys: UTSArray<String> = _uA();
		var components: Map<String, CreateVueComponent> = _uM();
	}
}
