/*
 * Wraps a PackageInfo so that each field read and write goes through reactive helpers instead of
 * touching the object directly. Reads pass the raw object, the field key, its raw value and this
 * wrapper's readonly and shallow flags to _tRG. Writes first ask __v_canSet, then store the value
 * on the raw object, then hand the old and new values to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass constructor gets the raw object's current field values. Every overridden property
 * below reads and writes __v_raw instead, so the raw object stays the source of truth.
 */
class PackageInfoReactiveObject(__v_raw: PackageInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):
    PackageInfo(__v_raw.roleList, __v_raw.`package`, __v_raw.allPrice, __v_raw.sPrice, __v_raw.pst), IUTSReactive<PackageInfo> {
    override var __v_raw: PackageInfo;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same raw object with different flags, so writes through
     * either wrapper land on one shared PackageInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PackageInfoReactiveObject {
        return PackageInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var roleList: UTSArray<Role>
        get() {
            // Whatever _tRG returns is cast back to UTSArray<Role>; a result of any other type
            // would throw ClassCastException here.
            return _tRG(this.__v_raw, "roleList", this.__v_raw.roleList, this.__v_isReadonly, this.__v_isShallow) as UTSArray<Role>
        }
        set(newValue) {
            if (!__v_canSet("roleList")) {
                return
            }
            // The old value is captured before the raw field is overwritten so that _tRS receives
            // both values; when __v_canSet returns false the setter returns silently, storing
            // nothing and raising no error.
            var oldValue = this.__v_raw.roleList
            this.__v_raw.roleList = newValue
            _tRS(this.__v_raw, "roleList", oldValue, newValue)
        }
    override var `package`: Package?
        get() {
            // The cast is to the nullable Package?, so a null package passes through without
            // throwing, unlike the non-null casts on the other fields.
            return _tRG(this.__v_raw, "package", this.__v_raw.`package`, this.__v_isReadonly, this.__v_isShallow) as Package?
        }
        set(newValue) {
            if (!__v_canSet("package")) {
                return
            }
            var oldValue = this.__v_raw.`package`
            this.__v_raw.`package` = newValue
            _tRS(this.__v_raw, "package", oldValue, newValue)
        }
    override var allPrice: Number
        get() {
            return _tRG(this.__v_raw, "allPrice", this.__v_raw.allPrice, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(newValue) {
            if (!__v_canSet("allPrice")) {
                return
            }
            var oldValue = this.__v_raw.allPrice
            this.__v_raw.allPrice = newValue
            _tRS(this.__v_raw, "allPrice", oldValue, newValue)
        }
    override var sPrice: Number
        get() {
            return _tRG(this.__v_raw, "sPrice", this.__v_raw.sPrice, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(newValue) {
            if (!__v_canSet("sPrice")) {
                return
            }
            var oldValue = this.__v_raw.sPrice
            this.__v_raw.sPrice = newValue
            _tRS(this.__v_raw, "sPrice", oldValue, newValue)
        }
    override var pst: String
        get() {
            return _tRG(this.__v_raw, "pst", this.__v_raw.pst, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("pst")) {
                return
            }
            var oldValue = this.__v_raw.pst
            this.__v_raw.pst = newValue
            _tRS(this.__v_raw, "pst", oldValue, newValue)
        }
}
