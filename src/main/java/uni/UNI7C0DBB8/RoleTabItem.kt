/*
 * Role tab entry defaults: page path, normal and selected icon paths, and label text.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class RoleTabItem : UTSJSONObject() {
    var pagePath: String = "pages/role/role"
    var iconPath: String = "static/images/tabbar/role.png"
    var selectedIconPath: String = "static/images/tabbar/role-active.png"
    var text: String = "角色"
}
