/*
 * Packages three shared state holders as a no-argument function that hands them to
 * GenPagesVipVipRoleDetail.setupLambda30GenTryFinishLoadingFn on each call.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.BooleanRef

internal class GenPagesVipVipRoleDetailCompanionSetup1TryFinishLoading1: () -> Unit {
    /**
     * Holds the caller's mutable holder rather than a copied boolean, so changes made elsewhere
     * after construction are still seen.
     */
    private val detailLoaded: BooleanRef
    private val bannerLoaded: BooleanRef
    private val loading: Ref<Boolean>
    override operator fun invoke() {
        // Passes the holders themselves, not their current values.
        return GenPagesVipVipRoleDetail.setupLambda30GenTryFinishLoadingFn(detailLoaded, bannerLoaded, loading)
    }
    constructor(detailLoaded: BooleanRef, bannerLoaded: BooleanRef, loading: Ref<Boolean>) {
        this.detailLoaded = detailLoaded
        this.bannerLoaded = bannerLoaded
        this.loading = loading
    }
}
