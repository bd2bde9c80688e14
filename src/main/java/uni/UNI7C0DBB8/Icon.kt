/*
 * Holds a font and a text string, both marked non-null for JSON.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class Icon(
    @JsonNotNull
    open var font: String,
    @JsonNotNull
    open var text: String
) : UTSObject()
