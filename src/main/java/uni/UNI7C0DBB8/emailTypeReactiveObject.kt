/*
 * Wraps an emailType so that email and password are read and written through the reactive helpers.
 * Getters return whatever _tRG yields for the raw value under the current readonly and shallow
 * flags. Setters store into the shared raw object only after __v_canSet accepts the key, then
 * report the change to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class emailTypeReactiveObject(__v_raw: emailType, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean) : emailType(__v_raw.email, __v_raw.password), IUTSReactive<emailType> {
    override var __v_raw: emailType
    /**
     * Reuses the same raw emailType, so a readonly clone and a writable one see each other's
     * changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): emailTypeReactiveObject {
        return emailTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var email: String
        get() = _tRG(__v_raw, "email", __v_raw.email, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("email")) {
                val __v_old = __v_raw.email
                __v_raw.email = value
                _tRS(__v_raw, "email", __v_old, value)
            }
        }
    override var password: String
        get() = _tRG(__v_raw, "password", __v_raw.password, __v_isReadonly, __v_isShallow)
        set(value) {
            if (__v_canSet("password")) {
                val __v_old = __v_raw.password
                __v_raw.password = value
                _tRS(__v_raw, "password", __v_old, value)
            }
        }
    /**
     * __v_raw is declared without an initializer; this block fills it from the constructor
     * argument, and every accessor reads from that object.
     */
    init {
        this.__v_raw = __v_raw
    }
}
