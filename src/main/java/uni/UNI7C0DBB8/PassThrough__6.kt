/*
 * Carries an optional class name and optional settings for the inner, label, content and error
 * parts, all null by default.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class PassThrough__6 (
    open var className: String? = null,
    open var inner: PassThroughProps? = null,
    open var label: PassThroughProps? = null,
    open var content: PassThroughProps? = null,
    open var error: PassThroughProps? = null
) : UTSObject()
