/*
 * Keeps the socket ref and the shared initSocketTimer holder and passes both to
 * setupLambda229GenInitSocketFn on each call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class InitSocketFn (private val socket: Ref<MySocket>, private val initSocketTimer: ObjectRef<Number>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenInitSocketFn(socket, initSocketTimer)
    }
}
