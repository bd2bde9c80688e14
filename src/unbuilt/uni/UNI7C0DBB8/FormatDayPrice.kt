/*
 * Singleton function object that passes price and days to GenPagesVipVipCenter and returns its
 * nullable string.
 */
package uni.UNI7C0DBB8

object FormatDayPrice: Function2<Number, Number, String?> {
    override fun invoke(price: Number, days: Number): String? {
        return GenPagesVipVipCenter.gen_formatDayPrice_fn(price, days)
    }
}
