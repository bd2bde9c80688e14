package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

/**
 * 切换到验证码登录模式
 *
 * @param {BindingWithoutIndex<'showCodeDialog', boolean>} showCodeDialog - 显示验证码对话框
 * @param {BindingWithoutIndex<'showPwdDialog', boolean>} showPwdDialog - 显示密码对话框
 */
class OpenSmsLogin (private val showCodeDialog: Ref<Boolean>, private val showPwdDialog: Ref<Boolean>): () -> Unit {
    /**
     * Forwards both dialog flags to the page's SMS-login switch, so one handler can change the
     * visibility of both dialogs together.
     */
    override fun invoke() {
        return GenPagesLoginLogin.gen_openSmsLogin_fn(showCodeDialog, showPwdDialog)
    }
}
