/*
 * No-argument callback that forwards the finished and loading flags, the page box and the
 * getRoleList reference to genRoleScrollBottomHandleFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class RoleScrollBottomHandle(private val roleFinish: Ref<Boolean>, private val roleLoading: Ref<Boolean>, private val page: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val getRoleList: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsShopRolePage.genRoleScrollBottomHandleFn(roleFinish, roleLoading, page, getRoleList)
    }
}
