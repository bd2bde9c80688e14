/*
 * Holds one page of UserSticker items with its page number, page size and total, each annotated
 * JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class UserStickerRes (
    @JsonNotNull
    open var list: UTSArray<UserSticker>,
    @JsonNotNull
    open var page: Number,
    @JsonNotNull
    open var pageSize: Number,
    @JsonNotNull
    open var total: Number,
) : UTSObject()
