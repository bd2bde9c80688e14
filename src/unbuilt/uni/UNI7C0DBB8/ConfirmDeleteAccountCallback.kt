/*
 * Stores three captured values and, when invoked, passes them unchanged to GenPagesChatChat's
 * confirmDeleteAccount function. longPressItem and uid sit in ObjectRef boxes, so the call reads
 * their contents at invocation time.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef

// Deferred call into the chat page's delete-account confirmation.
private class ConfirmDeleteAccountCallback(private val longPressItem: KRef.ObjectRef<Ref<ChatItemNew>>, private val uid: KRef.ObjectRef<Number>, private val showDeleteDialog: Ref<Boolean>) : Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesChatChat.`setup$lambda$35$gen_confirmDeleteAccount_fn`(longPressItem, uid, showDeleteDialog)
    }
}
