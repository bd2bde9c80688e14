/*
 * Zero-argument callable that bundles every input of the role list fetch and hands them all to
 * genGetRoleListFn on each call: the loading and finished flags, the page and sort boxes, the
 * keyword, the tag and rarity lists with their selected indexes, the uid and the target list.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Apart from uid, each input is a holder (a reactive Ref or an ObjectRef), so the called function
 * reads the values current at call time, not at construction.
 */
class GetRoleList(private val roleLoading: Ref<Boolean>, private val page: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val keyword: Ref<String>, private val tagList: Ref<UTSArray<Tag>>, private val tagIndex: Ref<Number>, private val rarityList: Ref<UTSArray<Rarity>>, private val rarityIndex: Ref<Number>, private val sort: kotlin.jvm.internal.Ref.ObjectRef<String>, private val uid: Number, private val roleFinish: Ref<Boolean>, private val roleList: Ref<UTSArray<Role>>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsShopRolePage.genGetRoleListFn(roleLoading, page, keyword, tagList, tagIndex, rarityList, rarityIndex, sort, uid, roleFinish, roleList)
    }
}
