/*
 * Holds one chat prop record whose fields, except hypnosisStateKey, are marked JSON-required, and
 * builds a reactive wrapper of itself through __v_create.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatProp (
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var itemKey: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var effect: String,
    @JsonNotNull
    open var effectValue: Number,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var rarity: String,
    @JsonNotNull
    open var isActive: Boolean = false,
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var updatedAt: String,
    @JsonNotNull
    open var price: Number,
    @JsonNotNull
    open var currencyType: String,
    @JsonNotNull
    open var prompt: String,
    open var hypnosisStateKey: Any? = null,
    @JsonNotNull
    open var quantity: Number,
) : UTSReactiveObject() {
    /**
     * Passes this instance, with the given flags, as the object the ChatPropReactiveObject wraps.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatPropReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
