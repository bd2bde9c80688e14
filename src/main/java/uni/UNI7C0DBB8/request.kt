package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.host.Settings
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Base of every API path, ending with "/": requests go to `apiHost + "app/..."`, and the agreement
 * pages are opened as `apiHost + "app/agreement/..."`. It comes from the host's settings (the
 * server replacement on loopback by default).
 */
val apiHost: String
    @JvmName("getApiHostValue")
    get() {
        val host = Settings.apiHost
        return if (host.endsWith("/")) host else host + "/"
    }

/**
 * Base of media paths, without a trailing slash: server paths start with "/" and are shown as
 * `staticHost + path`. The same server serves them.
 */
val staticHost: String
    @JvmName("getStaticHostValue")
    get() {
        val host = apiHost
        return host.substring(0, host.length - 1)
    }

/**
 * The access token of the stored login (storage "loginData", the login reply as JSON), or "" when
 * nobody is logged in.
 */
fun getToken(): String {
    val stored = uni_getStorageSync("loginData")
    if (stored is String && stored != "") {
        try {
            val data = JSON.parse<loginType>(stored)
            if (data != null) {
                return data.token
            }
        } catch (e: Throwable) {
            console.log("loginData unreadable", e)
        }
    }
    return ""
}

private fun requestUrl(url: String): String {
    if (url.startsWith("http://") || url.startsWith("https://")) {
        return url
    }
    return apiHost + (if (url.startsWith("/")) url.substring(1) else url)
}

/**
 * Whether a path signs the user in: those requests carry credentials of their own, so a stored
 * token is not sent with them.
 */
private fun isLoginPath(url: String): Boolean {
    return url.startsWith("app/user/login/") || url == PATH_REFRESH_TOKEN || url == "app/smscode/send"
}

private fun requestHeader(method: String, url: String): UTSJSONObject {
    val header = UTSJSONObject()
    if (method == "POST") {
        header.set("Content-Type", "application/json")
    }
    val token = if (isLoginPath(url)) "" else getToken()
    if (token != "") {
        header.set("Authorization", token)
    }
    return header
}

/**
 * True while the stored session is being renewed (the re-login at launch). The renewal replaces
 * the token, so a request sent with the old one may be refused meanwhile; such requests wait and
 * are sent again once the renewal has ended.
 */
private var sessionRenewing = false
private val waitingForSession = UTSArray<(renewed: Boolean) -> Unit>()

fun beginSessionRenewal() {
    sessionRenewing = true
}

fun endSessionRenewal(renewed: Boolean) {
    sessionRenewing = false
    val todo = waitingForSession.slice()
    waitingForSession.splice(0, waitingForSession.length)
    todo.forEach(fun(resume: (renewed: Boolean) -> Unit) {
        resume(renewed)
    })
}

/**
 * Sends one request: GET carries `data` as the query, POST as a JSON body; the stored token goes
 * in the Authorization header. `success` receives the reply body (the {code, msg, data} envelope);
 * a body that is not a JSON object is wrapped as {code: <HTTP status>, msg, data: <body>}.
 * A reply with code 401 to a request that used an outdated token is sent again with the current
 * one; otherwise 401 ends the stored session (see onSessionExpired) and the caller gets the body.
 */
