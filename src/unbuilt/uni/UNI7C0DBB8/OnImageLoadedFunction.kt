/*
 * Wraps the cropper's image-load handler as a one-argument callable that holds the image info, the
 * reset function and the component instance it was built with.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 1 matches the single UniImageLoadEvent that invoke takes, and the FunctionReferenceImpl
 * base makes the object usable as a KFunction.
 */
internal class OnImageLoadedFunction (private val imageInfo: ImageInfo, private val reset: KFunction<Unit>, private val instance: ComponentInternalInstance): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onImageLoaded_fn", "setup\$lambda\$16\$gen_onImageLoaded_fn(Luni/UNI7C0DBB8/ImageInfo;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Lio/dcloud/uniapp/runtime/UniImageLoadEvent;)V", 0), (UniImageLoadEvent) -> Unit {
    override fun invoke(ev: UniImageLoadEvent) {
        // Each load event is passed on together with the three fields; this wrapper adds nothing
        // of its own.
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_onImageLoaded_fn`(this.imageInfo, this.reset, this.instance, ev)
    }
}
