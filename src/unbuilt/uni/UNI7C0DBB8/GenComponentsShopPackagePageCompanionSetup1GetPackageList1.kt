package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Forwards to the package page's list loader with the captured state.
internal class GenComponentsShopPackagePageCompanionSetup1GetPackageList1(private val keyword: Ref<String>, private val packageList: Ref<UTSArray<Package>>) : () -> Unit {
    /**
     * Takes no arguments, because the keyword and the list ref are both captured.
     */
    override fun invoke() {
        GenComponentsShopPackagePage.`setup$lambda$19$gen_getPackageList_fn`(keyword, packageList)
    }
}
