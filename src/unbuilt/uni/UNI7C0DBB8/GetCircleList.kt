/*
 * Zero-argument callback that hands its four captured holders to GenPagesPostPost on each call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * uid and roleId are plain shared holders rather than reactive refs, so the callee reads their
 * current values.
 */
internal class GetCircleList(private val refresherTriggered: Ref<Boolean>, private val uid: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val roleId: kotlin.jvm.internal.Ref.ObjectRef<String>, private val momentList: Ref<UTSArray<Moment>>) : Function0<Unit> {
    override fun invoke() = GenPagesPostPost.`setup$lambda$22$gen_getCircleList_fn`(refresherTriggered, uid, roleId, momentList)
}
