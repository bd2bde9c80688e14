/*
 * Builds the crop box's inline style by passing the box's x, y, width and height through toPixel
 * and making each one a pixel string.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1CropBoxStyle11 : UTSJSONObject {
   var left: String
   var top: String
   var width: String
   var height: String
   internal constructor(toPixel: KFunction<Number>, box: CropBox) : super() {
      // toPixel is called as a one-argument function, and its result is written in base 10 with a
      // px suffix, so a return of 120 gives "120px".
      this.left = (toPixel as (number: Number) -> Number)(box.x).toString(10) + "px";
      this.top = (toPixel as (number: Number) -> Number)(box.y).toString(10) + "px";
      this.width = (toPixel as (number: Number) -> Number)(box.width).toString(10) + "px";
      this.height = (toPixel as (number: Number) -> Number)(box.height).toString(10) + "px";
   }
}
