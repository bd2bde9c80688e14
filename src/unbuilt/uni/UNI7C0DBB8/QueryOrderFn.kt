/*
 * Forwards an order id plus the stored counter box, interval ref, dialog ref and props to
 * gen_queryOrder_fn. All of these are captured once and reused by every call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class QueryOrderFn : (String) -> Unit {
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
     * The same box instance is passed each time, so a count changed in one call carries into the
     * next call.
     */
    override fun invoke(orderId: String): Unit {
        return gen_queryOrder_fn(this.queryCount, this.queryOrderInterval, this.showDialog, this.props, orderId)
    }
}
