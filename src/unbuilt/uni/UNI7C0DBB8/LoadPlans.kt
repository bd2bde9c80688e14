/*
 * Bundles the price applier, the banner-loaded flag box and the completion check so the page's
 * plan load step can run as a plain callback.
 */
package uni.UNI7C0DBB8

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * bannerLoaded is a shared BooleanRef, so any write to its element is seen by every holder of the
 * same box.
 */
internal class LoadPlans(private val applyPlanPrices: KFunction<Unit>, private val bannerLoaded: Ref.BooleanRef, private val tryFinishLoading: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_loadPlans_fn`(applyPlanPrices, bannerLoaded, tryFinishLoading)
    }
}
