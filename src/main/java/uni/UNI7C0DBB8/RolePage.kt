/*
 * Pairs the role page path with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class RolePage : UTSJSONObject() {
    var path: String = "pages/role/role"
    var style: RolePageStyle = RolePageStyle()
}
