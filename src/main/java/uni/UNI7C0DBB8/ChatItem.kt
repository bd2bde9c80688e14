/*
 * Holds one chat list entry as a UTSObject, with every field marked @JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Only isOwned has a default (false), so the other twelve fields must be passed; intimacyScore is
 * a String, while id, chatNum, trialTimes and unReadNum are Number.
 */
open class ChatItem (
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
): UTSObject()
