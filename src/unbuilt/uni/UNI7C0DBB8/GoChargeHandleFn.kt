/*
 * Holds the showNeed and showChargeDialog flags and hands both to
 * setupLambda229GenGoChargeHandleFn whenever it is invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class GoChargeHandleFn (private val showNeed: Ref<Boolean>, private val showChargeDialog: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenGoChargeHandleFn(showNeed, showChargeDialog)
    }
}
