package uni.UNI7C0DBB8

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A rarity filter entry: the value sent to the server ("" = all), the label shown and the CSS
 * class of its badge.
 */
open class Rarity (
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var text: String,
    @JsonNotNull
    open var className: String,
) : UTSObject()
