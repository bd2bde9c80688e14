/*
 * Zero-argument callback that gives the page's recharge handler both the showRecharge flag and the
 * rechargeIcon scroll-view element Ref; that element Ref is typed nullable, so the handler may
 * receive a Ref holding no element.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniScrollViewElement
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_rechargeHandle_fn
internal class RechargeHandleRef(private val showRecharge: Ref<Boolean>, private val rechargeIcon: Ref<UniScrollViewElement?>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_rechargeHandle_fn", "setup\$lambda\$25\$gen_rechargeHandle_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesUserMineMine.`setup$lambda$25$gen_rechargeHandle_fn`(showRecharge, rechargeIcon)
    }
}
