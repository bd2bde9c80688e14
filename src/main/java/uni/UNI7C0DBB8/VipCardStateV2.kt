package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

/**
 * State of one VIP card (main plan, memory card or weekly card). Every field may be missing or
 * null, so an inactive card parses too.
 */
open class VipCardStateV2 (
    open var active: Boolean? = null,
    open var planId: Number? = null,
    open var level: Number? = null,
    open var startAt: String? = null,
    open var endAt: String? = null,
    open var days: Number? = null,
) : UTSObject()
