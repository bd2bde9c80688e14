/*
 * Holds one user prop record with a required id, type id and quantity plus optional display
 * fields, and builds its reactive wrapper on request.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户道具
 */
open class UserProp(
  @JsonNotNull
  open var id: Number,
  @JsonNotNull
  open var itemTypeId: Number,
  @JsonNotNull
  open var quantity: Number,
  open var name: String? = null,
  open var description: String? = null,
  open var rarity: String? = null,
  open var effect: String? = null,
  open var icon: String? = null,
  open var effectValue: Number? = null
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags to UserPropReactiveObject and returns the result.
     */
    override fun `__v_create`(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserPropReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
