/*
 * Carries optional animation settings, each null by default so callers pass only what they need:
 * timing numbers, alternate and sequential flags, a timing function name or bezier numbers, and
 * start, frame and complete callbacks.
 */
package uni.UNI7C0DBB8

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class AnimationOptions(
    open var duration: Number? = null,
    open var loop: Number? = null,
    open var alternate: Boolean? = null,
    open var sequential: Boolean? = null,
    open var timingFunction: String? = null,
    open var bezier: UTSArray<Number>? = null,
    open var complete: (() -> Unit)? = null,
    open var start: (() -> Unit)? = null,
    open var frame: ((progress: Number) -> Unit)? = null
) : UTSObject()
