/*
 * Builds the loading indicator's class string once, from a fixed class and the props' loading
 * class. That class is null when the entry is absent.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class ButtonLoadingClassName(props: ComputedRef<PassThrough__3>) : UTSJSONObject() {
    var className: String
    init {
        this.className = unref(parseClass)(_uA("mr--bracket-start-10rpx-bracket-end-", props.value.loading?.className))
    }
}
