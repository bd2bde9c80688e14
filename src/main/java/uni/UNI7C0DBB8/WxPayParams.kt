/*
 * Copies each field of a WxPayAppRes into a JSON object and converts only the timestamp from text
 * to a number.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt

/**
 * 由微信 App 下单结果构造的支付参数
 */
class WxPayParams : UTSJSONObject {
    var appid: String
    var partnerid: String
    var prepayid: String
    var `package`: String
    var noncestr: String
    var timestamp: Number
    var sign: String
    internal constructor(res: WxPayAppRes) : super() {
        this.appid = res.appid
        this.partnerid = res.partnerid
        this.prepayid = res.prepayid
        this.`package` = res.`package`
        this.noncestr = res.noncestr
        // parseInt turns text such as "123" into 123, so this field holds a Number.
        this.timestamp = parseInt(res.timestamp)
        this.sign = res.sign
    }
}
