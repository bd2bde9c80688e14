/*
 * Keeps a component instance so that a call with one string forwards both to
 * GenComponentsMessageItem's showVideo function.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class GenComponentsMessageItemShowVideo(private val instance: ComponentInternalInstance): (String) -> Unit {
    override fun invoke(p1: String) {
        GenComponentsMessageItem.gen_showVideo_fn(instance, p1)
    }
}
