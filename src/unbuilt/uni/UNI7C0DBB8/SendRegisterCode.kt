package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * 注册页发送验证码逻辑
 *
 * @param {BindingWithoutIndex<'validatePhoneBeforeSendCode', 方法>} validatePhoneBeforeSendCode - 验证手机号前置校验函数
 * @param {BindingWithoutIndex<'isAgreed', boolean>} isAgreed - 是否勾选协议
 * @param {BindingWithoutIndex<'loginPhone', string>} loginPhone - 手机号
 * @param {BindingWithoutIndex<'isRegisterCodeBtnDisabled', boolean>} isRegisterCodeBtnDisabled - 注册验证码按钮禁用
 * @param {BindingWithoutIndex<'registerCodeBtnText', string>} registerCodeBtnText - 注册验证码按钮文字
 * @param {BindingWithoutIndex<'registerCodeTimer', number>} registerCodeTimer - 注册验证码计时器
 */
class SendRegisterCode (private val validatePhoneBeforeSendCode: KFunction<Boolean>, private val isAgreed: Ref<Boolean>, private val loginPhone: Ref<String>, private val isRegisterCodeBtnDisabled: Ref<Boolean>, private val registerCodeBtnText: Ref<String>, private val registerCodeTimer: ObjectRef<Number>): () -> Unit {
    /**
     * Unlike the login variant, this also receives the agreement flag, alongside the phone
     * validator. Button state, label and timer are shared references, and the timer is boxed so a
     * stored value carries over to later calls.
     */
    override fun invoke() {
        return GenPagesLoginLogin.gen_sendRegisterCode_fn(validatePhoneBeforeSendCode, isAgreed, loginPhone, isRegisterCodeBtnDisabled, registerCodeBtnText, registerCodeTimer)
    }
}
