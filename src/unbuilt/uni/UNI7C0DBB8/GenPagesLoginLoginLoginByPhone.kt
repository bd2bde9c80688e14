/*
 * Collects the state that setup_lambda_62_gen_loginByPhone_fn needs into one Function0 object, so
 * it can be stored and called later with no arguments. This state is the pre-login data, the
 * agreement flag, five element refs, the uniVerifyManager holder and the preLogin and openSmsLogin
 * function references. Invoke passes every field by name. Refs and function references are handed
 * over as they are, neither read nor called here.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

// uniVerifyManager is a shared holder, so later reassignments in setup are seen here
class GenPagesLoginLoginLoginByPhone(val preData: Ref<PreLoginData>, val preLogin: KFunction<kotlin.Unit>, val isAgreed: Ref<Boolean>, val phoneText: Ref<UniElement>, val sloganText: Ref<UniElement>, val loginBtn: Ref<UniElement>, val yysCheckbox: Ref<UniElement>, val yysLinkText: Ref<UniElement>, val uniVerifyManager: ObjectRef<Ref<UniverifyManager>>, val openSmsLogin: KFunction<kotlin.Unit>): Function0<Unit> {
    /**
     * Each call builds no new state, so repeated invokes reuse the same captured refs and holder.
     */
    override fun invoke() {
        setup_lambda_62_gen_loginByPhone_fn(preData = this.preData, preLogin = this.preLogin, isAgreed = this.isAgreed, phoneText = this.phoneText, sloganText = this.sloganText, loginBtn = this.loginBtn, yysCheckbox = this.yysCheckbox, yysLinkText = this.yysLinkText, uniVerifyManager = this.uniVerifyManager, openSmsLogin = this.openSmsLogin);
    }
}
