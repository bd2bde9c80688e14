/*
 * Captures the refs, the propListFilter callback and a shared maxItemId holder, so a no-argument
 * call can run setupLambda229GenGetPropListFn with them.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * maxItemId is held as an ObjectRef, so the call reads its element as it stands at call time, not
 * at construction.
 */
internal class GetPropListFn (private val effectList: Ref<UTSArray<Rarity>>, private val effectIndex: Ref<Number>, private val propList: Ref<UTSArray<ChatProp>>, private val propListFilter: () -> Unit, private val userPropList: Ref<UTSArray<UserProp>>, private val maxItemId: ObjectRef<Number>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenGetPropListFn(effectList, effectIndex, propList, propListFilter, userPropList, maxItemId)
    }
}
