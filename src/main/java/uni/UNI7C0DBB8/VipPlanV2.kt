/*
 * Plain, non-reactive plan record with a name and a numeric id, price, days and level; all five
 * fields are required.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VipPlanV2 (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var price: Number,
    @JsonNotNull
    var days: Number,
    @JsonNotNull
    var level: Number,
) : UTSObject() {
}
