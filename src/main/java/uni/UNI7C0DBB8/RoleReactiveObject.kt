/*
 * Gives reactive access to a Role by overriding its eleven properties so that each one reads and
 * writes the wrapped __v_raw object rather than its own inherited fields. Reads go through _tRG
 * with the raw object, the key, the current value and the readonly and shallow flags. Writes first
 * pass the __v_canSet check for that key, then capture the old value, assign the new one on
 * __v_raw and call _tRS with key, old and new. Because __v_clone reuses the same raw reference,
 * every wrapper made from one Role shares its state.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class RoleReactiveObject : Role, IUTSReactive<Role> {
    override var __v_raw: Role
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The eleven super arguments are snapshots of the raw Role at construction time; the accessors
     * below do not consult them afterwards.
     */
    constructor(__v_raw: Role, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.roleName, __v_raw.tags, __v_raw.description, __v_raw.avatarPath, __v_raw.buyNum, __v_raw.chatNum, __v_raw.rarity, __v_raw.price, __v_raw.totalTokens, __v_raw.isNew) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * A clone differs only in its readonly, shallow and skip flags while sharing __v_raw with this
     * wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleReactiveObject = RoleReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused key makes the setter return silently: no exception is thrown, the raw id
            // is kept and _tRS is not called.
            if (!this.__v_canSet("id")) {
                return
            }
            // Capturing the old value before assigning is what lets _tRS receive two different
            // values when the id actually changes.
            val old = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", old, value)
        }
    override var roleName: String
        get() = _tRG(this.__v_raw, "roleName", this.__v_raw.roleName, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("roleName")) {
                return
            }
            val old = this.__v_raw.roleName
            this.__v_raw.roleName = value
            _tRS(this.__v_raw, "roleName", old, value)
        }
    /**
     * Replacing the array goes through this setter, but changing elements of the current array
     * does not, because only the reference is assigned.
     */
    override var tags: UTSArray<String>
        get() = _tRG(this.__v_raw, "tags", this.__v_raw.tags, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("tags")) {
                return
            }
            val old = this.__v_raw.tags
            this.__v_raw.tags = value
            _tRS(this.__v_raw, "tags", old, value)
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
    override var avatarPath: String
        get() = _tRG(this.__v_raw, "avatarPath", this.__v_raw.avatarPath, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("avatarPath")) {
                return
            }
            val old = this.__v_raw.avatarPath
            this.__v_raw.avatarPath = value
            _tRS(this.__v_raw, "avatarPath", old, value)
        }
    /**
     * buyNum and chatNum are both Number and follow the same check, capture, assign and report
     * steps as the other setters.
     */
    override var buyNum: Number
        get() = _tRG(this.__v_raw, "buyNum", this.__v_raw.buyNum, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("buyNum")) {
                return
            }
            val old = this.__v_raw.buyNum
            this.__v_raw.buyNum = value
            _tRS(this.__v_raw, "buyNum", old, value)
        }
    override var chatNum: Number
        get() = _tRG(this.__v_raw, "chatNum", this.__v_raw.chatNum, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("chatNum")) {
                return
            }
            val old = this.__v_raw.chatNum
            this.__v_raw.chatNum = value
            _tRS(this.__v_raw, "chatNum", old, value)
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
     * Example: changing price from 10 to 12 writes 12 into __v_raw.price and then calls _tRS with
     * "price", 10 and 12.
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
    /**
     * totalTokens is read and written like price; reading it on the wrapper returns the result of
     * _tRG, not the raw field directly.
     */
    override var totalTokens: Number
        get() = _tRG(this.__v_raw, "totalTokens", this.__v_raw.totalTokens, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("totalTokens")) {
                return
            }
            val old = this.__v_raw.totalTokens
            this.__v_raw.totalTokens = value
            _tRS(this.__v_raw, "totalTokens", old, value)
        }
    /**
     * isNew is nullable, so the getter may return null and the setter accepts null; a null old or
     * new value is passed to _tRS unchanged.
     */
    override var isNew: Boolean?
        get() = _tRG(this.__v_raw, "isNew", this.__v_raw.isNew, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("isNew")) {
                return
            }
            val old = this.__v_raw.isNew
            // The assignment happens before _tRS, so the raw object already holds the new isNew
            // value when it is called.
            this.__v_raw.isNew = value
            _tRS(this.__v_raw, "isNew", old, value)
        }
}
