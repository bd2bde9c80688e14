/*
 * Receives an index and forwards it to genSwitchSortFn with the sort and page boxes, the role list
 * ref and getRoleList.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * sort is an ObjectRef<String>, so the called function can replace the sort string that every
 * holder of the same box reads.
 */
class SwitchSort(private val sort: kotlin.jvm.internal.Ref.ObjectRef<String>, private val page: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val roleList: Ref<UTSArray<Role>>, private val getRoleList: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenComponentsShopRolePage.genSwitchSortFn(sort, page, roleList, getRoleList, index)
    }
}
