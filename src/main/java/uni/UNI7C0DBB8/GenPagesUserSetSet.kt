/*
 * Builds the account settings page: a menu with change-password, delete-account and log-out rows,
 * plus two popups, one for the password form and one for the deletion warning. Setup creates the
 * reactive state once, fills uid and username from the page's load options, and returns
 * renderPage, which reads the refs again on each render. Menu taps only flip visibility refs or
 * open a system dialog. The popups write their visibility back through onUpdate:showDia, and the
 * inputs push typed text into oldPassword and newPassword. Confirm buttons send requests through
 * post or get; a successful deletion or a confirmed logout clears stored login data and relaunches
 * at the login page.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageScroll
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page class itself only hooks scrolling in its constructor; all state and behavior live in
 * the closures built by the companion's setup.
 */
open class GenPagesUserSetSet : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        // Each scroll event passes its scrollTop to scroller's emit, so anything listening there
        // follows this page's scroll position; the hook is bound to this instance through __ins.
        onPageScroll(fun(__e: OnPageScrollOptions){
            scroller.emit(__e.scrollTop)
        }
        , __ins)
    }
    companion object {
        /**
         * Each call creates new refs, so every page instance gets its own state, and the functions
         * below reach that state only by capturing these locals.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun (__props: GenPagesUserSetSet): Any {
            val _instance = getCurrentInstance()!!
            val _ctx = _instance.proxy as GenPagesUserSetSet
            val _cache = _instance.renderCache
            // app exposes globalData, which holds the shared socket read in onLoad and the uid
            // that logout resets.
            val app = getApp()
            // Starts null and is filled in onLoad; it stays null if globalData has no socket,
            // which the null check in the logout path covers.
            val socket = ref<MySocket?>(null)
            val deletePopupVisible = ref(false)
            // Both password fields start empty and are cleared again each time the form opens, so
            // text from an earlier attempt is not sent again.
            val oldPassword = ref("")
            val newPassword = ref("")
            val pwdPopupVisible = ref(false)
            // 登录用户信息
            val uid = ref("")
            // Used only in the deletion warning text, so the user sees which account will be
            // removed.
            val username = ref("")
            // Runs once when the page opens; a missing uid or username key leaves the empty
            // default, and that empty uid is then what both requests send.
            onLoad(fun(options: OnLoadOptions?){
                // The socket is read from globalData at load time only; a socket stored there
                // later is not picked up by this page.
                socket.value = app.globalData.socket
                if (options?.get("uid") != null) {
                    uid.value = options?.get("uid") as String
                }
                if (options?.get("username") != null) {
                    username.value = options?.get("username") as String
                }
            }
            )
            // Resets both inputs before showing the popup, so reopening the form never shows or
            // sends stale passwords.
            fun openChangePwd() {
                oldPassword.value = ""
                newPassword.value = ""
                pwdPopupVisible.value = true
            }

            // Only the new password is checked locally; an empty old password is sent as is, which
            // matches the popup tip that one-click-login users may leave it blank on their first
            // change. Example: old "" and new "abc" posts uid, password "" and newPassword "abc".
            fun confirmChangePwd() {
                if (newPassword.value == "") {
                    showToast(ShowToastOptions(title = "请输入新密码", icon = "error"))
                    return
                }
                // The request copies the three ref values at this moment. Code 200 closes the
                // popup; any other code shows the response's data field as the toast text and
                // leaves the form open for another try, while the error callback shows a fixed
                // failure toast.
                post("app/user/changePassword", ConfirmChangePwdRequest(uid, oldPassword, newPassword), fun(res){
                    if (numberEquals(res.get("code"), 200)) {
                        showToast(ShowToastOptions(title = "修改成功", icon = "none"))
                        pwdPopupVisible.value = false
                    } else {
                        showToast(ShowToastOptions(title = res.get("data") as String, icon = "none"))
                    }
                }
                , fun(err){
                    showToast(ShowToastOptions(title = "修改失败", icon = "error"))
                })
            }

            // Sends the uid with get. Only code 200 triggers the cleanup below; on any other code
            // the popup simply stays open, and the error callback shows a failure toast.
            fun confirmDeleteAccount() {
                get("app/user/deleteUser", ConfirmDeleteAccountRequest(uid), fun(res){
                    if (numberEquals(res.get("code"), 200)) {
                        showToast(ShowToastOptions(title = "注销成功", icon = "success"))
                        // Clears uid, openid, loginData and categoryIndex; the logout path below
                        // also removes userInfo, phoneNumber and youke and resets globalData.uid.
                        removeStorageSync("uid")
                        removeStorageSync("openid")
                        removeStorageSync("loginData")
                        removeStorageSync("categoryIndex")
                        // reLaunch closes every open page before showing login, so the user cannot
                        // navigate back to this settings page.
                        reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                    }
                }
                , fun(err){
                    showToast(ShowToastOptions(title = "注销失败", icon = "error"))
                })
            }

            // Only shows the warning popup; nothing is sent until its confirm button calls
            // confirmDeleteAccount.
            fun openDeleteAccount() {
                deletePopupVisible.value = true
            }
            // 退出登录确认
            fun showLogoutConfirm() {
                // The dialog's success callback runs for both buttons, so res.confirm tells OK
                // from cancel, and only OK logs the user out.
                showModal(ShowModalOptions(title = "提示", content = "确定退出登录吗？", success = fun(res: UniShowModalResult){
                        if (res.confirm) {
                            removeStorageSync("uid")
                            removeStorageSync("openid")
                            removeStorageSync("loginData")
                            removeStorageSync("categoryIndex")
                            removeStorageSync("userInfo")
                            removeStorageSync("phoneNumber")
                            removeStorageSync("youke")
                            // Storage removal does not touch the uid held in memory, so the shared
                            // value in globalData is reset here as well.
                            app.globalData.uid = -1
                            reLaunch(ReLaunchOptions(url = "/pages/login/login"))
                            // The socket is closed after the relaunch is requested; the null check
                            // skips closing when onLoad found no socket.
                            if (socket.value != null) {
                                socket.value?.close()
                            }
                        }
                    }
                ))
            }
            // Returned from setup as the render function. unref reads the current values of the
            // refs, so popup visibility, input text and username stay in step with the state. The
            // tree holds a background image, a header titled with the settings text and a back
            // button, three tappable menu rows with a divider before logout, and then the delete
            // popup and the password popup.
            fun renderPage(): Any? {
                return _cE("view", _uM("class" to "container"), _uA(
                    _cE("image", _uM("class" to "bg", "src" to "https://cdn.example/characters/613c4880-0178-11f1-89db-49a7b0bfe3a4.png", "mode" to "widthFix")),
                    _cV(unref(genComponentsHeaderClass), _uM("title" to "设置", "show-back" to true)),
                    _cE("view", _uM("class" to "menu-list"), _uA(
                        _cE("view", _uM("class" to "menu-item", "onClick" to ::openChangePwd), _uA(
                            _cE("image", _uM("src" to "/static/images/mine/menu-settings.png", "class" to "menu-icon", "mode" to "widthFix")),
                            _cE("text", _uM("class" to "menu-text"), "修改密码"),
                            _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                        )),
                        _cE("view", _uM("class" to "menu-item", "onClick" to ::openDeleteAccount), _uA(
                            _cE("image", _uM("src" to "/static/images/mine/menu-set-zx.png", "class" to "menu-icon", "mode" to "widthFix")),
                            _cE("text", _uM("class" to "menu-text"), "注销"),
                            _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                        )),
                        _cE("view", _uM("class" to "menu-divider")),
                        _cE("view", _uM("class" to "menu-item", "onClick" to ::showLogoutConfirm), _uA(
                            _cE("image", _uM("src" to "/static/images/mine/menu-set-exit.png", "class" to "menu-icon", "mode" to "widthFix")),
                            _cE("text", _uM("class" to "menu-text"), "退出登录"),
                            _cE("image", _uM("src" to "/static/images/mine/arrow-right.png", "class" to "arrow-icon", "mode" to "widthFix"))
                        ))
                    )),
                    _cV(unref(genComponentsPopupClass), _uM("showDia" to unref(deletePopupVisible), "onUpdate:showDia" to fun(`$event`: Boolean){
                        // Lets the popup component report its own visibility changes, writing them
                        // into deletePopupVisible so the ref and the popup stay in agreement.
                        trySetRefValue(deletePopupVisible, `$event`)
                    }
                    , "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Deletion warning content: a close button, a title, the warning text
                        // naming the current username, and a confirm button wired to
                        // confirmDeleteAccount.
                        return _uA(
                            _cE("view", _uM("class" to "memory-popup"), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun() {
                                    // Closing only hides the popup; no request is made and the
                                    // account stays untouched.
                                    deletePopupVisible.value = false
                                }), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "重要提醒"),
                                _cE("view", _uM("class" to "popup-spacer"), _uA(
                                    _cE("text", _uM("class" to "text"), " 为保障你的账号安全，请确认要注销你的账号：【" + _tD(unref(username)) + "】，注销将立即生效，并清空你所有的信息与数据（所有虚拟资产也将被清空），请慎重确认！ ", 1)
                                )),
                                _cE("view", _uM("class" to "confirm-btn", "onClick" to ::confirmDeleteAccount), _uA(
                                    _cE("text", _uM("class" to "confirm-text"), "确认注销")
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "showDia"
                    )),
                    _cV(unref(genComponentsPopupClass), _uM("showDia" to unref(pwdPopupVisible), "onUpdate:showDia" to fun(`$event`: Boolean){
                        // Same write-back as the delete popup, kept separate so each popup owns
                        // its own visibility ref.
                        trySetRefValue(pwdPopupVisible, `$event`)
                    }
                    , "direction" to "center", "size" to "90%"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                        // Password form content: a tip, two password inputs bound to oldPassword
                        // and newPassword, and a confirm button wired to confirmChangePwd.
                        return _uA(
                            _cE("view", _uM("class" to "memory-popup pwd-popup"), _uA(
                                _cE("view", _uM("class" to "close-btn-wrap", "onClick" to fun() {
                                    // Hiding leaves the typed passwords in their refs;
                                    // openChangePwd clears them on the next open.
                                    pwdPopupVisible.value = false
                                }), _uA(
                                    _cE("image", _uM("class" to "close-icon", "src" to "/static/images/roleInfo/Vector.png", "mode" to "aspectFit"))
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "popup-title"), "修改密码"),
                                _cE("view", _uM("class" to "pwd-tip"), _uA(
                                    _cE("text", _uM("class" to "pwd-tip-text"), "一键登录用户第一次修改密码时，不用填原密码")
                                )),
                                _cE("view", _uM("class" to "pwd-input-wrap"), _uA(
                                    _cE("input", _uM("class" to "pwd-input", "type" to "password", "modelValue" to unref(oldPassword), "onInput" to fun(e: UniInputEvent){
                                        // Each input event stores the field's current text, so
                                        // confirmChangePwd sends exactly what is on screen.
                                        trySetRefValue(oldPassword, e.detail.value)
                                    }, "placeholder" to "请输入原密码"), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "pwd-input-wrap"), _uA(
                                    _cE("input", _uM("class" to "pwd-input", "type" to "password", "modelValue" to unref(newPassword), "onInput" to fun(e: UniInputEvent){
                                        // Same binding for the new password, which is the one
                                        // value confirmChangePwd requires to be non-empty.
                                        trySetRefValue(newPassword, e.detail.value)
                                    }, "placeholder" to "请输入新密码"), null, 40, _uA(
                                        "modelValue"
                                    ))
                                )),
                                _cE("view", _uM("class" to "confirm-btn", "onClick" to ::confirmChangePwd), _uA(
                                    _cE("text", _uM("class" to "confirm-text"), "确定")
                                ))
                            ))
                        )
                    }
                    ), "_" to 1), 8, _uA(
                        "showDia"
                    ))
                ))
            }
            // Returning the function rather than a built tree lets each render rebuild the view
            // from the current ref values.
            return ::renderPage
        }
        ;
        /**
         * Computed once on first access by merging this page's styles0 with GenApp.styles, so
         * app-wide rules apply next to the page's own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * The getter builds a new map on every read, while styles reads it only once. Popup rules
         * are scoped by selector: close-btn-wrap, popup-title and confirm-btn apply only under
         * .memory-popup, and pwd-tip and pwd-input-wrap only under an element that carries both
         * memory-popup and pwd-popup. The .pwd-popup variant changes the bottom padding from 57rpx
         * to 60rpx.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Worked spacing: close-btn-wrap is 60rpx tall with a 6rpx top margin, and
                // popup-title's -32rpx top margin pulls the title up into that row; confirm-btn
                // gets an extra 20rpx top margin only inside the password popup.
                return _uM("container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "backgroundColor" to "#ffffff", "width" to "750rpx", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "bg" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "width" to "750rpx", "height" to "280rpx")), "menu-list" to _pS(_uM("marginTop" to "26rpx", "width" to "750rpx", "paddingBottom" to "50rpx", "position" to "relative", "display" to "flex", "flexDirection" to "column")), "menu-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "height" to "130rpx", "paddingLeft" to "57rpx", "paddingRight" to "57rpx")), "menu-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx")), "menu-text" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#333333", "marginLeft" to "25rpx")), "arrow-icon" to _pS(_uM("width" to "35rpx", "height" to "35rpx", "transform" to "rotate(180deg)")), "menu-divider" to _pS(_uM("height" to "1rpx", "backgroundColor" to "#EBEDEF", "marginLeft" to "57rpx", "marginRight" to "57rpx")), "memory-popup" to _uM("" to _uM("width" to "100%", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "38rpx", "borderTopRightRadius" to "38rpx", "borderBottomRightRadius" to "38rpx", "borderBottomLeftRadius" to "38rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "paddingBottom" to "57rpx", "boxSizing" to "border-box", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto"), ".pwd-popup" to _uM("paddingBottom" to "60rpx")), "close-btn-wrap" to _uM(".memory-popup " to _uM("width" to "60rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "alignSelf" to "flex-end", "marginTop" to "6rpx", "marginRight" to "3rpx")), "close-icon" to _uM(".memory-popup .close-btn-wrap " to _uM("width" to "43rpx", "height" to "43rpx")), "popup-title" to _uM(".memory-popup " to _uM("fontSize" to "36rpx", "color" to "#404040", "fontWeight" to "bold", "marginTop" to "-32rpx")), "popup-spacer" to _uM(".memory-popup " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginTop" to "30rpx", "marginBottom" to "30rpx", "paddingTop" to 0, "paddingRight" to "44rpx", "paddingBottom" to 0, "paddingLeft" to "44rpx")), "text" to _uM(".memory-popup .popup-spacer " to _uM("lineHeight" to "50rpx", "fontSize" to "30rpx", "color" to "#222036")), "confirm-btn" to _uM(".memory-popup " to _uM("width" to "537rpx", "height" to "89rpx", "borderTopLeftRadius" to "54rpx", "borderTopRightRadius" to "54rpx", "borderBottomRightRadius" to "54rpx", "borderBottomLeftRadius" to "54rpx", "backgroundImage" to "linear-gradient(to bottom, #9f72ea, #8461ff)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center"), ".memory-popup.pwd-popup " to _uM("marginTop" to "20rpx")), "confirm-text" to _uM(".memory-popup " to _uM("fontSize" to "32rpx", "color" to "#ffffff")), "pwd-tip" to _uM(".memory-popup.pwd-popup " to _uM("marginTop" to "10rpx", "marginBottom" to "40rpx", "paddingTop" to 0, "paddingRight" to "44rpx", "paddingBottom" to 0, "paddingLeft" to "44rpx")), "pwd-tip-text" to _uM(".memory-popup.pwd-popup .pwd-tip " to _uM("fontSize" to "26rpx", "color" to "#ff5858", "textAlign" to "center")), "pwd-input-wrap" to _uM(".memory-popup.pwd-popup " to _uM("width" to "537rpx", "height" to "88rpx", "backgroundColor" to "#f6f6f6", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "marginBottom" to "30rpx", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "display" to "flex", "justifyContent" to "center")), "pwd-input" to _uM(".memory-popup.pwd-popup .pwd-input-wrap " to _uM("fontSize" to "30rpx", "color" to "#333333", "width" to "100%")))
            }
        /**
         * The component declares no props, emits, injections or local components; with
         * inheritAttrs true, attributes passed to the page fall through to its root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
