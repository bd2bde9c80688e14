/*
 * Three payment flags default to false, and the reactive layer gets its wrapper through
 * __v_create.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class payType(
    @JsonNotNull
    open var apple: Boolean = false,
    @JsonNotNull
    open var wxpay: Boolean = false,
    @JsonNotNull
    open var alipay: Boolean = false,
): UTSReactiveObject() {
    /**
     * Wraps this very instance, so writes made through the wrapper land here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return payTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
