/*
 * Zero-argument callback passing the captured isSendPressing ref to GenPagesPostPost on each call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class SendPressHandle(private val isSendPressing: Ref<Boolean>) : Function0<Unit> {
    override fun invoke() = GenPagesPostPost.`setup$lambda$22$gen_sendPressHandle_fn`(isSendPressing)
}
