/*
 * Passes the stored emailForm and the emailMode ref to setup_lambda_62_gen_confirmEmailAction_fn
 * each time invoke runs.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginConfirmEmailAction(val emailForm: emailType, val emailMode: Ref<String>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_confirmEmailAction_fn(emailForm = this.emailForm, emailMode = this.emailMode);
    }
}
