/*
 * Holds the popup's pass-through options; here only the inner entry.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class PopupPt : UTSJSONObject() {
    var inner: PopupPtInner = PopupPtInner()
}
