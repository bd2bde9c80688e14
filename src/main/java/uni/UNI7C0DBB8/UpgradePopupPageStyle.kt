/*
 * Style for the upgrade popup page, holding only a navigation bar title field.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class UpgradePopupPageStyle : UTSJSONObject() {
    var navigationBarTitleText: String = ""
}
