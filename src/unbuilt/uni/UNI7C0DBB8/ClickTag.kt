/*
 * Function1 adapter that takes a clicked index and passes it to genClickTagFn, together with the
 * tagIndex ref, the page box, the role list ref and the getRoleList reference.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ClickTag(private val tagIndex: Ref<Number>, private val page: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val roleList: Ref<UTSArray<Role>>, private val getRoleList: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenComponentsShopRolePage.genClickTagFn(tagIndex, page, roleList, getRoleList, index)
    }
}
