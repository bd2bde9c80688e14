/*
 * Groups three card states with VIP level, count and discount numbers into one state object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only premiumDiscount may be null; skipping the defaulted Booleans means premiumQuotaRemaining
 * must be passed by name.
 */
open class VipStateV2(@JsonNotNull
var mainPlan: VipCardStateV2, @JsonNotNull
var memoryCard: VipCardStateV2, @JsonNotNull
var weeklyCard: VipCardStateV2, @JsonNotNull
var vipLevel: Number, @JsonNotNull
var meetNum: Number, @JsonNotNull
var audioNum: Number, @JsonNotNull
var roleDiscount: Number, var premiumDiscount: Number? = null, @JsonNotNull
var unlimitedMemory: Boolean = false, @JsonNotNull
var premiumQuota: Boolean = false, @JsonNotNull
var premiumQuotaRemaining: Number) : UTSObject()
