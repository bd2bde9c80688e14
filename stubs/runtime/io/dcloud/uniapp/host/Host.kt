// Stand-in for the absent uni-app x app host: the page stack (navigateTo, navigateBack,
// redirectTo, reLaunch, switchTab with kept-alive tab pages, dialog pages over a page), page and
// app lifecycle dispatch, re-rendering on reactive changes, and a small API for the console
// renderer and the tests: the pages, their rendered trees (HNode), and firing handlers.
package io.dcloud.uniapp.host

import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLaunchOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnPageScrollOptions
import io.dcloud.uniapp.framework.OnShowOptions
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.VueApp
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.runtime.ElementMetrics
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Reactivity
import io.dcloud.uniapp.vue.Renderer
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.invokeFunction

/** One open page (or dialog page). */
class PageEntry internal constructor(
    /** The route without leading slash, e.g. "pages/message/message". */
    val route: String,
    /** The URL-decoded query it was opened with. */
    val options: OnLoadOptions,
    /** Its route definition. */
    val def: UniPageRoute,
    /** True for a dialog page (openDialogPage). */
    val isDialog: Boolean,
    /** The page a dialog page belongs to. */
    val parent: PageEntry?
) {
    /** The page component's instance (created right after the entry is on the stack). */
    lateinit var instance: ComponentInternalInstance
        internal set

    /** True once the page component's instance exists. */
    val hasInstance: Boolean get() = this::instance.isInitialized

    /** The object `getCurrentPages()` and `$page` return. */
    val uniPage: UniPage = UniPage(route)

    /** The page's public instance (the GenPagesX object). */
    val vm: VueComponent? get() = if (this::instance.isInitialized) instance.proxy else null

    /** Dialog pages open over this page, bottom first. */
    val dialogs: MutableList<PageEntry> = ArrayList()

    /** A tab page (kept alive by switchTab). */
    val isTab: Boolean get() = Host.isTabRoute(route)

    /** Last page scroll position given to [Host.scroll]. */
    var scrollTop: Number = 0
        internal set

    var closed = false
        internal set

    /** The rendered tree of the page's root component. */
    val vnode: VNode? get() = if (this::instance.isInitialized) instance.subTree else null

    override fun toString(): String = (if (isDialog) "dialog:" else "") + route
}

/**
 * A rendered node for the console and tests: elements, texts and comments, with component vnodes
 * replaced by their rendered subtrees and fragments flattened.
 */
class HNode internal constructor(
    /** Element tag ("view", "text", "input", ...), "#text", "#comment", or "#page" for the root. */
    val tag: String,
    /** The element's props as the template gave them (class, style, placeholder, value, modelValue, handlers...). */
    val props: Map<String, Any?>,
    /** Own text (a text node, an element's string child, or the comment's text). */
    val text: String?,
    val children: List<HNode>,
    /** False when this node or an ancestor component vnode is hidden by v-show. */
    val visible: Boolean,
    /** The vnode behind this node (null for "#page"). */
    val vnode: VNode?,
    /** The component whose root this node is (when it is a component's rendered root). */
    val component: ComponentInternalInstance?,
    /** The element handle (template-ref target) of an element node. */
    val element: UniElement?
) {
    /** The class string. */
    val className: String get() = (props["class"] as? String) ?: ""

    /** The event handlers: "click", "input", "longpress", ... -> the function. */
    val handlers: Map<String, Any?>
        get() = props.filter { (k, v) -> k.length > 2 && k.startsWith("on") && k[2].isUpperCase() && v != null && (v is Function<*> || v is io.dcloud.uniapp.vue.Ref<*> || v is List<*>) }
            .mapKeys { (k, _) -> k.substring(2).replaceFirstChar { it.lowercaseChar() } }

    /** The handler for [event] ("click", "input", "update:modelValue", ...), or null. */
    fun handler(event: String): Any? = props["on" + event.replaceFirstChar { it.uppercaseChar() }]

    /** All text in document order (visible nodes only unless [all]). */
    fun textContent(all: Boolean = false): String {
        val sb = StringBuilder()
        fun walk(n: HNode) {
            if (!all && !n.visible) return
            if (n.tag == "#comment") return
            n.text?.let { if (sb.isNotEmpty() && it.isNotEmpty()) sb.append(' '); sb.append(it) }
            for (c in n.children) walk(c)
        }
        walk(this)
        return sb.toString()
    }

    /** Every node below (and including) this one, depth first. */
    fun walk(): Sequence<HNode> = sequence {
        suspend fun SequenceScope<HNode>.go(n: HNode) { yield(n); for (c in n.children) go(c) }
        go(this@HNode)
    }

    override fun toString(): String = "HNode($tag" + (text?.let { " \"$it\"" } ?: "") + ")"
}

