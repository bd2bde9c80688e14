/*
 * Singleton function object that forwards a planId to GenPagesVipVipCenter.gen_openIntro_fn.
 */
package uni.UNI7C0DBB8

object OpenIntro: Function1<Number, Unit> {
    override fun invoke(planId: Number) {
        return GenPagesVipVipCenter.gen_openIntro_fn(planId)
    }
}
