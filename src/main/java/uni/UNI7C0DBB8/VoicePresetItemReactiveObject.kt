/*
 * Wraps a VoicePresetItem in a reactive view. Each property read goes to the wrapped raw instance
 * through _tRG, along with the wrapper's readonly and shallow flags. Each write is first checked
 * with __v_canSet, then stored on the raw instance and reported to _tRS with the old and new
 * values. All nine properties follow this pattern, and clones share one raw instance, so every
 * view sees the same data.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class VoicePresetItemReactiveObject : VoicePresetItem, IUTSReactive<VoicePresetItem> {
    override var __v_raw: VoicePresetItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs values for all nine fields, so the raw object's current
     * values are passed in. The accessors below override every property and go to __v_raw instead.
     */
    constructor(__v_raw: VoicePresetItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.tag, __v_raw.url, __v_raw.instructions, __v_raw.voiceType, __v_raw.pitch, __v_raw.speed, __v_raw.volume) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones wrap this.__v_raw rather than this wrapper. A clone with different flags therefore
     * still reads and writes the same underlying object instead of stacking wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VoicePresetItemReactiveObject {
        return VoicePresetItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The raw value is read here and handed to _tRG with the field name and both flags.
            // The getter returns whatever _tRG gives back.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns without touching the raw object
            // and without calling _tRS, so the write is dropped.
            if (!(this.__v_canSet("id"))) {
                return
            }
            // The old value must be captured before the assignment. Afterward the raw field
            // already holds the new value, and _tRS would receive the same value twice.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("name"))) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var tag: String
        get() {
            return _tRG(this.__v_raw, "tag", this.__v_raw.tag, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("tag"))) {
                return
            }
            val oldValue = this.__v_raw.tag
            this.__v_raw.tag = value
            _tRS(this.__v_raw, "tag", oldValue, value)
        }
    override var url: String
        get() {
            return _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("url"))) {
                return
            }
            val oldValue = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", oldValue, value)
        }
    override var instructions: String
        get() {
            return _tRG(this.__v_raw, "instructions", this.__v_raw.instructions, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("instructions"))) {
                return
            }
            val oldValue = this.__v_raw.instructions
            this.__v_raw.instructions = value
            _tRS(this.__v_raw, "instructions", oldValue, value)
        }
    override var voiceType: String
        get() {
            return _tRG(this.__v_raw, "voiceType", this.__v_raw.voiceType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("voiceType"))) {
                return
            }
            val oldValue = this.__v_raw.voiceType
            this.__v_raw.voiceType = value
            _tRS(this.__v_raw, "voiceType", oldValue, value)
        }
    override var pitch: Number
        get() {
            return _tRG(this.__v_raw, "pitch", this.__v_raw.pitch, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("pitch"))) {
                return
            }
            val oldValue = this.__v_raw.pitch
            this.__v_raw.pitch = value
            _tRS(this.__v_raw, "pitch", oldValue, value)
        }
    override var speed: Number
        get() {
            return _tRG(this.__v_raw, "speed", this.__v_raw.speed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("speed"))) {
                return
            }
            val oldValue = this.__v_raw.speed
            this.__v_raw.speed = value
            _tRS(this.__v_raw, "speed", oldValue, value)
        }
    override var volume: Number
        get() {
            // Like the other fields, volume is read from the raw object at call time, not from the
            // value copied into the superclass at construction.
            return _tRG(this.__v_raw, "volume", this.__v_raw.volume, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!(this.__v_canSet("volume"))) {
                return
            }
            val oldValue = this.__v_raw.volume
            this.__v_raw.volume = value
            // _tRS is called only after the raw field has changed, with the field name and the
            // values before and after.
            _tRS(this.__v_raw, "volume", oldValue, value)
        }
}
