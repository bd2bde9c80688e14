/*
 * Wraps gen_installPackage_fn with the installing and installed flags, tempFilePath and
 * isMandatory, and calls it with no arguments.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Fits DownLoadComplete's KFunction<Unit> installPackage field, since it extends
 * FunctionReferenceImpl and returns Unit.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupInstallPackage(private val installing: Ref<Boolean>, private val tempFilePath: Ref<String>, private val isMandatory: Ref<Boolean>, private val installed: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_installPackage_fn", "setup\$lambda\$29\$gen_installPackage_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_installPackage_fn`(installing, tempFilePath, isMandatory, installed)
    }
}