object Host {
    private val stack = ArrayList<PageEntry>()
    private val tabs = LinkedHashMap<String, PageEntry>()
    private val pendingDialogs = ArrayList<String>()
    private val lastRenderError = HashMap<PageEntry, String>()

    /** The App VM (GenApp), its instance, the UniAppImpl and IApp given to mount. */
    var appVm: VueComponent? = null
        private set
    var appInstance: ComponentInternalInstance? = null
        private set
    var uniApp: UniAppImpl? = null
        private set
    var app: IApp? = null
        private set

    /** Errors thrown by page code the host caught (also printed to stderr). */
    val errors: MutableList<Throwable> = ArrayList()

    // ------------------------------------------------------------ queries

    /** The page stack, bottom first (no dialog pages). */
    fun pages(): List<PageEntry> = stack.toList()

    /** The top page of the stack. */
    fun topPage(): PageEntry? = stack.lastOrNull()

    /** The dialog pages open over the top page, bottom first. */
    fun dialogPages(): List<PageEntry> = topPage()?.dialogs?.toList() ?: emptyList()

    /** What the user sees on top: the top dialog page, else the top page. */
    fun activePage(): PageEntry? = dialogPages().lastOrNull() ?: topPage()

    internal fun isTabRoute(route: String): Boolean {
        val r = route.removePrefix("/")
        if (r in __uniConfig.tabPagePaths()) return true
        return __uniRoutes.any { it.path.removePrefix("/") == r && it.meta.isTabBar }
    }

    private fun routeOf(path: String): UniPageRoute? = __uniRoutes.firstOrNull { it.path.removePrefix("/") == path }

    // ------------------------------------------------------------ app start

    internal fun mountApp(vueApp: VueApp, app: IApp, uniApp: UniAppImpl) {
        this.app = app
        this.uniApp = uniApp
        Reactivity.install()
        Reactivity.renderHook = { renderAll() }
        Reactivity.errorHandler = { _, t -> errors.add(t) }
        ElementMetrics.indexer = { el -> elementIndex(el) }
        val ins = Renderer.createInstance(vueApp.component, null, null)
        appInstance = ins
        appVm = ins.proxy
        val entry = (__uniConfig.entryPagePath.ifEmpty { null }
            ?: __uniRoutes.firstOrNull { it.meta.isEntry }?.path
            ?: __uniRoutes.firstOrNull()?.path ?: "").removePrefix("/")
        val before = stack.toList()
        ins.callHook("launch", OnLaunchOptions(path = entry))
        if (stack == before && stack.isEmpty() && entry.isNotEmpty()) {
            if (isTabRoute(entry)) switchTab("/$entry") else reLaunch("/$entry")
        }
        ins.callHook("appShow", OnShowOptions(path = entry))
        Reactivity.flushNow()
    }

    /** The app goes to the background / comes back (onAppHide / onAppShow; page hide/show). */
    fun hideApp() {
        activePage()?.let { callPageHook(it, "pageHide") }
        appInstance?.callHook("appHide")
        Reactivity.flushNow()
    }

    fun showApp() {
        appInstance?.callHook("appShow", OnShowOptions(path = topPage()?.route ?: ""))
        activePage()?.let { callPageHook(it, "pageShow") }
        Reactivity.flushNow()
    }

