/*
 * Gives VipPremiumRoleInfo a reactive view in which each of its eight properties is redirected to
 * the wrapped __v_raw instance. Reads are routed through _tRG. Writes are gated by __v_canSet and
 * reported through _tRS. The readonly and shallow flags fixed at construction go with every read,
 * and __v_clone rebuilds the view with new flags over the same raw object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The values handed to the superclass are a snapshot of raw; the overriding accessors ignore them
 * and go to __v_raw on every access.
 */
class VipPremiumRoleInfoReactiveObject(__v_raw: VipPremiumRoleInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : VipPremiumRoleInfo(__v_raw.id, __v_raw.roleName, __v_raw.tags, __v_raw.description, __v_raw.avatarPath, __v_raw.price, __v_raw.rarity, __v_raw.trialRounds), IUTSReactive<VipPremiumRoleInfo> {
    override var __v_raw: VipPremiumRoleInfo = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * A clone shares __v_raw with this wrapper, so a price set through one is read back by the
     * other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPremiumRoleInfoReactiveObject {
        return VipPremiumRoleInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false, id stays unchanged and nothing is sent to _tRS.
            if (!__v_canSet("id")) {
                return
            }
            // Capturing oldValue before the assignment gives _tRS both sides of the change. For
            // example, changing id from 5 to 7 is reported as old 5 and new 7.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var roleName: String
        get() {
            return _tRG(__v_raw, "roleName", __v_raw.roleName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("roleName")) {
                return
            }
            val oldValue = __v_raw.roleName;
            __v_raw.roleName = value;
            _tRS(__v_raw, "roleName", oldValue, value);
        }
    /**
     * Assigning tags replaces the whole UTSArray reference. Pushing into or removing from the
     * array returned by the getter does not go through this setter, so this code makes no _tRS
     * call for such edits.
     */
    override var tags: UTSArray<String>
        get() {
            return _tRG(__v_raw, "tags", __v_raw.tags, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tags")) {
                return
            }
            val oldValue = __v_raw.tags;
            __v_raw.tags = value;
            _tRS(__v_raw, "tags", oldValue, value);
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return
            }
            val oldValue = __v_raw.description;
            __v_raw.description = value;
            _tRS(__v_raw, "description", oldValue, value);
        }
    override var avatarPath: String
        get() {
            return _tRG(__v_raw, "avatarPath", __v_raw.avatarPath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("avatarPath")) {
                return
            }
            val oldValue = __v_raw.avatarPath;
            __v_raw.avatarPath = value;
            _tRS(__v_raw, "avatarPath", oldValue, value);
        }
    override var price: Number
        get() {
            return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = __v_raw.price;
            __v_raw.price = value;
            _tRS(__v_raw, "price", oldValue, value);
        }
    override var rarity: String
        get() {
            return _tRG(__v_raw, "rarity", __v_raw.rarity, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("rarity")) {
                return
            }
            val oldValue = __v_raw.rarity;
            __v_raw.rarity = value;
            _tRS(__v_raw, "rarity", oldValue, value);
        }
    /**
     * trialRounds is stored exactly as given, with no range check here, so zero or a negative
     * count is kept and reported unchanged.
     */
    override var trialRounds: Number
        get() {
            return _tRG(__v_raw, "trialRounds", __v_raw.trialRounds, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("trialRounds")) {
                return
            }
            val oldValue = __v_raw.trialRounds;
            __v_raw.trialRounds = value;
            _tRS(__v_raw, "trialRounds", oldValue, value);
        }
}
