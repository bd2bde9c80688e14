/*
 * Wraps a Moment in a view that the uni-app Vue reactivity layer can hand out in its place. Every
 * overridden property reads and writes the wrapped __v_raw object instead of the fields inherited
 * from Moment. Getters pass the raw object, the property's key, its current value and the readonly
 * and shallow flags to _tRG, and return what it gives back. Setters first ask __v_canSet about the
 * key, then save the old value, write the new one into __v_raw and report the key, old value and
 * new value to _tRS. Wrappers made by __v_clone share one raw object, so a write through any of
 * them is seen by all.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * Extends Moment as well as implementing IUTSReactive, so code typed against Moment can take this
 * wrapper directly.
 */
class MomentReactiveObject : Moment, IUTSReactive<Moment> {
    /**
     * The wrapped Moment; every property accessor below reads and writes this object, not the
     * state inherited through the super constructor.
     */
    override var __v_raw: Moment
    /**
     * Both flags are forwarded to _tRG on every property read.
     */
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    /**
     * Defaults to false, but the only constructor overwrites it with the value passed in.
     */
    override var __v_skip: Boolean = false;
    /**
     * The Moment constructor requires every field, so the raw object's current values are passed
     * through; later reads and writes still go through the overrides to __v_raw.
     */
    constructor(__v_raw: Moment, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.content, __v_raw.userId, __v_raw.roleId, __v_raw.image, __v_raw.likes, __v_raw.commentNum, __v_raw.createdAt, __v_raw.comments, __v_raw.roleName, __v_raw.avatarPath, __v_raw.read, __v_raw.mediaType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same raw object rather than a copy of it; only the three
     * flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MomentReactiveObject {
        return MomentReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Every property below follows one pattern keyed by its own name as a string. When Moment
     * gains a field, add an override here that uses that same key in the getter, the __v_canSet
     * check and the _tRS call, and pass the field in the constructor.
     */
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns quietly: the raw object keeps its value and _tRS is not
            // called.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the assignment because afterwards __v_raw.id already
            // holds the new one, and _tRS could not be given both; e.g. setting id from 3 to 5
            // passes 3 and 5.
            val _oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", _oldValue, value)
        }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val _oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", _oldValue, value)
        }
    override var userId: Number
        get() {
            return _tRG(this.__v_raw, "userId", this.__v_raw.userId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("userId")) {
                return
            }
            val _oldValue = this.__v_raw.userId
            this.__v_raw.userId = value
            _tRS(this.__v_raw, "userId", _oldValue, value)
        }
    override var roleId: Number
        get() {
            return _tRG(this.__v_raw, "roleId", this.__v_raw.roleId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("roleId")) {
                return
            }
            val _oldValue = this.__v_raw.roleId
            this.__v_raw.roleId = value
            _tRS(this.__v_raw, "roleId", _oldValue, value)
        }
    override var image: String
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("image")) {
                return
            }
            val _oldValue = this.__v_raw.image
            this.__v_raw.image = value
            _tRS(this.__v_raw, "image", _oldValue, value)
        }
    override var likes: Number
        get() {
            return _tRG(this.__v_raw, "likes", this.__v_raw.likes, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("likes")) {
                return
            }
            val _oldValue = this.__v_raw.likes
            this.__v_raw.likes = value
            _tRS(this.__v_raw, "likes", _oldValue, value)
        }
    override var commentNum: Number
        get() {
            return _tRG(this.__v_raw, "commentNum", this.__v_raw.commentNum, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("commentNum")) {
                return
            }
            val _oldValue = this.__v_raw.commentNum
            this.__v_raw.commentNum = value
            _tRS(this.__v_raw, "commentNum", _oldValue, value)
        }
    override var createdAt: String
        get() {
            return _tRG(this.__v_raw, "createdAt", this.__v_raw.createdAt, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("createdAt")) {
                return
            }
            val _oldValue = this.__v_raw.createdAt
            this.__v_raw.createdAt = value
            _tRS(this.__v_raw, "createdAt", _oldValue, value)
        }
    /**
     * Assigning comments replaces the whole array reference in the raw object. Changing the
     * elements of the array returned by the getter does not pass through this setter.
     */
    override var comments: UTSArray<Comments>
        get() {
            return _tRG(this.__v_raw, "comments", this.__v_raw.comments, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("comments")) {
                return
            }
            val _oldValue = this.__v_raw.comments
            this.__v_raw.comments = value
            _tRS(this.__v_raw, "comments", _oldValue, value)
        }
    override var roleName: String
        get() {
            return _tRG(this.__v_raw, "roleName", this.__v_raw.roleName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("roleName")) {
                return
            }
            val _oldValue = this.__v_raw.roleName
            this.__v_raw.roleName = value
            _tRS(this.__v_raw, "roleName", _oldValue, value)
        }
    override var avatarPath: String
        get() {
            return _tRG(this.__v_raw, "avatarPath", this.__v_raw.avatarPath, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("avatarPath")) {
                return
            }
            val _oldValue = this.__v_raw.avatarPath
            this.__v_raw.avatarPath = value
            _tRS(this.__v_raw, "avatarPath", _oldValue, value)
        }
    override var read: Boolean
        get() {
            return _tRG(this.__v_raw, "read", this.__v_raw.read, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("read")) {
                return
            }
            val _oldValue = this.__v_raw.read
            this.__v_raw.read = value
            _tRS(this.__v_raw, "read", _oldValue, value)
        }
    override var mediaType: String
        get() {
            return _tRG(this.__v_raw, "mediaType", this.__v_raw.mediaType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("mediaType")) {
                return
            }
            val _oldValue = this.__v_raw.mediaType
            this.__v_raw.mediaType = value
            _tRS(this.__v_raw, "mediaType", _oldValue, value)
        }
}
