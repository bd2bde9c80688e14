/*
 * Wraps a raw Config so each of the six properties reads through _tRG with the readonly and
 * shallow flags, and each write goes into __v_raw before the old and new values are passed to
 * _tRS. The copies handed to the Config constructor are never used by these accessors, so __v_raw
 * is the single source of state. Every setter first asks __v_canSet, and __v_clone makes another
 * wrapper over the same raw object with new flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ConfigReactiveObject(
  override var __v_raw: Config,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : Config(fontSize = __v_raw.fontSize, zIndex = __v_raw.zIndex, startDate = __v_raw.startDate, endDate = __v_raw.endDate, isCustomTabBar = __v_raw.isCustomTabBar, backTop = __v_raw.backTop), IUTSReactive<Config> {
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
   * The clone shares __v_raw, so a change made through it is seen through every other wrapper of
   * that Config.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ConfigReactiveObject {
    return ConfigReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  /**
   * Being nullable, fontSize can be set to null, which is stored in the raw object and passed to
   * _tRS like any other value.
   */
  override var fontSize: Number?
    get() = _tRG(__v_raw, "fontSize", __v_raw.fontSize, __v_isReadonly, __v_isShallow)
    set(value) {
      // A refused write returns early, leaving the raw field unchanged and passing nothing to
      // _tRS.
      if (!__v_canSet("fontSize")) {
        return
      }
      // The old value must be saved before overwriting, or _tRS would get the new value twice.
      val fontSize = __v_raw.fontSize
      __v_raw.fontSize = value
      _tRS(__v_raw, "fontSize", fontSize, value)
    }
  override var zIndex: Number
    get() = _tRG(__v_raw, "zIndex", __v_raw.zIndex, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("zIndex")) {
        return
      }
      val zIndex = __v_raw.zIndex
      __v_raw.zIndex = value
      _tRS(__v_raw, "zIndex", zIndex, value)
    }
  override var startDate: String
    get() = _tRG(__v_raw, "startDate", __v_raw.startDate, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("startDate")) {
        return
      }
      val startDate = __v_raw.startDate
      __v_raw.startDate = value
      _tRS(__v_raw, "startDate", startDate, value)
    }
  override var endDate: String
    get() = _tRG(__v_raw, "endDate", __v_raw.endDate, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("endDate")) {
        return
      }
      val endDate = __v_raw.endDate
      __v_raw.endDate = value
      _tRS(__v_raw, "endDate", endDate, value)
    }
  override var isCustomTabBar: Boolean
    get() = _tRG(__v_raw, "isCustomTabBar", __v_raw.isCustomTabBar, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("isCustomTabBar")) {
        return
      }
      val isCustomTabBar = __v_raw.isCustomTabBar
      __v_raw.isCustomTabBar = value
      _tRS(__v_raw, "isCustomTabBar", isCustomTabBar, value)
    }
  override var backTop: Boolean
    get() = _tRG(__v_raw, "backTop", __v_raw.backTop, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("backTop")) {
        return
      }
      val backTop = __v_raw.backTop
      __v_raw.backTop = value
      _tRS(__v_raw, "backTop", backTop, value)
    }
}
