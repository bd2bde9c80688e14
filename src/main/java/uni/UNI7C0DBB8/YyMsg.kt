/*
 * Holds text content and a Message; __v_create wraps this instance in a YyMsgReactiveObject using
 * the readonly, shallow and skip flags it is given.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class YyMsg (
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var yyMsg: Message,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return YyMsgReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
