/*
 * Binds rarityList so a one-string call forwards that ref and its argument to
 * setupLambda229GenGetRarityClassFn and returns the string it gives back.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class GetRarityClassFn (private val rarityList: Ref<UTSArray<Rarity>>): Function1<String, String> {
    override fun invoke(p0: String): String {
        return GenPagesMessageMessage.setupLambda229GenGetRarityClassFn(rarityList, p0)
    }
}
