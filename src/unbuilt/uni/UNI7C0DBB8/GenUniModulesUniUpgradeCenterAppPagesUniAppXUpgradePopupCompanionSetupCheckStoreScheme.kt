/*
 * Wraps gen_checkStoreScheme_fn as a callable that takes no arguments and returns a
 * UTSPromise<Boolean> instead of Unit. The caller therefore gets a promise back and must chain on
 * it to see the outcome. storeList is a reactive Ref and openSchemePromise is a mutable box, so
 * both are read at call time.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * openSchema is a plain Kotlin function type, so the descriptor records it as Function1. The
 * callables in other classes here are instead held as KFunction.
 */
class GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopupCompanionSetupCheckStoreScheme(private val storeList: Ref<UTSArray<StoreListItem>>, private val openSchemePromise: kotlin.jvm.internal.Ref.ObjectRef<UTSPromise<Boolean>>, private val openSchema: (scheme: String) -> UTSPromise<Boolean>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_checkStoreScheme_fn", "setup\$lambda\$29\$gen_checkStoreScheme_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/functions/Function1;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
        // Returns the promise from that function unchanged.
        return GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_checkStoreScheme_fn`(storeList, openSchemePromise, openSchema)
    }
}
