/*
 * A JSON object with one className, popup-inner-custom, used for pass-through styling.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class PopupInnerStyle : UTSJSONObject() {
    var className: String = "popup-inner-custom"
}
