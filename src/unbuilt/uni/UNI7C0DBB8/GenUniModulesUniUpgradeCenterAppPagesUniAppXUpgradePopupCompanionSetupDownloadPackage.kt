/*
 * Wraps gen_downloadPackage_fn, which takes the url Ref, the task box, the status Refs and four
 * function references. A DownloadTask stored through the box can be read later by the
 * AskAbortDownload, DownLoadComplete and DownloadFail objects built with the same box. Equality
 * comes from FunctionReference, which compares name, signature and owner rather than the captured
 * fields.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniNetwork.DownloadTask

/**
 * The descriptor lists all thirteen fields in this order. The KFunction entries are at positions
 * five, seven, eight and thirteen.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownloadPackage(private val downloadTask: Ref.ObjectRef<DownloadTask>, private val url: io.dcloud.uniapp.vue.Ref<String>, private val downloading: io.dcloud.uniapp.vue.Ref<Boolean>, private val needNotificationProgress: ComputedRef<Boolean>, private val closePopup: KFunction<Unit>, private val tempFilePath: io.dcloud.uniapp.vue.Ref<String>, private val downLoadComplete: KFunction<Unit>, private val downloadFail: KFunction<Unit>, private val downLoadPercent: io.dcloud.uniapp.vue.Ref<Number>, private val downloadedSize: io.dcloud.uniapp.vue.Ref<Number>, private val packageFileSize: io.dcloud.uniapp.vue.Ref<Number>, private val downloadSuccess: io.dcloud.uniapp.vue.Ref<Boolean>, private val askAbortDownload: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_downloadPackage_fn", "setup\$lambda\$29\$gen_downloadPackage_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke() {
        // Forwards all thirteen fields and returns Unit.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_downloadPackage_fn`(downloadTask, url, downloading, needNotificationProgress, closePopup, tempFilePath, downLoadComplete, downloadFail, downLoadPercent, downloadedSize, packageFileSize, downloadSuccess, askAbortDownload)
    }
}
