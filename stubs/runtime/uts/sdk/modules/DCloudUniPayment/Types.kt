// Stand-in for the absent uni-app x module DCloudUniPayment: uni.requestPayment's options and
// results. No payment service stands behind this host: a payment always ends unpaid (cancelled),
// except where a test's own call has set PaymentStandIn.nextResult.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uts.UTSObject

open class RequestPaymentOptions(
    /** "alipay" or "wxpay". */
    open var provider: String,
    /** The signed order from the app's server (Alipay form string, or WeChat's JSON). */
    open var orderInfo: String,
    open var success: ((RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((IRequestPaymentFail) -> Unit)? = null,
)

open class RequestPaymentSuccess(open var data: Any?) : UTSObject()

interface IRequestPaymentFail {
    val errSubject: String
    val errCode: Number
    val errMsg: String
}

open class RequestPaymentFailImpl(
    override val errCode: Number,
    override val errMsg: String,
) : UTSObject(), IRequestPaymentFail {
    override val errSubject: String = "uni-requestPayment"
}

/**
 * Test-only switch. Only a test sets it, in its own code: the next uni.requestPayment then succeeds
 * with this result (once), instead of ending unpaid. Nothing in the app or the host sets it.
 */
object PaymentStandIn {
    @Volatile
    var nextResult: RequestPaymentSuccess? = null
}
