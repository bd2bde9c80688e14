/*
 * Bundles five refs: the agreement flag, phone, password, confirmPassword and code. Invoke
 * forwards them by name to setup_lambda_62_gen_confirmRegister_fn, which reads their values at
 * call time rather than at construction.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginConfirmRegister(val isAgreed: Ref<Boolean>, val loginPhone: Ref<String>, val loginPassword: Ref<String>, val confirmPassword: Ref<String>, val loginCode: Ref<String>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_confirmRegister_fn(isAgreed = this.isAgreed, loginPhone = this.loginPhone, loginPassword = this.loginPassword, confirmPassword = this.confirmPassword, loginCode = this.loginCode);
    }
}
