/*
 * Holds a single flag for the icon's class object.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSJSONObject

class ButtonIconStateClassName(fullRounding: ComputedRef<Boolean>) : UTSJSONObject() {
    var mr__bracket_start_8rpx_bracket_end_: Boolean
    init {
        // The flag is the inverse of fullRounding, so true gives false and false gives true.
        this.mr__bracket_start_8rpx_bracket_end_ = !fullRounding.value
    }
}
