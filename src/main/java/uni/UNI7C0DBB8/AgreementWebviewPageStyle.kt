/*
 * Holds the agreement webview page's style, which sets just the navigation bar title.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class AgreementWebviewPageStyle : UTSJSONObject {
    var navigationBarTitleText: String
    internal constructor() : super() {
        // No navigationStyle is set here, unlike most other page styles shown.
        navigationBarTitleText = ""
    }
}
