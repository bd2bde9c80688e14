/*
 * Stateless singleton that forwards min and max to setupLambda229GenGetRandomNumFn and returns its
 * Number result.
 */
package uni.UNI7C0DBB8

internal object GetRandomNumFn : Function2<Number, Number, Number> {
    override fun invoke(min: Number, max: Number): Number {
        return GenPagesMessageMessage.setupLambda229GenGetRandomNumFn(min, max)
    }
}
