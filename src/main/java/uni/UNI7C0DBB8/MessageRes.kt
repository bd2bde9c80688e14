package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

// 定义响应结果类型
open class MessageRes(
    @JsonNotNull
    var messages: UTSArray<Message>,
    @JsonNotNull
    var sessionId: Number,
    @JsonNotNull
    var nextCursor: Number
) : UTSObject() {
}
