/*
 * Object holding one CacheData under cache, marked JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UseCache(
    @JsonNotNull
    var cache: CacheData
) : UTSObject()
