/*
 * A data holder with a description, a numeric redPacket and a title, all marked JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class RedPack(
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var redPacket: Number,
    @JsonNotNull
    open var title: String
) : UTSReactiveObject() {
    /**
     * Returns a RedPackReactiveObject that wraps this instance with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return RedPackReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
