/*
 * Binds uid, roleId, stickerList and the currentStickerPage holder, so a no-argument call runs
 * setupLambda229GenGetStickerListFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * uid is a plain Number fixed at construction, while currentStickerPage is an ObjectRef read at
 * call time.
 */
internal class GetStickerListFn (private val uid: Number, private val roleId: Ref<String>, private val currentStickerPage: ObjectRef<Number>, private val stickerList: Ref<UTSArray<UserSticker>>): Function0<Unit> {
    override fun invoke() {
        return GenPagesMessageMessage.setupLambda229GenGetStickerListFn(uid, roleId, currentStickerPage, stickerList)
    }
}
