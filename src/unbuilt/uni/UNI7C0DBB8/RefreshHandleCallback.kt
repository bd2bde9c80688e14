package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef

// Deferred call into the chat page's pull-to-refresh handler.
private class RefreshHandleCallback(private val refresherTriggered: Ref<Boolean>, private val uid: KRef.ObjectRef<Number>) : Function0<Unit> {
    /**
     * Passes the trigger flag so the handler can reset the refresher state when it finishes.
     */
    override fun invoke(): Unit {
        return GenPagesChatChat.`setup$lambda$35$gen_refreshHandle_fn`(refresherTriggered, uid)
    }
}
