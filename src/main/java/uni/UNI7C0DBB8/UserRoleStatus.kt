package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserRoleStatus(@JsonNotNull
var isOwner: Boolean = false, @JsonNotNull
var trialTimes: Number, @JsonNotNull
var intimacyScore: String, @JsonNotNull
var showhypnosis: Boolean = false, @JsonNotNull
var memoryLimit: Number, @JsonNotNull
var hypnosisUnlocked: Boolean = false, @JsonNotNull
var hypnosisState: String, @JsonNotNull
var hypnosisCount: Number, @JsonNotNull
var hypnosisAllCount: Number, @JsonNotNull
var intimacyLevel1Name: String, @JsonNotNull
var intimacyLevel2Name: String, @JsonNotNull
var intimacyLevel3Name: String, @JsonNotNull
var intimacyLevel4Name: String, @JsonNotNull
var intimacyLevel5Name: String, @JsonNotNull
var avatarPath: String, @JsonNotNull
var roleName: String, @JsonNotNull
var allowProactiveMessages: Boolean = false, @JsonNotNull
var showMoments: Boolean = false, @JsonNotNull
var isOnline: Boolean = false, @JsonNotNull
var balance: Number, @JsonNotNull
var isMeet: Boolean = false, @JsonNotNull
var meetPhoto: String, @JsonNotNull
var meetPoint: Number, @JsonNotNull
var meetTime: Number, @JsonNotNull
var meetNum: Number, @JsonNotNull
var meetType: Number, @JsonNotNull
var remark: String, @JsonNotNull
var audio: Boolean = false, @JsonNotNull
var audioType: Number, @JsonNotNull
var audioTime: Number, @JsonNotNull
var audioNum: Number, @JsonNotNull
var audioPoint: Number, @JsonNotNull
var haveAudio: Boolean = false): UTSReactiveObject() {
    /**
     * The returned wrapper holds this instance as its raw object, so writes made through it change
     * this object's fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserRoleStatusReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
