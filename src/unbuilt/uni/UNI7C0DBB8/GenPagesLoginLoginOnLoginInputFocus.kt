/*
 * Serves as a handler taking one UniInputFocusEvent. On each call it passes that event, together
 * with the stored keyboardHeight ref and the updateKeyboardPush lambda, to
 * setup_lambda_62_gen_onLoginInputFocus_fn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginOnLoginInputFocus(val keyboardHeight: Ref<Number>, val updateKeyboardPush: () -> Unit): Function1<UniInputFocusEvent, Unit> {
    override fun invoke(e: UniInputFocusEvent) {
        setup_lambda_62_gen_onLoginInputFocus_fn(keyboardHeight = this.keyboardHeight, updateKeyboardPush = this.updateKeyboardPush, e = e);
    }
}
