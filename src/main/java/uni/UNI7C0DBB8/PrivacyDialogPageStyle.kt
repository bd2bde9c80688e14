/*
 * Holds the privacy dialog page's style, which sets only a transparent background and no title or
 * navigation style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class PrivacyDialogPageStyle : UTSJSONObject {
    var background: String
    internal constructor() : super() {
        // A transparent background lets what lies behind the dialog page show through.
        background = "transparent"
    }
}
