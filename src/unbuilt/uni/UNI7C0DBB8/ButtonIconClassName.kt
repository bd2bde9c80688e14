/*
 * Builds the icon's class string once, from the rounding flag object and any icon class given in
 * props.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class ButtonIconClassName(props: ComputedRef<PassThrough__3>, fullRounding: ComputedRef<Boolean>) : UTSJSONObject() {
    var className: String
    init {
        // The refs are read only here, so className does not follow later changes, and a missing
        // icon entry puts null in the list.
        this.className = unref(parseClass)(_uA(ButtonIconStateClassName(fullRounding), props.value.icon?.className))
    }
}
