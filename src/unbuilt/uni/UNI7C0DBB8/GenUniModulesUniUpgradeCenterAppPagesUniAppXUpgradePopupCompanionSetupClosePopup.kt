/*
 * Bundles eight reactive Refs for download and install status with a page lookup, and runs
 * gen_closePopup_fn over them on a call with no arguments. The Refs are shared handles. Writes
 * made through them reach every other holder of the same Ref, including any other class here built
 * with that Ref.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * getCurrentDialogPage is typed KFunction<UniPage>, and the GetCurrentDialogPage object satisfies
 * that type. The descriptor order must stay in step with the field order used in invoke.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupClosePopup(private val downloadSuccess: Ref<Boolean>, private val downloading: Ref<Boolean>, private val downLoadPercent: Ref<Number>, private val downloadedSize: Ref<Number>, private val packageFileSize: Ref<Number>, private val tempFilePath: Ref<String>, private val installing: Ref<Boolean>, private val installed: Ref<Boolean>, private val getCurrentDialogPage: KFunction<UniPage>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_closePopup_fn", "setup\$lambda\$29\$gen_closePopup_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke() {
        // Forwards all nine fields and returns Unit.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_closePopup_fn`(downloadSuccess, downloading, downLoadPercent, downloadedSize, packageFileSize, tempFilePath, installing, installed, getCurrentDialogPage)
    }
}
