/*
 * Wraps the popup's show step as a callback that takes an upgrade-center result.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The refs are passed through as they are, so the show function can write title, url, contents,
 * mandatory flag, platform, version and store list back into the popup's state.
 */
internal class ShowResultHandler(private val requiredKey: UTSArray<String>, private val closePopup: KFunction<Unit>, private val title: Ref<String>, private val url: Ref<String>, private val contents: Ref<String>, private val isMandatory: Ref<Boolean>, private val platform: Ref<UTSArray<String>>, private val version: Ref<String>, private val storeList: Ref<UTSArray<StoreListItem>>): Function1<UniUpgradeCenterResult, Unit> {
    override fun invoke(result: UniUpgradeCenterResult) {
        GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_show_fn`(requiredKey, closePopup, title, url, contents, isMandatory, platform, version, storeList, result)
    }
}
