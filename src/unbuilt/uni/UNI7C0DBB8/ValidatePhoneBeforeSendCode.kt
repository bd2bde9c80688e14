package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

/**
 * 验证手机号 (注册/登录页发送验证码前置逻辑)
 *
 * @param {BindingWithoutIndex<'loginPhone', string>} loginPhone - 手机号
 */
class ValidatePhoneBeforeSendCode (private val loginPhone: Ref<String>): () -> Boolean {
    /**
     * Returns the page validator's Boolean result for the current phone value, so send-code
     * handlers can use it as a check.
     */
    override fun invoke(): Boolean {
        return GenPagesLoginLogin.gen_validatePhoneBeforeSendCode_fn(loginPhone)
    }
}
