/*
 * Wraps gen_askAbortDownload_fn as a callable that takes no arguments, so it can be stored and run
 * later. downloadTask is a mutable Ref.ObjectRef box. A call therefore reads the DownloadTask
 * stored in the box at that moment, not the one present at construction.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniNetwork.DownloadTask

/**
 * The arity 0 passed to FunctionReferenceImpl matches the () -> Unit type. The descriptor lists
 * ObjectRef, ComputedRef and KFunction in the same order as these fields.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupAskAbortDownload(private val downloadTask: Ref.ObjectRef<DownloadTask>, private val needNotificationProgress: ComputedRef<Boolean>, private val closePopup: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_askAbortDownload_fn", "setup\$lambda\$29\$gen_askAbortDownload_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke() {
        // Passes the fields in descriptor order and returns Unit.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_askAbortDownload_fn`(downloadTask, needNotificationProgress, closePopup)
    }
}
