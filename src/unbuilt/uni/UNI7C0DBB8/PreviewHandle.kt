/*
 * Callback taking a moment, forwarding it with the captured host ref to GenPagesPostPost.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class PreviewHandle(private val host: Ref<String>) : Function1<Moment, Unit> {
    override fun invoke(target: Moment) = GenPagesPostPost.`setup$lambda$22$gen_previewHandle_fn`(host, target)
}
