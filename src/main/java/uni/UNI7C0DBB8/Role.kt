/*
 * A role record with ten JsonNotNull fields plus an optional isNew flag, which is null when
 * omitted. It can be turned into a reactive wrapper.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class Role(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var roleName: String,
    @JsonNotNull
    open var tags: UTSArray<String>,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var avatarPath: String,
    @JsonNotNull
    open var buyNum: Number,
    @JsonNotNull
    open var chatNum: Number,
    @JsonNotNull
    open var rarity: String,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var totalTokens: Number,
    open var isNew: Boolean? = null
) : UTSReactiveObject() {
    /**
     * Hands this Role to RoleReactiveObject together with the readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RoleReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
