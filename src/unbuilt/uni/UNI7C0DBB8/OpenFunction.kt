/*
 * Wraps the open handler as a one-argument callable that takes an image URL and passes it on with
 * the visible and imageUrl refs held from setup.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class OpenFunction (private val visible: Ref<Boolean>, private val imageUrl: Ref<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_open_fn", "setup\$lambda\$16\$gen_open_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V", 0), (String) -> Unit {
    override fun invoke(url: String) {
        GenUniModulesCoolUnixComponentsClCropperClCropper.`setup$lambda$16$gen_open_fn`(this.visible, this.imageUrl, url)
    }
}
