package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Forwards to the package page's rarity lookup with the captured rarity list.
internal class GenComponentsShopPackagePageCompanionSetup1GetRarity1(private val rarityList: Ref<UTSArray<Rarity>>) : (id: String) -> String {
    /**
     * The id is a String and is looked up against the rarity list captured here.
     */
    override fun invoke(id: String): String {
        return GenComponentsShopPackagePage.`setup$lambda$19$gen_getRarity_fn`(rarityList, id)
    }
}
