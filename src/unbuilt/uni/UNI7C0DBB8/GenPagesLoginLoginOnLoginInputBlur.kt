/*
 * Invoke takes no arguments and only calls setup_lambda_62_gen_onLoginInputBlur_fn.
 */
package uni.UNI7C0DBB8

class GenPagesLoginLoginOnLoginInputBlur(): Function0<Unit> {
    override fun invoke() {
        setup_lambda_62_gen_onLoginInputBlur_fn();
    }
}
