package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ChatProp (
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var itemKey: String,
    @JsonNotNull
    var name: String,
    @JsonNotNull
    var description: String,
    @JsonNotNull
    var effect: String,
    @JsonNotNull
    var effectValue: Number,
    @JsonNotNull
    var icon: String,
    @JsonNotNull
    var rarity: String,
    @JsonNotNull
    var isActive: Boolean = false,
    @JsonNotNull
    var createdAt: String,
    @JsonNotNull
    var updatedAt: String,
    @JsonNotNull
    var price: Number,
    @JsonNotNull
    var currencyType: String,
    @JsonNotNull
    var prompt: String,
    var hypnosisStateKey: Any? = null,
    @JsonNotNull
    var quantity: Number,
) : UTSReactiveObject() {
    /**
     * Gives the reactive view of this prop as a ChatPropReactiveObject wrapping this same
     * instance, with the requested read-only, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChatPropReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
