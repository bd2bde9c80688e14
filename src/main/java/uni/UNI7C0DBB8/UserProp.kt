package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户道具
 */
open class UserProp(
  @JsonNotNull
  var id: Number,
  @JsonNotNull
  var itemTypeId: Number,
  @JsonNotNull
  var quantity: Number,
  var name: String? = null,
  var description: String? = null,
  var rarity: String? = null,
  var effect: String? = null,
  var icon: String? = null,
  var effectValue: Number? = null
) : UTSReactiveObject() {
    /**
     * Wraps this instance itself, not a copy, so writes made through the reactive object land on
     * this UserProp.
     */
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserPropReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
