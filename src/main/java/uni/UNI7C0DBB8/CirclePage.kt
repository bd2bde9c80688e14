/*
 * Describes the circle page entry as a UTSJSONObject, pairing its route path with a
 * CirclePageStyle instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class CirclePage : UTSJSONObject {
    var path: String
    var style: CirclePageStyle
    internal constructor() : super() {
        path = "pages/circle/circle"
        style = CirclePageStyle()
    }
}
