/*
 * Wraps a RechargeItem so that reads and writes of its points, price, tag and id go through the
 * reactive helpers. Every getter passes the raw object, the field name, the current raw value and
 * the readonly and shallow flags to _tRG. Every setter first asks __v_canSet, then writes the raw
 * object and hands the old and new values to _tRS. The wrapper and __v_raw share state, so a write
 * through the wrapper changes the raw item itself.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RechargeItemReactiveObject(__v_raw: RechargeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RechargeItem(__v_raw.points, __v_raw.price, __v_raw.tag, __v_raw.id), IUTSReactive<RechargeItem> {
    override var __v_raw: RechargeItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Builds a second wrapper over the same __v_raw with new flags, so both wrappers read and
     * write one RechargeItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RechargeItemReactiveObject {
        return RechargeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    @Suppress("INAPPLICABlE_JVM_NAME")
    @get:JvmName("getPoints")
    override var points: Number
      get() {
        return _tRG(__v_raw, "points", __v_raw.points, this.__v_isReadonly, this.__v_isShallow)
      }
      set(value) {
        // When __v_canSet reports false, the setter returns without touching __v_raw or calling
        // _tRS.
        var __v_canSet = __v_canSet("points");
        if (!__v_canSet) {
          return
        }
        // The old value is read before the write so that _tRS receives both, for example points
        // 100 being replaced by 200.
        val oldValue = __v_raw.points
        __v_raw.points = value
        _tRS(__v_raw, "points", oldValue, value)
      }
    @Suppress("INAPPLICABlE_JVM_NAME")
    @get:JvmName("getPrice")
    override var price: String
      get() {
        return _tRG(__v_raw, "price", __v_raw.price, this.__v_isReadonly, this.__v_isShallow)
      }
      set(value) {
        var __v_canSet = __v_canSet("price");
        if (!__v_canSet) {
          return
        }
        val oldValue = __v_raw.price
        __v_raw.price = value
        _tRS(__v_raw, "price", oldValue, value)
      }
    @Suppress("INAPPLICABlE_JVM_NAME")
    @get:JvmName("getTag")
    override var tag: String
      get() {
        return _tRG(__v_raw, "tag", __v_raw.tag, this.__v_isReadonly, this.__v_isShallow)
      }
      set(value) {
        var __v_canSet = __v_canSet("tag");
        if (!__v_canSet) {
          return
        }
        val oldValue = __v_raw.tag
        __v_raw.tag = value
        _tRS(__v_raw, "tag", oldValue, value)
      }
    @Suppress("INAPPLICABlE_JVM_NAME")
    @get:JvmName("getId")
    override var id: Number
      get() {
        return _tRG(__v_raw, "id", __v_raw.id, this.__v_isReadonly, this.__v_isShallow)
      }
      set(value) {
        var __v_canSet = __v_canSet("id");
        if (!__v_canSet) {
          return
        }
        val oldValue = __v_raw.id
        __v_raw.id = value
        _tRS(__v_raw, "id", oldValue, value)
      }
    init {
      this.__v_raw = __v_raw;
      this.__v_isReadonly = __v_isReadonly;
      this.__v_isShallow = __v_isShallow;
      this.__v_skip = __v_skip;
    }
}
