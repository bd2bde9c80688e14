/*
 * Passed to cl-popup as its pt prop. Its inner field holds settings for the popup's inner part.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNREACHABLE_CODE", "UNUSED_ANONYMOUS_PARAMETER")
class GenComponentsMessageBuyRolePopupPt: UTSJSONObject() {
    var inner = GenComponentsMessageBuyRolePopupPtInner()
}
