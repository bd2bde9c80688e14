/*
 * Pairs the user mine page path with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class MinePage : UTSJSONObject() {
    var path: String = "pages/user/mine/mine"
    var style: MinePageStyle = MinePageStyle()
}
