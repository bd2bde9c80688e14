/*
 * Reactive plan record with an id, a name, a tag, price and original price as strings, a number of
 * days and an appleProductId; all seven fields are required.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VipPlan (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var tag: String,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var originalPrice: String,
    @JsonNotNull
    open var days: Number,
    @JsonNotNull
    open var appleProductId: String,
) : UTSReactiveObject() {

    /**
     * Wraps this plan as the raw target of a new VipPlanReactiveObject carrying the given
     * readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipPlanReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
