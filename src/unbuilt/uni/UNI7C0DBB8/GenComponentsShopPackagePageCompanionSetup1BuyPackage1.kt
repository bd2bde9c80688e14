package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

// Forwards to the package page's buy handler with the captured state.
internal class GenComponentsShopPackagePageCompanionSetup1BuyPackage1(private val uid: Number, private val props: GenComponentsShopPackagePage, private val packageInfo: Ref<PackageInfo>) : (id: Number) -> Unit {
    /**
     * The id comes from the caller, while uid, props and packageInfo are the values captured when
     * the handler was built.
     */
    override fun invoke(id: Number) {
        GenComponentsShopPackagePage.`setup$lambda$19$gen_buyPackage_fn`(uid, props, packageInfo, id)
    }
}
