/*
 * Passes the password and code dialog-visibility refs to setup_lambda_62_gen_openPasswordLogin_fn
 * whenever invoke runs.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginOpenPasswordLogin(val showPwdDialog: Ref<Boolean>, val showCodeDialog: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_openPasswordLogin_fn(showPwdDialog = this.showPwdDialog, showCodeDialog = this.showCodeDialog);
    }
}
