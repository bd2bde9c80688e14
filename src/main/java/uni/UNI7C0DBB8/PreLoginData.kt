/*
 * Holds four required strings, phone, privacyName, privacyUrl and slogan, each annotated
 * JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PreLoginData (
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var privacyName: String,
    @JsonNotNull
    open var privacyUrl: String,
    @JsonNotNull
    open var slogan: String
) : UTSReactiveObject() {
    /**
     * Returns a PreLoginDataReactiveObject wrapping this instance, passing the readonly, shallow
     * and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PreLoginDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
