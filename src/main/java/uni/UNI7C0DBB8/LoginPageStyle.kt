/*
 * Holds the login page's style: the shared title string and a custom navigation style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class LoginPageStyle : UTSJSONObject {
    var navigationBarTitleText: String
    var navigationStyle: String
    internal constructor() : super() {
        navigationBarTitleText = "小秘境"
        // "custom" means the page renders its own navigation area instead of the default bar.
        navigationStyle = "custom"
    }
}
