/*
 * Groups role stickers, user props, role info and meet entries into one UTSObject; isMeet is the
 * only field with a default, false.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ChatInfoRes (
    @JsonNotNull
    var roleStickers: StickerRes,
    @JsonNotNull
    var userPropList: UTSArray<UserProp>,
    @JsonNotNull
    var roleInfo: RoleInfo,
    @JsonNotNull
    var meetList: UTSArray<MeetInfo>,
    @JsonNotNull
    var isMeet: Boolean = false,
): UTSObject()