    /** The app exits: onExit hooks, then every page is closed. */
    fun exitApp() {
        appInstance?.callHook("exit")
        for (p in stack.reversed()) closePage(p)
        stack.clear()
        for (t in tabs.values) if (!t.closed) closePage(t)
        tabs.clear()
    }

    /** Forgets everything (for tests that start the app more than once in one JVM). */
    fun reset() {
        try { exitApp() } catch (t: Throwable) { }
        appVm = null; appInstance = null; uniApp = null; app = null
        pendingDialogs.clear()
        Reactivity.watchers.clear()
        __uniRoutes.clear()
        errors.clear()
    }

    // ------------------------------------------------------------ navigation

    /** Splits "/pages/a/b?x=1&y=%20" into the route (no leading slash, resolved against the top page) and the decoded query. */
    fun parseUrl(url: String): Pair<String, OnLoadOptions> {
        val q = url.indexOf('?')
        var path = if (q >= 0) url.substring(0, q) else url
        val query = OnLoadOptions()
        if (q >= 0) {
            for (part in url.substring(q + 1).split('&')) {
                if (part.isEmpty()) continue
                val e = part.indexOf('=')
                val k = decode(if (e >= 0) part.substring(0, e) else part)
                val v = if (e >= 0) decode(part.substring(e + 1)) else ""
                query[k] = v
            }
        }
        if (!path.startsWith("/")) {
            val base = topPage()?.route?.substringBeforeLast('/', "") ?: ""
            val parts = ArrayList(if (base.isEmpty()) emptyList() else base.split('/'))
            for (seg in path.split('/')) when (seg) {
                "", "." -> {}
                ".." -> if (parts.isNotEmpty()) parts.removeAt(parts.size - 1)
                else -> parts.add(seg)
            }
            path = parts.joinToString("/")
        }
        return path.removePrefix("/") to query
    }

    private fun decode(s: String): String = try {
        java.net.URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")
    } catch (e: Exception) { s }

    private fun fail(what: String, url: String, why: String): Boolean {
        System.err.println("[host] $what:fail $url: $why")
        return false
    }

    /** Opens [url] over the current page. */
    fun navigateTo(url: String): Boolean {
        val (path, query) = parseUrl(url)
        val def = routeOf(path) ?: return fail("navigateTo", url, "page `$path` is not found")
        if (isTabRoute(path)) return fail("navigateTo", url, "can not navigateTo a tabbar page")
        topPage()?.let { callPageHook(it, "pageHide") }
        openPage(def, path, query, null)
        return true
    }

    /** Closes [delta] pages (not the last one). */
    fun navigateBack(delta: Int = 1, from: String = "navigateBack"): Boolean {
        val top = topPage() ?: return false
        if (callPageHook(top, "backPress", OnBackPressOptions(from)).any { it == true }) return false
        if (stack.size <= 1) return fail("navigateBack", top.route, "cannot navigate back at first page")
        var n = delta.coerceAtLeast(1).coerceAtMost(stack.size - 1)
        while (n-- > 0) {
            val p = stack.removeAt(stack.size - 1)
            closePageOrHideTab(p)
        }
        topPage()?.let { showAgain(it) }
        Reactivity.flushNow()
        return true
    }

    /** Replaces the top page. */
    fun redirectTo(url: String): Boolean {
        val (path, query) = parseUrl(url)
        val def = routeOf(path) ?: return fail("redirectTo", url, "page `$path` is not found")
        if (isTabRoute(path)) return fail("redirectTo", url, "can not redirectTo a tabbar page")
        if (stack.isNotEmpty()) closePageOrHideTab(stack.removeAt(stack.size - 1))
        openPage(def, path, query, null)
        return true
    }

    /** Closes every page (tab pages too) and opens [url]. */
    fun reLaunch(url: String): Boolean {
        val (path, query) = parseUrl(url)
        val def = routeOf(path) ?: return fail("reLaunch", url, "page `$path` is not found")
        for (p in stack.reversed()) if (!p.isTab) closePage(p)
        stack.clear()
        for (t in tabs.values.toList()) closePage(t)
        tabs.clear()
        openPage(def, path, query, null)
        return true
    }

