/*
 * Holds one sort choice as three required, non-null strings: label, icon and value.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class SortOption (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var value: String
) : UTSObject()
