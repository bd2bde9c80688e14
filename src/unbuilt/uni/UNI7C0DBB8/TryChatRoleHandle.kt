/*
 * No-argument callable that passes the uid and the roleInfo and showRoleInfo refs to
 * genTryChatRoleHandleFn on each call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class TryChatRoleHandle(private val uid: Number, private val roleInfo: Ref<Role>, private val showRoleInfo: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsShopRolePage.genTryChatRoleHandleFn(uid, roleInfo, showRoleInfo)
    }
}
