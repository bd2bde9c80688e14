/*
 * Captures the progress Refs, the task box, the notification flag, the install step and
 * isMandatory, then runs gen_downLoadComplete_fn with them on a call with no arguments.
 * installPackage is held as a KFunction, so building this object never triggers the install.
 * Reactive Refs and the ObjectRef box are read at call time, not at construction.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniNetwork.DownloadTask

/**
 * The descriptor lists Ref, ObjectRef, ComputedRef and KFunction types in the same order as these
 * nine fields. If the constructor is reordered without updating the descriptor, the signature it
 * reports becomes wrong.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownLoadComplete(private val downloadSuccess: Ref<Boolean>, private val downloading: Ref<Boolean>, private val downLoadPercent: Ref<Number>, private val downloadedSize: Ref<Number>, private val packageFileSize: Ref<Number>, private val downloadTask: kotlin.jvm.internal.Ref.ObjectRef<DownloadTask>, private val needNotificationProgress: ComputedRef<Boolean>, private val installPackage: KFunction<Unit>, private val isMandatory: Ref<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_downLoadComplete_fn", "setup\$lambda\$29\$gen_downLoadComplete_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)V", 0), () -> Unit {
    override fun invoke() {
        // Nine arguments, passed in descriptor order.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_downLoadComplete_fn`(downloadSuccess, downloading, downLoadPercent, downloadedSize, packageFileSize, downloadTask, needNotificationProgress, installPackage, isMandatory)
    }
}
