/*
 * Holds a list of Role items with total, page, pageSize and lastId numbers, all marked non-null
 * for JSON.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RoleResdata(
    @JsonNotNull
    var list: UTSArray<Role>,
    @JsonNotNull
    var total: Number,
    @JsonNotNull
    var page: Number,
    @JsonNotNull
    var pageSize: Number,
    @JsonNotNull
    var lastId: Number
) : UTSObject()
