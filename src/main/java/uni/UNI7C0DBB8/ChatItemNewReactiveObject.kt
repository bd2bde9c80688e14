/*
 * Wraps an existing ChatItemNew so that every field read and write goes through the uniapp Vue
 * reactivity helpers. Each getter hands the raw object's current value to _tRG together with the
 * readonly and shallow flags. Each setter first asks __v_canSet, then writes into the raw object
 * and passes the old and new values to _tRS. The wrapped instance in __v_raw is the store that
 * every accessor uses, and clones share that same instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Being both a ChatItemNew subtype and an IUTSReactive over ChatItemNew lets the wrapper stand
 * wherever a plain ChatItemNew is expected.
 */
class ChatItemNewReactiveObject : ChatItemNew, IUTSReactive<ChatItemNew> {
    /**
     * Every overridden property below reads and writes this instance, never the values held by the
     * superclass.
     */
    override var __v_raw: ChatItemNew
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor needs all fourteen values, so the raw object's current values are
     * passed in. The overridden accessors never read them again, so later changes to the raw
     * object are seen only through __v_raw.
     */
    constructor(__v_raw: ChatItemNew, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.top, __v_raw.id, __v_raw.roleName, __v_raw.avatarPath, __v_raw.chatNum, __v_raw.rarity, __v_raw.isOwned, __v_raw.intimacyScore, __v_raw.trialTimes, __v_raw.remark, __v_raw.lastMessage, __v_raw.createdAt, __v_raw.lastTime, __v_raw.unReadNum) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChatItemNewReactiveObject {
        // The clone wraps the same raw object, not a copy, so only the flags differ. A write
        // through either wrapper changes the other wrapper's view too.
        return ChatItemNewReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * For example, reading top when the raw value is false passes false to _tRG along with this
     * wrapper's readonly and shallow flags, and returns whatever _tRG gives back.
     */
    override var top: Boolean
        get() = _tRG(__v_raw, "top", __v_raw.top, __v_isReadonly, __v_isShallow)
        set(newValue) {
            // If __v_canSet refuses the key, the write is dropped silently: the raw object keeps
            // its value and _tRS is not called.
            if (!__v_canSet("top")) {
                return
            }
            // The old value is captured before the assignment. Reversing the order would pass the
            // new value to _tRS twice.
            val oldValue = __v_raw.top;
            __v_raw.top = newValue;
            // _tRS runs only after the raw field already holds the new value. Setting top from
            // false to true stores true, then passes (false, true).
            _tRS(__v_raw, "top", oldValue, newValue)
        }
    /**
     * Same pattern as top. Changing id here changes the raw object's id for every wrapper that
     * shares it.
     */
    override var id: Number
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id;
            __v_raw.id = newValue;
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    override var roleName: String
        get() = _tRG(__v_raw, "roleName", __v_raw.roleName, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("roleName")) {
                return
            }
            val oldValue = __v_raw.roleName;
            __v_raw.roleName = newValue;
            _tRS(__v_raw, "roleName", oldValue, newValue)
        }
    override var avatarPath: String
        get() = _tRG(__v_raw, "avatarPath", __v_raw.avatarPath, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("avatarPath")) {
                return
            }
            val oldValue = __v_raw.avatarPath;
            __v_raw.avatarPath = newValue;
            _tRS(__v_raw, "avatarPath", oldValue, newValue)
        }
    override var chatNum: Number
        get() = _tRG(__v_raw, "chatNum", __v_raw.chatNum, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("chatNum")) {
                return
            }
            val oldValue = __v_raw.chatNum;
            __v_raw.chatNum = newValue;
            _tRS(__v_raw, "chatNum", oldValue, newValue)
        }
    override var rarity: String
        get() = _tRG(__v_raw, "rarity", __v_raw.rarity, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("rarity")) {
                return
            }
            val oldValue = __v_raw.rarity;
            __v_raw.rarity = newValue;
            _tRS(__v_raw, "rarity", oldValue, newValue)
        }
    override var isOwned: Boolean
        get() = _tRG(__v_raw, "isOwned", __v_raw.isOwned, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("isOwned")) {
                return
            }
            val oldValue = __v_raw.isOwned;
            __v_raw.isOwned = newValue;
            _tRS(__v_raw, "isOwned", oldValue, newValue)
        }
    override var intimacyScore: String
        get() = _tRG(__v_raw, "intimacyScore", __v_raw.intimacyScore, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("intimacyScore")) {
                return
            }
            val oldValue = __v_raw.intimacyScore;
            __v_raw.intimacyScore = newValue;
            _tRS(__v_raw, "intimacyScore", oldValue, newValue)
        }
    /**
     * Number-typed fields such as trialTimes pass the value straight through, with no conversion
     * or range check.
     */
    override var trialTimes: Number
        get() = _tRG(__v_raw, "trialTimes", __v_raw.trialTimes, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("trialTimes")) {
                return
            }
            val oldValue = __v_raw.trialTimes;
            __v_raw.trialTimes = newValue;
            _tRS(__v_raw, "trialTimes", oldValue, newValue)
        }
    override var remark: String
        get() = _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("remark")) {
                return
            }
            val oldValue = __v_raw.remark;
            __v_raw.remark = newValue;
            _tRS(__v_raw, "remark", oldValue, newValue)
        }
    override var lastMessage: String
        get() = _tRG(__v_raw, "lastMessage", __v_raw.lastMessage, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("lastMessage")) {
                return
            }
            val oldValue = __v_raw.lastMessage;
            __v_raw.lastMessage = newValue;
            _tRS(__v_raw, "lastMessage", oldValue, newValue)
        }
    override var createdAt: String
        get() = _tRG(__v_raw, "createdAt", __v_raw.createdAt, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("createdAt")) {
                return
            }
            val oldValue = __v_raw.createdAt;
            __v_raw.createdAt = newValue;
            _tRS(__v_raw, "createdAt", oldValue, newValue)
        }
    override var lastTime: String
        get() = _tRG(__v_raw, "lastTime", __v_raw.lastTime, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("lastTime")) {
                return
            }
            val oldValue = __v_raw.lastTime;
            __v_raw.lastTime = newValue;
            _tRS(__v_raw, "lastTime", oldValue, newValue)
        }
    /**
     * Setting unReadNum from 3 to 0 stores 0 in the raw object, then passes (3, 0) to _tRS.
     */
    override var unReadNum: Number
        get() = _tRG(__v_raw, "unReadNum", __v_raw.unReadNum, __v_isReadonly, __v_isShallow)
        set(newValue) {
            if (!__v_canSet("unReadNum")) {
                return
            }
            val oldValue = __v_raw.unReadNum;
            __v_raw.unReadNum = newValue;
            _tRS(__v_raw, "unReadNum", oldValue, newValue)
        }
}
