/*
 * A reactive wrapper for a RedPack. Each of desc, redPacket and title reads through _tRG with the
 * readonly and shallow flags. Its setter checks __v_canSet, updates __v_raw and then calls _tRS
 * with the old and new values. Because every accessor works on __v_raw, the overridden properties
 * return the raw object's values, not the copies passed to the RedPack constructor.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class RedPackReactiveObject(__v_raw: RedPack, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : RedPack(__v_raw.desc, __v_raw.redPacket, __v_raw.title), IUTSReactive<RedPack> {
    override var __v_raw: RedPack
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone shares __v_raw with this wrapper; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): RedPackReactiveObject {
        return RedPackReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    @Suppress("INAPPLICABlE_JVM_NAME")
    @get:JvmName("getDesc")
    override var desc: String
      get() {
        return _tRG(__v_raw, "desc", __v_raw.desc, this.__v_isReadonly, this.__v_isShallow)
      }
      set(value) {
        // A refused set is silent: there is no exception, no write and no _tRS call.
        var __v_canSet = __v_canSet("desc");
        if (!__v_canSet) {
          return
        }
        val oldValue = __v_raw.desc
        __v_raw.desc = value
        _tRS(__v_raw, "desc", oldValue, value)
      }
    @Suppress("INAPPLICABlE_JVM_NAME")
    @get:JvmName("getRedPacket")
    override var redPacket: Number
      get() {
        return _tRG(__v_raw, "redPacket", __v_raw.redPacket, this.__v_isReadonly, this.__v_isShallow)
      }
      set(value) {
        var __v_canSet = __v_canSet("redPacket");
        if (!__v_canSet) {
          return
        }
        val oldValue = __v_raw.redPacket
        __v_raw.redPacket = value
        _tRS(__v_raw, "redPacket", oldValue, value)
      }
    @Suppress("INAPPLICABlE_JVM_NAME")
    @get:JvmName("getTitle")
    override var title: String
      get() {
        return _tRG(__v_raw, "title", __v_raw.title, this.__v_isReadonly, this.__v_isShallow)
      }
      set(value) {
        var __v_canSet = __v_canSet("title");
        if (!__v_canSet) {
          return
        }
        val oldValue = __v_raw.title
        __v_raw.title = value
        _tRS(__v_raw, "title", oldValue, value)
      }
    /**
     * Stores the constructor arguments into the overridden properties after the RedPack
     * constructor has run.
     */
    init {
      this.__v_raw = __v_raw;
      this.__v_isReadonly = __v_isReadonly;
      this.__v_isShallow = __v_isShallow;
      this.__v_skip = __v_skip;
    }
}
