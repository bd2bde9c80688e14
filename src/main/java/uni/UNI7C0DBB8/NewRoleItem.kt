/*
 * Data record for the UTS runtime holding a required numeric id and a required numeric time.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class NewRoleItem(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var time: Number
): UTSObject()
