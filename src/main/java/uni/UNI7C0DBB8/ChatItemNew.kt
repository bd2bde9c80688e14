package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * Same fields as ChatItem plus top, which defaults to false; being a UTSReactiveObject lets views
 * track changes to its fields.
 */
open class ChatItemNew (
    @JsonNotNull
    var top: Boolean = false,
    @JsonNotNull
    var id: Number,
    @JsonNotNull
    var roleName: String,
    @JsonNotNull
    var avatarPath: String,
    @JsonNotNull
    var chatNum: Number,
    @JsonNotNull
    var rarity: String,
    @JsonNotNull
    var isOwned: Boolean = false,
    @JsonNotNull
    var intimacyScore: String,
    @JsonNotNull
    var trialTimes: Number,
    @JsonNotNull
    var remark: String,
    @JsonNotNull
    var lastMessage: String,
    @JsonNotNull
    var createdAt: String,
    @JsonNotNull
    var lastTime: String,
    @JsonNotNull
    var unReadNum: Number,
): UTSReactiveObject() {
    // Wraps this item in its reactive proxy.
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        // The proxy takes this instance itself with the readonly, shallow and skip flags passed
        // through unchanged.
        return ChatItemNewReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
