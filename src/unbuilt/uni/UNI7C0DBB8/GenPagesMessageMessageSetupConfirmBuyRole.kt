/*
 * Packages the message-page state that the buy-role confirmation needs into a no-argument
 * callback. Calling it forwards all eighteen captured values to the page's confirmBuyRole handler,
 * which does the work. This class adds no logic of its own.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * uid is a plain Number, so its value is fixed when the callback is built. The Refs are the page's
 * own objects, so the handler reads and writes shared state.
 */
internal class GenPagesMessageMessageSetupConfirmBuyRole(private val uid: Number, private val roleInfo: Ref<RoleInfo>, private val showBuyRole: Ref<Boolean>, private val getUserRoleStatus: KFunction<Unit>, private val messages: Ref<UTSArray<Message>>, private val mgsCheckList: Ref<UTSArray<Boolean>>, private val cursor: Ref<Number>, private val updateSpacerHeight: KFunction<Unit>, private val xBalance: Ref<Number>, private val roleStatus: Ref<UserRoleStatus>, private val showNeed: Ref<Boolean>, private val showChargeDialog: Ref<Boolean>, private val loading: Ref<Boolean>, private val roleId: Ref<String>, private val filterMessage: (arr: UTSArray<Message>) -> UTSArray<Message>, private val isMeet: Ref<Boolean>, private val meetStatusList: Ref<UTSArray<String>>, private val isMeetStatus: Ref<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        // Arguments must follow the handler's parameter order. Several share types such as
        // Ref<Boolean>, so a swap would still compile.
        GenPagesMessageMessage.`setup$lambda$229$gen_confirmBuyRole_fn`(uid, roleInfo, showBuyRole, getUserRoleStatus, messages, mgsCheckList, cursor, updateSpacerHeight, xBalance, roleStatus, showNeed, showChargeDialog, loading, roleId, filterMessage, isMeet, meetStatusList, isMeetStatus)
    }
}
