/*
 * Holds the agreement index page's style: a fixed navigation bar title and a custom navigation
 * style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class AgreementIndexPageStyle : UTSJSONObject {
    var navigationBarTitleText: String
    var navigationStyle: String
    internal constructor() : super() {
        navigationBarTitleText = "关于小秘境"
        // In uni-app page style, "custom" drops the default navigation bar, so the page must draw
        // its own.
        navigationStyle = "custom"
    }
}
