/*
 * Stateless singleton that maps a Number to a String through a static popup method.
 */
package uni.UNI7C0DBB8

internal object FormatMoneyFunction: Function1<Number, String> {
    override fun invoke(value: Number): String {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_formatMoney_fn`(value);
    }
}
