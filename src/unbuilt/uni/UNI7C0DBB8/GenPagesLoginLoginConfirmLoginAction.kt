/*
 * Captures the phone, agreement and password refs once and forwards the same refs on every invoke.
 * Each call therefore reads whatever those refs hold at that moment.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginConfirmLoginAction(val loginPhone: Ref<String>, val isAgreed: Ref<Boolean>, val loginPassword: Ref<String>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_confirmLoginAction_fn(loginPhone = this.loginPhone, isAgreed = this.isAgreed, loginPassword = this.loginPassword);
    }
}
