/*
 * Captures the comment popup's Refs and, on each no-argument call, hands the holders rather than
 * their values to genSubmitCommentFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class SetupSubmitComment(
    private val isSending: Ref<Boolean>,
    private val commentValue: Ref<String>,
    private val showCommentPopup: Ref<Boolean>,
    private val commentMoment: Ref<Moment>
) : () -> Unit {
    override fun invoke() {
        return GenPagesCircleCircle.genSubmitCommentFn(isSending, commentValue, showCommentPopup, commentMoment)
    }
}
