/*
 * Pass-through options whose inner entry gives cl-popup the PopupInnerStyle class name.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class PopupPassThrough : UTSJSONObject() {
    var `inner`: PopupInnerStyle = PopupInnerStyle()
}
