/*
 * Plain data record pairing a kind string with a cell's text.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BenefitCell (
    @JsonNotNull
    open var kind: String,
    @JsonNotNull
    open var text: String
) : UTSObject()
