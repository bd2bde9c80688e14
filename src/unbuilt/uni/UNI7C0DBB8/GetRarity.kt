/*
 * Maps one string to another by calling genGetRarityFn with the held rarity list ref and the given
 * name.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class GetRarity(private val rarityList: Ref<UTSArray<Rarity>>): Function1<String, String> {
    override fun invoke(name: String): String {
        return GenComponentsShopRolePage.genGetRarityFn(rarityList, name)
    }
}
