/*
 * Wraps a raw Comments so each property read goes through _tRG with the readonly and shallow
 * flags, and each write lands in __v_raw before the old and new values go to _tRS. The superclass
 * constructor is given copies of the raw values, but the overridden accessors never touch those
 * backing fields, so __v_raw is the only state read or written. __v_clone builds another wrapper
 * over the same raw object with different flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class CommentsReactiveObject(
  override var __v_raw: Comments,
  override var __v_isReadonly: Boolean,
  override var __v_isShallow: Boolean,
  override var __v_skip: Boolean
) : Comments(id = __v_raw.id, isAI = __v_raw.isAI, isRead = __v_raw.isRead, content = __v_raw.content, replyToId = __v_raw.replyToId), IUTSReactive<Comments> {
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
   * Reuses the same __v_raw, so a clone and its source read and change one shared Comments.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CommentsReactiveObject {
    return CommentsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var id: Number
    get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
    set(value) {
      // When __v_canSet refuses, the raw field keeps its value and _tRS is not called.
      if (!__v_canSet("id")) {
        return
      }
      // The previous value is read before the assignment because _tRS needs both the old and new
      // value.
      val id = __v_raw.id
      __v_raw.id = value
      _tRS(__v_raw, "id", id, value)
    }
  override var isAI: Boolean
    get() = _tRG(__v_raw, "isAI", __v_raw.isAI, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("isAI")) {
        return
      }
      val isAI = __v_raw.isAI
      __v_raw.isAI = value
      _tRS(__v_raw, "isAI", isAI, value)
    }
  override var isRead: Boolean
    get() = _tRG(__v_raw, "isRead", __v_raw.isRead, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("isRead")) {
        return
      }
      val isRead = __v_raw.isRead
      __v_raw.isRead = value
      _tRS(__v_raw, "isRead", isRead, value)
    }
  override var content: String
    get() = _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("content")) {
        return
      }
      val content = __v_raw.content
      __v_raw.content = value
      _tRS(__v_raw, "content", content, value)
    }
  override var replyToId: Number
    get() = _tRG(__v_raw, "replyToId", __v_raw.replyToId, __v_isReadonly, __v_isShallow)
    set(value) {
      if (!__v_canSet("replyToId")) {
        return
      }
      val replyToId = __v_raw.replyToId
      __v_raw.replyToId = value
      _tRS(__v_raw, "replyToId", replyToId, value)
    }
}
