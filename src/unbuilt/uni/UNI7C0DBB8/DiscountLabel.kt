/*
 * Stateless singleton that exposes the page's discount label formatter as a Number-to-String
 * function.
 */
package uni.UNI7C0DBB8

internal object DiscountLabel: (Number) -> String {
    override fun invoke(discount: Number): String {
        return GenPagesVipVipRoleDetail.`setup$lambda$30$gen_discountLabel_fn`(discount)
    }
}
