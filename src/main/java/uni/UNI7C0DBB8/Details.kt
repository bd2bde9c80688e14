package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One month of balance records: the month label, the month's totals and its records, newest
 * first.
 */
open class Details (
    @JsonNotNull
    open var month: String,
    @JsonNotNull
    open var income: Number,
    @JsonNotNull
    open var expense: Number,
    @JsonNotNull
    open var items: UTSArray<DetailsItem>,
) : UTSObject()
