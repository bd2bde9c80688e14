package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * 登录页发送验证码逻辑
 *
 * @param {BindingWithoutIndex<'validatePhoneBeforeSendCode', 方法>} validatePhoneBeforeSendCode - 验证手机号前置校验函数
 * @param {BindingWithoutIndex<'loginPhone', string>} loginPhone - 手机号
 * @param {BindingWithoutIndex<'isLoginCodeBtnDisabled', boolean>} isLoginCodeBtnDisabled - 登录验证码按钮禁用
 * @param {BindingWithoutIndex<'loginCodeBtnText', string>} loginCodeBtnText - 登录验证码按钮文字
 * @param {BindingWithoutIndex<'loginCodeTimer', number>} loginCodeTimer - 登录验证码计时器
 */
class SendLoginCode (private val validatePhoneBeforeSendCode: KFunction<Boolean>, private val loginPhone: Ref<String>, private val isLoginCodeBtnDisabled: Ref<Boolean>, private val loginCodeBtnText: Ref<String>, private val loginCodeTimer: ObjectRef<Number>): () -> Unit {
    /**
     * Button state, label and timer are passed as shared references, so the page function can
     * update them. The timer sits in an ObjectRef, so a value it stores stays visible to later
     * calls.
     */
    override fun invoke() {
        return GenPagesLoginLogin.gen_sendLoginCode_fn(validatePhoneBeforeSendCode, loginPhone, isLoginCodeBtnDisabled, loginCodeBtnText, loginCodeTimer)
    }
}
