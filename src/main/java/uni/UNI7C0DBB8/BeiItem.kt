/*
 * Holds two numbers, num and points, as a reactive object whose reactive view is a
 * BeiItemReactiveObject built over this same instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class BeiItem(
    num: Number,
    points: Number
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    @field:JsonNotNull
    open var num = num
    @field:JsonNotNull
    open var points = points
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject = uni.UNI7C0DBB8.BeiItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
