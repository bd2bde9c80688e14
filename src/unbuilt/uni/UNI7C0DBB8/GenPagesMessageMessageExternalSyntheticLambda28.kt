/*
 * Wraps a render helper as a no-argument function. Invoking it passes the eight captured refs, the
 * number and the function to GenPagesMessageMessage unchanged, and it returns that helper's
 * result.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref

class GenPagesMessageMessageExternalSyntheticLambda28(private val ref0: Ref<*>, private val ref1: Ref<*>, private val number: Number, private val ref2: Ref<*>, private val function: Function1<*, *>, private val ref3: Ref<*>, private val ref4: Ref<*>, private val ref5: Ref<*>, private val ref6: Ref<*>, private val ref7: Ref<*>) : Function0<Any?> {
    override fun invoke(): Any? {
        return GenPagesMessageMessage.`lambda$28$setup_sfc_render`(ref0, ref1, number, ref2, function, ref3, ref4, ref5, ref6, ref7)
    }
}
