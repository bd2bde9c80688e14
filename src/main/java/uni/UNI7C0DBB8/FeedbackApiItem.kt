/*
 * Data record for one feedback entry: numeric id and status, content, a createdAt string, and an
 * optional adminReply that defaults to null.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class FeedbackApiItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var content: String,
    open var adminReply: String? = null,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var createdAt: String
) : UTSObject()
