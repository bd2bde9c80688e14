/*
 * Pairs the upgrade popup page path, found under uni_modules, with its default style object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class UpgradePopupPage : UTSJSONObject() {
    var path: String = "uni_modules/uni-upgrade-center-app/pages/uni-app-x/upgrade-popup"
    var style: UpgradePopupPageStyle = UpgradePopupPageStyle()
}
