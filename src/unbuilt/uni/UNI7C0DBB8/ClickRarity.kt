/*
 * Function1 adapter that takes a clicked index and passes it to genClickRarityFn, together with
 * the rarityIndex ref, the page box, the role list ref and the getRoleList function reference.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * page is a Kotlin ObjectRef box rather than a plain Number, so the called function can replace
 * the page value itself and not just a copy of it.
 */
class ClickRarity(private val rarityIndex: Ref<Number>, private val page: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val roleList: Ref<UTSArray<Role>>, private val getRoleList: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenComponentsShopRolePage.genClickRarityFn(rarityIndex, page, roleList, getRoleList, index)
    }
}
