/*
 * Holds the PreLoginData ref and forwards it to GenPagesLoginLogin.gen_openYysPrivacy_fn on each
 * call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

/**
 * 打开一隐私政策
 */
class OpenYysPrivacy (private val preData: Ref<PreLoginData>): () -> Unit {
    override fun invoke() {
        return GenPagesLoginLogin.gen_openYysPrivacy_fn(preData)
    }
}
