/*
 * A stateless singleton callable that passes each moment straight to genLikeHandleFn.
 */
package uni.UNI7C0DBB8

internal object SetupLikeHandle : (Moment) -> Unit {
    override fun invoke(moment: Moment) {
        return GenPagesCircleCircle.genLikeHandleFn(moment)
    }
}
