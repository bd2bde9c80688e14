package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One balance record: a positive amount is income, a negative one an expense.
 */
open class DetailsItem (
    open var id: Number? = null,
    @JsonNotNull
    open var amount: Number,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var createdAt: String,
) : UTSObject()
