/*
 * Bundles the list-paging Refs into a no-argument callable for genRefreshHandleFn; it stores the
 * Ref holders themselves, so each call sees their current values.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupRefreshHandle(
    private val refresherTriggered: Ref<Boolean>,
    private val uid: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val page: Ref<Number>,
    private val momentList: Ref<UTSArray<Moment>>,
    private val hasMore: Ref<Boolean>,
    private val isLoading: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        return GenPagesCircleCircle.genRefreshHandleFn(refresherTriggered, uid, page, momentList, hasMore, isLoading)
    }
}
