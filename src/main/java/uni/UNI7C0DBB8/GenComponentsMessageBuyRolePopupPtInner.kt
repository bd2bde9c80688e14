/*
 * Holds the class name that cl-popup applies to its inner part through pt.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNREACHABLE_CODE", "UNUSED_ANONYMOUS_PARAMETER")
class GenComponentsMessageBuyRolePopupPtInner: UTSJSONObject() {
    var className = "popup-inner-custom"
}
