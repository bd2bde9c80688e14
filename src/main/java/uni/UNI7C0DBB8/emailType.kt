/*
 * Holds the email and password the login page's email popup edits; __v_create wraps this instance
 * in an emailTypeReactiveObject with the given flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * The email popup's form on the login page.
 */
open class emailType (
    @JsonNotNull
    open var email: String,
    @JsonNotNull
    open var password: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return emailTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
