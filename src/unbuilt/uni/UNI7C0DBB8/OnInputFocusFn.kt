/*
 * Takes a UniInputFocusEvent and forwards it, together with the bound isEmojiShow, keyboardHeight,
 * updateKeyboardPush and spacerHeight, to setupLambda229GenOnInputFocusFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.Ref

internal class OnInputFocusFn (private val isEmojiShow: Ref<Boolean>, private val keyboardHeight: Ref<Number>, private val updateKeyboardPush: () -> Unit, private val spacerHeight: Ref<Number>): Function1<UniInputFocusEvent, Unit> {
    override fun invoke(p0: UniInputFocusEvent) {
        // The event goes last, after the captured values, to match the target's parameter order.
        return GenPagesMessageMessage.setupLambda229GenOnInputFocusFn(isEmojiShow, keyboardHeight, updateKeyboardPush, spacerHeight, p0)
    }
}
