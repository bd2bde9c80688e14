/*
 * Takes a Role and passes it, with the roleInfo and showRoleInfo refs, to genShowRoleInfoHandleFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class ShowRoleInfoHandle(private val roleInfo: Ref<Role>, private val showRoleInfo: Ref<Boolean>): Function1<Role, Unit> {
    override fun invoke(role: Role): Unit {
        return GenComponentsShopRolePage.genShowRoleInfoHandleFn(roleInfo, showRoleInfo, role)
    }
}
