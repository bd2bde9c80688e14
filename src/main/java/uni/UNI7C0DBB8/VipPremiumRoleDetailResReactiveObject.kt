/*
 * Wraps a VipPremiumRoleDetailRes so that all thirteen of its properties are read and written
 * through the uni-app reactive helpers instead of plain fields. Each getter takes the value from
 * __v_raw and returns what _tRG gives back for it. Each setter first asks __v_canSet, then stores
 * into __v_raw and reports the old and new values to _tRS. State therefore lives in the wrapped
 * raw object, and __v_clone makes further wrappers that share it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor gets a snapshot of raw's current values, but no override below uses
 * those inherited fields. Later changes to __v_raw therefore show through this wrapper.
 */
class VipPremiumRoleDetailResReactiveObject(__v_raw: VipPremiumRoleDetailRes, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : VipPremiumRoleDetailRes(__v_raw.role, __v_raw.owned, __v_raw.canTrial, __v_raw.canBuy, __v_raw.claimable, __v_raw.discount, __v_raw.premiumQuota, __v_raw.premiumQuotaRemaining, __v_raw.premiumQuotaPerOrder, __v_raw.vipLevel, __v_raw.locked, __v_raw.isNewThisMonth, __v_raw.lastChat), IUTSReactive<VipPremiumRoleDetailRes> {
    /**
     * This is the only store behind every overridden property; pointing it elsewhere redirects all
     * getters and setters.
     */
    override var __v_raw: VipPremiumRoleDetailRes = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * The clone keeps the same raw object and swaps only the three flags, so a readonly clone and
     * a writable one see each other's writes. For example, setting owned = true through either
     * leaves __v_raw.owned true for both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPremiumRoleDetailResReactiveObject {
        return VipPremiumRoleDetailResReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * role holds a VipPremiumRoleInfo, whose __v_create builds a VipPremiumRoleInfoReactiveObject.
     * Assigning role replaces the whole object, while changing one of its fields goes through that
     * object's own accessors, not this setter.
     */
    override var role: VipPremiumRoleInfo
        get() {
            // The key, the raw value and both flags go to _tRG, and its result is returned, which
            // need not be the raw reference itself.
            return _tRG(__v_raw, "role", __v_raw.role, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: __v_raw keeps its old value
            // and _tRS is not called.
            if (!__v_canSet("role")) {
                return
            }
            // The old value is captured before the write so that _tRS gets both values. Every
            // setter below repeats these same three steps.
            val oldValue = __v_raw.role;
            __v_raw.role = value;
            _tRS(__v_raw, "role", oldValue, value);
        }
    override var owned: Boolean
        get() {
            return _tRG(__v_raw, "owned", __v_raw.owned, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("owned")) {
                return
            }
            val oldValue = __v_raw.owned;
            __v_raw.owned = value;
            _tRS(__v_raw, "owned", oldValue, value);
        }
    override var canTrial: Boolean
        get() {
            return _tRG(__v_raw, "canTrial", __v_raw.canTrial, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canTrial")) {
                return
            }
            val oldValue = __v_raw.canTrial;
            __v_raw.canTrial = value;
            _tRS(__v_raw, "canTrial", oldValue, value);
        }
    override var canBuy: Boolean
        get() {
            return _tRG(__v_raw, "canBuy", __v_raw.canBuy, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("canBuy")) {
                return
            }
            val oldValue = __v_raw.canBuy;
            __v_raw.canBuy = value;
            _tRS(__v_raw, "canBuy", oldValue, value);
        }
    override var claimable: Boolean
        get() {
            return _tRG(__v_raw, "claimable", __v_raw.claimable, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("claimable")) {
                return
            }
            val oldValue = __v_raw.claimable;
            __v_raw.claimable = value;
            _tRS(__v_raw, "claimable", oldValue, value);
        }
    /**
     * discount may be null; null passes through _tRG on read and is stored and reported to _tRS
     * like any other value.
     */
    override var discount: Number?
        get() {
            return _tRG(__v_raw, "discount", __v_raw.discount, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("discount")) {
                return
            }
            val oldValue = __v_raw.discount;
            __v_raw.discount = value;
            _tRS(__v_raw, "discount", oldValue, value);
        }
    override var premiumQuota: Boolean
        get() {
            return _tRG(__v_raw, "premiumQuota", __v_raw.premiumQuota, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("premiumQuota")) {
                return
            }
            val oldValue = __v_raw.premiumQuota;
            __v_raw.premiumQuota = value;
            _tRS(__v_raw, "premiumQuota", oldValue, value);
        }
    override var premiumQuotaRemaining: Number
        get() {
            return _tRG(__v_raw, "premiumQuotaRemaining", __v_raw.premiumQuotaRemaining, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("premiumQuotaRemaining")) {
                return
            }
            val oldValue = __v_raw.premiumQuotaRemaining;
            __v_raw.premiumQuotaRemaining = value;
            _tRS(__v_raw, "premiumQuotaRemaining", oldValue, value);
        }
    override var premiumQuotaPerOrder: Number
        get() {
            return _tRG(__v_raw, "premiumQuotaPerOrder", __v_raw.premiumQuotaPerOrder, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("premiumQuotaPerOrder")) {
                return
            }
            val oldValue = __v_raw.premiumQuotaPerOrder;
            __v_raw.premiumQuotaPerOrder = value;
            _tRS(__v_raw, "premiumQuotaPerOrder", oldValue, value);
        }
    override var vipLevel: Number
        get() {
            return _tRG(__v_raw, "vipLevel", __v_raw.vipLevel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("vipLevel")) {
                return
            }
            val oldValue = __v_raw.vipLevel;
            __v_raw.vipLevel = value;
            _tRS(__v_raw, "vipLevel", oldValue, value);
        }
    override var locked: Boolean
        get() {
            return _tRG(__v_raw, "locked", __v_raw.locked, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("locked")) {
                return
            }
            val oldValue = __v_raw.locked;
            __v_raw.locked = value;
            _tRS(__v_raw, "locked", oldValue, value);
        }
    override var isNewThisMonth: Boolean
        get() {
            return _tRG(__v_raw, "isNewThisMonth", __v_raw.isNewThisMonth, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isNewThisMonth")) {
                return
            }
            val oldValue = __v_raw.isNewThisMonth;
            __v_raw.isNewThisMonth = value;
            _tRS(__v_raw, "isNewThisMonth", oldValue, value);
        }
    /**
     * Setting lastChat to null stores null in __v_raw and reports the previous VipPremiumLastChat
     * as the old value.
     */
    override var lastChat: VipPremiumLastChat?
        get() {
            return _tRG(__v_raw, "lastChat", __v_raw.lastChat, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastChat")) {
                return
            }
            val oldValue = __v_raw.lastChat;
            __v_raw.lastChat = value;
            _tRS(__v_raw, "lastChat", oldValue, value);
        }
}
