/*
 * Stores the showDialog ref once and hands it to gen_close_fn on each invocation.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class CloseFn : () -> Unit {
    private val showDialog: Ref<Boolean>
    constructor(showDialog: Ref<Boolean>){
        this.showDialog = showDialog
    }
    override fun invoke(): Unit {
        return gen_close_fn(this.showDialog)
    }
}
