/*
 * Wraps the agreement ref so that invoke, taking no arguments, forwards it to
 * setup_lambda_62_gen_changeAgreement_fn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginChangeAgreement(val isAgreed: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_changeAgreement_fn(isAgreed = this.isAgreed);
    }
}
