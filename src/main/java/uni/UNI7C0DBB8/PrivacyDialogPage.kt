/*
 * Describes the privacy dialog page entry as a UTSJSONObject, pairing its route path with a
 * PrivacyDialogPageStyle instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class PrivacyDialogPage : UTSJSONObject {
    var path: String
    var style: PrivacyDialogPageStyle
    internal constructor() : super() {
        path = "pages/dialog/privacy/index"
        style = PrivacyDialogPageStyle()
    }
}
