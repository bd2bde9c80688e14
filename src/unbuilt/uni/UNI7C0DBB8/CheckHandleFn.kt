/*
 * Stores the isAgreed ref once and hands it to gen_checkHandle_fn on each invocation.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class CheckHandleFn : () -> Unit {
    private val isAgreed: Ref<Boolean>
    constructor(isAgreed: Ref<Boolean>){
        this.isAgreed = isAgreed
    }
    override fun invoke(): Unit {
        return gen_checkHandle_fn(this.isAgreed)
    }
}
