/*
 * Wraps a State instance so that every property read and write goes through the uni-app reactivity
 * helpers, while the values themselves live on the wrapped raw object. Each getter passes the raw
 * object, the property name, the raw value and the readonly and shallow flags to _tRG, and returns
 * whatever it gives back. Each setter first asks __v_canSet, then writes the new value onto
 * __v_raw, and only afterwards calls _tRS with the old and new values. Several wrappers with
 * different flags can share one raw State, because cloning reuses the same reference.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

/**
 * The base State constructor receives a snapshot of the raw object's current values, but every
 * overridden property below reads and writes __v_raw directly, so those base copies are not what
 * callers see.
 */
class StateReactiveObject(__v_raw: State, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): State(__v_raw.allUnReadNum, __v_raw.chatList, __v_raw.roleId, __v_raw.momentUnReadNum, __v_raw.isPrivacyDialogOpen, __v_raw.points, __v_raw.isNewRole, __v_raw.newChargLog, __v_raw.newItem, __v_raw.isLoginNavigating, __v_raw.showDisableModal, __v_raw.liveMessage, __v_raw.sensitiveWords, __v_raw.maxNum, __v_raw.playingAudioMessageId, __v_raw.playingAudioContext, __v_raw.playingAudioTimer), IUTSReactive<State> {
    override var __v_raw: State = __v_raw;
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * Returns a new wrapper over the same raw State with the given flags; the raw object is passed
     * by reference, so writes through either wrapper land on one shared State.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
        return StateReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Each getter and setter passes its property's own name as a string; renaming a property
     * without updating these strings leaves the helpers keyed by the old name.
     */
    override var allUnReadNum: Number
        get() = _tRG(__v_raw, "allUnReadNum", __v_raw.allUnReadNum, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet refuses the key, the setter returns silently: no value is written,
            // _tRS is not called, and the caller gets no error.
            if (!__v_canSet("allUnReadNum")) {
                return
            }
            // The old value is captured before the write so that _tRS can be given both sides of
            // the change; reading it afterwards would yield the new value twice.
            val oldValue = __v_raw.allUnReadNum
            __v_raw.allUnReadNum = value
            // _tRS runs after the raw write, so by the time it is called __v_raw.allUnReadNum
            // already holds value.
            _tRS(__v_raw, "allUnReadNum", oldValue, value)
        }
    /**
     * For array properties such as chatList, the setter only runs when the whole array reference
     * is replaced; mutating the array in place does not pass through this setter.
     */
    override var chatList: UTSArray<ChatItemNew>
        get() = _tRG(__v_raw, "chatList", __v_raw.chatList, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("chatList")) {
                return
            }
            val oldValue = __v_raw.chatList
            __v_raw.chatList = value
            _tRS(__v_raw, "chatList", oldValue, value)
        }
    override var roleId: Number
        get() = _tRG(__v_raw, "roleId", __v_raw.roleId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("roleId")) {
                return
            }
            val oldValue = __v_raw.roleId
            __v_raw.roleId = value
            _tRS(__v_raw, "roleId", oldValue, value)
        }
    override var momentUnReadNum: Number
        get() = _tRG(__v_raw, "momentUnReadNum", __v_raw.momentUnReadNum, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("momentUnReadNum")) {
                return
            }
            val oldValue = __v_raw.momentUnReadNum
            __v_raw.momentUnReadNum = value
            _tRS(__v_raw, "momentUnReadNum", oldValue, value)
        }
    override var isPrivacyDialogOpen: Boolean
        get() = _tRG(__v_raw, "isPrivacyDialogOpen", __v_raw.isPrivacyDialogOpen, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isPrivacyDialogOpen")) {
                return
            }
            val oldValue = __v_raw.isPrivacyDialogOpen
            __v_raw.isPrivacyDialogOpen = value
            _tRS(__v_raw, "isPrivacyDialogOpen", oldValue, value)
        }
    override var points: UTSArray<RechargeItem>
        get() = _tRG(__v_raw, "points", __v_raw.points, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("points")) {
                return
            }
            val oldValue = __v_raw.points
            __v_raw.points = value
            _tRS(__v_raw, "points", oldValue, value)
        }
    override var isNewRole: Boolean
        get() = _tRG(__v_raw, "isNewRole", __v_raw.isNewRole, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isNewRole")) {
                return
            }
            val oldValue = __v_raw.isNewRole
            __v_raw.isNewRole = value
            _tRS(__v_raw, "isNewRole", oldValue, value)
        }
    override var newChargLog: Boolean
        get() = _tRG(__v_raw, "newChargLog", __v_raw.newChargLog, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("newChargLog")) {
                return
            }
            val oldValue = __v_raw.newChargLog
            __v_raw.newChargLog = value
            _tRS(__v_raw, "newChargLog", oldValue, value)
        }
    override var newItem: Boolean
        get() = _tRG(__v_raw, "newItem", __v_raw.newItem, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("newItem")) {
                return
            }
            val oldValue = __v_raw.newItem
            __v_raw.newItem = value
            _tRS(__v_raw, "newItem", oldValue, value)
        }
    override var isLoginNavigating: Boolean
        get() = _tRG(__v_raw, "isLoginNavigating", __v_raw.isLoginNavigating, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isLoginNavigating")) {
                return
            }
            val oldValue = __v_raw.isLoginNavigating
            __v_raw.isLoginNavigating = value
            _tRS(__v_raw, "isLoginNavigating", oldValue, value)
        }
    override var showDisableModal: Boolean
        get() = _tRG(__v_raw, "showDisableModal", __v_raw.showDisableModal, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("showDisableModal")) {
                return
            }
            val oldValue = __v_raw.showDisableModal
            __v_raw.showDisableModal = value
            _tRS(__v_raw, "showDisableModal", oldValue, value)
        }
    override var liveMessage: UTSArray<LiveMessage>
        get() = _tRG(__v_raw, "liveMessage", __v_raw.liveMessage, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("liveMessage")) {
                return
            }
            val oldValue = __v_raw.liveMessage
            __v_raw.liveMessage = value
            _tRS(__v_raw, "liveMessage", oldValue, value)
        }
    override var sensitiveWords: UTSArray<String>
        get() = _tRG(__v_raw, "sensitiveWords", __v_raw.sensitiveWords, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sensitiveWords")) {
                return
            }
            val oldValue = __v_raw.sensitiveWords
            __v_raw.sensitiveWords = value
            _tRS(__v_raw, "sensitiveWords", oldValue, value)
        }
    override var maxNum: Number
        get() = _tRG(__v_raw, "maxNum", __v_raw.maxNum, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("maxNum")) {
                return
            }
            val oldValue = __v_raw.maxNum
            __v_raw.maxNum = value
            _tRS(__v_raw, "maxNum", oldValue, value)
        }
    /**
     * playingAudioMessageId, playingAudioContext and playingAudioTimer are separate properties,
     * each set on its own; nothing here updates them together.
     */
    override var playingAudioMessageId: String
        get() = _tRG(__v_raw, "playingAudioMessageId", __v_raw.playingAudioMessageId, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("playingAudioMessageId")) {
                return
            }
            val oldValue = __v_raw.playingAudioMessageId
            __v_raw.playingAudioMessageId = value
            _tRS(__v_raw, "playingAudioMessageId", oldValue, value)
        }
    /**
     * playingAudioContext is nullable, so assigning null passes through the same guard, write and
     * _tRS call as any other value, and the getter may return null.
     */
    override var playingAudioContext: InnerAudioContext?
        get() = _tRG(__v_raw, "playingAudioContext", __v_raw.playingAudioContext, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("playingAudioContext")) {
                return
            }
            val oldValue = __v_raw.playingAudioContext
            __v_raw.playingAudioContext = value
            _tRS(__v_raw, "playingAudioContext", oldValue, value)
        }
    /**
     * playingAudioTimer is also nullable; clearing it to null is recorded like any other change,
     * with the previous number passed as oldValue.
     */
    override var playingAudioTimer: Number?
        get() = _tRG(__v_raw, "playingAudioTimer", __v_raw.playingAudioTimer, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("playingAudioTimer")) {
                return
            }
            val oldValue = __v_raw.playingAudioTimer
            __v_raw.playingAudioTimer = value
            _tRS(__v_raw, "playingAudioTimer", oldValue, value)
        }
}
