// Stand-in for the absent uni-app x native renderer: the console. There is no screen; the active
// page (the top page and any dialog page open over it) is printed as an indented text tree (texts,
// inputs with placeholder and value, images as [img], every element with a handler numbered [N]),
// followed by the host UI (toasts, modal, loading). Commands are read from stdin and acted out
// through AppHost, which lets timers, network replies and socket messages settle after each one.
package io.dcloud.uniapp.host

import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import java.io.BufferedReader
import java.io.PrintStream
import java.util.IdentityHashMap

/** One numbered element of a printed screen. */
class ScreenTarget(val number: Int, val node: HNode, val page: PageEntry)

/** A printed screen: its text and its numbered elements ([targets] index = number - 1). */
class Screen(val text: String, val targets: List<ScreenTarget>)

/** Builds the text rendering of the active pages. */
object ScreenRenderer {
    private val INPUT_TAGS = setOf("input", "textarea")

    /** What is on screen: the top page, then the dialog pages over it (bottom first). */
    fun layers(): List<PageEntry> {
        val top = Host.topPage() ?: return emptyList()
        return listOf(top) + Host.dialogPages()
    }

    fun render(): Screen {
        val sb = StringBuilder()
        val targets = ArrayList<ScreenTarget>()
        val layers = layers()
        if (layers.isEmpty()) sb.append("(no page open)\n")
        for (p in layers) {
            sb.append(if (p.isDialog) "== dialog " else "== ").append(p.route)
            if (p.options.isNotEmpty()) sb.append('?').append(p.options.entries.joinToString("&") { "${it.key}=${it.value ?: ""}" })
            sb.append(" ==\n")
            val root = try { Host.render(p) } catch (t: Throwable) {
                sb.append("  (cannot render: ").append(t).append(")\n"); continue
            }
            Printer(p, sb, targets).children(root, 0)
        }
        return Screen(sb.toString(), targets)
    }

    /** True for an element that the user can act on: it has a handler, or it is a text field. */
    fun interactive(n: HNode): Boolean = n.tag in INPUT_TAGS || n.handlers.isNotEmpty()

    fun clean(s: String?): String = s?.replace(Regex("\\s+"), " ")?.trim() ?: ""

    /** The placeholder of a text field ("" when none). */
    fun placeholder(n: HNode): String = clean(n.props["placeholder"]?.let { _tD(it) })

    /** The short label of special elements, null for plain containers and texts. */
    fun label(n: HNode): String? {
        val p = n.props
        return when (n.tag) {
            "image" -> "[img]"
            "input", "textarea" -> {
                val v = p["value"] ?: p["modelValue"]
                val type = (p["type"] as? String)?.takeIf { it == "password" }?.let { "($it)" }
                    ?: if (isTrue(p["password"])) "(password)" else ""
                n.tag + type + " \"" + placeholder(n) + "\" = \"" + (if (v == null) "" else _tD(v)) + "\""
            }
            "checkbox", "radio" -> if (isTrue(p["checked"])) "[x]" else "[ ]"
            "switch" -> "switch " + (if (isTrue(p["checked"])) "on" else "off")
            "video" -> "[video" + (p["src"]?.let { " " + _tD(it) } ?: "") + "]"
            "web-view" -> "[web-view " + (p["src"]?.let { _tD(it) } ?: "") + "]"
            "progress" -> "progress " + (p["percent"]?.let { _tD(it) } ?: "0") + "%"
            "slider" -> "slider " + (p["value"]?.let { _tD(it) } ?: "0")
            "button" -> "button" + (if (isTrue(p["disabled"])) "(disabled)" else "") + (if (isTrue(p["loading"])) "(loading)" else "")
            else -> null
        }
    }

    /** The node's own words: its label and its own text. */
    fun own(n: HNode): String {
        if (n.tag == "#text") return clean(n.text)
        val l = label(n)
        val t = clean(n.text)
        return listOfNotNull(l, t.ifEmpty { null }).joinToString(" ")
    }

    private class Printer(val page: PageEntry, val sb: StringBuilder, val targets: MutableList<ScreenTarget>) {
        private val below = IdentityHashMap<HNode, Boolean>()

        private fun shown(n: HNode) = n.visible && n.tag != "#comment"

        /** True when some shown node strictly below [n] is interactive. */
        fun interactiveBelow(n: HNode): Boolean = below.getOrPut(n) {
            n.children.any { shown(it) && (interactive(it) || interactiveBelow(it)) }
        }

