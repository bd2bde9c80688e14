/*
 * Data record pairing a label with its ordered array of BenefitCell entries.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class BenefitRow (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var cells: UTSArray<BenefitCell>
) : UTSObject()
