/*
 * Describes the role info page entry as a UTSJSONObject, pairing its route path with a
 * RoleInfoPageStyle instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("invalid override", "UNCHECKED_CAST", "USELESS_CAST")
class RoleInfoPage : UTSJSONObject {
    var path: String
    var style: RoleInfoPageStyle
    internal constructor() : super() {
        path = "pages/roleInfo/roleInfo"
        style = RoleInfoPageStyle()
    }
}
