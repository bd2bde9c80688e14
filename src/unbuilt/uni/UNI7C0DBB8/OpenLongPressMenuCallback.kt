/*
 * Bundles eight pieces of long-press menu state and, when invoked, forwards them unchanged and in
 * the same order to GenPagesChatChat's openLongPressMenu function.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef

// Deferred call into the chat page's long-press menu opener.
private class OpenLongPressMenuCallback(private val clearLpHideTimer: Function0<Unit>, private val lastTouch: lastTouchType, private val lpLeft: Ref<String>, private val lpTop: Ref<String>, private val lpVisible: Ref<Boolean>, private val lpRender: Ref<Boolean>, private val blockClickUntil: KRef.ObjectRef<Number>, private val lpActive: Ref<Boolean>) : Function0<Unit> {
    override fun invoke(): Unit {
        // blockClickUntil is an ObjectRef box, so any value the callee writes into it is seen by
        // everyone sharing that box.
        return GenPagesChatChat.`setup$lambda$35$gen_openLongPressMenu_fn`(clearLpHideTimer, lastTouch, lpLeft, lpTop, lpVisible, lpRender, blockClickUntil, lpActive)
    }
}
