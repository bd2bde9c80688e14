/*
 * Wraps a PreLoginData so that every field read and write goes to the raw instance rather than to
 * the wrapper's own fields. Each getter reads the raw value and hands it to _tRG along with the
 * field name and the readonly and shallow flags. Each setter first checks __v_canSet, then stores
 * the value on the raw object, then calls _tRS with the old and new values.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PreLoginDataReactiveObject : PreLoginData, IUTSReactive<PreLoginData> {
    override var __v_raw: PreLoginData
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass receives copies of the raw values only to satisfy its constructor; the
     * overridden accessors below never read those copies and always use __v_raw.
     */
    constructor(_v_raw: PreLoginData, _v___v_isReadonly: Boolean, _v___v_isShallow: Boolean, _v___v_skip: Boolean): super(_v_raw.phone, _v_raw.privacyName, _v_raw.privacyUrl, _v_raw.slogan) {
        __v_raw = _v_raw
        __v_isReadonly = _v___v_isReadonly
        __v_isShallow = _v___v_isShallow
        __v_skip = _v___v_skip
    }
    /**
     * Builds a new wrapper around the same raw object with different flags, so writes through
     * either wrapper land on one shared instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PreLoginDataReactiveObject {
        return PreLoginDataReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the write is dropped silently: the raw value stays as it
            // was and _tRS is not called.
            if (!__v_canSet("phone")) {
                return
            }
            // The previous value is captured before the overwrite so that _tRS receives both the
            // old and the new value.
            val _tmp_value = __v_raw.phone
            __v_raw.phone = value
            _tRS(__v_raw, "phone", _tmp_value, value)
        }
    override var privacyName: String
        get() {
            return _tRG(__v_raw, "privacyName", __v_raw.privacyName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyName")) {
                return
            }
            val _tmp_value = __v_raw.privacyName
            __v_raw.privacyName = value
            _tRS(__v_raw, "privacyName", _tmp_value, value)
        }
    override var privacyUrl: String
        get() {
            return _tRG(__v_raw, "privacyUrl", __v_raw.privacyUrl, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("privacyUrl")) {
                return
            }
            val _tmp_value = __v_raw.privacyUrl
            __v_raw.privacyUrl = value
            _tRS(__v_raw, "privacyUrl", _tmp_value, value)
        }
    override var slogan: String
        get() {
            return _tRG(__v_raw, "slogan", __v_raw.slogan, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("slogan")) {
                return
            }
            val _tmp_value = __v_raw.slogan
            __v_raw.slogan = value
            _tRS(__v_raw, "slogan", _tmp_value, value)
        }
}
