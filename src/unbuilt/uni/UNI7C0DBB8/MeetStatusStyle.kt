/*
 * Style object whose bottom offset is computed once, at construction, and is not recomputed
 * afterwards.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.NumberKt
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

class MeetStatusStyle (baseRef: ObjectRef<Number>, keyboardHeight: Ref<Number>, extra: Number, inputHeightRef: ObjectRef<Number>): UTSJSONObject() {
    var bottom: String
    init {
        // Only baseRef's element, truncated to Int, plus 173 goes through rpx2px. Keyboard height,
        // extra and input height are added as they are, then the sum is formatted in base 10 with
        // "px".
        bottom = NumberKt.toString(NumberKt.plus(NumberKt.plus(NumberKt.plus(rpx2px(baseRef.element.toInt() + 173) as Number, keyboardHeight.value), extra), inputHeightRef.element) as Number, 10 /* Int */) + "px"
    }
}
