/*
 * Carries optional settings, all null by default: a delta, an animation type and duration, and
 * success, fail and complete callbacks that take Any?.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSObject

open class BackOptions(
    open var delta: Number? = null,
    open var animationType: String? = null,
    open var animationDuration: Number? = null,
    open var success: ((res: Any?) -> Unit)? = null,
    open var fail: ((err: Any?) -> Unit)? = null,
    open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
