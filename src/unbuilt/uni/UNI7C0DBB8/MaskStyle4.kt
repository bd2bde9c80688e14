/*
 * Builds a full-height style object pinned at left 0 whose width is position(cropBox.x) in px,
 * covering the area left of the box.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

// Mask strip left of the crop box
public class MaskStyle4 (position: KFunction<Number>, cropBox: CropBox) : UTSJSONObject() {
    var width: String
    var height: String
    var left: Number
    init {
        this.width = (position as (Number) -> Number)(cropBox.x).toString(10).plus("px")
        this.height = "100%"
        this.left = 0
    }
}
