/*
 * Gives reactive access to a RoleInfo__1 by overriding all six of its properties with accessors
 * that work on the wrapped __v_raw object. Each getter passes the raw object, the key, the current
 * raw value and the readonly and shallow flags to _tRG, and returns whatever that yields. Each
 * setter runs a fixed sequence: ask __v_canSet, remember the old raw value, assign, then report
 * key, old and new to _tRS. Wrappers are created through RoleInfo__1.__v_create or __v_clone, and
 * all of them point at the same raw instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

internal class RoleInfo__1ReactiveObject : RoleInfo__1, IUTSReactive<RoleInfo__1> {
    override var __v_raw: RoleInfo__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * super receives the raw object's current values only to satisfy the base constructor; these
     * overrides never read that base storage.
     */
    constructor(__v_raw: RoleInfo__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.remark, __v_raw.id, __v_raw.roleName, __v_raw.tags, __v_raw.description, __v_raw.avatarPath) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Only the flags differ between a wrapper and its clone; __v_raw is the same reference, not a
     * copy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleInfo__1ReactiveObject = RoleInfo__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    override var remark: String
        get() = _tRG(this.__v_raw, "remark", this.__v_raw.remark, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet returns false for the key, the setter exits early, so neither the
            // raw object nor _tRS sees the value.
            if (!this.__v_canSet("remark")) {
                return
            }
            // For example, setting remark from "a" to "b" stores "b" in __v_raw.remark and calls
            // _tRS with "remark", "a" and "b".
            val old = this.__v_raw.remark
            this.__v_raw.remark = value
            _tRS(this.__v_raw, "remark", old, value)
        }
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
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
     * The setter fires only when the whole array reference is replaced; adding to or removing from
     * the existing array does not pass through this setter.
     */
    override var tags: UTSArray<String>
        get() = _tRG(this.__v_raw, "tags", this.__v_raw.tags, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("tags")) {
                return
            }
            val old = this.__v_raw.tags
            this.__v_raw.tags = value
            // Both arrays are handed to _tRS as references, and the old one is still the array the
            // caller may hold.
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
            // As with every setter here, _tRS runs after the write, so the raw object already
            // holds the new value when it is called.
            _tRS(this.__v_raw, "avatarPath", old, value)
        }
}
