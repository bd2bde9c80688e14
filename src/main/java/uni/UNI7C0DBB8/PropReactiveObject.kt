/*
 * Wraps one Prop so that reads and writes go through the reactivity helpers instead of plain
 * fields. Each property getter passes the raw object, the key, the raw value and the two flags to
 * _tRG and returns what it gives back. Each setter first asks __v_canSet about the key, then saves
 * the old raw value, writes the new one into __v_raw and reports both to _tRS. Clones share the
 * same raw Prop and differ only in their flags. The reactive side is reached through __v_raw, not
 * through the fields the super constructor fills.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive wrapper for Prop: every property reads and writes __v_raw, so all wrappers of one
 * object share its values; the inherited fields are only a construction-time copy.
 */
class PropReactiveObject : Prop, IUTSReactive<Prop> {
    /**
     * The Prop every getter reads and every setter writes; __v_clone passes it on unchanged, so a
     * clone never gets a copy of it.
     */
    override var __v_raw: Prop
    /**
     * Passed to _tRG on every read. The setters never read it themselves and leave the write
     * decision to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Passed to _tRG next to the raw value on every read, together with __v_isReadonly.
     */
    override var __v_isShallow: Boolean
    /**
     * Stored here and handed to clones; no getter or setter in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * The 15 super arguments follow Prop's parameter order and match the 15 overrides below one
     * for one. A new Prop field needs an argument in the same position here and its own override
     * block.
     */
    constructor(__v_raw: Prop, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.itemKey, __v_raw.name, __v_raw.description, __v_raw.effect, __v_raw.effectValue, __v_raw.icon, __v_raw.rarity, __v_raw.isActive, __v_raw.createdAt, __v_raw.updatedAt, __v_raw.price, __v_raw.currencyType, __v_raw.prompt, __v_raw.hypnosisStateKey) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags change. For example, a clone made with __v_isReadonly = true still reads the
     * same raw Prop, so a write made through the original wrapper is visible through the clone.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PropReactiveObject = PropReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    /**
     * The key string is the name under which _tRG and later _tRS see the property. Each block uses
     * its own property name, so a copied block needs both strings and the raw field changed.
     */
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused key ends the setter quietly: no exception, no write to __v_raw and no _tRS
            // call.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the write. Read afterwards, it would equal the new
            // value and _tRS would get the same value twice.
            val old = this.__v_raw.id
            this.__v_raw.id = value
            // The report comes after the write, so whatever _tRS triggers already sees the new
            // value in __v_raw.
            _tRS(this.__v_raw, "id", old, value)
        }
    override var itemKey: String
        get() = _tRG(this.__v_raw, "itemKey", this.__v_raw.itemKey, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("itemKey")) {
                return
            }
            val old = this.__v_raw.itemKey
            this.__v_raw.itemKey = value
            _tRS(this.__v_raw, "itemKey", old, value)
        }
    override var name: String
        get() = _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val old = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", old, value)
        }
    override var description: String
        get() = _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("description")) {
                return
            }
            val old = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(this.__v_raw, "description", old, value)
        }
    override var effect: String
        get() = _tRG(this.__v_raw, "effect", this.__v_raw.effect, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("effect")) {
                return
            }
            val old = this.__v_raw.effect
            this.__v_raw.effect = value
            _tRS(this.__v_raw, "effect", old, value)
        }
    override var effectValue: Number
        get() = _tRG(this.__v_raw, "effectValue", this.__v_raw.effectValue, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("effectValue")) {
                return
            }
            val old = this.__v_raw.effectValue
            this.__v_raw.effectValue = value
            _tRS(this.__v_raw, "effectValue", old, value)
        }
    override var icon: String
        get() = _tRG(this.__v_raw, "icon", this.__v_raw.icon, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("icon")) {
                return
            }
            val old = this.__v_raw.icon
            this.__v_raw.icon = value
            _tRS(this.__v_raw, "icon", old, value)
        }
    override var rarity: String
        get() = _tRG(this.__v_raw, "rarity", this.__v_raw.rarity, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("rarity")) {
                return
            }
            val old = this.__v_raw.rarity
            this.__v_raw.rarity = value
            _tRS(this.__v_raw, "rarity", old, value)
        }
    /**
     * Same steps for a Boolean field; _tRG's result is returned as Boolean.
     */
    override var isActive: Boolean
        get() = _tRG(this.__v_raw, "isActive", this.__v_raw.isActive, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("isActive")) {
                return
            }
            val old = this.__v_raw.isActive
            this.__v_raw.isActive = value
            _tRS(this.__v_raw, "isActive", old, value)
        }
    override var createdAt: String
        get() = _tRG(this.__v_raw, "createdAt", this.__v_raw.createdAt, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("createdAt")) {
                return
            }
            val old = this.__v_raw.createdAt
            this.__v_raw.createdAt = value
            _tRS(this.__v_raw, "createdAt", old, value)
        }
    override var updatedAt: String
        get() = _tRG(this.__v_raw, "updatedAt", this.__v_raw.updatedAt, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("updatedAt")) {
                return
            }
            val old = this.__v_raw.updatedAt
            this.__v_raw.updatedAt = value
            _tRS(this.__v_raw, "updatedAt", old, value)
        }
    /**
     * price is a Number here; the setter stores whatever Number it is given and does not check or
     * round it.
     */
    override var price: Number
        get() = _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("price")) {
                return
            }
            val old = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(this.__v_raw, "price", old, value)
        }
    override var currencyType: String
        get() = _tRG(this.__v_raw, "currencyType", this.__v_raw.currencyType, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("currencyType")) {
                return
            }
            val old = this.__v_raw.currencyType
            this.__v_raw.currencyType = value
            _tRS(this.__v_raw, "currencyType", old, value)
        }
    override var prompt: String
        get() = _tRG(this.__v_raw, "prompt", this.__v_raw.prompt, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("prompt")) {
                return
            }
            val old = this.__v_raw.prompt
            this.__v_raw.prompt = value
            _tRS(this.__v_raw, "prompt", old, value)
        }
    /**
     * The only nullable property: null can be written and reported like any other value, and old
     * may be null too.
     */
    override var hypnosisStateKey: Any?
        get() = _tRG(this.__v_raw, "hypnosisStateKey", this.__v_raw.hypnosisStateKey, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("hypnosisStateKey")) {
                return
            }
            val old = this.__v_raw.hypnosisStateKey
            this.__v_raw.hypnosisStateKey = value
            _tRS(this.__v_raw, "hypnosisStateKey", old, value)
        }
}
