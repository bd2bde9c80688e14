// Stand-in for the absent uni-app x app host's outer shell: the small Kotlin API that the console
// and the tests drive the app through, under Robolectric. It builds the host Activity (which calls
// the project's main), acts as the user would (tap, type, fire an event, answer a modal, back, open
// a URL) and after each action lets timers, network replies and socket messages settle on the
// paused main looper. Settings: host.settleMs (real-time quiet wait, default 300),
// host.timerHorizonMs (how far one settle runs timers ahead, default 2500), host.settleMaxMs
// (bound on one settle's real time, default 20000).
package io.dcloud.uniapp.host

import android.os.Looper
import android.os.SystemClock
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniImageLoadEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.JSON
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.IdentityHashMap
import java.util.concurrent.TimeUnit

/** A command that cannot be carried out (no such element, bad arguments); the app is not touched. */
class HostCommandException(message: String) : RuntimeException(message)

object AppHost {
    private var controller: ActivityController<HostActivity>? = null
    private var lastScreen: Screen? = null

    /** The running host Activity. */
    val activity: HostActivity? get() = controller?.get()

    /** Real time (ms) that a settle waits with nothing pending, for late socket messages. */
    val settleMs: Long get() = Settings.get("host.settleMs", "300").toLong()

    /** How far (ms of host clock) one settle runs timers ahead of its start. */
    val timerHorizonMs: Long get() = Settings.get("host.timerHorizonMs", "2500").toLong()

    /** Bound on the real time of one settle. */
    val settleMaxMs: Long get() = Settings.get("host.settleMaxMs", "20000").toLong()

    // ------------------------------------------------------------ life

    /** Starts the app: builds the host Activity (which calls the project's main), then settles. */
    fun start(): AppHost {
        if (controller != null) stop()
        Host.reset()
        Pending.reset()
        HostUi.reset()
        lastScreen = null
        controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        settle()
        return this
    }

    /** Ends the app (onExit hooks, pages closed) and destroys the Activity. */
    fun stop() {
        val c = controller
        controller = null
        lastScreen = null
        try { c?.pause()?.stop()?.destroy() } catch (t: Throwable) { System.err.println("[host] stopping the activity: $t") }
        Host.reset()
    }

    /**
     * Lets the app settle: runs the main looper's due tasks, waits (real time) for background work
     * (requests, socket connects, posted socket messages: [Pending.count]), advances the host clock
     * to each timer due within [timerHorizonMs] of the start, and returns once nothing is pending or
     * due and [minMs] of real time passed quietly. Bounded by [settleMaxMs].
     */
    fun settle(minMs: Long = settleMs) {
        val looper = shadowOf(Looper.getMainLooper())
        val horizonEnd = SystemClock.uptimeMillis() + timerHorizonMs
        val realStart = System.currentTimeMillis()
        var quietSince = -1L
        while (true) {
            guarded { looper.idle() }
            val now = SystemClock.uptimeMillis()
            val next = looper.nextScheduledTaskTime.toMillis()
            val realNow = System.currentTimeMillis()
            if (realNow - realStart > settleMaxMs) {
                System.err.println("[host] settle: still busy after ${settleMaxMs} ms (pending ${Pending.count.get()})")
                return
            }
            if (next in 1..now) continue
            if (Pending.count.get() > 0) {
                quietSince = -1
                Thread.sleep(2)
                continue
            }
            if (next in 1..horizonEnd) {
                guarded { looper.idleFor(next - now, TimeUnit.MILLISECONDS) }
                quietSince = -1
                continue
            }
            if (quietSince < 0) quietSince = realNow
            if (realNow - quietSince >= minMs) return
            Thread.sleep(2)
        }
    }

    /** Lets [ms] pass on both the host clock and the real clock (timers and replies run), then settles. */
    fun waitMs(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = ms
        while (left > 0) {
            val step = minOf(50L, left)
            Thread.sleep(step)
            guarded { looper.idleFor(step, TimeUnit.MILLISECONDS) }
            left -= step
        }
        lastScreen = null
        settle()
    }

