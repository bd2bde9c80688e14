/*
 * Wraps gen_closeUpdate_fn, passing the downloading flag, the needNotificationProgress computed
 * value and two function references. askAbortDownload and closePopup are handed over as references
 * rather than as results, so neither runs when this object is built.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Both KFunction fields accept instances of the AskAbortDownload and ClosePopup classes here,
 * since those extend FunctionReferenceImpl and return Unit.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupCloseUpdate(private val downloading: Ref<Boolean>, private val needNotificationProgress: ComputedRef<Boolean>, private val askAbortDownload: KFunction<Unit>, private val closePopup: KFunction<Unit>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_closeUpdate_fn", "setup\$lambda\$29\$gen_closeUpdate_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    override fun invoke() {
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_closeUpdate_fn`(downloading, needNotificationProgress, askAbortDownload, closePopup)
    }
}
