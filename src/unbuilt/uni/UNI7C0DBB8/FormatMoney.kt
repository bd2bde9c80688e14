/*
 * Singleton function object that forwards an amount to GenPagesVipVipCenter and returns its
 * string.
 */
package uni.UNI7C0DBB8

object FormatMoney: Function1<Number, String> {
    override fun invoke(amount: Number): String {
        return GenPagesVipVipCenter.gen_formatMoney_fn(amount)
    }
}
