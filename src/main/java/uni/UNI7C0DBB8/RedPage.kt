/*
 * Pairs the red page path with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class RedPage : UTSJSONObject() {
    var path: String = "pages/red/red"
    var style: RedPageStyle = RedPageStyle()
}
