/*
 * Holds one role record as twelve non-null fields. __v_create returns a MyRoleReactiveObject that
 * wraps this same instance with the requested readonly, shallow and skip flags. The fields are
 * open so that the wrapper can replace their accessors.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MyRole(
    @Suppress("JS_NAME") @JsonNotNull
    open var id: Number,
    @Suppress("JS_NAME") @JsonNotNull
    open var roleName: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var tags: UTSArray<String>,
    @Suppress("JS_NAME") @JsonNotNull
    open var description: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var avatarPath: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var buyNum: Number,
    @Suppress("JS_NAME") @JsonNotNull
    open var chatNum: Number,
    @Suppress("JS_NAME") @JsonNotNull
    open var rarity: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var price: Number,
    @Suppress("JS_NAME") @JsonNotNull
    open var remark: String,
    @Suppress("JS_NAME") @JsonNotNull
    open var intimacy: Number,
    @Suppress("JS_NAME") @JsonNotNull
    open var intimacyLevel: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Passes this rather than a copy, so writes made through the returned wrapper land on this
        // object's own fields.
        return MyRoleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
