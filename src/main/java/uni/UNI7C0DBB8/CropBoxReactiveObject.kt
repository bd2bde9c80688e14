/*
 * Wraps a raw CropBox so x, y, width and height read through _tRG and write into __v_raw, then
 * pass the old and new values to _tRS. The constructor copies given to CropBox are never read by
 * these accessors, so all state lives in __v_raw.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CropBoxReactiveObject(
  override var __v_raw: CropBox,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : CropBox(x = __v_raw.x, y = __v_raw.y, width = __v_raw.width, height = __v_raw.height), IUTSReactive<CropBox> {
  override fun toJSON(): Any {
    return super<IUTSReactive>.toJSON()
  }
  override fun toLog(): Any {
    return super<IUTSReactive>.toLog()
  }
  override fun toLogV2Simple(): Any {
    return super<IUTSReactive>.toLogV2Simple()
  }
  /**
   * Shares the same raw CropBox, so clones with different flags all see one rectangle.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CropBoxReactiveObject {
    return CropBoxReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var x: Number
    get() = _tRG(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
    set(value) {
      // If __v_canSet says no, the write is dropped silently and x keeps its old value.
      if (!__v_canSet("x")) {
        return
      }
      val x = __v_raw.x
      __v_raw.x = value
      _tRS(__v_raw, "x", x, value)
    }
  override var y: Number
    get() = _tRG(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("y")) {
        return
      }
      val y = __v_raw.y
      __v_raw.y = value
      _tRS(__v_raw, "y", y, value)
    }
  override var width: Number
    get() = _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("width")) {
        return
      }
      val width = __v_raw.width
      __v_raw.width = value
      _tRS(__v_raw, "width", width, value)
    }
  override var height: Number
    get() = _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("height")) {
        return
      }
      val height = __v_raw.height
      __v_raw.height = value
      _tRS(__v_raw, "height", height, value)
    }
}
