/*
 * Invite data model that can be made reactive, and each reactive view wraps this exact instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class InviteInfo(
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var inviteCount: Number,
    @JsonNotNull
    open var bei: UTSArray<BeiItem>,
    @JsonNotNull
    open var inviteInfoList: UTSArray<String>
) : UTSReactiveObject() {
    /**
     * Passes this instance as the raw object, so every view created here reads and writes these
     * same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InviteInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
