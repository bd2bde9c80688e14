package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Reply of an Alipay order request: the signed order string for the payment SDK and the order id
 * that is polled afterwards.
 */
open class VipAliPayRes (
    @JsonNotNull
    open var form: String,
    @JsonNotNull
    open var orderId: String,
) : UTSObject()
