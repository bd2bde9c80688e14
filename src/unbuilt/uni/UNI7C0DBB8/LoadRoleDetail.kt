/*
 * Feeds the role id box, the detail ref, the detail-loaded flag box and the completion check into
 * the page's role detail load step.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Two Ref types appear here: detail is the uniapp reactive Ref, while roleId and detailLoaded are
 * Kotlin's plain mutable boxes, which is why their names are fully qualified.
 */
internal class LoadRoleDetail(private val roleId: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val detail: Ref<VipPremiumRoleDetailRes>, private val detailLoaded: kotlin.jvm.internal.Ref.BooleanRef, private val tryFinishLoading: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesVipVipRoleDetail.`setup$lambda$30$gen_loadRoleDetail_fn`(roleId, detail, detailLoaded, tryFinishLoading)
    }
}
