package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of balance records grouped by month, with the page number the server answered and
 * the id of the user's newest balance transaction.
 */
open class DetailsResdata (
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var list: UTSArray<Details>,
    @JsonNotNull
    open var balanceTransactionId: Number,
) : UTSObject()
