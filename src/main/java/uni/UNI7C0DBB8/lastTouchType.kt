package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The last touch position (px) on the chat list, used to place the long-press menu.
 */
open class lastTouchType (
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return lastTouchTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