    /** Shows tab page [url] (created once, then kept alive) and closes every other non-tab page. */
    fun switchTab(url: String): Boolean {
        val (path, query) = parseUrl(url)
        val def = routeOf(path) ?: return fail("switchTab", url, "page `$path` is not found")
        if (!isTabRoute(path)) return fail("switchTab", url, "can not switch to no-tabBar page")
        val current = topPage()
        if (current != null && current.route == path && stack.size == 1) return true
        for (p in stack.reversed()) {
            if (p.isTab) { if (p === current) callPageHook(p, "pageHide") } else closePage(p)
        }
        stack.clear()
        val kept = tabs[path]
        if (kept != null && !kept.closed) {
            stack.add(kept)
            showAgain(kept)
            Reactivity.flushNow()
        } else {
            openPage(def, path, query, null)
        }
        return true
    }

    /** Opens a dialog page over [parent] (default: the top page). */
    fun openDialogPage(url: String, parent: UniPage? = null): Boolean {
        val (path, query) = parseUrl(url)
        val def = routeOf(path) ?: return fail("openDialogPage", url, "page `$path` is not found")
        val owner = stack.firstOrNull { it.uniPage === parent } ?: topPage()
        if (owner == null) {
            // Called before the first page exists (App onLaunch): opened over the first page.
            pendingDialogs.add(url)
            return true
        }
        openPage(def, path, query, owner)
        return true
    }

    /** Closes [dialogPage], or (null) every dialog page of the top page. */
    fun closeDialogPage(dialogPage: UniPage? = null): Boolean {
        if (dialogPage == null) {
            val top = topPage() ?: return false
            if (top.dialogs.isEmpty()) return false
            for (d in top.dialogs.reversed()) closePage(d)
            top.dialogs.clear()
            Reactivity.flushNow()
            return true
        }
        for (p in stack + tabs.values) {
            val d = p.dialogs.firstOrNull { it.uniPage === dialogPage } ?: continue
            p.dialogs.remove(d)
            closePage(d)
            Reactivity.flushNow()
            return true
        }
        return fail("closeDialogPage", dialogPage.route, "dialogPage is not open")
    }

    /** The system back button: a dialog page first, then the page (onBackPress may intercept). */
    fun back(): Boolean {
        val d = dialogPages().lastOrNull()
        if (d != null) {
            if (callPageHook(d, "backPress", OnBackPressOptions("backbutton")).any { it == true }) return true
            return closeDialogPage(d.uniPage)
        }
        val top = topPage() ?: return false
        if (stack.size <= 1) {
            if (callPageHook(top, "backPress", OnBackPressOptions("backbutton")).any { it == true }) return true
            appInstance?.callHook("lastPageBackPress")
            Reactivity.flushNow()
            return false
        }
        return navigateBack(1, "backbutton")
    }

    /**
     * Opens a URL as a deep link: a tab page by switchTab, a dialog page (a route whose style has a transparent
     * background, as pages.json declares dialog pages) by openDialogPage over the top page, another page by navigateTo.
     */
    fun open(url: String): Boolean {
        val (path, _) = parseUrl(url)
        if (isTabRoute(path)) return switchTab(url)
        if (routeOf(path)?.style?.get("background") == "transparent") return openDialogPage(url)
        return navigateTo(url)
    }

    /** The page scrolls to [scrollTop]: onPageScroll hooks of [page] (default: the active page). */
    fun scroll(scrollTop: Number, page: PageEntry? = activePage()) {
        val p = page ?: return
        p.scrollTop = scrollTop
        callPageHook(p, "pageScroll", OnPageScrollOptions(scrollTop))
        Reactivity.flushNow()
    }

    /** The page is scrolled to its end: onReachBottom hooks. */
    fun reachBottom(page: PageEntry? = activePage()) {
        val p = page ?: return
        callPageHook(p, "reachBottom")
        Reactivity.flushNow()
    }

