package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Forwards to the package page's detail click handler with the captured state.
internal class GenComponentsShopPackagePageCompanionSetup1ClickDetail1(private val packageInfo: Ref<PackageInfo>, private val getPackageDetail: KFunction<Unit>) : (item: Package) -> Unit {
    /**
     * The handler gets packageInfo and getPackageDetail from construction and only the clicked
     * item from the caller.
     */
    override fun invoke(item: Package) {
        GenComponentsShopPackagePage.`setup$lambda$19$gen_clickDetail_fn`(packageInfo, getPackageDetail, item)
    }
}
