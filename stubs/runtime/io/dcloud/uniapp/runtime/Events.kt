// Stand-in for the absent uni-app x native runtime (io.dcloud.uniapp.runtime): the event objects
// that element handlers receive. There is no native view: the page host (console or a test)
// builds these from a command, e.g. UniInputEvent("input", "13800000000") for typing.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniEvent(val type: String = "") {
    /** The element the event was fired on (set by the host when it knows it). */
    var target: UniElement? = null
    var currentTarget: UniElement? = null
    val timeStamp: Number = System.currentTimeMillis()

    var propagationStopped = false
        private set
    var defaultPrevented = false
        private set

    fun stopPropagation() { propagationStopped = true }
    fun preventDefault() { defaultPrevented = true }

    override fun toString(): String = javaClass.simpleName + "(" + type + ")"
}

class UniInputEventDetail(val value: String, val cursor: Number = value.length)

/** `input` / `textarea` typing: `e.detail.value`. */
open class UniInputEvent(type: String, val detail: UniInputEventDetail) : UniEvent(type) {
    constructor(type: String, value: String) : this(type, UniInputEventDetail(value))
}

class UniInputFocusEventDetail(val value: String, val height: Number)

/** focus/blur of an input: `e.detail.height` is the keyboard height (0 on blur). */
open class UniInputFocusEvent(type: String, val detail: UniInputFocusEventDetail) : UniEvent(type) {
    constructor(type: String, value: String, height: Number) : this(type, UniInputFocusEventDetail(value, height))
}

class UniTouch(
    val identifier: Number = 0,
    val clientX: Number = 0,
    val clientY: Number = 0,
    val pageX: Number = clientX,
    val pageY: Number = clientY,
    val screenX: Number = clientX,
    val screenY: Number = clientY
)

/** touchstart / touchmove / touchend / longpress: `e.touches[0].clientX`. */
open class UniTouchEvent(type: String, val touches: UTSArray<UniTouch>, val changedTouches: UTSArray<UniTouch> = touches) : UniEvent(type) {
    /** A one-finger touch at (x, y). */
    constructor(type: String, x: Number, y: Number) : this(type, UTSArray<UniTouch>().also { it.add(UniTouch(0, x, y)) })
}

/** A pointer event (click, tap): coordinates only. */
open class UniPointerEvent(type: String, val clientX: Number = 0, val clientY: Number = 0) : UniEvent(type) {
    val x: Number get() = clientX
    val y: Number get() = clientY
}

class UniScrollEventDetail(
    val scrollTop: Number,
    val scrollLeft: Number = 0,
    val scrollHeight: Number = 0,
    val scrollWidth: Number = 0,
    val deltaX: Number = 0,
    val deltaY: Number = 0
)

/** scroll / scrolltolower / scrolltoupper of a scroll-view: `e.detail.scrollTop`. */
open class UniScrollEvent(type: String, val detail: UniScrollEventDetail) : UniEvent(type) {
    constructor(type: String, scrollTop: Number) : this(type, UniScrollEventDetail(scrollTop))
}

class UniImageLoadEventDetail(val width: Number, val height: Number)

/** image `load`: the natural size. */
open class UniImageLoadEvent(type: String, val detail: UniImageLoadEventDetail) : UniEvent(type) {
    constructor(type: String, width: Number, height: Number) : this(type, UniImageLoadEventDetail(width, height))
}
