/*
 * Record with an id, a meet string and a list of photo strings. It is made reactive through
 * MeetInfoReactiveObject, which wraps this instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MeetInfo(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var meet: String,
    @JsonNotNull
    open var meetPhoto: UTSArray<String>
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MeetInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
