/*
 * Holds a role list of RoleSticker entries, marked JsonNotNull.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class StickerRes(@JsonNotNull
open var role: UTSArray<RoleSticker>) : UTSObject()
