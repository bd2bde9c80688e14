/*
 * Callable with no arguments that forwards the stored isAgreed and showPaySelect refs to
 * gen_confirmRecharge_fn. Because it holds the refs rather than their values, each call sees the
 * current state.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class ConfirmRechargeFn : () -> Unit {
    private val isAgreed: Ref<Boolean>
    private val showPaySelect: Ref<Boolean>
    constructor(isAgreed: Ref<Boolean>, showPaySelect: Ref<Boolean>){
        this.isAgreed = isAgreed
        this.showPaySelect = showPaySelect
    }
    override fun invoke(): Unit {
        return gen_confirmRecharge_fn(this.isAgreed, this.showPaySelect)
    }
}
