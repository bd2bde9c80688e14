/*
 * Adapts the page's crop-result handler into a one-argument function that maps the cropped image
 * path to a UTSPromise. The showTabbar and cropper Refs, the uid box and getUserInfo are captured
 * at construction, and only the path comes from the caller.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page's local gen_onCrop_fn
internal class OnCropRef(private val showTabbar: Ref<Boolean>, private val cropperRef: Ref<GenUniModulesCoolUnixComponentsClCropperClCropper?>, private val uid: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val getUserInfo: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onCrop_fn", "setup\$lambda\$25\$gen_onCrop_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), Function1<String, UTSPromise<Unit>> {
    /**
     * The handler's promise is returned as is, so callers can wait on or chain after its
     * asynchronous work.
     */
    override fun invoke(path: String): UTSPromise<Unit> {
        return GenPagesUserMineMine.`setup$lambda$25$gen_onCrop_fn`(showTabbar, cropperRef, uid, getUserInfo, path)
    }
}
