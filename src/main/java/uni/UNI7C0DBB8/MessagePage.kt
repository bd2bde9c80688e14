/*
 * Pairs the message page path with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class MessagePage : UTSJSONObject() {
    var path: String = "pages/message/message"
    var style: MessagePageStyle = MessagePageStyle()
}
