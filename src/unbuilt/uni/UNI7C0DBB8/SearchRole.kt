/*
 * Takes no arguments and passes the page box, the role list ref and the getRoleList reference to
 * genSearchRoleFn, so it carries no search text of its own.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SearchRole(private val page: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val roleList: Ref<UTSArray<Role>>, private val getRoleList: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsShopRolePage.genSearchRoleFn(page, roleList, getRoleList)
    }
}
