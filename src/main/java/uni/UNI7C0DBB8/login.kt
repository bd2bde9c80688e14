package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The iOS App Tracking Transparency prompt. Android has no such prompt, so nothing is asked.
 */
fun requestIOSTracking() {}

private fun storageText(key: String): String {
    val v = uni_getStorageSync(key)
    if (v is String) {
        return v
    }
    if (v is Number) {
        return v.toString(10)
    }
    return ""
}

private fun storedRefreshToken(): String {
    val text = storageText("loginData")
    if (text == "") {
        return ""
    }
    try {
        val data = JSON.parse<loginType>(text)
        if (data != null) {
            return data.refreshToken
        }
    } catch (e: Throwable) {
        console.log("loginData unreadable", e)
    }
    return ""
}

/**
 * The fields every login request carries besides its credentials: the app's channel and version.
 */
private fun loginBody(fields: UTSJSONObject): UTSJSONObject {
    val app = getApp()
    fields.set("src", app.globalData.src)
    fields.set("ver", app.globalData.ver["android"])
    return fields
}

/**
 * Sends one login request. A reply with code 200 and a login record in `data` signs the user in
 * (afterLogin); any other reply shows the server's msg, or goes to `onRefused` when given. A
 * `silent` request (the session restore at launch) shows no loading, toast or navigation.
 * `phone` is the phone number to keep as the account's identity: null keeps the stored one, ""
 * removes it.
 */
private fun loginRequest(path: String, body: UTSJSONObject, phone: String?, guest: Boolean, silent: Boolean, successText: String, onRefused: ((res: UTSJSONObject) -> Unit)?) {
    if (!silent) {
        uni_showLoading(ShowLoadingOptions(title = "登录中", mask = true))
    }
    post(path, loginBody(body), fun(res: UTSJSONObject) {
        if (!silent) {
            uni_hideLoading()
        }
        if (numberEquals(res["code"], 200) && res["data"] != null) {
            val text = JSON.stringify(res["data"])
            val data = JSON.parse<loginType>(text)
            if (data != null) {
                afterLogin(data, text, phone, guest, silent, successText)
                return
            }
        }
        if (onRefused != null) {
            onRefused(res)
            return
        }
        val msg = res["msg"]
        uni_showToast(ShowToastOptions(title = if (msg is String && msg != "") msg else "登录失败", icon = "none"))
    }, fun(err: RequestFail) {
        console.log("login request failed", path, err.errMsg)
        if (path == PATH_REFRESH_TOKEN) {
            endSessionRenewal(false)
        }
        if (!silent) {
            uni_hideLoading()
            uni_showToast(ShowToastOptions(title = "网络异常，请稍后重试", icon = "none"))
        }
    })
}

/**
 * The signed-in state every login ends in: storage `loginData` (the login record as JSON), `uid`
 * (as a String) and the identity (`phoneNumber`, `youke` for guests), globalData.uid, the user's
 * socket and profile, then the chat tab.
 */
private fun afterLogin(data: loginType, text: String, phone: String?, guest: Boolean, silent: Boolean, successText: String) {
    uni_setStorageSync("loginData", text)
    uni_setStorageSync("uid", data.uid.toString(10))
    if (phone != null) {
        if (phone == "") {
            uni_removeStorageSync("phoneNumber")
        } else {
            uni_setStorageSync("phoneNumber", phone)
        }
    }
    if (!guest && phone != null) {
        uni_removeStorageSync("youke")
    }
    val app = getApp()
    app.globalData.uid = data.uid
    state.isLoginNavigating = false
    endSessionRenewal(true)
    startSocket(data.uid)
    // A bind-account request left over from a VIP purchase is shown again once the profile says
    // whether the account is complete.
    fetchUserInfo(data.uid, fun() {
        openBindAccountIfPending()
    })
    // A chat tab that was already showing (the entry page) loaded its list before the login
    // answered; the store's list is what it shows.
    updateChatList()
    if (silent) {
        return
    }
    uni_showToast(ShowToastOptions(title = successText, icon = "none"))
    val pages = getCurrentPages()
    val top = if (pages.length > 0) pages[pages.length - 1].route else ""
    if (top != "pages/chat/chat") {
        uni_switchTab(SwitchTabOptions(url = "/pages/chat/chat"))
    }
}

/**
 * Signs in with what storage holds: a WeChat `openid` (stored by the shop page), else the stored
 * session (renewed with its refresh token; a refused one ends the session), else the guest id or
 * the phone number the one-click sign-in stored. With nothing stored the login page opens.
 */
fun login() {
    val openid = storageText("openid")
    val phone = storageText("phoneNumber")
    val youke = storageText("youke")
    val uid = storageText("uid")
    val refreshToken = storedRefreshToken()
    if (openid != "") {
        loginRequest(PATH_LOGIN_BY_OPENID, _uO("openid" to openid), null, false, false, "登录成功", null)
        return
    }
    if (uid != "" && refreshToken != "") {
        // Requests refused meanwhile (they carried the token this renewal replaces) wait for it.
        beginSessionRenewal()
        loginRequest(PATH_REFRESH_TOKEN, _uO("refreshToken" to refreshToken, "uid" to parseInt(uid)), null, youke == "1", true, "登录成功", fun(res: UTSJSONObject) {
            console.log("session refused", res["msg"])
            endSessionRenewal(false)
            onSessionExpired()
        })
        return
    }
    if (youke == "1" && phone != "") {
        ykLogin()
        return
    }
    if (phone != "") {
        loginRequest(PATH_LOGIN_BY_PHONE, _uO("phone" to phone), phone, false, false, "登录成功", null)
        return
    }
    toLoginPage()
}

/**
 * Guest login with the install's random id, which the login page stored as `phoneNumber` together
 * with `youke` = "1".
 */
fun ykLogin() {
    val phone = storageText("phoneNumber")
    if (phone == "") {
        uni_showToast(ShowToastOptions(title = "游客登录失败", icon = "none"))
        return
    }
    loginRequest(PATH_LOGIN_GUEST, _uO("phone" to phone), phone, true, false, "登录成功", null)
}

fun loginByPhoneCode(phone: String, code: String) {
    loginRequest(PATH_LOGIN_BY_CODE, _uO("phone" to phone, "code" to code), phone, false, false, "登录成功", null)
}

fun loginByPhonePwd(phone: String, password: String) {
    loginRequest(PATH_LOGIN_BY_PASSWORD, _uO("phone" to phone, "password" to password), phone, false, false, "登录成功", null)
}

fun registerByPassword(phone: String, password: String, code: String) {
    loginRequest(PATH_REGISTER_BY_PASSWORD, _uO("phone" to phone, "password" to password, "code" to code), phone, false, false, "注册成功", null)
}

fun loginByEmail(email: String, password: String) {
    loginRequest(PATH_LOGIN_BY_EMAIL, _uO("email" to email, "password" to password), "", false, false, "登录成功", null)
}
