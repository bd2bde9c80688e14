/*
 * Bundles Role items, an optional Package, two prices and a pst string, and supplies
 * PackageInfoReactiveObject as its wrapper.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class PackageInfo (
    @JsonNotNull
    open var roleList: UTSArray<Role>,
    open var `package`: Package? = null,
    @JsonNotNull
    open var allPrice: Number,
    @JsonNotNull
    open var sPrice: Number,
    @JsonNotNull
    open var pst: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PackageInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
