package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVerify.UniverifyManager

/**
 * 预登录校验
 *
 * @param {BindingWithoutIndex<'preLoginIng', boolean>} preLoginIng - 正在预登录
 * @param {BindingWithoutIndex<'uniVerifyManager', UniverifyManager>} uniVerifyManager - 一键登录管理器
 * @param {BindingWithoutIndex<'preLoginRetryCount', number>} preLoginRetryCount - 预登录重试次数
 * @param {BindingWithoutIndex<'preData', PreLoginData>} preData - 预登录结果数据
 * @param {BindingWithoutIndex<'openSmsLogin', 方法>} openSmsLogin - 打开短信验证码登录
 * @param {() => void} callback - 预登录回调处理
 */
class PreLogin (private val preLoginIng: Ref<Boolean>, private val uniVerifyManager: ObjectRef<Ref<UniverifyManager>>, private val preLoginRetryCount: ObjectRef<Number>, private val preData: Ref<PreLoginData>, private val openSmsLogin: KFunction<Unit>): (() -> Unit) -> Unit {
    /**
     * The manager and retry count are held in ObjectRef boxes, so the page function sees and can
     * change the current values rather than copies taken at construction. The callback is given
     * per call, not stored here.
     */
    override fun invoke(callback: () -> Unit) {
        return GenPagesLoginLogin.gen_preLogin_fn(preLoginIng, uniVerifyManager, preLoginRetryCount, preData, openSmsLogin, callback)
    }
}
