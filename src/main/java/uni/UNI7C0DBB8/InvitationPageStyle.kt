/*
 * Holds the invitation page's style: the shared title string plus a custom navigation style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class InvitationPageStyle : UTSJSONObject {
    var navigationBarTitleText: String
    var navigationStyle: String
    internal constructor() : super() {
        navigationBarTitleText = "小秘境"
        // "custom" hides the default bar, so the page supplies its own header.
        navigationStyle = "custom"
    }
}
