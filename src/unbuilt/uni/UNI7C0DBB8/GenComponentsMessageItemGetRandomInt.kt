/*
 * Callable object that forwards two numbers to GenComponentsMessageItem's random-int function and
 * returns its result.
 */
package uni.UNI7C0DBB8

internal object GenComponentsMessageItemGetRandomInt: (Number, Number) -> Number {
    override fun invoke(p1: Number, p2: Number): Number {
        return GenComponentsMessageItem.gen_getRandomInt_fn(p1, p2)
    }
}
