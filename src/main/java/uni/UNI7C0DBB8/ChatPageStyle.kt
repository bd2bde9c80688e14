/*
 * Holds the chat page's style: the same title string as GlobalStyleConfig and a custom navigation
 * style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class ChatPageStyle : UTSJSONObject {
    var navigationBarTitleText: String
    var navigationStyle: String
    internal constructor() : super() {
        navigationBarTitleText = "小秘境"
        // The chat page's style sets "custom", so it draws its own top bar.
        navigationStyle = "custom"
    }
}
