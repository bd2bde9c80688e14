/*
 * Zero-argument callable that holds the user id, the roleInfo and showRoleInfo refs and the page
 * props, and passes all four to genBuyRoleHandleFn each time it is invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class BuyRoleHandle(private val uid: Number, private val roleInfo: Ref<Role>, private val showRoleInfo: Ref<Boolean>, private val props: GenComponentsShopRolePage): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsShopRolePage.genBuyRoleHandleFn(uid, roleInfo, showRoleInfo, props)
    }
}
