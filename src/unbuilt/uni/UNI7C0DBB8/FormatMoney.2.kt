/*
 * Stateless singleton that turns a number into text through the page's money formatter.
 */
package uni.UNI7C0DBB8

internal object FormatMoney: (Number) -> String {
    override fun invoke(v: Number): String {
        return GenPagesVipVipRoleDetail.`setup$lambda$30$gen_formatMoney_fn`(v)
    }
}