    // ------------------------------------------------------------ what is shown

    /** The text rendering of the active page(s); its numbers are what [tap], [type] and [fire] take. */
    fun screen(): String = ScreenRenderer.render().also { lastScreen = it }.text

    /** The open pages, bottom first, dialog pages after the page they belong to ("dialog:route?query"). */
    fun pages(): List<String> {
        val out = ArrayList<String>()
        for (p in Host.pages()) {
            out.add(describe(p))
            for (d in p.dialogs) out.add(describe(d))
        }
        return out
    }

    private fun describe(p: PageEntry): String = p.toString() +
        (if (p.options.isEmpty()) "" else "?" + p.options.entries.joinToString("&") { "${it.key}=${it.value ?: ""}" })

    /** The route of the page on top (a dialog page's route when one is open). */
    fun activeRoute(): String? = Host.activePage()?.route

    /** The title of the last toast shown (also after it faded), or null. */
    fun lastToast(): String? = HostUi.lastToast?.title

    /** The titles of all toasts shown since start, oldest first. */
    fun toasts(): List<String> = HostUi.toasts.map { it.title }

    /** The open modal as "title | content", or null. */
    fun modalText(): String? = HostUi.modal?.let { listOf(it.title, it.content).filter { s -> s.isNotEmpty() }.joinToString(" | ") }

    /** The loading indicator's title while it shows, or null. */
    fun loading(): String? = HostUi.loading

    /** Errors thrown by app code that the host caught, since start. */
    fun errors(): List<Throwable> = Host.errors.toList()

