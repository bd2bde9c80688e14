// Stand-in for the absent uni-app x module DCloudUniVerify (carrier one-click sign-in). No carrier
// stands behind this host: the phone number is the host setting app.phone. preLogin answers with
// its masked number (or fails when the setting is empty); customLogin answers with an access token
// and openId derived from it, which the univerify cloud-function stand-in (io.dcloud.unicloud)
// exchanges back for the number. Callbacks run on the main looper.
package uts.sdk.modules.DCloudUniVerify

import io.dcloud.uniapp.host.Pending
import io.dcloud.uniapp.host.Settings
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.UTSObject
import java.security.MessageDigest

open class UniVerifyManagerPreLoginOptions(
    open var success: ((UniVerifyManagerPreLoginSuccess) -> Unit)?,
    open var fail: ((UniVerifyManagerPreLoginFail) -> Unit)?,
)

open class UniVerifyManagerPreLoginSuccess(
    /** The masked number, e.g. "138****1234". */
    open var number: String,
    open var slogan: String,
    open var privacyName: String,
    open var privacyUrl: String,
) : UTSObject()

open class UniVerifyManagerPreLoginFail(
    open var errCode: Number,
    open var errMsg: String,
    cause: Throwable? = null,
) : UTSObject() {
    open var errSubject: String = "uni-univerify"
    @Transient private val causeValue: Throwable? = cause
    /** The underlying error (not serialised). */
    open val cause: Throwable? get() = causeValue
}

/** The five elements of the page's custom login UI, then the callbacks (positional). */
open class UniVerifyManagerCustomLoginOptions(
    open var phoneText: UniElement,
    open var slogan: UniElement,
    open var loginBtn: UniElement,
    open var checkbox: UniElement,
    open var linkText: UniElement,
    open var success: ((UniVerifyManagerLoginSuccess) -> Unit)?,
    open var fail: ((UniVerifyManagerLoginFail) -> Unit)?,
)

open class UniVerifyManagerLoginSuccess(
    open var accessToken: String,
    open var openId: String,
) : UTSObject()

open class UniVerifyManagerLoginFail(
    open var errCode: Number,
    open var errMsg: String,
) : UTSObject() {
    open var errSubject: String = "uni-univerify"
}

open class UniverifyManager {
    fun preLogin(options: UniVerifyManagerPreLoginOptions) {
        val phone = Settings.phone.trim()
        Pending.post {
            if (phone.isEmpty()) {
                val cause = Exception("preLogin:fail", Exception("no carrier number is available (host setting app.phone is empty)"))
                options.fail?.invoke(UniVerifyManagerPreLoginFail(30005, "preLogin:fail no carrier number is available", cause))
            } else {
                val c = UniverifyStandIn.carrier(phone)
                options.success?.invoke(UniVerifyManagerPreLoginSuccess(UniverifyStandIn.mask(phone), c.slogan, c.privacyName, c.privacyUrl))
            }
        }
    }

    fun customLogin(options: UniVerifyManagerCustomLoginOptions) {
        val phone = Settings.phone.trim()
        Pending.post {
            if (phone.isEmpty()) {
                options.fail?.invoke(UniVerifyManagerLoginFail(30005, "customLogin:fail no carrier number is available"))
            } else {
                options.success?.invoke(UniVerifyManagerLoginSuccess(UniverifyStandIn.accessToken(phone), UniverifyStandIn.openId(phone)))
            }
        }
    }
}

/** The stand-in's derivations, shared with the univerify cloud-function stand-in. */
object UniverifyStandIn {
    class Carrier(val slogan: String, val privacyName: String, val privacyUrl: String)

    private val mobile = Carrier("中国移动提供认证服务", "中国移动认证服务条款", "https://wap.cmpassport.com/resources/html/contract.html")
    private val unicom = Carrier("中国联通提供认证服务", "联通统一认证服务条款", "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true")
    private val telecom = Carrier("天翼账号提供认证服务", "天翼账号服务与隐私协议", "https://e.189.cn/sdk/agreement/detail.do?hidetop=true")

    fun carrier(phone: String): Carrier {
        val p = phone.take(3)
        return when (p) {
            "130", "131", "132", "145", "155", "156", "166", "175", "176", "185", "186" -> unicom
            "133", "149", "153", "173", "177", "180", "181", "189", "190", "191", "193", "199" -> telecom
            else -> mobile
        }
    }

    fun mask(phone: String): String =
        if (phone.length <= 7) phone.take(1) + "*".repeat((phone.length - 1).coerceAtLeast(0))
        else phone.take(3) + "****" + phone.takeLast(4)

    private fun hex(s: String): String =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    fun accessToken(phone: String): String = hex("univerify-token:$phone")

    fun openId(phone: String): String = hex("univerify-openid:$phone").take(32)

    /** The number whose token this is, if the host's number issued it. */
    fun phoneFor(accessToken: String, openId: String?): String? {
        val phone = Settings.phone.trim()
        if (phone.isEmpty() || accessToken != accessToken(phone)) return null
        if (openId != null && openId != openId(phone)) return null
        return phone
    }
}
