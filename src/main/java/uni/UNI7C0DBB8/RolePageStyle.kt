/*
 * Style defaults for the role page: navigation bar title and custom navigation style.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class RolePageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = "小秘境"
    var navigationStyle: String = "custom"
}
