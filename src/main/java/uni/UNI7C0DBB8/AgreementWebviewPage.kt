/*
 * Describes the agreement webview page entry as a UTSJSONObject, pairing its route path with an
 * AgreementWebviewPageStyle instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class AgreementWebviewPage : UTSJSONObject {
    var path: String
    var style: AgreementWebviewPageStyle
    /**
     * The internal constructor means only code in this module can create the entry.
     */
    internal constructor() : super() {
        path = "pages/agreement/webview/webview"
        style = AgreementWebviewPageStyle()
    }
}
