/*
 * Describes one package by id, title, description, price, a roleIds string and a cover image
 * string, each marked @JsonNotNull, and wraps itself in PackageReactiveObject on request.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Package (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var roleIds: String,
    @JsonNotNull
    open var coverImage: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PackageReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
