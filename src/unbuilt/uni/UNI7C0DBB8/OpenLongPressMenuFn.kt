/*
 * Captures the clearLpHideTimer callback, the component instance and the long-press refs lpTarget,
 * lpLeft, lpTop and lpVisible, and passes them to setupLambda229GenOpenLongPressMenuFn on each
 * call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref

/**
 * instance is the ComponentInternalInstance itself, not a ref, so it is fixed when this object is
 * built.
 */
internal class OpenLongPressMenuFn (private val clearLpHideTimer: () -> Unit, private val lpTarget: Ref<Message>, private val instance: ComponentInternalInstance, private val lpLeft: Ref<String>, private val lpTop: Ref<String>, private val lpVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenOpenLongPressMenuFn(clearLpHideTimer, lpTarget, instance, lpLeft, lpTop, lpVisible)
    }
}
