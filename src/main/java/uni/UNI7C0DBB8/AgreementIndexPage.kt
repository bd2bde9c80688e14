/*
 * Describes one page entry as a UTSJSONObject, pairing the route path of the agreement index page
 * with its style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class AgreementIndexPage : UTSJSONObject {
    var path: String
    var style: AgreementIndexPageStyle
    internal constructor() : super() {
        // Route is relative to the project root and has no leading slash or file extension.
        path = "pages/agreement/index/index"
        style = AgreementIndexPageStyle()
    }
}
