/*
 * Holds an audio message's url, duration and content as a reactive object; asking for a reactive
 * view builds an AudioMsgReactiveObject around this instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class AudioMsg(
    url: String,
    duration: Number,
    content: String
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    @field:JsonNotNull
    open var url = url
    @field:JsonNotNull
    open var duration = duration
    @field:JsonNotNull
    open var content = content
    /**
     * Passes this rather than a copy, so the wrapper reads and writes these same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject = uni.UNI7C0DBB8.AudioMsgReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
