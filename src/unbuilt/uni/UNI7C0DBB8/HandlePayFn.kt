/*
 * Binds the payment-state refs and the two order-query functions to gen_handlePay_fn, so a caller
 * supplies only payType. The refs are stored, not their values, so each call reads the current
 * list and selected index.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class HandlePayFn : (String) -> Unit {
    private val showPaySelect: Ref<Boolean>
    private val rechargeList: Ref<UTSArray<RechargeItem>>
    private val selectedRechargeIndex: Ref<Number>
    /**
     * These are stored as function references and not invoked here. Whether either one runs is
     * decided inside gen_handlePay_fn.
     */
    private val queryOrderAli: KFunction<Unit>
    private val queryOrder: KFunction<Unit>
    constructor(showPaySelect: Ref<Boolean>, rechargeList: Ref<UTSArray<RechargeItem>>, selectedRechargeIndex: Ref<Number>, queryOrderAli: KFunction<Unit>, queryOrder: KFunction<Unit>){
        this.showPaySelect = showPaySelect
        this.rechargeList = rechargeList
        this.selectedRechargeIndex = selectedRechargeIndex
        this.queryOrderAli = queryOrderAli
        this.queryOrder = queryOrder
    }
    override fun invoke(payType: String): Unit {
        return gen_handlePay_fn(this.showPaySelect, this.rechargeList, this.selectedRechargeIndex, this.queryOrderAli, this.queryOrder, payType)
    }
}
