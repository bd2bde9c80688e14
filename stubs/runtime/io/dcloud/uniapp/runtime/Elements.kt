// Stand-in for the absent uni-app x native runtime (io.dcloud.uniapp.runtime): element handles and
// pages. An element is a handle on the current vnode of a rendered tag (template refs point at
// it). There is no layout engine: sizes come from a plain fixed metric (one line of 40 px per
// element, stacked in document order, 375 px wide), documented here so nobody reads them as real.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.vue.VNode

/** A rectangle (`getBoundingClientRect()`). */
class DOMRect(val x: Number, val y: Number, val width: Number, val height: Number) {
    val left: Number get() = x
    val top: Number get() = y
    val right: Number get() = x.toDouble().let { it + width.toDouble() }.let(::num)
    val bottom: Number get() = y.toDouble().let { it + height.toDouble() }.let(::num)

    override fun toString(): String = "DOMRect(x=$x, y=$y, width=$width, height=$height)"

    private companion object {
        fun num(d: Double): Number = if (d == Math.floor(d) && Math.abs(d) < Int.MAX_VALUE) d.toInt() else d
    }
}

open class UniElement internal constructor(val tagName: String) {
    /** The vnode this element was last rendered from. */
    var vnode: VNode? = null
        private set

    /** Current scroll position (scroll-view / list-view; set by scrollTo or by the host). */
    var scrollTop: Number = 0
    var scrollLeft: Number = 0

    fun attach(v: VNode) { vnode = v }

    val id: String get() = (vnode?.props?.get("id") as? String) ?: ""

    val classList: List<String>
        get() = ((vnode?.props?.get("class") as? String) ?: "").split(' ').filter { it.isNotEmpty() }

    fun getAttribute(name: String): Any? = vnode?.props?.get(name)

    /** Fixed metrics (no layout engine): full width, one 40 px row at the element's index in the page. */
    fun getBoundingClientRect(): DOMRect {
        val index = ElementMetrics.indexOf(this)
        return DOMRect(0, index * ElementMetrics.ROW, ElementMetrics.WIDTH, ElementMetrics.ROW)
    }

    fun scrollTo(x: Number, y: Number) {
        scrollLeft = x
        scrollTop = y
    }

    override fun toString(): String = "UniElement<$tagName>"
}

open class UniScrollViewElement internal constructor(tagName: String) : UniElement(tagName)

/** The fixed metrics shared by getBoundingClientRect and the SelectorQuery stand-in. */
object ElementMetrics {
    const val WIDTH = 375
    const val ROW = 40

    /** Position of [el] among the elements of its page in document order (0 if unknown). */
    var indexer: ((UniElement) -> Int)? = null

    fun indexOf(el: UniElement): Int = indexer?.invoke(el) ?: 0
}

/** A page as `getCurrentPages()` and `$page` return it; `route` has no leading slash. */
open class UniPage(val route: String) {
    /** The query the page was opened with. */
    var options: Map<String, String?> = emptyMap()
        internal set

    /** The page's public instance (set by the host). */
    var vm: io.dcloud.uniapp.vue.VueComponent? = null
        internal set

    override fun toString(): String = "UniPage($route)"
}
