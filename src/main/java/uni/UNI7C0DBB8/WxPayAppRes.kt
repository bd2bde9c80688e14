package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 微信App预支付参数
 */
open class WxPayAppRes (
    @JsonNotNull
    open var appid: String,
    @JsonNotNull
    open var partnerid: String,
    @JsonNotNull
    open var prepayid: String,
    @JsonNotNull
    open var `package`: String,
    @JsonNotNull
    open var noncestr: String,
    @JsonNotNull
    open var timestamp: String,
    @JsonNotNull
    open var sign: String,
    /**
     * 系统订单号
     */
    @JsonNotNull
    open var out_trade_no: String,
) : UTSObject()
