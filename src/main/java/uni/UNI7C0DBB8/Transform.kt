/*
 * Holds an x and y translation as a reactive-capable object; __v_create wraps this same instance
 * in a TransformReactiveObject with the given readonly, shallow and skip flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Transform (
    @JsonNotNull
    open var translateX: Number,
    @JsonNotNull
    open var translateY: Number
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TransformReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
