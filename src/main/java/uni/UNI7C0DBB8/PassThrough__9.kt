/*
 * Carries an optional class name and optional icon and text settings, all null unless set.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class PassThrough__9 (
    open var className: String? = null,
    open var icon: PassThroughProps? = null,
    open var text: PassThroughProps? = null
) : UTSObject()
