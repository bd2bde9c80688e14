/*
 * Wraps a MyRole so that every field read and write goes to the wrapped __v_raw through _tRG and
 * _tRS. Wrappers come from MyRole.__v_create or __v_clone. Both keep the same raw instance, so all
 * wrappers of one role share its state and differ only in their flags. Each getter hands _tRG the
 * raw object, the field's key string, its current raw value and the readonly and shallow flags,
 * then returns _tRG's result. Each setter first asks __v_canSet. If the write is allowed, it reads
 * the old value, writes the raw field and then reports the old and new values to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress(
    "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE",
    "UNCHECKED_CAST",
    "USELESS_CAST"
)
/**
 * Each override pairs its property with the same name as a string key. A new MyRole field needs a
 * matching override here and an extra super argument. Without them, that field is read and written
 * on the wrapper's own stale copy instead of on __v_raw.
 */
class MyRoleReactiveObject : MyRole, IUTSReactive<MyRole> {
    /**
     * The unwrapped MyRole that every accessor below reads and writes; it is assigned in the
     * constructor.
     */
    @Suppress("JS_NAME")
    override var __v_raw: MyRole
    @Suppress("JS_NAME")
    override var __v_isReadonly: Boolean
    @Suppress("JS_NAME")
    override var __v_isShallow: Boolean
    /**
     * Stored and carried over by __v_clone, but no accessor in this class reads it; only the
     * readonly and shallow flags reach _tRG.
     */
    @Suppress("JS_NAME")
    override var __v_skip: Boolean
    /**
     * Builds the clone over __v_raw, not over this, so a clone never wraps another wrapper and all
     * clones share one underlying MyRole.
     */
    @Suppress("JS_NAME")
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MyRoleReactiveObject {
        return MyRoleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The super call copies raw's current values only to satisfy MyRole's non-null constructor.
     * Every property is overridden below, so this wrapper never reads those copies, and they go
     * stale once raw changes.
     */
    constructor(__v_raw: MyRole, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(id = (__v_raw as MyRole).id, roleName = __v_raw.roleName, tags = __v_raw.tags, description = __v_raw.description, avatarPath = __v_raw.avatarPath, buyNum = __v_raw.buyNum, chatNum = __v_raw.chatNum, rarity = __v_raw.rarity, price = __v_raw.price, remark = __v_raw.remark, intimacy = __v_raw.intimacy, intimacyLevel = __v_raw.intimacyLevel) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var id: Number
        get() {
            // Example: reading id on a readonly, non-shallow wrapper calls _tRG(raw, "id", raw.id,
            // true, false) and returns whatever it gives back.
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is dropped silently: it throws no exception, leaves raw unchanged
            // and does not call _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // Must be read before the write below; reading it afterwards would hand _tRS the new
            // value as both old and new.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var roleName: String
        get() {
            return _tRG(__v_raw, "roleName", __v_raw.roleName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleName")) {
                return
            }
            val oldValue = this.__v_raw.roleName
            this.__v_raw.roleName = value
            _tRS(__v_raw, "roleName", oldValue, value)
        }
    override var tags: UTSArray<String>
        get() {
            return _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Only replacing the whole array goes through this setter; pushing to or editing the
            // existing array does not pass through here.
            if (!__v_canSet("tags")) {
                return
            }
            val oldValue = this.__v_raw.tags
            this.__v_raw.tags = value
            _tRS(__v_raw, "tags", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = this.__v_raw.description
            this.__v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var avatarPath: String
        get() {
            return _tRG(__v_raw, "avatarPath", __v_raw.avatarPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarPath")) {
                return
            }
            val oldValue = this.__v_raw.avatarPath
            this.__v_raw.avatarPath = value
            _tRS(__v_raw, "avatarPath", oldValue, value)
        }
    override var buyNum: Number
        get() {
            return _tRG(__v_raw, "buyNum", __v_raw.buyNum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("buyNum")) {
                return
            }
            val oldValue = this.__v_raw.buyNum
            this.__v_raw.buyNum = value
            _tRS(__v_raw, "buyNum", oldValue, value)
        }
    override var chatNum: Number
        get() {
            return _tRG(__v_raw, "chatNum", __v_raw.chatNum, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("chatNum")) {
                return
            }
            val oldValue = this.__v_raw.chatNum
            this.__v_raw.chatNum = value
            _tRS(__v_raw, "chatNum", oldValue, value)
        }
    override var rarity: String
        get() {
            return _tRG(__v_raw, "rarity", __v_raw.rarity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rarity")) {
                return
            }
            val oldValue = this.__v_raw.rarity
            this.__v_raw.rarity = value
            _tRS(__v_raw, "rarity", oldValue, value)
        }
    /**
     * Numeric fields such as price accept any Number; nothing here checks the range, so a negative
     * or fractional value is written through unchanged.
     */
    override var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = this.__v_raw.price
            this.__v_raw.price = value
            _tRS(__v_raw, "price", oldValue, value)
        }
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("remark")) {
                return
            }
            val oldValue = this.__v_raw.remark
            this.__v_raw.remark = value
            _tRS(__v_raw, "remark", oldValue, value)
        }
    /**
     * intimacy and intimacyLevel are separate fields; setting one through this wrapper leaves the
     * other as it was.
     */
    override var intimacy: Number
        get() {
            return _tRG(__v_raw, "intimacy", __v_raw.intimacy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("intimacy")) {
                return
            }
            val oldValue = this.__v_raw.intimacy
            this.__v_raw.intimacy = value
            _tRS(__v_raw, "intimacy", oldValue, value)
        }
    override var intimacyLevel: String
        get() {
            return _tRG(__v_raw, "intimacyLevel", __v_raw.intimacyLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("intimacyLevel")) {
                return
            }
            val oldValue = this.__v_raw.intimacyLevel
            this.__v_raw.intimacyLevel = value
            _tRS(__v_raw, "intimacyLevel", oldValue, value)
        }
}
