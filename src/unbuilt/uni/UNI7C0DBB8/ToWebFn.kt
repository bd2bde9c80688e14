/*
 * Stateless singleton that passes the agreement parameter to gen_toWeb_fn.
 */
package uni.UNI7C0DBB8

internal object ToWebFn : (String) -> Unit {
    override fun invoke(agreementParam: String): Unit {
        return gen_toWeb_fn(agreementParam)
    }
}
