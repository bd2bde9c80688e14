/*
 * Wraps a UserRoleStatus so that every property read and write goes through the uni-app Vue
 * reactivity helpers instead of touching the object directly. Each getter passes the raw object, a
 * property key, the raw value and the readonly and shallow flags to _tRG, and returns whatever
 * _tRG gives back. Each setter first asks __v_canSet. If that allows the write, it saves the old
 * raw value, stores the new one in the raw object and reports the key, old value and new value to
 * _tRS. All state lives in the one object held in __v_raw, which clones made by __v_clone share.
 * The values handed to the superclass constructor are a snapshot taken at construction, and the
 * overridden accessors here never read them.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy over a UserRoleStatus: reads are tracked, writes go to the raw object and trigger updates.
class UserRoleStatusReactiveObject(
    __v_raw: UserRoleStatus,
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean,
    override var __v_skip: Boolean
) : UserRoleStatus(__v_raw.isOwner, __v_raw.trialTimes, __v_raw.intimacyScore, __v_raw.showhypnosis, __v_raw.memoryLimit, __v_raw.hypnosisUnlocked, __v_raw.hypnosisState, __v_raw.hypnosisCount, __v_raw.hypnosisAllCount, __v_raw.intimacyLevel1Name, __v_raw.intimacyLevel2Name, __v_raw.intimacyLevel3Name, __v_raw.intimacyLevel4Name, __v_raw.intimacyLevel5Name, __v_raw.avatarPath, __v_raw.roleName, __v_raw.allowProactiveMessages, __v_raw.showMoments, __v_raw.isOnline, __v_raw.balance, __v_raw.isMeet, __v_raw.meetPhoto, __v_raw.meetPoint, __v_raw.meetTime, __v_raw.meetNum, __v_raw.meetType, __v_raw.remark, __v_raw.audio, __v_raw.audioType, __v_raw.audioTime, __v_raw.audioNum, __v_raw.audioPoint, __v_raw.haveAudio), IUTSReactive<UserRoleStatus> {
    /**
     * This is the single object that every accessor below reads from and writes to. Because it is
     * a var, assigning a different raw object sends all later reads and writes to that object, and
     * no values are copied across.
     */
    override var __v_raw: UserRoleStatus = __v_raw
    /**
     * Builds a second proxy over the same raw object, not a copy of it, using the flags passed in
     * rather than this proxy's own. For example, a readonly clone of a writable proxy still sees
     * every write made through the writable one.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserRoleStatusReactiveObject {
        return UserRoleStatusReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * The getter and setter use the same literal key string. If a property is renamed, both
     * strings and the raw member access must change together so that reads and writes keep
     * reporting the same key.
     */
    override var isOwner: Boolean
        get() {
            // Callers receive the value returned by _tRG, not the raw field itself. The raw value
            // is only one of its arguments, so with readonly or shallow flags set, what comes back
            // is decided by _tRG.
            return _tRG(__v_raw, "isOwner", __v_raw.isOwner, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns silently. The raw object keeps
            // its old value, _tRS is not called, and the caller gets no error or return value to
            // detect this.
            if (!__v_canSet("isOwner")) {
                return;
            }
            // The old value must be read before the assignment. Moving this line below the write
            // would hand _tRS the new value as both old and new.
            val oldValue = __v_raw.isOwner;
            __v_raw.isOwner = value;
            // Reporting happens only after the raw object already holds the new value, so the raw
            // object is up to date by the time _tRS runs.
            _tRS(__v_raw, "isOwner", oldValue, value);
        }
    /**
     * Number properties accept any kotlin.Number subtype. The setter hands the value to the raw
     * object exactly as given, with no rounding or conversion here.
     */
    override var trialTimes: Number
        get() {
            return _tRG(__v_raw, "trialTimes", __v_raw.trialTimes, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("trialTimes")) {
                return;
            }
            val oldValue = __v_raw.trialTimes;
            __v_raw.trialTimes = value;
            // Example: if the raw trialTimes is 3 and 5 is assigned, the raw object ends up
            // holding 5, and this call receives old 3 and new 5. The call is made even when old
            // and new are equal, since nothing compares them first.
            _tRS(__v_raw, "trialTimes", oldValue, value);
        }
    /**
     * intimacyScore is typed String, so this proxy does no numeric parsing or range checking on
     * it.
     */
    override var intimacyScore: String
        get() {
            return _tRG(__v_raw, "intimacyScore", __v_raw.intimacyScore, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("intimacyScore")) {
                return;
            }
            val oldValue = __v_raw.intimacyScore;
            __v_raw.intimacyScore = value;
            _tRS(__v_raw, "intimacyScore", oldValue, value);
        }
    /**
     * The key keeps the member's all-lowercase spelling, "showhypnosis". It must match the raw
     * property name exactly, unlike the camel-case hypnosis keys that follow.
     */
    override var showhypnosis: Boolean
        get() {
            return _tRG(__v_raw, "showhypnosis", __v_raw.showhypnosis, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("showhypnosis")) {
                return;
            }
            val oldValue = __v_raw.showhypnosis;
            __v_raw.showhypnosis = value;
            _tRS(__v_raw, "showhypnosis", oldValue, value);
        }
    override var memoryLimit: Number
        get() {
            return _tRG(__v_raw, "memoryLimit", __v_raw.memoryLimit, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("memoryLimit")) {
                return;
            }
            val oldValue = __v_raw.memoryLimit;
            __v_raw.memoryLimit = value;
            _tRS(__v_raw, "memoryLimit", oldValue, value);
        }
    override var hypnosisUnlocked: Boolean
        get() {
            return _tRG(__v_raw, "hypnosisUnlocked", __v_raw.hypnosisUnlocked, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hypnosisUnlocked")) {
                return;
            }
            val oldValue = __v_raw.hypnosisUnlocked;
            __v_raw.hypnosisUnlocked = value;
            _tRS(__v_raw, "hypnosisUnlocked", oldValue, value);
        }
    override var hypnosisState: String
        get() {
            return _tRG(__v_raw, "hypnosisState", __v_raw.hypnosisState, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hypnosisState")) {
                return;
            }
            val oldValue = __v_raw.hypnosisState;
            __v_raw.hypnosisState = value;
            _tRS(__v_raw, "hypnosisState", oldValue, value);
        }
    /**
     * Each count is written independently. No setter here checks hypnosisCount against
     * hypnosisAllCount or keeps them in any order, so a caller updating both gets two separate
     * guards and two separate _tRS reports.
     */
    override var hypnosisCount: Number
        get() {
            return _tRG(__v_raw, "hypnosisCount", __v_raw.hypnosisCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hypnosisCount")) {
                return;
            }
            val oldValue = __v_raw.hypnosisCount;
            __v_raw.hypnosisCount = value;
            _tRS(__v_raw, "hypnosisCount", oldValue, value);
        }
    override var hypnosisAllCount: Number
        get() {
            return _tRG(__v_raw, "hypnosisAllCount", __v_raw.hypnosisAllCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("hypnosisAllCount")) {
                return;
            }
            val oldValue = __v_raw.hypnosisAllCount;
            __v_raw.hypnosisAllCount = value;
            _tRS(__v_raw, "hypnosisAllCount", oldValue, value);
        }
    /**
     * The five level names are five separate keys. Replacing all of them takes five guarded
     * writes, and a key rejected by __v_canSet blocks only its own write.
     */
    override var intimacyLevel1Name: String
        get() {
            return _tRG(__v_raw, "intimacyLevel1Name", __v_raw.intimacyLevel1Name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("intimacyLevel1Name")) {
                return;
            }
            val oldValue = __v_raw.intimacyLevel1Name;
            __v_raw.intimacyLevel1Name = value;
            _tRS(__v_raw, "intimacyLevel1Name", oldValue, value);
        }
    override var intimacyLevel2Name: String
        get() {
            return _tRG(__v_raw, "intimacyLevel2Name", __v_raw.intimacyLevel2Name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("intimacyLevel2Name")) {
                return;
            }
            val oldValue = __v_raw.intimacyLevel2Name;
            __v_raw.intimacyLevel2Name = value;
            _tRS(__v_raw, "intimacyLevel2Name", oldValue, value);
        }
    override var intimacyLevel3Name: String
        get() {
            return _tRG(__v_raw, "intimacyLevel3Name", __v_raw.intimacyLevel3Name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("intimacyLevel3Name")) {
                return;
            }
            val oldValue = __v_raw.intimacyLevel3Name;
            __v_raw.intimacyLevel3Name = value;
            _tRS(__v_raw, "intimacyLevel3Name", oldValue, value);
        }
    override var intimacyLevel4Name: String
        get() {
            return _tRG(__v_raw, "intimacyLevel4Name", __v_raw.intimacyLevel4Name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("intimacyLevel4Name")) {
                return;
            }
            val oldValue = __v_raw.intimacyLevel4Name;
            __v_raw.intimacyLevel4Name = value;
            _tRS(__v_raw, "intimacyLevel4Name", oldValue, value);
        }
    override var intimacyLevel5Name: String
        get() {
            return _tRG(__v_raw, "intimacyLevel5Name", __v_raw.intimacyLevel5Name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("intimacyLevel5Name")) {
                return;
            }
            val oldValue = __v_raw.intimacyLevel5Name;
            __v_raw.intimacyLevel5Name = value;
            _tRS(__v_raw, "intimacyLevel5Name", oldValue, value);
        }
    /**
     * The setter does not check or alter the path. Whatever String arrives is stored in the raw
     * object and reported unchanged.
     */
    override var avatarPath: String
        get() {
            return _tRG(__v_raw, "avatarPath", __v_raw.avatarPath, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatarPath")) {
                return;
            }
            val oldValue = __v_raw.avatarPath;
            __v_raw.avatarPath = value;
            _tRS(__v_raw, "avatarPath", oldValue, value);
        }
    override var roleName: String
        get() {
            return _tRG(__v_raw, "roleName", __v_raw.roleName, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("roleName")) {
                return;
            }
            val oldValue = __v_raw.roleName;
            __v_raw.roleName = value;
            _tRS(__v_raw, "roleName", oldValue, value);
        }
    override var allowProactiveMessages: Boolean
        get() {
            return _tRG(__v_raw, "allowProactiveMessages", __v_raw.allowProactiveMessages, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("allowProactiveMessages")) {
                return;
            }
            val oldValue = __v_raw.allowProactiveMessages;
            __v_raw.allowProactiveMessages = value;
            _tRS(__v_raw, "allowProactiveMessages", oldValue, value);
        }
    override var showMoments: Boolean
        get() {
            return _tRG(__v_raw, "showMoments", __v_raw.showMoments, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("showMoments")) {
                return;
            }
            val oldValue = __v_raw.showMoments;
            __v_raw.showMoments = value;
            _tRS(__v_raw, "showMoments", oldValue, value);
        }
    override var isOnline: Boolean
        get() {
            return _tRG(__v_raw, "isOnline", __v_raw.isOnline, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isOnline")) {
                return;
            }
            val oldValue = __v_raw.isOnline;
            __v_raw.isOnline = value;
            _tRS(__v_raw, "isOnline", oldValue, value);
        }
    /**
     * balance goes through the same guarded write as every other property. Nothing here checks
     * sign or limits, so the raw object takes any Number that passes __v_canSet.
     */
    override var balance: Number
        get() {
            return _tRG(__v_raw, "balance", __v_raw.balance, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("balance")) {
                return;
            }
            val oldValue = __v_raw.balance;
            __v_raw.balance = value;
            _tRS(__v_raw, "balance", oldValue, value);
        }
    /**
     * The meet-related properties are independent keys. Setting isMeet does not touch meetPhoto,
     * meetPoint, meetTime, meetNum or meetType, so keeping them consistent means setting each one.
     */
    override var isMeet: Boolean
        get() {
            return _tRG(__v_raw, "isMeet", __v_raw.isMeet, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isMeet")) {
                return;
            }
            val oldValue = __v_raw.isMeet;
            __v_raw.isMeet = value;
            _tRS(__v_raw, "isMeet", oldValue, value);
        }
    override var meetPhoto: String
        get() {
            return _tRG(__v_raw, "meetPhoto", __v_raw.meetPhoto, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("meetPhoto")) {
                return;
            }
            val oldValue = __v_raw.meetPhoto;
            __v_raw.meetPhoto = value;
            _tRS(__v_raw, "meetPhoto", oldValue, value);
        }
    override var meetPoint: Number
        get() {
            return _tRG(__v_raw, "meetPoint", __v_raw.meetPoint, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("meetPoint")) {
                return;
            }
            val oldValue = __v_raw.meetPoint;
            __v_raw.meetPoint = value;
            _tRS(__v_raw, "meetPoint", oldValue, value);
        }
    /**
     * meetTime is a plain Number passed straight through, with no unit or clock conversion applied
     * by this proxy.
     */
    override var meetTime: Number
        get() {
            return _tRG(__v_raw, "meetTime", __v_raw.meetTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("meetTime")) {
                return;
            }
            val oldValue = __v_raw.meetTime;
            __v_raw.meetTime = value;
            _tRS(__v_raw, "meetTime", oldValue, value);
        }
    override var meetNum: Number
        get() {
            return _tRG(__v_raw, "meetNum", __v_raw.meetNum, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("meetNum")) {
                return;
            }
            val oldValue = __v_raw.meetNum;
            __v_raw.meetNum = value;
            _tRS(__v_raw, "meetNum", oldValue, value);
        }
    override var meetType: Number
        get() {
            return _tRG(__v_raw, "meetType", __v_raw.meetType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("meetType")) {
                return;
            }
            val oldValue = __v_raw.meetType;
            __v_raw.meetType = value;
            _tRS(__v_raw, "meetType", oldValue, value);
        }
    /**
     * remark follows the same pattern as the other String properties: it is passed by reference
     * and neither trimmed nor checked.
     */
    override var remark: String
        get() {
            return _tRG(__v_raw, "remark", __v_raw.remark, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("remark")) {
                return;
            }
            val oldValue = __v_raw.remark;
            __v_raw.remark = value;
            _tRS(__v_raw, "remark", oldValue, value);
        }
    /**
     * audio and haveAudio are two distinct Boolean keys. Writing one never changes or reports the
     * other.
     */
    override var audio: Boolean
        get() {
            return _tRG(__v_raw, "audio", __v_raw.audio, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("audio")) {
                return;
            }
            val oldValue = __v_raw.audio;
            __v_raw.audio = value;
            _tRS(__v_raw, "audio", oldValue, value);
        }
    /**
     * audioType, audioTime, audioNum and audioPoint each have their own key. The getter for one
     * never calls _tRG for another, so a reader of audioNum is reported only under "audioNum".
     */
    override var audioType: Number
        get() {
            return _tRG(__v_raw, "audioType", __v_raw.audioType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("audioType")) {
                return;
            }
            val oldValue = __v_raw.audioType;
            __v_raw.audioType = value;
            _tRS(__v_raw, "audioType", oldValue, value);
        }
    override var audioTime: Number
        get() {
            return _tRG(__v_raw, "audioTime", __v_raw.audioTime, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("audioTime")) {
                return;
            }
            val oldValue = __v_raw.audioTime;
            __v_raw.audioTime = value;
            _tRS(__v_raw, "audioTime", oldValue, value);
        }
    override var audioNum: Number
        get() {
            return _tRG(__v_raw, "audioNum", __v_raw.audioNum, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("audioNum")) {
                return;
            }
            val oldValue = __v_raw.audioNum;
            __v_raw.audioNum = value;
            _tRS(__v_raw, "audioNum", oldValue, value);
        }
    override var audioPoint: Number
        get() {
            return _tRG(__v_raw, "audioPoint", __v_raw.audioPoint, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("audioPoint")) {
                return;
            }
            val oldValue = __v_raw.audioPoint;
            __v_raw.audioPoint = value;
            _tRS(__v_raw, "audioPoint", oldValue, value);
        }
    /**
     * A UserRoleStatus property without an override here would be read and written on this proxy's
     * own inherited storage. That would bypass __v_raw, _tRG and _tRS, so each property needs a
     * getter and setter of this shape.
     */
    override var haveAudio: Boolean
        get() {
            return _tRG(__v_raw, "haveAudio", __v_raw.haveAudio, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("haveAudio")) {
                return;
            }
            val oldValue = __v_raw.haveAudio;
            __v_raw.haveAudio = value;
            // As in every setter, the raw object already holds the new haveAudio when this call
            // runs. Any code reached from _tRS that reads __v_raw therefore sees the updated
            // value.
            _tRS(__v_raw, "haveAudio", oldValue, value);
        }
}
