/*
 * Carries upgrade display values: current level, used and remaining days, consumed and saved
 * amounts, and the new end date string.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * The three trailing flags default to false.
 */
open class VipUpgradeDisplay(@JsonNotNull
var currentLevel: Number, @JsonNotNull
var currentUsedDays: Number, @JsonNotNull
var currentRemainingDays: Number, @JsonNotNull
var currentConsumed: Number, @JsonNotNull
var saved: Number, @JsonNotNull
var newEndAt: String, @JsonNotNull
var isUpgrade: Boolean = false, @JsonNotNull
var isRenew: Boolean = false, @JsonNotNull
var used99Deduction: Boolean = false) : UTSObject()
