/*
 * Wraps a NoticeState the same way NoticeReactiveObject wraps a Notice: getters return what _tRG
 * gives for the raw value, and setters write into __v_raw and report the old and new value to
 * _tRS. State lives only in __v_raw, which clones share, so a change made through any wrapper over
 * the same NoticeState appears in all of them.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class NoticeStateReactiveObject : NoticeState, IUTSReactive<NoticeState> {
    override var __v_raw: NoticeState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The list handed to super is the same array reference as the raw one; even so, the overridden
     * accessors read and write only through __v_raw.
     */
    constructor(__v_raw: NoticeState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.show, __v_raw.list, __v_raw.hasShown, __v_raw.haveNew, __v_raw.lastId, __v_raw.activeRoute){
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the flags differ; __v_raw is shared, not copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): NoticeStateReactiveObject {
        return NoticeStateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var show: Boolean
        get() {
            return _tRG(__v_raw, "show", __v_raw.show, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("show")) {
                return
            }
            val result = __v_raw.show
            __v_raw.show = value
            _tRS(__v_raw, "show", result, value)
        }
    override var list: UTSArray<Notice>
        get() {
            // The raw array and both flags go to _tRG; this getter applies no readonly or shallow
            // rule of its own.
            return _tRG(__v_raw, "list", __v_raw.list, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // Replacing the whole list passes through the same gate as the scalar fields; a
            // refused write leaves the old array in place.
            if (!__v_canSet("list")) {
                return
            }
            val result = __v_raw.list
            __v_raw.list = value
            _tRS(__v_raw, "list", result, value)
        }
    override var hasShown: Boolean
        get() {
            return _tRG(__v_raw, "hasShown", __v_raw.hasShown, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hasShown")) {
                return
            }
            val result = __v_raw.hasShown
            __v_raw.hasShown = value
            _tRS(__v_raw, "hasShown", result, value)
        }
    override var haveNew: Boolean
        get() {
            return _tRG(__v_raw, "haveNew", __v_raw.haveNew, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("haveNew")) {
                return
            }
            val result = __v_raw.haveNew
            __v_raw.haveNew = value
            _tRS(__v_raw, "haveNew", result, value)
        }
    override var lastId: Number
        get() {
            return _tRG(__v_raw, "lastId", __v_raw.lastId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("lastId")) {
                return
            }
            // The old lastId is read first, so _tRS receives, say, 5 as old and 6 as new; swapping
            // these two lines would hand it 6 and 6.
            val result = __v_raw.lastId
            __v_raw.lastId = value
            _tRS(__v_raw, "lastId", result, value)
        }
    override var activeRoute: String
        get() {
            return _tRG(__v_raw, "activeRoute", __v_raw.activeRoute, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("activeRoute")) {
                return
            }
            val result = __v_raw.activeRoute
            __v_raw.activeRoute = value
            _tRS(__v_raw, "activeRoute", result, value)
        }
}
