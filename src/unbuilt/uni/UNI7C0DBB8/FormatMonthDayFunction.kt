/*
 * Stateless singleton that maps a String to a String through a static popup method.
 */
package uni.UNI7C0DBB8

internal object FormatMonthDayFunction: Function1<String, String> {
    override fun invoke(value: String): String {
        return GenComponentsVipVipUpgradePopup.`setup$lambda$41$gen_formatMonthDay_fn`(value);
    }
}
