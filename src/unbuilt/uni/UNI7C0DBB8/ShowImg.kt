/*
 * Stateless singleton that sends an image URL string to the page's image display step.
 */
package uni.UNI7C0DBB8

internal object ShowImg: (String) -> Unit {
    override fun invoke(url: String) {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_showImg_fn`(url)
    }
}
