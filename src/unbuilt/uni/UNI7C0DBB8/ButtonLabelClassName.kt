/*
 * Builds the label's class string once, from a fixed label class, the size flag object and any
 * label class given in props.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class ButtonLabelClassName(props: ComputedRef<PassThrough__3>, telporProps: GenUniModulesCoolUnixComponentsClButtonClButton) : UTSJSONObject() {
    var className: String
    init {
        // Values are read only at construction, and a missing label entry puts null in the list.
        this.className = unref(parseClass)(_uA("cl-button__label", ButtonTextSizeClassName(telporProps), props.value.label?.className))
    }
}
