/*
 * Holds four role statistics; all are JsonNotNull with no defaults, so each must be given.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class VipRoleStats(@JsonNotNull
var roleCount: Number, @JsonNotNull
var buyoutValue: Number, @JsonNotNull
var monthlyNewCount: Number, @JsonNotNull
var monthlyNewValue: Number) : UTSObject()
