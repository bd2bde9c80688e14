/*
 * Sets text_sm to true only when size equals "small" exactly. Any other value, such as "large",
 * gives false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject

class ButtonTextSizeClassName(props: GenUniModulesCoolUnixComponentsClButtonClButton) : UTSJSONObject() {
    var text_sm: Boolean
    init {
        this.text_sm = props.size == "small"
    }
}
