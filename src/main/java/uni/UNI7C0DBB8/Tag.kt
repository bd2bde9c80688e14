// Project code written for the missing role shop (GenComponentsShopRolePage): one entry of the
// role tags list (GET app/role/tags), shape taken from the server's reply.
package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A role tag filter entry: id and name from the server; text is the label shown and value the
 * string sent as the `tag` filter of app/role/list ("" = all tags). count is how many roles carry
 * the tag. text and value fall back to the name when the reply leaves them out.
 */
open class Tag(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var name: String,
    open var text: String = name,
    open var value: String = name,
    open var count: Number = 0
) : UTSObject()
