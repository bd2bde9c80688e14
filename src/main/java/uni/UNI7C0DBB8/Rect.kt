/*
 * A plain data holder for five string fields, each marked JsonNotNull, with no reactive wrapper
 * attached.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Rect(
    @JsonNotNull
    open var height: String,
    @JsonNotNull
    open var width: String,
    @JsonNotNull
    open var size: String,
    @JsonNotNull
    open var left: String,
    @JsonNotNull
    open var translateX: String
) : UTSObject() {
}
