/*
 * Chat tab entry defaults: page path, normal and selected icon paths, and label text.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class ChatTabItem : UTSJSONObject() {
    var pagePath: String = "pages/chat/chat"
    var iconPath: String = "static/images/tabbar/chat.png"
    var selectedIconPath: String = "static/images/tabbar/chat-active.png"
    var text: String = "聊天"
}
