/*
 * Data record holding two strings, price and sub, for a header column.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BenefitHeadCol (
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var sub: String
) : UTSObject()
