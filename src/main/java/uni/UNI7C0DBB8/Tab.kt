package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A filter tab of the balance records page: its index value, label and the record type it asks
 * the server for ("all", "income", "expense").
 */
open class Tab (
    @JsonNotNull
    open var value: Number,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var type: String,
) : UTSObject()
