/*
 * Plain data record for one intro tier, holding badge, note, arrow and tip text, its list of
 * VipIntroRow entries, and swap, decoration, check-icon and fit settings. Every field is required
 * and none has a default.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class VipIntroTier (
    @JsonNotNull
    var badge: String,
    @JsonNotNull
    var note: String,
    @JsonNotNull
    var noteArrow: String,
    @JsonNotNull
    var tip: String,
    @JsonNotNull
    var rows: UTSArray<VipIntroRow>,
    @JsonNotNull
    var swapBg: String,
    @JsonNotNull
    var swapTarget: Number,
    @JsonNotNull
    var decoLeft: String,
    @JsonNotNull
    var decoRight: String,
    @JsonNotNull
    var checkIcon: String,
    @JsonNotNull
    var fit: String,
) : UTSObject() {
}
