/*
 * Holds the app-wide default page style: navigation bar text colour, title, and background
 * colours. In uni-app, a page's own style fields override these defaults.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class GlobalStyleConfig : UTSJSONObject {
    var navigationBarTextStyle: String
    var navigationBarTitleText: String
    var navigationBarBackgroundColor: String
    var backgroundColor: String
    internal constructor() : super() {
        // Only "black" or "white" are accepted for this uni-app option.
        navigationBarTextStyle = "black"
        navigationBarTitleText = "小秘境"
        navigationBarBackgroundColor = "#F8F8F8"
        // The page background uses the same hex value as the navigation bar background.
        backgroundColor = "#F8F8F8"
    }
}