private fun sendRequest(method: String, url: String, data: UTSJSONObject?, success: (res: UTSJSONObject) -> Unit, fail: ((err: RequestFail) -> Unit)?, retried: Boolean = false) {
    val header = requestHeader(method, url)
    val usedToken = header["Authorization"]
    uni_request<Any>(RequestOptions(url = requestUrl(url), data = data ?: UTSJSONObject(), header = header, method = method, success = fun(res: RequestSuccess<Any>) {
        val body = res.data
        val envelope: UTSJSONObject
        if (body is UTSJSONObject) {
            envelope = body
        } else {
            envelope = _uO("code" to res.statusCode, "msg" to (if (body is String) body else "请求失败"), "data" to body)
        }
        if (numberEquals(envelope["code"], 401) && !isLoginPath(url) && !retried) {
            if (sessionRenewing) {
                waitingForSession.push(fun(renewed: Boolean) {
                    if (renewed) {
                        sendRequest(method, url, data, success, fail, true)
                    } else {
                        success(envelope)
                    }
                })
                return
            }
            val current = getToken()
            if (current != "" && current != usedToken) {
                sendRequest(method, url, data, success, fail, true)
                return
            }
        }
        if (numberEquals(envelope["code"], 401) && !isLoginPath(url)) {
            onSessionExpired()
        }
        success(envelope)
    }, fail = fun(err: RequestFail) {
        console.log("request fail", url, err)
        fail?.invoke(err)
    }))
}

private fun failAsJSON(err: RequestFail): UTSJSONObject {
    try {
        val json = JSON.parse<UTSJSONObject>(JSON.stringify(err))
        if (json != null) {
            return json
        }
    } catch (e: Throwable) {
        console.log(e)
    }
    return _uO("errMsg" to "request:fail")
}

/**
 * GET `apiHost + url` with `data` as the query string.
 */
fun get(url: String, data: UTSJSONObject? = null, success: (res: UTSJSONObject) -> Unit, fail: ((err: RequestFail) -> Unit)? = null) {
    sendRequest("GET", url, data, success, fail)
}

/**
 * POST `apiHost + url` with `data` as the JSON body.
 */
fun post(url: String, data: UTSJSONObject? = null, success: (res: UTSJSONObject) -> Unit, fail: ((err: RequestFail) -> Unit)? = null) {
    sendRequest("POST", url, data, success, fail)
}

/**
 * The form whose failure callback takes the error as a JSON object (the feedback page). It is
 * chosen only when the callback's parameter type rules out RequestFail.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.LowPriorityInOverloadResolution
@JvmName("getWithJSONFail")
fun get(url: String, data: UTSJSONObject? = null, success: (res: UTSJSONObject) -> Unit, fail: ((err: UTSJSONObject?) -> Unit)? = null) {
    sendRequest("GET", url, data, success, if (fail == null) null else fun(err: RequestFail) {
        fail(failAsJSON(err))
    })
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@kotlin.internal.LowPriorityInOverloadResolution
@JvmName("postWithJSONFail")
fun post(url: String, data: UTSJSONObject? = null, success: (res: UTSJSONObject) -> Unit, fail: ((err: UTSJSONObject?) -> Unit)? = null) {
    sendRequest("POST", url, data, success, if (fail == null) null else fun(err: RequestFail) {
        fail(failAsJSON(err))
    })
}

/**
 * The typed forms (`get<Prop>(...)`, `post<UTSJSONObject>(...)`): the type argument names what
 * the caller will parse from `data`; the success callback still receives the whole body, and a
 * failure arrives as a JSON object.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_TYPE_PARAMETER")
@kotlin.internal.LowPriorityInOverloadResolution
@JvmName("getTyped")
fun <T> get(url: String, data: UTSJSONObject? = null, success: (res: UTSJSONObject) -> Unit, fail: ((err: UTSJSONObject) -> Unit)? = null) {
    sendRequest("GET", url, data, success, if (fail == null) null else fun(err: RequestFail) {
        fail(failAsJSON(err))
    })
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_TYPE_PARAMETER")
@kotlin.internal.LowPriorityInOverloadResolution
@JvmName("postTyped")
fun <T> post(url: String, data: UTSJSONObject? = null, success: (res: UTSJSONObject) -> Unit, fail: ((err: UTSJSONObject) -> Unit)? = null) {
    sendRequest("POST", url, data, success, if (fail == null) null else fun(err: RequestFail) {
        fail(failAsJSON(err))
    })
}

/**
 * Same values as apiHost/staticHost under their getter names (Mine calls them as functions).
 */
fun getApiHost(): String {
    return apiHost
}

fun getStaticHost(): String {
    return staticHost
}
