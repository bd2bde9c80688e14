/*
 * Wraps a UserProp so each of its nine properties is read and written through the uni-app Vue
 * reactive helpers rather than directly. Every getter hands the raw value and the readonly and
 * shallow flags to _tRG and returns its result. Every setter first asks __v_canSet, then writes
 * the raw object and passes the old and new value to _tRS. The flags live on the wrapper while the
 * data lives only in __v_raw, so several wrappers can share one UserProp.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The UserProp constructor receives a copy of the raw fields at creation, but every overridden
 * accessor below goes to __v_raw, so later changes made directly on the raw object still show
 * through this wrapper.
 */
internal class UserPropReactiveObject(__v_raw: UserProp, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserProp(__v_raw.id, __v_raw.itemTypeId, __v_raw.quantity, __v_raw.name, __v_raw.description, __v_raw.rarity, __v_raw.effect, __v_raw.icon, __v_raw.effectValue), IUTSReactive<UserProp> {
    override var __v_raw: UserProp = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Returns a new wrapper over the same __v_raw reference with different flags, so a write made
     * through either wrapper is seen by the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserPropReactiveObject {
        return UserPropReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet returns false the write is dropped silently: the raw object keeps
            // its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var itemTypeId: Number
        get() {
            return _tRG(__v_raw, "itemTypeId", __v_raw.itemTypeId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("itemTypeId")) {
                return
            }
            val oldValue = __v_raw.itemTypeId
            __v_raw.itemTypeId = value
            _tRS(__v_raw, "itemTypeId", oldValue, value)
        }
    override var quantity: Number
        get() {
            return _tRG(__v_raw, "quantity", __v_raw.quantity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("quantity")) {
                return
            }
            // The old value must be read before the assignment, or it would already equal the new
            // one; setting quantity from 3 to 5 reports 3 and 5 to _tRS, not 5 and 5.
            val oldValue = __v_raw.quantity
            __v_raw.quantity = value
            _tRS(__v_raw, "quantity", oldValue, value)
        }
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var description: String?
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var rarity: String?
        get() {
            return _tRG(__v_raw, "rarity", __v_raw.rarity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rarity")) {
                return
            }
            val oldValue = __v_raw.rarity
            __v_raw.rarity = value
            _tRS(__v_raw, "rarity", oldValue, value)
        }
    override var effect: String?
        get() {
            return _tRG(__v_raw, "effect", __v_raw.effect, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("effect")) {
                return
            }
            val oldValue = __v_raw.effect
            __v_raw.effect = value
            _tRS(__v_raw, "effect", oldValue, value)
        }
    override var icon: String?
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return
            }
            val oldValue = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", oldValue, value)
        }
    /**
     * Nullable like the String fields above; a null effectValue is stored and passed to _tRS as it
     * is, with no default put in its place.
     */
    override var effectValue: Number?
        get() {
            return _tRG(__v_raw, "effectValue", __v_raw.effectValue, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("effectValue")) {
                return
            }
            val oldValue = __v_raw.effectValue
            __v_raw.effectValue = value
            _tRS(__v_raw, "effectValue", oldValue, value)
        }
}
