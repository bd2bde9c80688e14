/*
 * Wraps the popup's update-app step as a no-argument callback over store-scheme checking and
 * package download.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * openSchemePromise is a Ref.ObjectRef box, so a promise stored in it is seen by every holder of
 * the same box.
 */
internal class UpdateApp(private val checkStoreScheme: KFunction<UTSPromise<Boolean>>, private val downloadPackage: KFunction<Unit>, private val openSchemePromise: Ref.ObjectRef<UTSPromise<Boolean>>): Function0<Unit> {
    override fun invoke() {
        GenUniModulesUniUpgradeCenterAppPagesUniAppXUpgradePopup.`setup$lambda$29$gen_updateApp_fn`(checkStoreScheme, downloadPackage, openSchemePromise)
    }
}
