/*
 * Plain data for one notice: id, title, content, priority and a show flag that starts false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Notice (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var priority: Number,
    @JsonNotNull
    open var show: Boolean = false,
) : UTSReactiveObject() {
    /**
     * Wraps this very instance, not a copy, so reads and writes through the wrapper reach these
     * fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoticeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
