/*
 * Callable that passes the tag list ref and the getRoleList function reference to genGetTagsFn
 * each time it is invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class GetTags(private val tagList: Ref<UTSArray<Tag>>, private val getRoleList: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsShopRolePage.genGetTagsFn(tagList, getRoleList)
    }
}
