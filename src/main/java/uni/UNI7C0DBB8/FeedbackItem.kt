/*
 * Feedback record for reactive use that carries the same fields as FeedbackApiItem plus replyText,
 * hasReply (false by default) and timeText. Its __v_create wraps the instance in a
 * FeedbackItemReactiveObject that reads and writes through to it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FeedbackItem (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var content: String,
    open var adminReply: String? = null,
    @JsonNotNull
    open var replyText: String,
    @JsonNotNull
    open var hasReply: Boolean = false,
    @JsonNotNull
    open var status: Number,
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var timeText: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FeedbackItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
