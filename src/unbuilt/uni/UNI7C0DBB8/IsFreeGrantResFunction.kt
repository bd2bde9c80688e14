/*
 * Stateless singleton that tests a UTSJSONObject response through a static popup method and
 * returns its Boolean result.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

internal object IsFreeGrantResFunction: Function1<UTSJSONObject, Boolean> {
    override fun invoke(res: UTSJSONObject): Boolean {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_isFreeGrantRes_fn`(res);
    }
}
