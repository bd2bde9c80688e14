/*
 * Builds a style object for the strip between the crop box's lower edge and the container's
 * bottom, with each length passed through the position function.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

// Mask strip below the crop box
public class MaskStyle3 (position: KFunction<Number>, container: Size__2, cropBox: CropBox) : UTSJSONObject() {
    var height: String
    var width: String
    var bottom: Number
    var left: String
    init {
        val it = position as (Number) -> Number
        // Height is the gap under the box: container height 600, y 100 and box height 200 give
        // position(300), then "px".
        this.height = it(container.height.minus(cropBox.y).minus(cropBox.height)).toString(10).plus("px")
        this.width = it(cropBox.width).toString(10).plus("px")
        this.bottom = 0
        this.left = it(cropBox.x).toString(10).plus("px")
    }
}
