/*
 * Carries an optional class name plus optional track, thumb, label and loading part settings, each
 * defaulting to null.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class PassThrough__7 (
    open var className: String? = null,
    open var track: PassThroughProps? = null,
    open var thumb: PassThroughProps? = null,
    open var label: PassThroughProps? = null,
    open var loading: PassThroughProps? = null
) : UTSObject()
