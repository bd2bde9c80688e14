/*
 * Gives a Package a reactive view in which id, title, description, price, roleIds and coverImage
 * are all served from the wrapped raw object. Each getter sends the key, the raw value and the
 * readonly and shallow flags to _tRG and casts the result to the field type. Each setter is gated
 * by __v_canSet, writes to the raw object, then reports old and new values to _tRS.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values passed up to Package are those the raw object held at construction, but the overrides
 * never read them back; all access goes to __v_raw.
 */
class PackageReactiveObject(__v_raw: Package, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean):
    Package(__v_raw.id, __v_raw.title, __v_raw.description, __v_raw.price, __v_raw.roleIds, __v_raw.coverImage), IUTSReactive<Package> {
    override var __v_raw: Package;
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
     * Keeps the same __v_raw and swaps only the three flags, so a readonly clone and a writable
     * one observe and change the same Package.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PackageReactiveObject {
        return PackageReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            // The non-null cast to Number throws if _tRG yields null or another type.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(newValue) {
            // A refused write is dropped without an exception, so callers cannot tell from the
            // setter alone whether id changed.
            if (!__v_canSet("id")) {
                return
            }
            var oldValue = this.__v_raw.id
            // Reading oldValue before assigning is what lets _tRS compare the previous id with the
            // new one; swapping these steps would pass the new value twice.
            this.__v_raw.id = newValue
            _tRS(this.__v_raw, "id", oldValue, newValue)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("title")) {
                return
            }
            var oldValue = this.__v_raw.title
            this.__v_raw.title = newValue
            _tRS(this.__v_raw, "title", oldValue, newValue)
        }
    override var description: String
        get() {
            return _tRG(this.__v_raw, "description", this.__v_raw.description, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("description")) {
                return
            }
            var oldValue = this.__v_raw.description
            this.__v_raw.description = newValue
            _tRS(this.__v_raw, "description", oldValue, newValue)
        }
    override var price: Number
        get() {
            return _tRG(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow) as Number
        }
        set(newValue) {
            if (!__v_canSet("price")) {
                return
            }
            var oldValue = this.__v_raw.price
            this.__v_raw.price = newValue
            _tRS(this.__v_raw, "price", oldValue, newValue)
        }
    override var roleIds: String
        get() {
            return _tRG(this.__v_raw, "roleIds", this.__v_raw.roleIds, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("roleIds")) {
                return
            }
            var oldValue = this.__v_raw.roleIds
            this.__v_raw.roleIds = newValue
            _tRS(this.__v_raw, "roleIds", oldValue, newValue)
        }
    override var coverImage: String
        get() {
            return _tRG(this.__v_raw, "coverImage", this.__v_raw.coverImage, this.__v_isReadonly, this.__v_isShallow) as String
        }
        set(newValue) {
            if (!__v_canSet("coverImage")) {
                return
            }
            var oldValue = this.__v_raw.coverImage
            this.__v_raw.coverImage = newValue
            _tRS(this.__v_raw, "coverImage", oldValue, newValue)
        }
}
