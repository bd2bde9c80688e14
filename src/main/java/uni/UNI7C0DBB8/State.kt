/*
 * Holds app-wide state: unread counts, the chat list, recharge points, live messages, sensitive
 * words, flags for dialogs and navigation, and the audio that is currently playing. Its __v_create
 * returns a StateReactiveObject built around this instance with the requested flags.
 */
package uni.UNI7C0DBB8

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

@Suppress("INTERFACE_WITH_SUPERCLASS", "OVERRIDING_FINAL_MEMBER", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "CONFLICTING_OVERLOADS")
open class State (
    @JsonNotNull
    open var allUnReadNum: Number,
    @JsonNotNull
    open var chatList: UTSArray<ChatItemNew>,
    @JsonNotNull
    open var roleId: Number,
    @JsonNotNull
    open var momentUnReadNum: Number,
    @JsonNotNull
    open var isPrivacyDialogOpen: Boolean = false,
    @JsonNotNull
    open var points: UTSArray<RechargeItem>,
    @JsonNotNull
    open var isNewRole: Boolean = false,
    @JsonNotNull
    open var newChargLog: Boolean = false,
    @JsonNotNull
    open var newItem: Boolean = false,
    @JsonNotNull
    open var isLoginNavigating: Boolean = false,
    @JsonNotNull
    open var showDisableModal: Boolean = false,
    @JsonNotNull
    open var liveMessage: UTSArray<LiveMessage>,
    @JsonNotNull
    open var sensitiveWords: UTSArray<String>,
    @JsonNotNull
    open var maxNum: Number,
    @JsonNotNull
    open var playingAudioMessageId: String,
    open var playingAudioContext: InnerAudioContext? = null,
    open var playingAudioTimer: Number? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
    {
        return StateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
