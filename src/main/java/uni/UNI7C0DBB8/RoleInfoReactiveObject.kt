/*
 * Wraps a RoleInfo so that reads and writes of its id, roleName, avatarPath and price go through
 * the uni-app reactive helpers instead of plain fields. The wrapped object sits in __v_raw
 * alongside readonly, shallow and skip flags. Getters hand the raw value to _tRG and return its
 * result. Setters check __v_canSet, write into __v_raw and then pass the old and new values to
 * _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class RoleInfoReactiveObject : RoleInfo, IUTSReactive<RoleInfo> {
    override var __v_raw: RoleInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values passed to super are copies taken at construction, but the overridden accessors
     * below read and write __v_raw, so later changes show up only on the raw object.
     */
    constructor(__v_raw: RoleInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.roleName, __v_raw.avatarPath, __v_raw.price) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * The clone shares the same __v_raw with new flags, so a write through any clone changes the
     * one underlying RoleInfo.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RoleInfoReactiveObject = RoleInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    override var id: Number
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value must be read before the assignment; otherwise _tRS would receive the
            // new value twice.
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
}
