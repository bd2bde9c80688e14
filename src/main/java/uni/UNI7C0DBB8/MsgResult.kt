/*
 * Carries one result record: content text, its original form, a list of Message entries, three
 * token counts and an elapsed time. Through __v_create it supplies the MsgResultReactiveObject
 * wrapper that the Vue layer uses for it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MsgResult : UTSReactiveObject {
    @JsonNotNull
    open var content: String = ""
    @JsonNotNull
    open var messageList: UTSArray<Message> = UTSArray()
    @JsonNotNull
    open var originalContent: String = ""
    @JsonNotNull
    open var completionTokens: Number = 0
    @JsonNotNull
    open var promptTokens: Number = 0
    @JsonNotNull
    open var totalTokens: Number = 0
    @JsonNotNull
    open var timeElapsed: Number = 0
    /**
     * Stores all seven values as given; totalTokens is not computed from promptTokens and
     * completionTokens here.
     */
    constructor(
        content: String,
        messageList: UTSArray<Message>,
        originalContent: String,
        completionTokens: Number,
        promptTokens: Number,
        totalTokens: Number,
        timeElapsed: Number
    ) : super() {
        this.content = content
        this.messageList = messageList
        this.originalContent = originalContent
        this.completionTokens = completionTokens
        this.promptTokens = promptTokens
        this.totalTokens = totalTokens
        this.timeElapsed = timeElapsed
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MsgResultReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
