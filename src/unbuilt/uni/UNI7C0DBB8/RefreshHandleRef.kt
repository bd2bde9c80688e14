/*
 * Zero-argument callback for the page's refresh action that carries the refresherTriggered Ref and
 * the getUserInfo reference; invoke passes both to the static handler, in the order of the
 * descriptor given to FunctionReferenceImpl.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page's local gen_refreshHandle_fn
internal class RefreshHandleRef(private val refresherTriggered: Ref<Boolean>, private val getUserInfo: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_refreshHandle_fn", "setup\$lambda\$25\$gen_refreshHandle_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_refreshHandle_fn`(refresherTriggered, getUserInfo)
    }
}
