/*
 * A smaller role record holding only id, roleName, avatarPath and price, all marked JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RoleInfo(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var roleName: String,
    @JsonNotNull
    open var avatarPath: String,
    @JsonNotNull
    open var price: Number
) : UTSReactiveObject() {
    /**
     * Wraps this RoleInfo in a RoleInfoReactiveObject that carries the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoleInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
