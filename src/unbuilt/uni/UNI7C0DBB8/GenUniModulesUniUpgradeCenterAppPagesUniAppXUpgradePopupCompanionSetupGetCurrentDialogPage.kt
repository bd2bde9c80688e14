/*
 * Exposes gen_getCurrentDialogPage_fn as a callable that takes no arguments and returns a UniPage.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniPage
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The descriptor has an empty parameter list and the type captures nothing, so it is a single
 * object shared by every holder.
 */
object GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupGetCurrentDialogPage : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_getCurrentDialogPage_fn", "setup\$lambda\$29\$gen_getCurrentDialogPage_fn()Lio/dcloud/uniapp/runtime/UniPage;", 0), () -> UniPage {
    override fun invoke(): UniPage {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_getCurrentDialogPage_fn`()
    }
}
