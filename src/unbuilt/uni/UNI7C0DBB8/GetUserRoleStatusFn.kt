/*
 * Collects uid, fifteen reactive refs and the updateSpacerHeight function for a no-argument call
 * to setupLambda229GenGetUserRoleStatusFn. The target receives them in constructor order.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * updateSpacerHeight is typed as a KFunction rather than a () -> Unit, and it is passed on
 * unchanged.
 */
internal class GetUserRoleStatusFn (private val uid: Number, private val roleId: Ref<String>, private val roleName: Ref<String>, private val avatarPath: Ref<String>, private val isOwner: Ref<Boolean>, private val trialTimes: Ref<Number>, private val showhypnosis: Ref<Boolean>, private val hypnosisCount: Ref<Number>, private val hypnosisAllCount: Ref<Number>, private val isMeet: Ref<Boolean>, private val audio: Ref<Boolean>, private val roleStatus: Ref<UserRoleStatus>, private val selectedMemoryLimit: Ref<Number>, private val footTop: Ref<String>, private val roleInfo: Ref<RoleInfo>, private val messageBg: Ref<String>, private val updateSpacerHeight: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        // The argument order must match the target's parameter list. Many neighbouring parameters
        // share a type, such as Ref<String> or Ref<Boolean>, so a swap would still compile.
        return GenPagesMessageMessage.setupLambda229GenGetUserRoleStatusFn(uid, roleId, roleName, avatarPath, isOwner, trialTimes, showhypnosis, hypnosisCount, hypnosisAllCount, isMeet, audio, roleStatus, selectedMemoryLimit, footTop, roleInfo, messageBg, updateSpacerHeight)
    }
}
