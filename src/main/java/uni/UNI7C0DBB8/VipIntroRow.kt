/*
 * Plain data record for one intro row: icon, title, a list of description strings, and a big flag
 * that defaults to false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class VipIntroRow (
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var title: String,
    @JsonNotNull
    var descs: UTSArray<String>,
    @JsonNotNull
    var big: Boolean = false,
) : UTSObject() {
}
