package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Forwards to the package page's detail loader with the captured state.
internal class GenComponentsShopPackagePageCompanionSetup1GetPackageDetail1(private val packageDetail: Ref<UTSArray<Role>>, private val showDetailDialog: Ref<Boolean>, private val packageInfo: Ref<PackageInfo>) : (id: Number) -> Unit {
    /**
     * The loader is given the detail list, the dialog flag and packageInfo as refs, so it can
     * update them in place.
     */
    override fun invoke(id: Number) {
        GenComponentsShopPackagePage.`setup$lambda$19$gen_getPackageDetail_fn`(packageDetail, showDetailDialog, packageInfo, id)
    }
}
