/*
 * Zero-argument callback handing its stored getCircleList function reference to GenPagesPostPost
 * on each call.
 */
package uni.UNI7C0DBB8

import kotlin.reflect.KFunction

internal class RefreshHandle(private val getCircleList: KFunction<Unit>) : Function0<Unit> {
    override fun invoke() = GenPagesPostPost.`setup$lambda$22$gen_refreshHandle_fn`(getCircleList)
}
