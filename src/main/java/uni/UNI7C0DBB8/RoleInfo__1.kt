/*
 * Holds a role's remark, id, name, tags, description and avatar path as mutable properties. When
 * the reactive layer calls __v_create with its three flags, it returns a RoleInfo__1ReactiveObject
 * wrapping this instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

internal open class RoleInfo__1(@JsonNotNull
open var remark: String, @JsonNotNull
open var id: Number, @JsonNotNull
open var roleName: String, @JsonNotNull
open var tags: UTSArray<String>, @JsonNotNull
open var description: String, @JsonNotNull
open var avatarPath: String) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = RoleInfo__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
}
