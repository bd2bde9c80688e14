/*
 * Holds the phone, code and agreement refs and forwards them by name on each invoke. Because the
 * refs are stored rather than their values, each call sees their current contents.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesLoginLoginConfirmCodeLogin(val loginPhone: Ref<String>, val loginCode: Ref<String>, val isAgreed: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_confirmCodeLogin_fn(loginPhone = this.loginPhone, loginCode = this.loginCode, isAgreed = this.isAgreed);
    }
}
