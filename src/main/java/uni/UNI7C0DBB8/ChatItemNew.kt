/*
 * Carries the same entry fields as ChatItem plus a top flag, but as a UTSReactiveObject whose
 * properties are open so subclasses can override them.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * top and isOwned both default to false; the other twelve fields are required.
 */
open class ChatItemNew (
    @JsonNotNull
    open var top: Boolean = false,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var roleName: String,
    @JsonNotNull
    open var avatarPath: String,
    @JsonNotNull
    open var chatNum: Number,
    @JsonNotNull
    open var rarity: String,
    @JsonNotNull
    open var isOwned: Boolean = false,
    @JsonNotNull
    open var intimacyScore: String,
    @JsonNotNull
    open var trialTimes: Number,
    @JsonNotNull
    open var remark: String,
    @JsonNotNull
    open var lastMessage: String,
    @JsonNotNull
    open var createdAt: String,
    @JsonNotNull
    open var lastTime: String,
    @JsonNotNull
    open var unReadNum: Number,
): UTSReactiveObject() {
    // Wraps this item in its reactive proxy.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // Each call builds a new ChatItemNewReactiveObject and forwards the three flags unchanged;
        // nothing is cached here, so repeated calls give separate wrappers.
        return ChatItemNewReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
