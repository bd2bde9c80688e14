/*
 * Zero-argument callback that forwards its four captured refs (press flag, comment text, target
 * moment, popup flag) to GenPagesPostPost.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class SubmitComment(private val isSendPressing: Ref<Boolean>, private val commentValue: Ref<String>, private val commentMoment: Ref<Moment>, private val showCommentPopup: Ref<Boolean>) : Function0<Unit> {
    override fun invoke() = GenPagesPostPost.`setup$lambda$22$gen_submitComment_fn`(isSendPressing, commentValue, commentMoment, showCommentPopup)
}
