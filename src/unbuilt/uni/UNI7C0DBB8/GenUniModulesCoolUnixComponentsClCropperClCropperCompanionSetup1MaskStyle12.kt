/*
 * Builds a full-height mask style for the area right of the crop box, with top as the number 0 and
 * height as "100%".
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1MaskStyle12 : UTSJSONObject {
   var width: String
   var height: String
   var top: Number
   var left: String
   internal constructor(toPixel: KFunction<Number>, size: Size__2, box: CropBox) : super() {
      // Mask area to the right of the crop box
      this.width = (toPixel as (number: Number) -> Number)(size.width.minus(box.x).minus(box.width)).toString(10) + "px";
      this.height = "100%";
      this.top = 0;
      this.left = (toPixel as (number: Number) -> Number)(box.x.plus(box.width)).toString(10) + "px";
   }
}
