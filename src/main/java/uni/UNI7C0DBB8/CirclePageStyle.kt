/*
 * Holds the circle page's style, with the same title and custom navigation style as the chat and
 * login pages.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class CirclePageStyle : UTSJSONObject {
    var navigationBarTitleText: String
    var navigationStyle: String
    internal constructor() : super() {
        navigationBarTitleText = "小秘境"
        // This style sets "custom", so the default bar is hidden on this page.
        navigationStyle = "custom"
    }
}
