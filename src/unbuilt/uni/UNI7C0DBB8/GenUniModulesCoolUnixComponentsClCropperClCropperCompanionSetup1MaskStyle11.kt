/*
 * Builds a mask style from the crop box. Its height is the converted box.y, the distance from the
 * top down to the box, and its width and left equal the box's, so the mask lines up with the box
 * horizontally.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1MaskStyle11 : UTSJSONObject {
   var height: String
   var width: String
   var left: String
   internal constructor(toPixel: KFunction<Number>, box: CropBox) : super() {
      this.height = (toPixel as (number: Number) -> Number)(box.y).toString(10) + "px";
      this.width = (toPixel as (number: Number) -> Number)(box.width).toString(10) + "px";
      this.left = (toPixel as (number: Number) -> Number)(box.x).toString(10) + "px";
   }
}
