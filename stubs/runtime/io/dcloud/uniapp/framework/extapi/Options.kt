// Stand-in for the absent uni-app x framework (io.dcloud.uniapp.framework.extapi): the option
// classes of the navigation APIs, and createSelectorQuery's SelectorQuery/NodesRef/NodeInfo.
// The selector query looks the selector up in the rendered tree of the current page (class
// ".x" or id "#x"); sizes come from the fixed element metrics (there is no layout engine).
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.host.Host
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent

class NavigateToOptions(
    val url: String,
    val animationType: String? = null,
    val animationDuration: Number? = null
)

class NavigateBackOptions(
    val delta: Number? = 1,
    val animationType: String? = null,
    val animationDuration: Number? = null
)

class SwitchTabOptions(val url: String)

class RedirectToOptions(val url: String)

class ReLaunchOptions(val url: String)

class OpenDialogPageOptions(
    val url: String,
    val animationType: String? = null,
    val disableEscBack: Boolean? = null,
    val parentPage: UniPage? = null
)

class CloseDialogPageOptions(
    val dialogPage: UniPage? = null,
    val animationType: String? = null,
    val animationDuration: Number? = null
)

/** The measured node (`boundingClientRect`). */
class NodeInfo(
    val id: String? = null,
    val left: Number? = null,
    val right: Number? = null,
    val top: Number? = null,
    val bottom: Number? = null,
    val width: Number? = null,
    val height: Number? = null
)

/** `uni.createSelectorQuery()`: queued selections, answered at exec() from the current page. */
class SelectorQuery internal constructor() {
    internal var scope: ComponentInternalInstance? = null
    internal val requests = ArrayList<NodesRef>()

    /** Limits the query to a component's subtree. */
    fun `in`(component: Any?): SelectorQuery {
        scope = when (component) {
            is ComponentInternalInstance -> component
            is VueComponent -> component.`$`
            else -> null
        }
        return this
    }

    fun select(selector: String): NodesRef = NodesRef(this, selector, false)

    fun selectAll(selector: String): NodesRef = NodesRef(this, selector, true)

    /** Answers every queued request: each callback gets a NodeInfo (or a list for selectAll), or null. */
    fun exec(callback: ((Any?) -> Unit)? = null): Any? {
        val results = io.dcloud.uts.UTSArray<Any?>()
        for (r in ArrayList(requests)) {
            val res = r.answer()
            results.add(res)
            r.callback?.invoke(res)
        }
        callback?.invoke(results)
        return null
    }
}

class NodesRef internal constructor(private val query: SelectorQuery, val selector: String, private val all: Boolean) {
    internal var callback: ((Any?) -> Unit)? = null

    fun boundingClientRect(callback: ((Any?) -> Unit)? = null): SelectorQuery {
        this.callback = callback
        query.requests.add(this)
        return query
    }

    fun fields(fields: Any?, callback: ((Any?) -> Unit)? = null): SelectorQuery = boundingClientRect(callback)

    internal fun answer(): Any? {
        val els = Host.querySelector(selector, query.scope)
        fun info(el: io.dcloud.uniapp.runtime.UniElement): NodeInfo {
            val r = el.getBoundingClientRect()
            return NodeInfo(id = el.id, left = r.left, right = r.right, top = r.top, bottom = r.bottom, width = r.width, height = r.height)
        }
        return if (all) io.dcloud.uts.UTSArray<NodeInfo>().also { a -> for (e in els) a.add(info(e)) }
        else els.firstOrNull()?.let { info(it) }
    }
}

internal fun newSelectorQuery(): SelectorQuery = SelectorQuery()
