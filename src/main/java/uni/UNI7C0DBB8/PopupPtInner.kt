/*
 * Holds the class name popup-inner-custom, which the audio popup's styles0 defines.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class PopupPtInner : UTSJSONObject() {
    var className: String = "popup-inner-custom"
}
