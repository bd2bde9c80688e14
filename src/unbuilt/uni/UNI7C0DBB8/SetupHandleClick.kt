/*
 * Bundles a video-preview lambda, the host Ref and a preview function reference into a (Moment) ->
 * Unit that forwards them with each moment to genHandleClickFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupHandleClick(
    private val previewVideo: (videoUrl: String) -> Unit,
    private val host: Ref<String>,
    private val previewHandle: KFunction<Unit>
) : (Moment) -> Unit {
    override fun invoke(moment: Moment) {
        return GenPagesCircleCircle.genHandleClickFn(previewVideo, host, previewHandle, moment)
    }
}
