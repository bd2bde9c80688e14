/*
 * One-argument callback for image load events: it takes the UniImageLoadEvent from the caller and
 * passes it, after the showTabbar Ref captured at construction, to the page's static load handler.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page's local gen_onImageLoad_fn
internal class OnImageLoadRef(private val showTabbar: Ref<Boolean>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onImageLoad_fn", "setup\$lambda\$25\$gen_onImageLoad_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniImageLoadEvent;)V", 0), Function1<UniImageLoadEvent, Unit> {
    override fun invoke(event: UniImageLoadEvent) {
        GenPagesUserMineMine.`setup$lambda$25$gen_onImageLoad_fn`(showTabbar, event)
    }
}