    /**
     * Android views that app code added over the page to the Activity's content view (the in-app
     * banner plug-in draws its card there), each as the texts of its TextViews joined by " | ".
     */
    fun overlays(): List<String> = overlayViews().map { v ->
        val out = ArrayList<String>()
        fun walk(x: android.view.View) {
            if (x is android.widget.TextView) x.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }?.let { out.add(it) }
            if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v)
        out.joinToString(" | ")
    }

    /** Touches overlay [n] (1-based, as [overlays] lists them) in its middle: a press and release, as a finger's tap. */
    fun touchOverlay(n: Int) {
        val v = overlayViews().getOrNull(n - 1) ?: throw HostCommandException("no overlay $n (there are ${overlayViews().size})")
        val x = v.width / 2f
        val y = v.height / 2f
        val t = SystemClock.uptimeMillis()
        act {
            val down = android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0)
            v.dispatchTouchEvent(down)
            down.recycle()
            val up = android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0)
            v.dispatchTouchEvent(up)
            up.recycle()
        }
    }

    private fun overlayViews(): List<android.view.View> {
        val content = activity?.window?.decorView?.findViewById<android.view.ViewGroup>(android.R.id.content) ?: return emptyList()
        return (0 until content.childCount).map { content.getChildAt(it) }
    }

    // ------------------------------------------------------------ acting

    /** Taps element [target]: a number of the last screen, or a visible text (the nearest element with a click handler). */
    fun tap(target: String) {
        val m = HostUi.modal
        if (m != null && !isNumber(target)) {
            val t = ScreenRenderer.clean(target)
            if (t == m.confirmText || (m.showCancel && t == m.cancelText)) { modal(t == m.confirmText); return }
        }
        val hit = resolve(target, "tappable element") { it.handler("click") != null || it.handler("tap") != null }
        val event = when {
            hit.node.handler("click") != null -> "click"
            hit.node.handler("tap") != null -> "tap"
            else -> throw HostCommandException("element ${label(target)} has no click handler (it has: ${hit.node.handlers.keys.joinToString()})")
        }
        // A button's open-type="agreePrivacyAuthorization" records the privacy consent as the framework does.
        val agrees = hit.node.tag == "button" && hit.node.props["open-type"] == "agreePrivacyAuthorization"
        act {
            if (agrees) io.dcloud.uniapp.extapi.agreePrivacyAuthorization()
            Host.fire(hit.node, event, UniPointerEvent(event))
        }
    }

    fun tap(n: Int) = tap(n.toString())

    /**
     * Types [text] into text field [target] (a number of the last screen, or its placeholder): the
     * field's input handler gets UniInputEvent("input", text), and its update:modelValue handler
     * (when present) the text.
     */
    fun type(target: String, text: String) {
        val accept: (HNode) -> Boolean = { it.tag == "input" || it.tag == "textarea" || it.handler("input") != null || it.handler("update:modelValue") != null }
        val hit = if (isNumber(target)) numbered(target.toInt()) else find(target, "text field", accept) { ScreenRenderer.placeholder(it) }
        val node = hit.node
        val onInput = node.handler("input")
        val onModel = node.handler("update:modelValue")
        if (onInput == null && onModel == null) throw HostCommandException("${label(target)} takes no input (it has: ${node.handlers.keys.joinToString().ifEmpty { "no handlers" }})")
        act {
            if (onInput != null) Host.fire(node, "input", UniInputEvent("input", text))
            if (onModel != null) Host.invoke(onModel, text)
        }
    }

    fun type(n: Int, text: String) = type(n.toString(), text)

    /**
     * Fires [event] on [target] (a number of the last screen, a visible text, or "page") with an
     * optional JSON [detailJson]. Names: longpress; bottom (a scroll-view's scrolltolower, else the
     * page's onReachBottom); refresh (refresherrefresh, else onPullDownRefresh); scroll
     * ({"scrollTop":N}); input/confirm ({"value":"..."} or a JSON string); focus/blur; click/tap;
     * touchstart/touchmove/touchend ({"x":..,"y":..}); load ({"width":..,"height":..}); any other
     * name gets the parsed detail (e.g. change true) or a plain UniEvent.
     */
    fun fire(target: String, event: String, detailJson: String? = null) {
        val name = canonical(event)
        val handlerName = when (name) { "bottom" -> "scrolltolower"; "refresh" -> "refresherrefresh"; else -> name }
        val detail = detailJson?.let { parseDetail(it) }
        val pageLevel = name == "bottom" || name == "refresh" || name == "scroll"
        if (target.equals("page", ignoreCase = true)) {
            if (!pageLevel) throw HostCommandException("the page takes bottom, refresh or scroll, not $event")
            act { pageEvent(name, Host.activePage(), detail) }
            return
        }
        val accept: (HNode) -> Boolean = { it.handler(handlerName) != null }
        val hit = if (isNumber(target)) numbered(target.toInt())
            else try { resolve(target, "element with a $handlerName handler", accept) } catch (e: HostCommandException) {
                if (!pageLevel) throw e
                resolve(target, "element") { true }
            }
        val node = hit.node
        val h = node.handler(handlerName)
        if (h == null) {
            if (pageLevel) { act { pageEvent(name, hit.page, detail) }; return }
            throw HostCommandException("${label(target)} has no $handlerName handler (it has: ${node.handlers.keys.joinToString().ifEmpty { "no handlers" }})")
        }
        act { Host.fire(node, handlerName, eventObject(handlerName, detail)) }
    }

    fun fire(n: Int, event: String, detailJson: String? = null) = fire(n.toString(), event, detailJson)

    /** Answers the open modal: confirm (true) or cancel (false). */
    fun modal(confirm: Boolean) {
        if (HostUi.modal == null) throw HostCommandException("no modal is open")
        act { HostUi.answerModal(confirm); Host.flush() }
    }

    /** The system back button (a dialog page first; onBackPress may keep the page). */
    fun back() { act { Host.back() } }

    /** Opens [url] as a deep link does (a tab page by switchTab, a dialog page over the top page, another by navigateTo). */
    fun open(url: String) {
        val (path, _) = Host.parseUrl(url)
        if (io.dcloud.uniapp.framework.__uniRoutes.none { it.path.removePrefix("/") == path }) throw HostCommandException("no registered page $path")
        act { Host.open(url) }
    }

    // ------------------------------------------------------------ helpers

    /**
     * Runs the looper; an exception thrown by a task (e.g. a request callback) is kept in
     * Host.errors and ends that run only (the task is gone; the queue goes on at the next run).
     */
    private inline fun guarded(block: () -> Unit) {
        try {
            block()
        } catch (t: Throwable) {
            if (Host.errors.none { it === t }) Host.errors.add(t)
            System.err.println("[host] error in a callback: $t")
            t.printStackTrace()
        }
    }

    /** Runs an action of the user, keeps an error thrown by app code in Host.errors, then settles. */
    private fun act(block: () -> Unit) {
        try {
            block()
        } catch (e: HostCommandException) {
            throw e
        } catch (t: Throwable) {
            if (Host.errors.none { it === t }) Host.errors.add(t)
            System.err.println("[host] error in a handler: $t")
        }
        lastScreen = null
        settle()
    }

    private fun pageEvent(name: String, page: PageEntry?, detail: Any?) {
        when (name) {
            "bottom" -> Host.reachBottom(page)
            "refresh" -> Host.pullDownRefresh(page)
            "scroll" -> Host.scroll(number(detail, "scrollTop") ?: 0, page)
        }
    }

    private fun isNumber(s: String) = s.isNotEmpty() && s.all { it.isDigit() }

    private fun label(target: String) = if (isNumber(target)) "[$target]" else "\"$target\""

    /** One resolved element of the screen. */
    class Hit(val node: HNode, val page: PageEntry)

    private fun numbered(n: Int): Hit {
        val s = lastScreen ?: ScreenRenderer.render().also { lastScreen = it }
        val t = s.targets.getOrNull(n - 1) ?: throw HostCommandException("no element [$n] on the last screen (it numbers ${s.targets.size})")
        return Hit(t.node, t.page)
    }

    private fun resolve(target: String, what: String, accept: (HNode) -> Boolean): Hit =
        if (isNumber(target)) numbered(target.toInt())
        else find(target, what, accept) { n -> ScreenRenderer.clean(n.text) }

    /**
     * Finds the element for [wanted] on the active layers, the top one first: nodes whose [textOf]
     * equals it (else contains it), each taken to its nearest ancestor-or-self that [accept]s; else
     * an accepted element whose whole visible text contains it. Several matches on one layer are
     * an error that lists their numbers.
     */
    private fun find(wanted0: String, what: String, accept: (HNode) -> Boolean, textOf: (HNode) -> String): Hit {
        val wanted = ScreenRenderer.clean(wanted0)
        if (wanted.isEmpty()) throw HostCommandException("empty target")
        for (page in ScreenRenderer.layers().reversed()) {
            val root = try { Host.render(page) } catch (t: Throwable) { continue }
            val parent = IdentityHashMap<HNode, HNode>()
            val order = ArrayList<HNode>()
            fun walk(n: HNode) {
                if (!n.visible || n.tag == "#comment") return
                order.add(n)
                for (c in n.children) { parent[c] = n; walk(c) }
            }
            walk(root)
            fun up(n: HNode): HNode? {
                var x: HNode? = n
                while (x != null && x.tag != "#page") { if (accept(x)) return x; x = parent[x] }
                return null
            }
            val passes: List<(HNode) -> HNode?> = listOf(
                { n -> if (textOf(n) == wanted) up(n) else null },
                { n -> val t = textOf(n); if (t.isNotEmpty() && t.contains(wanted)) up(n) else null },
                { n -> if (n.tag != "#page" && accept(n) && ScreenRenderer.clean(n.textContent()).contains(wanted)) n else null }
            )
            for ((i, pass) in passes.withIndex()) {
                var hits = ArrayList<HNode>()
                for (n in order) { val h = pass(n) ?: continue; if (hits.none { it === h }) hits.add(h) }
                if (i == 2) {
                    // Of nested matches keep the innermost.
                    fun isAncestor(a: HNode, b: HNode): Boolean { var x = parent[b]; while (x != null) { if (x === a) return true; x = parent[x] }; return false }
                    hits = ArrayList(hits.filter { a -> hits.none { b -> b !== a && isAncestor(a, b) } })
                }
                if (hits.size == 1) return Hit(hits[0], page)
                if (hits.size > 1) {
                    val screen = ScreenRenderer.render().also { lastScreen = it }
                    val numbers = hits.map { h -> screen.targets.firstOrNull { it.node.vnode === h.vnode && it.page === page }?.number }
                    throw HostCommandException("\"$wanted0\" matches ${hits.size} elements: " +
                        numbers.joinToString(" ") { if (it != null) "[$it]" else "(unnumbered)" } + "; use the number")
                }
            }
        }
        throw HostCommandException("no $what with text \"$wanted0\" on screen")
    }

    private fun canonical(event: String): String = when (event.lowercase().replace("-", "").replace("_", "")) {
        "longpress", "longtap" -> "longpress"
        "bottom", "reachbottom", "scrolltolower", "scrollbottom" -> "bottom"
        "refresh", "pulldownrefresh", "refresherrefresh", "pullrefresh" -> "refresh"
        "scroll" -> "scroll"
        "click", "tap", "input", "confirm", "focus", "blur", "change", "load", "error",
        "touchstart", "touchmove", "touchend", "touchcancel", "scrolltoupper" -> event.lowercase()
        else -> event
    }

    /** The detail as given: a JSON value (parsed), else the text itself. */
    private fun parseDetail(s: String): Any = try { JsonParser.parseString(s) } catch (e: Exception) { s }

    private fun json(detail: Any?, key: String): JsonElement? = ((detail as? JsonElement)?.takeIf { it.isJsonObject } as JsonObject?)?.get(key)

    private fun number(detail: Any?, key: String): Number? {
        val e = json(detail, key) ?: (detail as? JsonElement)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isNumber }
        return try { e?.asJsonPrimitive?.asNumber?.let { n -> val d = n.toDouble(); if (d == Math.floor(d) && Math.abs(d) < Int.MAX_VALUE) d.toInt() else d } } catch (x: Exception) { null }
    }

    private fun text(detail: Any?, key: String): String? {
        if (detail is String) return detail
        val e = json(detail, key) ?: (detail as? JsonElement)?.takeIf { it.isJsonPrimitive }
        return try { e?.asString } catch (x: Exception) { null }
    }

    private fun eventObject(name: String, detail: Any?): Any? = when (name) {
        "click", "tap" -> UniPointerEvent(name, number(detail, "x") ?: 0, number(detail, "y") ?: 0)
        "longpress", "touchstart", "touchmove", "touchend", "touchcancel" -> UniTouchEvent(name, number(detail, "x") ?: 0, number(detail, "y") ?: 0)
        "input", "confirm" -> UniInputEvent(name, text(detail, "value") ?: "")
        "focus", "blur" -> UniInputFocusEvent(name, text(detail, "value") ?: "", number(detail, "height") ?: 0)
        "scroll", "scrolltolower", "scrolltoupper" -> UniScrollEvent(name, number(detail, "scrollTop") ?: 0)
        "load" -> UniImageLoadEvent(name, number(detail, "width") ?: 0, number(detail, "height") ?: 0)
        else -> when (detail) {
            null -> UniEvent(name)
            is JsonElement -> JSON.parse(detail.toString())
            else -> detail
        }
    }
}
