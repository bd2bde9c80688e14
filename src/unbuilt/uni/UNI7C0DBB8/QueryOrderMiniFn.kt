/*
 * Callable taking an order id and an out trade number that passes both, along with the stored
 * polling state, to gen_queryOrderMini_fn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class QueryOrderMiniFn : (String, String) -> Unit {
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
     * Both arguments are Strings, so passing them in swapped order still compiles. The order must
     * stay orderId first, then outTradeNo, matching the call below.
     */
    override fun invoke(orderId: String, outTradeNo: String): Unit {
        return gen_queryOrderMini_fn(this.queryCount, this.queryOrderInterval, this.showDialog, this.props, orderId, outTradeNo)
    }
}
