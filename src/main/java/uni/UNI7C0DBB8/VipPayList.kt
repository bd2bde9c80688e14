/*
 * Reactive holder of three payment-option flags, apple, wxpay and alipay, each false unless given
 * at construction.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VipPayList (
    @JsonNotNull
    open var apple: Boolean = false,
    @JsonNotNull
    open var wxpay: Boolean = false,
    @JsonNotNull
    open var alipay: Boolean = false,
) : UTSReactiveObject() {

    /**
     * Wraps this instance as the raw target of a new VipPayListReactiveObject with the requested
     * readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipPayListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
