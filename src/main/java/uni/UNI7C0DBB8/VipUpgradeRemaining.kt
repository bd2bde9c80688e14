/*
 * Holds main, weekly and total remaining numbers; nothing here ties total to the other two.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VipUpgradeRemaining(@JsonNotNull
var main: Number, @JsonNotNull
var weekly: Number, @JsonNotNull
var total: Number) : UTSObject()
