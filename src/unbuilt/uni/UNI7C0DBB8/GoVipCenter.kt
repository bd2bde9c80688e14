/*
 * Stateless singleton that runs the page's VIP center navigation step with no inputs.
 */
package uni.UNI7C0DBB8

internal object GoVipCenter: () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_goVipCenter_fn`()
    }
}
