/*
 * Plain non-reactive holder of four JSON objects, one for each side: top, right, bottom and left.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class MaskStyle(
    @JsonNotNull
    open var top: UTSJSONObject,
    @JsonNotNull
    open var right: UTSJSONObject,
    @JsonNotNull
    open var bottom: UTSJSONObject,
    @JsonNotNull
    open var left: UTSJSONObject
) : UTSObject()
