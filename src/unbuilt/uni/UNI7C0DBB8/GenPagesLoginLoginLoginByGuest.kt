/*
 * Forwards the two dialog-visibility refs and the getRandomString function reference on each
 * invoke. The function reference is passed along uncalled, so setup_lambda_62_gen_loginByGuest_fn
 * decides whether and how to call it.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class GenPagesLoginLoginLoginByGuest(val showCodeDialog: Ref<Boolean>, val showPwdDialog: Ref<Boolean>, val getRandomString: KFunction<String>): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_loginByGuest_fn(showCodeDialog = this.showCodeDialog, showPwdDialog = this.showPwdDialog, getRandomString = this.getRandomString);
    }
}
