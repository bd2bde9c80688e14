/*
 * A width and height pair, both non-null numbers.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class size (
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
): UTSObject()