    /** Pull-down refresh: onPullDownRefresh hooks. */
    fun pullDownRefresh(page: PageEntry? = activePage()) {
        val p = page ?: return
        callPageHook(p, "pullDownRefresh")
        Reactivity.flushNow()
    }

    private fun openPage(def: UniPageRoute, path: String, query: OnLoadOptions, dialogOf: PageEntry?) {
        val entry = PageEntry(path, query, def, dialogOf != null, dialogOf)
        entry.uniPage.options = query
        if (dialogOf != null) dialogOf.dialogs.add(entry) else {
            stack.add(entry)
            if (isTabRoute(path)) tabs[path] = entry
        }
        try {
            entry.instance = createPageInstance(def.component, entry)
        } catch (t: Throwable) {
            report("creating page $path", t)
            if (dialogOf != null) dialogOf.dialogs.remove(entry) else { stack.remove(entry); tabs.remove(path) }
            entry.closed = true
            return
        }
        entry.uniPage.vm = entry.instance.proxy
        callPageHook(entry, "load", query)
        if (entry.closed) return
        callPageHook(entry, "pageShow")
        if (entry.closed) return
        renderPage(entry)
        if (entry.closed) return
        callPageHook(entry, "ready")
        if (dialogOf == null && pendingDialogs.isNotEmpty() && topPage() === entry) {
            val todo = ArrayList(pendingDialogs); pendingDialogs.clear()
            for (u in todo) openDialogPage(u, entry.uniPage)
        }
        Reactivity.flushNow()
    }

    /** Renders one page; a render error is reported once per distinct message. */
    private fun renderPage(p: PageEntry) {
        if (p.closed || !p.hasInstance) return
        try {
            Renderer.render(p.instance)
            lastRenderError.remove(p)
        } catch (t: Throwable) {
            val msg = t.toString()
            if (lastRenderError[p] != msg) {
                lastRenderError[p] = msg
                report("rendering ${p.route}", t)
            }
        }
    }

    private fun createPageInstance(type: CreateVueComponent, entry: PageEntry): ComponentInternalInstance =
        Renderer.createInstance(type, null, null, null) { ins ->
            ins.hostPage = entry
            ins.uniPage = entry.uniPage
            entry.instance = ins
        }

    private fun showAgain(p: PageEntry) {
        callPageHook(p, "pageShow")
        renderPage(p)
    }

    private fun closePageOrHideTab(p: PageEntry) {
        if (p.isTab && tabs[p.route] === p) callPageHook(p, "pageHide") else closePage(p)
    }

    private fun closePage(p: PageEntry) {
        if (p.closed) return
        for (d in p.dialogs.reversed()) closePage(d)
        p.dialogs.clear()
        p.closed = true
        if (!p.hasInstance) return
        callPageHook(p, "unload")
        safely("unmounting ${p.route}") { Renderer.unmount(p.instance) }
        if (tabs[p.route] === p) tabs.remove(p.route)
        lastRenderError.remove(p)
    }

    /** Calls page hook [name] on the page's instance and every component below it; returns the results. */
    fun callPageHook(p: PageEntry, name: String, vararg args: Any?): List<Any?> {
        if (!p.hasInstance) return emptyList()
        val out = ArrayList<Any?>()
        fun go(ins: ComponentInternalInstance) {
            out.addAll(ins.callHook(name, *args))
            for (c in ins.childComponents()) go(c)
        }
        go(p.instance)
        return out
    }

    // ------------------------------------------------------------ rendering

    /** Re-renders every open page and dialog page (called by each reactive flush). */
    fun renderAll() {
        for (p in stack.toList()) {
            renderPage(p)
            for (d in p.dialogs.toList()) renderPage(d)
        }
    }

    /** Runs pending watchers and renders now. */
    fun flush() = Reactivity.flushNow()

    /** The rendered tree of [page] ("#page" root; components expanded, fragments flattened). */
    fun render(page: PageEntry): HNode {
        val root = page.vnode
        val kids = if (root != null) expand(root, true, page.instance) else emptyList()
        return HNode("#page", mapOf("route" to page.route), null, kids, true, null, page.instance, null)
    }

