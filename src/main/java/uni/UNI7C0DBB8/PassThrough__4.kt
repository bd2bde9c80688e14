/*
 * Holds an optional class name and icon setting, both null by default.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class PassThrough__4 (
    open var className: String? = null,
    open var icon: ClIconProps? = null
) : UTSObject()
