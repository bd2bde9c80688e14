/*
 * Style object whose bottom is the offset's value plus "px".
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref

public class OpStyle1 (offset: Ref.ObjectRef<Number>) : UTSJSONObject() {
    var bottom: String
    init {
        // The element is read once here, so later changes to the offset do not update this style.
        this.bottom = offset.element.plus("px")
    }
}