    private fun expand(v: VNode, visible: Boolean, rootOf: ComponentInternalInstance?): List<HNode> {
        val vis = visible && v.visible
        val c = v.component
        if (c != null) {
            val sub = c.subTree ?: return emptyList()
            return expand(sub, vis, c)
        }
        if (v.isFragment) {
            val out = ArrayList<HNode>()
            for ((i, ch) in v.childNodes.withIndex()) out.addAll(expand(ch, vis, if (i == 0) rootOf else null))
            return out
        }
        val tag = when {
            v.isText -> "#text"
            v.isComment -> "#comment"
            else -> v.tag ?: v.type.toString()
        }
        val kids = ArrayList<HNode>()
        for (ch in v.childNodes) kids.addAll(expand(ch, vis, null))
        return listOf(HNode(tag, v.props ?: emptyMap(), v.text, kids, vis, v, rootOf, v.el))
    }

    /**
     * Calls a handler of any arity (Function0..5, callable references, a Ref holding one) with
     * as many of [args] as it takes, then flushes (watchers, re-render). An exception from the
     * handler is added to [errors] and rethrown.
     */
    fun invoke(handler: Any?, vararg args: Any?): Any? {
        val r = try {
            invokeFunction(handler, args)
        } catch (t: Throwable) {
            errors.add(t)
            Reactivity.trigger()
            Reactivity.flushNow()
            throw t
        }
        Reactivity.trigger()
        Reactivity.flushNow()
        return r
    }

    /** Fires [event] ("click", "input", ...) on [node] with [args]; false when it has no handler. */
    fun fire(node: HNode, event: String, vararg args: Any?): Boolean {
        val h = node.handler(event) ?: return false
        for (a in args) if (a is io.dcloud.uniapp.runtime.UniEvent) { a.target = node.element; a.currentTarget = node.element }
        invoke(h, *args)
        return true
    }

    /** Elements of the active page (or of [scope]'s subtree) matching ".class", "#id" or a tag. */
    fun querySelector(selector: String, scope: ComponentInternalInstance? = null): List<UniElement> {
        val last = selector.trim().split(Regex("\\s+|>")).lastOrNull { it.isNotEmpty() } ?: return emptyList()
        val root = scope?.subTree ?: activePage()?.vnode ?: return emptyList()
        val out = ArrayList<UniElement>()
        fun matches(v: VNode): Boolean {
            val tag = v.tag ?: return false
            // compound ".a.b" / "tag.a"
            val parts = Regex("[.#]?[^.#]+").findAll(last).map { it.value }.toList()
            val classes = ((v.props?.get("class") as? String) ?: "").split(' ').filter { it.isNotEmpty() }
            return parts.all { p ->
                when {
                    p.startsWith(".") -> p.substring(1) in classes
                    p.startsWith("#") -> v.props?.get("id") == p.substring(1)
                    else -> tag == p
                }
            }
        }
        fun walk(v: VNode) {
            v.component?.subTree?.let { walk(it); return }
            if (v.el != null && matches(v)) out.add(v.el!!)
            for (c in v.childNodes) walk(c)
        }
        walk(root)
        return out
    }

    private fun elementIndex(el: UniElement): Int {
        val pages = ArrayList<PageEntry>()
        for (p in stack) { pages.add(p); pages.addAll(p.dialogs) }
        for (p in pages) {
            val root = p.vnode ?: continue
            var i = 0
            var found = -1
            fun walk(v: VNode) {
                if (found >= 0) return
                v.component?.subTree?.let { walk(it); return }
                if (v.el != null) { if (v.el === el) { found = i; return }; i++ }
                for (c in v.childNodes) walk(c)
            }
            walk(root)
            if (found >= 0) return found
        }
        return 0
    }

    private inline fun safely(what: String, block: () -> Unit) {
        try { block() } catch (t: Throwable) { report(what, t) }
    }

    private fun report(what: String, t: Throwable) {
        errors.add(t)
        System.err.println("[host] error while $what: $t")
        t.printStackTrace()
    }
}
