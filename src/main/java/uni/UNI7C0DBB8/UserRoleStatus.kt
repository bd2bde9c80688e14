/*
 * Holds a role's status for one user as a plain record of flags, counts, names and paths, and
 * produces its reactive wrapper on demand.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UserRoleStatus(@JsonNotNull
open var isOwner: Boolean = false, @JsonNotNull
open var trialTimes: Number, @JsonNotNull
open var intimacyScore: String, @JsonNotNull
open var showhypnosis: Boolean = false, @JsonNotNull
open var memoryLimit: Number, @JsonNotNull
open var hypnosisUnlocked: Boolean = false, @JsonNotNull
open var hypnosisState: String, @JsonNotNull
open var hypnosisCount: Number, @JsonNotNull
open var hypnosisAllCount: Number, @JsonNotNull
open var intimacyLevel1Name: String, @JsonNotNull
open var intimacyLevel2Name: String, @JsonNotNull
open var intimacyLevel3Name: String, @JsonNotNull
open var intimacyLevel4Name: String, @JsonNotNull
open var intimacyLevel5Name: String, @JsonNotNull
open var avatarPath: String, @JsonNotNull
open var roleName: String, @JsonNotNull
open var allowProactiveMessages: Boolean = false, @JsonNotNull
open var showMoments: Boolean = false, @JsonNotNull
open var isOnline: Boolean = false, @JsonNotNull
open var balance: Number, @JsonNotNull
open var isMeet: Boolean = false, @JsonNotNull
open var meetPhoto: String, @JsonNotNull
open var meetPoint: Number, @JsonNotNull
open var meetTime: Number, @JsonNotNull
open var meetNum: Number, @JsonNotNull
open var meetType: Number, @JsonNotNull
open var remark: String, @JsonNotNull
open var audio: Boolean = false, @JsonNotNull
open var audioType: Number, @JsonNotNull
open var audioTime: Number, @JsonNotNull
open var audioNum: Number, @JsonNotNull
open var audioPoint: Number, @JsonNotNull
open var haveAudio: Boolean = false): UTSReactiveObject() {
    // Passes this instance itself, together with the three flags, to UserRoleStatusReactiveObject
    // and returns that wrapper as a UTSReactiveObject.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserRoleStatusReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