        /** The words of a subtree without interactive nodes, in document order. */
        fun pieces(n: HNode, out: MutableList<String>) {
            if (!shown(n)) return
            own(n).takeIf { it.isNotEmpty() }?.let { out.add(it) }
            for (c in n.children) pieces(c, out)
        }

        fun line(depth: Int, s: String) {
            repeat(depth) { sb.append("  ") }
            sb.append(s).append('\n')
        }

        fun number(n: HNode): Int {
            val t = ScreenTarget(targets.size + 1, n, page)
            targets.add(t)
            return t.number
        }

        /** Prints the shown children of [n]; a wrapper without words and handlers and with one child collapses. */
        fun children(n: HNode, depth: Int) {
            for (c in n.children) node(c, depth)
        }

        fun node(n: HNode, depth: Int) {
            if (!shown(n)) return
            val act = interactive(n)
            if (!interactiveBelow(n)) {
                val words = ArrayList<String>()
                pieces(n, words)
                val inline = words.joinToString(" ")
                if (act) {
                    line(depth, "[" + number(n) + "] " + inline.ifEmpty { n.tag })
                    return
                }
                if (inline.isEmpty()) return
                if (words.size <= 6 && inline.length <= 100) { line(depth, inline); return }
                // A long passive block keeps its structure.
                val mine = own(n)
                if (mine.isNotEmpty()) { line(depth, mine); children(n, depth + 1) } else blockOf(n, depth)
                return
            }
            val mine = own(n)
            if (act) {
                line(depth, "[" + number(n) + "] " + mine.ifEmpty { n.tag })
                children(n, depth + 1)
                return
            }
            if (mine.isNotEmpty()) {
                line(depth, mine)
                children(n, depth + 1)
                return
            }
            blockOf(n, depth)
        }

        /** A container without words of its own: collapsed when one child shows, else headed by its tag. */
        fun blockOf(n: HNode, depth: Int) {
            val shownKids = n.children.filter { shown(it) && hasContent(it) }
            when (shownKids.size) {
                0 -> {}
                1 -> node(shownKids[0], depth)
                else -> { line(depth, n.tag); for (c in shownKids) node(c, depth + 1) }
            }
        }

        fun hasContent(n: HNode): Boolean {
            if (!shown(n)) return false
            if (interactive(n) || own(n).isNotEmpty()) return true
            return n.children.any { hasContent(it) }
        }
    }
}

/**
 * The console loop: reads commands, acts them out through [AppHost] and prints the screen.
 * Commands: show, tap N|TEXT, type N|PLACEHOLDER TEXT, fire N|TEXT|page EVENT [JSON detail],
 * modal confirm|cancel, back, wait MS, open URL, touch N (an Android overlay such as the in-app
 * banner), pages, help, quit (also at end of input).
 */
class Console(private val input: BufferedReader, private val out: PrintStream, private val echo: Boolean) {
    private var toastsSeen = 0
    private var errorsSeen = 0
    private var previewSeen: List<String>? = null

    /** Runs until quit, end of input or the app's exit. */
    fun run() {
        toastsSeen = 0
        errorsSeen = 0
        show()
        while (true) {
            if (HostUi.exited) { out.println("-- the app exited"); return }
            if (!echo) { out.print("> "); out.flush() }
            val raw = input.readLine() ?: return
            val line = raw.trim()
            if (line.isEmpty() || line.startsWith("#")) continue
            if (echo) out.println("> $line")
            if (!execute(line)) return
        }
    }

