/*
 * Holds three Boolean refs and passes them unchanged to GenPagesLoginLogin.gen_openRegister_fn
 * each time it is called with no arguments.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class OpenRegister (private val showRegisterDialog: Ref<Boolean>, private val showCodeDialog: Ref<Boolean>, private val showPwdDialog: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesLoginLogin.gen_openRegister_fn(showRegisterDialog, showCodeDialog, showPwdDialog)
    }
}
