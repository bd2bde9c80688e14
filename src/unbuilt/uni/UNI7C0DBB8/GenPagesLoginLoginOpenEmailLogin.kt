/*
 * Forwards the emailMode and showEmailDialog refs to setup_lambda_62_gen_openEmailLogin_fn on
 * every invoke.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginOpenEmailLogin(val emailMode: Ref<String>, val showEmailDialog: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_openEmailLogin_fn(emailMode = this.emailMode, showEmailDialog = this.showEmailDialog);
    }
}
