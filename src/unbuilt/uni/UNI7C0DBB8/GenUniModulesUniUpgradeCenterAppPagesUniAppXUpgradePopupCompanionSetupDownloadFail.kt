/*
 * Holds the same five progress Refs as DownLoadComplete, plus the Ref<String> downLoadBtnText, the
 * task box and the notification flag. It forwards them to gen_downloadFail_fn when invoked. It
 * captures no function references, so it hands no other callable here to that function.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import uts.sdk.modules.DCloudUniNetwork.DownloadTask

/**
 * downLoadBtnText sits sixth, between packageFileSize and downloadTask, in both the descriptor and
 * the call below.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupDownloadFail(private val downloadSuccess: Ref<Boolean>, private val downloading: Ref<Boolean>, private val downLoadPercent: Ref<Number>, private val downloadedSize: Ref<Number>, private val packageFileSize: Ref<Number>, private val downLoadBtnText: Ref<String>, private val downloadTask: kotlin.jvm.internal.Ref.ObjectRef<DownloadTask>, private val needNotificationProgress: ComputedRef<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_downloadFail_fn", "setup\$lambda\$29\$gen_downloadFail_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/ComputedRef;)V", 0), () -> Unit {
    override fun invoke() {
        // Returns Unit.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_downloadFail_fn`(downloadSuccess, downloading, downLoadPercent, downloadedSize, packageFileSize, downLoadBtnText, downloadTask, needNotificationProgress)
    }
}
