/*
 * Callable taking an order id that passes it, together with the stored polling state, to
 * gen_queryOrderAli_fn. The counter box, interval ref, dialog ref and props are fixed at
 * construction.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class QueryOrderAliFn : (String) -> Unit {
    // 查询次数，与 setup 共享的可变计数
    private val queryCount: kotlin.jvm.internal.Ref.ObjectRef<Number>
    private val queryOrderInterval: Ref<Number?>
    private val showDialog: Ref<Boolean>
    private val props: GenComponentsRecharge
    constructor(queryCount: kotlin.jvm.internal.Ref.ObjectRef<Number>, queryOrderInterval: Ref<Number?>, showDialog: Ref<Boolean>, props: GenComponentsRecharge){
        this.queryCount = queryCount
        this.queryOrderInterval = queryOrderInterval
        this.showDialog = showDialog
        this.props = props
    }
    /**
     * queryCount is a mutable ObjectRef box, so a change made through it in one call remains for
     * later calls.
     */
    override fun invoke(orderId: String): Unit {
        return gen_queryOrderAli_fn(this.queryCount, this.queryOrderInterval, this.showDialog, this.props, orderId)
    }
}
