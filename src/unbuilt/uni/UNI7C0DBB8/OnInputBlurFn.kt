/*
 * Binds keyboardHeight and updateKeyboardPush and forwards both to setupLambda229GenOnInputBlurFn
 * each time it is invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class OnInputBlurFn (private val keyboardHeight: Ref<Number>, private val updateKeyboardPush: () -> Unit): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenOnInputBlurFn(keyboardHeight, updateKeyboardPush)
    }
}
