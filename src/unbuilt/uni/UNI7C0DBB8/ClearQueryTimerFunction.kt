/*
 * Wraps a no-argument static popup method, passing it the ObjectRef holder for queryOrderInterval
 * rather than its current element.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.Ref

internal class ClearQueryTimerFunction(private val queryOrderInterval: Ref.ObjectRef<Number>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_clearQueryTimer_fn`(queryOrderInterval);
    }
}
