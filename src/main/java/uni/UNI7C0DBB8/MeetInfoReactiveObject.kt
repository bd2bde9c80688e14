/*
 * Gives a MeetInfo a reactive view: getters pass the raw object, the key, the raw value and the
 * readonly and shallow flags to _tRG and return its result. Setters check __v_canSet, write the
 * raw object, then report the key with the old and new values to _tRS. All three properties are
 * held only on __v_raw.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass receives the raw values only because the MeetInfo constructor needs them; the
 * overridden accessors below never read those inherited copies.
 */
class MeetInfoReactiveObject(
    __v_raw: MeetInfo,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : MeetInfo(__v_raw.id, __v_raw.meet, __v_raw.meetPhoto), IUTSReactive<MeetInfo> {
    override var __v_raw: MeetInfo = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Builds a second view over the same raw MeetInfo with new flags, so writes through either
     * view change one object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MeetInfoReactiveObject {
        return MeetInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val _v_oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", _v_oldValue, value)
        }
    override var meet: String
        get() = _tRG(this.__v_raw, "meet", this.__v_raw.meet, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("meet")) {
                return
            }
            val _v_oldValue = this.__v_raw.meet
            this.__v_raw.meet = value
            _tRS(this.__v_raw, "meet", _v_oldValue, value)
        }
    override var meetPhoto: UTSArray<String>
        get() = _tRG(this.__v_raw, "meetPhoto", this.__v_raw.meetPhoto, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("meetPhoto")) {
                return
            }
            val _v_oldValue = this.__v_raw.meetPhoto
            this.__v_raw.meetPhoto = value
            _tRS(this.__v_raw, "meetPhoto", _v_oldValue, value)
        }
}
