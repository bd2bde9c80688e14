/*
 * Moment callback forwarding the moment, host ref and both preview functions to GenPagesPostPost.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * previewHandle is a function reference that invoke passes along without calling.
 */
internal class HandleClick(private val previewVideo: Function1<String, Unit>, private val host: Ref<String>, private val previewHandle: KFunction<Unit>) : Function1<Moment, Unit> {
    override fun invoke(target: Moment) = GenPagesPostPost.`setup$lambda$22$gen_handleClick_fn`(previewVideo, host, previewHandle, target)
}
