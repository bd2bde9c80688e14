/*
 * Holds one comment record as a reactive object, where __v_create returns a CommentsReactiveObject
 * over this instance so reads and writes go through that wrapper.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Comments(
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var isAI: Boolean = false,
  @JsonNotNull
  open var isRead: Boolean = false,
  @JsonNotNull
  open var content: String,
  @JsonNotNull
  open var replyToId: Number
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return CommentsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
