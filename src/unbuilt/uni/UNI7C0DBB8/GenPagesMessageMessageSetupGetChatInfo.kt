/*
 * Packages the fifteen pieces of page state that loading chat info needs into a no-argument
 * callback. On invoke they go unchanged to the page's getChatInfo handler. Only uid is a fixed
 * value; the Refs and functions stay shared with the page.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesMessageMessageSetupGetChatInfo(private val uid: Number, private val roleId: Ref<String>, private val userPropList: Ref<UTSArray<UserProp>>, private val roleSticker: Ref<UTSArray<RoleSticker>>, private val roleInfo: Ref<RoleInfo>, private val meetList: Ref<UTSArray<MeetInfo>>, private val isMeet: Ref<Boolean>, private val getPropList: KFunction<Unit>, private val loading: Ref<Boolean>, private val cursor: Ref<Number>, private val filterMessage: (arr: UTSArray<Message>) -> UTSArray<Message>, private val messages: Ref<UTSArray<Message>>, private val mgsCheckList: Ref<UTSArray<Boolean>>, private val meetStatusList: Ref<UTSArray<String>>, private val isMeetStatus: Ref<Boolean>) : Function0<Unit> {
    override operator fun invoke() {
        GenPagesMessageMessage.`setup$lambda$229$gen_getChatInfo_fn`(uid, roleId, userPropList, roleSticker, roleInfo, meetList, isMeet, getPropList, loading, cursor, filterMessage, messages, mgsCheckList, meetStatusList, isMeetStatus)
    }
}
