/*
 * Holds no state and returns the string setup_lambda_62_gen_getRandomString_fn builds for length.
 */
package uni.UNI7C0DBB8

class GenPagesLoginLoginGetRandomString(): Function1<Number, String> {
    override fun invoke(length: Number): String {
        return setup_lambda_62_gen_getRandomString_fn(length = length);
    }
}
