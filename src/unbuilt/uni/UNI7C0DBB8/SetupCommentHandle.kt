/*
 * Wraps two Refs in a (Moment) -> Unit callable that passes them, with each moment, to
 * GenPagesCircleCircle.genCommentHandleFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class SetupCommentHandle(
    private val commentMoment: Ref<Moment>,
    private val showCommentPopup: Ref<Boolean>
) : (Moment) -> Unit {
    override fun invoke(moment: Moment) {
        return GenPagesCircleCircle.genCommentHandleFn(commentMoment, showCommentPopup, moment)
    }
}
