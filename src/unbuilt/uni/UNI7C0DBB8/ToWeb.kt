package uni.UNI7C0DBB8

/**
 * 跳转到 Web 页面，传递 url 字符串作为参数
 *
 * @param {string} url - Web 页面的 URL
 */
object ToWeb : (String) -> Unit {
    /**
     * A stateless singleton. Every call forwards the given URL string unchanged to the page's web
     * navigation.
     */
    override fun invoke(url: String) {
        return GenPagesLoginLogin.gen_toWeb_fn(url)
    }
}
