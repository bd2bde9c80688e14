/*
 * Holds only the host Ref and forwards it with each moment to genPreviewHandleFn.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

internal class SetupPreviewHandle(private val host: Ref<String>) : (Moment) -> Unit {
    override fun invoke(moment: Moment) {
        return GenPagesCircleCircle.genPreviewHandleFn(host, moment)
    }
}
