package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * One recharge package: the points it buys, its display price, an optional tag ("赠送200") and the
 * goods id the server receives. The field order matches RechargeItemReactiveObject's super call.
 */
open class RechargeItem (
    @JsonNotNull
    open var points: Number,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var tag: String,
    @JsonNotNull
    open var id: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RechargeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