    /** Acts out one command line; false means quit. */
    fun execute(line: String): Boolean {
        val cmd = line.substringBefore(' ').lowercase()
        val rest = line.substringAfter(' ', "").trim()
        try {
            when (cmd) {
                "quit", "exit", "q" -> return false
                "show", "s" -> { AppHost.settle(); show() }
                "tap", "t" -> { need(rest, "tap N|TEXT"); AppHost.tap(unquote(rest)); show() }
                "type" -> {
                    val (target, text) = firstArg(rest)
                    need(target, "type N|PLACEHOLDER TEXT")
                    AppHost.type(target, unquote(text)); show()
                }
                "fire", "f" -> {
                    val (target, more) = firstArg(rest)
                    val event = more.substringBefore(' ').trim()
                    val detail = more.substringAfter(' ', "").trim().ifEmpty { null }
                    need(event, "fire N|TEXT|page EVENT [JSON detail]")
                    AppHost.fire(target, event, detail); show()
                }
                "modal", "m" -> {
                    val confirm = when (rest.lowercase()) {
                        "confirm", "ok", "yes", "y", "确定" -> true
                        "cancel", "no", "n", "取消" -> false
                        else -> throw HostCommandException("usage: modal confirm|cancel")
                    }
                    AppHost.modal(confirm); show()
                }
                "back", "b" -> { AppHost.back(); show() }
                "wait", "w" -> {
                    val ms = rest.toLongOrNull() ?: throw HostCommandException("usage: wait MS")
                    AppHost.waitMs(ms); show()
                }
                "open", "o" -> { need(rest, "open URL"); AppHost.open(rest); show() }
                "touch" -> { AppHost.touchOverlay(rest.toIntOrNull() ?: throw HostCommandException("usage: touch N")); show() }
                "pages", "p" -> {
                    for ((i, p) in AppHost.pages().withIndex()) out.println("${i + 1}. $p")
                    errors()
                }
                "help", "?" -> out.println(HELP)
                else -> throw HostCommandException("unknown command: $cmd (help lists them)")
            }
        } catch (e: HostCommandException) {
            out.println("! " + e.message)
            errors()
        }
        out.flush()
        return true
    }

    /** Prints the screen, then the host UI and any new errors. */
    fun show() {
        val screen = AppHost.screen()
        out.print(screen)
        status()
    }

    private fun status() {
        val all = HostUi.toasts
        if (toastsSeen > all.size) toastsSeen = 0
        val fresh = all.subList(toastsSeen, all.size).toList()
        toastsSeen = all.size
        // Toasts shown since the last screen (a toast fades in real time; the host clock is not real time).
        for (t in fresh) out.println("-- toast: " + t.title)
        HostUi.modal?.let { m ->
            val buttons = (if (m.showCancel) "[" + m.cancelText + "] " else "") + "[" + m.confirmText + "]"
            out.println("-- modal: " + listOf(m.title, m.content).filter { it.isNotEmpty() }.joinToString(" | ") + " | " + buttons + "  (modal confirm|cancel)")
        }
        HostUi.loading?.let { out.println("-- loading: $it") }
        for ((i, o) in AppHost.overlays().withIndex()) out.println("-- overlay ${i + 1}: $o  (touch ${i + 1})")
        val preview = HostUi.previewImages
        if (preview != null && preview !== previewSeen) out.println("-- image preview: " + preview.joinToString(" "))
        previewSeen = preview
        errors()
    }

    private fun errors() {
        val errs = Host.errors
        if (errorsSeen > errs.size) errorsSeen = 0
        for (t in errs.subList(errorsSeen, errs.size).toList()) out.println("! error: " + describe(t))
        errorsSeen = errs.size
    }

    private fun need(s: String, usage: String) {
        if (s.isEmpty()) throw HostCommandException("usage: $usage")
    }

    companion object {
        const val HELP = "commands: show | tap N|TEXT | type N|PLACEHOLDER TEXT | fire N|TEXT|page EVENT [JSON detail]" +
            " (longpress, bottom, refresh, scroll, change, input, ...) | modal confirm|cancel | back | wait MS | open URL | touch N (an overlay) | pages | quit"

        /** One line for an error: the exception and the first frame in app or stand-in code. */
        fun describe(t: Throwable): String {
            val frame = t.stackTrace.firstOrNull { it.className.startsWith("uni.") || it.className.startsWith("uts.") }
                ?: t.stackTrace.firstOrNull()
            return t.toString().replace('\n', ' ') + (frame?.let { " (at ${it.fileName}:${it.lineNumber})" } ?: "")
        }

        /** Strips surrounding double quotes. */
        fun unquote(s: String): String = if (s.length >= 2 && s.startsWith("\"") && s.endsWith("\"")) s.substring(1, s.length - 1) else s

        /** Splits off the first argument (a word, or a "quoted text"); returns it and the rest. */
        fun firstArg(s: String): Pair<String, String> {
            val t = s.trim()
            if (t.startsWith("\"")) {
                val end = t.indexOf('"', 1)
                if (end > 0) return t.substring(1, end) to t.substring(end + 1).trim()
            }
            return t.substringBefore(' ') to t.substringAfter(' ', "").trim()
        }
    }
}
