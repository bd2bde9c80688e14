/*
 * Holds the same paging state as SetupRefreshHandle, in a different parameter order, and runs it
 * through genScrollBottomHandleFn with no arguments.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetupScrollBottomHandle(
    private val hasMore: Ref<Boolean>,
    private val isLoading: Ref<Boolean>,
    private val page: Ref<Number>,
    private val refresherTriggered: Ref<Boolean>,
    private val uid: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val momentList: Ref<UTSArray<Moment>>
) : () -> Unit {
    override fun invoke() {
        // hasMore, isLoading and refresherTriggered are all Ref<Boolean>, so if two of them were
        // swapped here the code would still compile.
        return GenPagesCircleCircle.genScrollBottomHandleFn(hasMore, isLoading, page, refresherTriggered, uid, momentList)
    }
}
