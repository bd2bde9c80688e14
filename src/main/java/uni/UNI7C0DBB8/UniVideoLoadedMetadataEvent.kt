/*
 * Object with a single detail field of type size, marked JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class UniVideoLoadedMetadataEvent(
    @JsonNotNull
    var detail: size
) : UTSObject()
