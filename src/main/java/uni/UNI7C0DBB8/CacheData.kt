/*
 * Holds a single numeric key as a reactive object; its reactive view is a CacheDataReactiveObject
 * that wraps this instance rather than a copy.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class CacheData(
    key: Number
) : io.dcloud.uniapp.vue.UTSReactiveObject() {
    @field:JsonNotNull
    open var key = key
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): io.dcloud.uniapp.vue.UTSReactiveObject = uni.UNI7C0DBB8.CacheDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
