/*
 * Keeps a GenComponentsMessageItem and, when called, passes it to the toRole function.
 */
package uni.UNI7C0DBB8

internal class GenComponentsMessageItemToRole(private val item: GenComponentsMessageItem): () -> Unit {
    override fun invoke() {
        GenComponentsMessageItem.gen_toRole_fn(this.item)
    }
}
