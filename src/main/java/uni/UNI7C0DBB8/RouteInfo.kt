/*
 * Describes a route by its path and its query and meta JSON objects, with an optional isAuth flag.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class RouteInfo(
    @JsonNotNull
    var path: String,
    @JsonNotNull
    var query: UTSJSONObject,
    @JsonNotNull
    var meta: UTSJSONObject,
    var isAuth: Boolean? = null
) : UTSObject()
