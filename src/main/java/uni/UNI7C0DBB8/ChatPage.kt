/*
 * Describes the chat page entry as a UTSJSONObject, pairing its route path with a ChatPageStyle
 * instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class ChatPage : UTSJSONObject {
    var path: String
    var style: ChatPageStyle
    internal constructor() : super() {
        path = "pages/chat/chat"
        style = ChatPageStyle()
    }
}
