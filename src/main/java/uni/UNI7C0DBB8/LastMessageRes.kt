/*
 * Plain non-reactive record with an id, a creation time, message and response strings and a model
 * name. isMeet defaults to false when omitted.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class LastMessageRes(
    @JsonNotNull
    open var createdAt: Number,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var messages: String,
    @JsonNotNull
    open var response: String,
    @JsonNotNull
    open var model: String,
    @JsonNotNull
    open var isMeet: Boolean = false
) : UTSObject()
