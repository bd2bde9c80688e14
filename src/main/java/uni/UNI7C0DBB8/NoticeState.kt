/*
 * Groups a visibility flag, a list of Notice items, two more flags, a last id and a route string.
 * The three Boolean flags start false, while list, lastId and activeRoute must be supplied.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class NoticeState (
    @JsonNotNull
    open var show: Boolean = false,
    @JsonNotNull
    open var list: UTSArray<Notice>,
    @JsonNotNull
    open var hasShown: Boolean = false,
    @JsonNotNull
    open var haveNew: Boolean = false,
    @JsonNotNull
    open var lastId: Number,
    @JsonNotNull
    open var activeRoute: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return NoticeStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
