// Stand-in for the absent framework runtime: payment providers and uni.requestPayment. No payment
// service stands behind this host: both providers are listed, and a payment always ends unpaid
// (fail, errCode -100 "payment cancelled"), unless a test's own call has set
// PaymentStandIn.nextResult, which the next payment then consumes as its success.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Pending
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFailImpl
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions

fun getProviderSync(options: GetProviderSyncOptions): GetProviderSyncSuccess {
    val ids = UTSArray<String>()
    if (options.service == "payment") { ids.add("wxpay"); ids.add("alipay") }
    return GetProviderSyncSuccess(options.service, ids)
}

fun requestPayment(options: RequestPaymentOptions) {
    val paid = PaymentStandIn.nextResult
    PaymentStandIn.nextResult = null
    Pending.post {
        when {
            options.provider != "wxpay" && options.provider != "alipay" ->
                options.fail?.invoke(RequestPaymentFailImpl(700600, "requestPayment:fail provider not supported: " + options.provider))
            paid != null -> options.success?.invoke(paid)
            else -> options.fail?.invoke(RequestPaymentFailImpl(-100, "payment cancelled"))
        }
    }
}
