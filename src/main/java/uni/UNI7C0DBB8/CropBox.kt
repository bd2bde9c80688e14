/*
 * Describes a crop rectangle as four required numbers and, through __v_create, wraps itself in a
 * CropBoxReactiveObject for reactive access.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CropBox(
  @JsonNotNull
  open var x: Number,
  @JsonNotNull
  open var y: Number,
  @JsonNotNull
  open var width: Number,
  @JsonNotNull
  open var height: Number
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CropBoxReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
