/*
 * Binds seven refs and a debug BooleanRef and forwards them to setupLambda229GenGoRedHandleFn on
 * each no-argument call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * debug is a Kotlin BooleanRef, not a reactive Ref, so its current element is what the call sees.
 */
internal class GoRedHandleFn (private val disabled: Ref<Boolean>, private val showWriting: Ref<Boolean>, private val roleStatus: Ref<UserRoleStatus>, private val showPropInfo: Ref<Boolean>, private val showBuyRole: Ref<Boolean>, private val roleId: Ref<String>, private val roleName: Ref<String>, private val debug: BooleanRef): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenGoRedHandleFn(disabled, showWriting, roleStatus, showPropInfo, showBuyRole, roleId, roleName, debug)
    }
}
