/*
 * Bundles a plan, remaining days, pay amount, day counts and a VipUpgradeDisplay into one upgrade
 * preview.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * clearWeekly defaults to false but comes before detail and display, so omitting it forces those
 * two to be named.
 */
open class VipUpgradePreviewRes(@JsonNotNull
var plan: VipPlanV2, @JsonNotNull
var stage: Number, @JsonNotNull
var targetPlanId: Number, @JsonNotNull
var remaining: VipUpgradeRemaining, @JsonNotNull
var payAmount: Number, @JsonNotNull
var grantedDays: Number, @JsonNotNull
var giftDays: Number, @JsonNotNull
var convertedDays: Number, @JsonNotNull
var clearWeekly: Boolean = false, @JsonNotNull
var detail: String, @JsonNotNull
var display: VipUpgradeDisplay) : UTSObject()
