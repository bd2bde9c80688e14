/*
 * Holds display settings as a reactive object in which only fontSize may be null and both flags
 * default to false, with __v_create wrapping it in a ConfigReactiveObject.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Config(
  open var fontSize: Number? = null,
  @JsonNotNull
  open var zIndex: Number,
  @JsonNotNull
  open var startDate: String,
  @JsonNotNull
  open var endDate: String,
  @JsonNotNull
  open var isCustomTabBar: Boolean = false,
  @JsonNotNull
  open var backTop: Boolean = false
) : UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ConfigReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
