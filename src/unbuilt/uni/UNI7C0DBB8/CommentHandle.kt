/*
 * Callback taking a moment; forwards it with the captured comment-moment and popup refs to
 * GenPagesPostPost.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class CommentHandle(private val commentMoment: Ref<Moment>, private val showCommentPopup: Ref<Boolean>) : Function1<Moment, Unit> {
    override fun invoke(target: Moment) = GenPagesPostPost.`setup$lambda$22$gen_commentHandle_fn`(commentMoment, showCommentPopup, target)
}
