/*
 * Function object that holds a balance ref and passes it to GenPagesVipVipCenter each time it is
 * invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class LoadBalance(private val balance: Ref<Number>) : Function0<Unit> {
    override fun invoke() {
        GenPagesVipVipCenter.gen_loadBalance_fn(balance)
    }
}
