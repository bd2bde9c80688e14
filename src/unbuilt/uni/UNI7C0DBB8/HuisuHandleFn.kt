/*
 * Pairs the disabled and showWriting refs with the openBacktrackOptions callback and passes all
 * three to setupLambda229GenHuisuHandleFn when invoked.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class HuisuHandleFn (private val disabled: Ref<Boolean>, private val showWriting: Ref<Boolean>, private val openBacktrackOptions: () -> Unit): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenHuisuHandleFn(disabled, showWriting, openBacktrackOptions)
    }
}
