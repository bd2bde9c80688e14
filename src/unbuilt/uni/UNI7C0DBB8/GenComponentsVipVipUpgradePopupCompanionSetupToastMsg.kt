/*
 * Exposes the popup's two-argument toastMsg routine as a callable that takes a UTSJSONObject and a
 * key and returns the routine's String unchanged.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * A singleton object, because it captures nothing; the arity of 2 matches invoke.
 */
internal object GenComponentsVipVipUpgradePopupCompanionSetupToastMsg : FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_toastMsg_fn",
    "setup\$lambda\$41\$gen_toastMsg_fn(Lio/dcloud/uts/UTSJSONObject;Ljava/lang/String;)Ljava/lang/String;",
    0
), (json: UTSJSONObject, key: String) -> String {
    override fun invoke(json: UTSJSONObject, key: String): String {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_toastMsg_fn`(json, key)
    }
}
