/*
 * Stateless singleton; each call forwards the moment straight to GenPagesPostPost.
 */
package uni.UNI7C0DBB8

internal object LikeHandle : Function1<Moment, Unit> {
    override fun invoke(target: Moment) = GenPagesPostPost.`setup$lambda$22$gen_likeHandle_fn`(target)
}
