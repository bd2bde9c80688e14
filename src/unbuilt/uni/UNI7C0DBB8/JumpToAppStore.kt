/*
 * Wraps the popup's jump-to-app-store step as a no-argument callback over the captured openSchema
 * and url.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class JumpToAppStore(private val openSchema: (String) -> UTSPromise<Boolean>, private val url: Ref<String>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_jumpToAppStore_fn`(openSchema, url)
    }
}
