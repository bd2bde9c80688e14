/*
 * Builds the image element's inline style from the transform offsets, the flip strings, the
 * rotation and the current width and height holders. Every field is fixed in the constructor, so a
 * later change needs a new instance.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import kotlin.reflect.KFunction

class GenUniModulesCoolUnixComponentsClCropperClCropperCompanionSetup1ImageStyle1Style1 : UTSJSONObject {
   var transform: String
   var height: String
   var width: String
   var opacity: Int
   internal constructor(toPixel: KFunction<Number>, transform: Transform, flipX: String, flipY: String, rotate: Ref<Number>, heightRef: kotlin.jvm.internal.Ref.ObjectRef<Number>, widthRef: kotlin.jvm.internal.Ref.ObjectRef<Number>) : super() {
      // For example, offsets that convert to 10 and 20 with rotation 90 give "translate(10px,
      // 20px) <flipX> <flipY> rotate(90deg)". The flip strings are inserted verbatim, separated by
      // spaces.
      this.transform = "translate(" + (toPixel as (number: Number) -> Number)(transform.translateX).toString(10) + "px, " + (toPixel as (number: Number) -> Number)(transform.translateY).toString(10) + "px) " + flipX + " " + flipY + " rotate(" + rotate.value.toString(10) + "deg)";
      // The UTS plus joins the number and "px", so a height of 300 gives "300px".
      this.height = heightRef.element.plus("px");
      this.width = widthRef.element.plus("px");
      // Hidden until the image height is known
      this.opacity = if (numberEquals(heightRef.element, 0)) {
         0;
      } else {
         1;
      }
      ;
   }
}
