/*
 * Holds the role info page's style: the shared title string and a custom navigation style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class RoleInfoPageStyle : UTSJSONObject {
    var navigationBarTitleText: String
    var navigationStyle: String
    internal constructor() : super() {
        navigationBarTitleText = "小秘境"
        // This page also sets "custom", so it renders its own top bar.
        navigationStyle = "custom"
    }
}
