/*
 * Groups optional per-part settings: a class name plus inner, header, container, mask and draw
 * entries, each null unless set.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class PassThrough__5 (
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var header: HeaderPassThrough? = null,
    open var container: PassThroughProps? = null,
    open var mask: PassThroughProps? = null,
    open var draw: PassThroughProps? = null
) : UTSObject()
