/*
 * Holds one animated property as a plain UTS object: its name, its start, end and current values
 * as strings, a unit string and a numeric progress.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AnimationAttribute(
    fromValue: String,
    toValue: String,
    unit: String,
    currentValue: String,
    progress: Number,
    propertyName: String
) : UTSObject() {
    @field:JsonNotNull
    open var fromValue = fromValue
    @field:JsonNotNull
    open var toValue = toValue
    @field:JsonNotNull
    open var unit = unit
    @field:JsonNotNull
    open var currentValue = currentValue
    @field:JsonNotNull
    open var progress = progress
    @field:JsonNotNull
    open var propertyName = propertyName
}
