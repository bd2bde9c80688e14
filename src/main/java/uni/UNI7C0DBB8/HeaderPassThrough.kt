/*
 * Holds an optional class name and optional pass-through text properties.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class HeaderPassThrough(
    open var className: String? = null,
    open var text: PassThroughProps? = null
) : UTSObject()
