// Stand-in for the absent uni-app x Vue runtime (io.dcloud.uniapp.vue): vnodes, the render
// helpers the generated templates call (_cE, _cV, _cC, renderList, slots, v-show, ...), and a
// small reconciler. There is no native view tree and no CSS: a render produces a VNode tree that
// the page host and the console walk. Component vnodes keep their instance across re-renders
// (matched by key, else by position and type), so component state survives; template refs are
// set to the child component's public instance or to the element's UniElement.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniScrollViewElement
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray

/** Marker types of special vnodes. */
object FragmentType { override fun toString() = "Fragment" }
object CommentType { override fun toString() = "Comment" }
object TextType { override fun toString() = "Text" }

@JvmField
val Fragment: Any = FragmentType

/**
 * One node of a render: an element (type is the tag String), a Fragment, a comment (`v-if` false
 * branch), a text, or a component (type is a CreateVueComponent; [component] is its instance).
 */
open class VNode internal constructor(
    /** A tag String, [Fragment], [CommentType], [TextType] or a CreateVueComponent. */
    val type: Any?,
    props: Map<String, Any?>?,
    /** The raw children: a String, a list, or (for components) the slots map. */
    val children: Any?,
    val patchFlag: Number = 0
) {
    /**
     * The props as given by the template (class, style, handlers "onClick", "modelValue", ...). On a
     * component's root element they also hold the attributes that fall through from the component
     * vnode (class, style and listeners the component does not declare as props or emits).
     */
    var props: Map<String, Any?>? = props
        internal set

    /** The `key` prop, if any. */
    val key: Any? get() = props?.get("key")

    /** Text content: a String child of an element, a text node's text, or a comment's text. */
    var text: String? = null
        internal set

    /** Normalised child vnodes of elements and fragments (for components: empty, see [component]). */
    var childNodes: List<VNode> = emptyList()
        internal set

    /** The component instance of a component vnode (after it is mounted). */
    var component: ComponentInternalInstance? = null
        internal set

    /** The element handle of an element vnode (stable across re-renders). */
    var el: UniElement? = null
        internal set

    /** False when a `v-show` directive hides it. */
    var visible: Boolean = true
        internal set

    val isComponent: Boolean get() = type is CreateVueComponent
    val isComment: Boolean get() = type === CommentType
    val isFragment: Boolean get() = type === FragmentType
    val isText: Boolean get() = type === TextType

    /** The tag of an element vnode ("view", "text", "input", ...), else null. */
    val tag: String? get() = type as? String

    override fun toString(): String = when {
        isText -> "Text(" + text + ")"
        isComment -> "Comment(" + text + ")"
        isComponent -> "Component(" + (type as CreateVueComponent).displayName + ")"
        isFragment -> "Fragment(" + childNodes.size + ")"
        else -> "<" + type + ">"
    }
}

internal fun textVNode(s: String): VNode = VNode(TextType, null, null).also { it.text = s }

/** Turns raw children (String, list, nested lists, numbers, nulls) into child vnodes. */
internal fun normalizeChildren(children: Any?): List<VNode> {
    val out = ArrayList<VNode>()
    fun add(c: Any?) {
        when (c) {
            null, is Unit -> {}
            is VNode -> out.add(c)
            is String -> out.add(textVNode(c))
            is Number, is Boolean -> out.add(textVNode(io.dcloud.uniapp.vue.shared._tD(c)))
            is List<*> -> out.add(VNode(FragmentType, null, c).also { it.childNodes = normalizeChildren(c) })
            is Array<*> -> add(c.toList())
            else -> out.add(textVNode(io.dcloud.uniapp.vue.shared._tD(c)))
        }
    }
    if (children is List<*>) for (c in children) add(c) else add(children)
    return out
}

private fun makeElement(type: Any, props: Map<String, *>?, children: Any?, patchFlag: Number): VNode {
    @Suppress("UNCHECKED_CAST")
    val v = VNode(type, props as Map<String, Any?>?, children, patchFlag)
    when (children) {
        null -> {}
        is String -> if (type === FragmentType) v.childNodes = listOf(textVNode(children)) else v.text = children
        is Map<*, *> -> {
            // A built-in component given slot functions: render its default slot as children.
            val d = children["default"]
            v.childNodes = normalizeChildren(if (d != null) invokeFunction(d, emptyArray()) else null)
        }
        else -> v.childNodes = normalizeChildren(children)
    }
    return v
}

/** createElementVNode: an element (tag String) or a Fragment. */
fun _cE(type: Any, props: Map<String, *>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    makeElement(type, props, children, patchFlag)

fun createElementVNode(type: Any, props: Map<String, *>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    makeElement(type, props, children, patchFlag)

/** createVNode: a component (CreateVueComponent) with its props and slots map, or a built-in tag. */
fun _cV(type: Any?, props: Map<String, *>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode {
    val t = unref(type)
    if (t is CreateVueComponent) {
        @Suppress("UNCHECKED_CAST")
        return VNode(t, props as Map<String, Any?>?, children, patchFlag)
    }
    return makeElement(t?.toString() ?: "unknown", props, children, patchFlag)
}

fun createVNode(type: Any?, props: Map<String, *>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode =
    _cV(type, props, children, patchFlag, dynamicProps, isBlock)

/** createCommentVNode: the placeholder of a false `v-if`. */
fun _cC(text: String = "", isBlock: Boolean = false): VNode = VNode(CommentType, null, null).also { it.text = text }

object RenderHelpers {
    /** `v-for="(item, index) in list"`. */
    fun <T, R> renderList(source: UTSArray<T>?, renderItem: (item: T, index: Number, __index: Number, _cached: Any?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        if (source == null) return out
        val copy = ArrayList(source)
        for (i in copy.indices) out.add(renderItem(copy[i], i, i, null))
        return out
    }

    /** `v-for="n in count"`: n runs from 1 to count. */
    fun <R> renderList(count: Number, renderItem: (item: Number, index: Number, __index: Number, _cached: Any?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        val n = count.toDouble().let { if (it.isNaN()) 0 else it.toInt() }
        for (i in 0 until n) out.add(renderItem(i + 1, i, i, null))
        return out
    }
}

/** Marks a slot function (kept as is). */
fun <T> withSlotCtx(fn: () -> UTSArray<T>): Any = fn

/** Renders slot [name] from a `$slots` map as a Fragment (empty when the slot is absent). */
fun renderSlot(slots: Map<String, Any?>, name: String, props: Map<String, Any?>? = null, fallback: (() -> Any?)? = null): Any {
    val fn = slots[name]
    val content = if (fn != null) invokeFunction(fn, if (props != null) arrayOf(props) else emptyArray()) else fallback?.invoke()
    return VNode(FragmentType, null, content).also { it.childNodes = normalizeChildren(content) }
}

/** The v-show directive object. */
object VShowDirective { override fun toString() = "vShow" }

@JvmField
val vShow: Any = VShowDirective

fun getVShow(): Any = vShow

/** Applies directives; `vShow` sets the vnode's visibility. */
fun withDirectives(vnode: VNode, directives: UTSArray<UTSArray<Any?>>): VNode {
    for (d in directives) {
        if (d.isEmpty()) continue
        if (d[0] === VShowDirective) vnode.visible = isTrue(d.getOrNull(1))
    }
    return vnode
}

/** Event modifiers ("stop", "prevent"): nothing to do without a DOM; returns the handler. */
fun withModifiers(fn: Function<*>, modifiers: UTSArray<String>): Function<*> = fn

/** Built-in components resolve to their tag name. */
fun resolveComponent(name: String): Any = name

/** easycom components: the registered default. */
fun resolveEasyComponent(name: String, default: Any?): Any = default ?: name

// ---------------------------------------------------------------- props / styles declarations

/** Normalises a props declaration (kept as is). */
@Suppress("UNCHECKED_CAST")
fun _nP(props: Map<String, Any?>): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Any?>> {
    val out = io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, Any?>>()
    for ((k, v) in props) {
        out[k] = when (v) {
            is io.dcloud.uts.Map<*, *> -> v as io.dcloud.uts.Map<String, Any?>
            is Map<*, *> -> io.dcloud.uts.Map(v as Map<String, Any?>)
            null -> io.dcloud.uts.Map()
            else -> io.dcloud.uts.Map<String, Any?>().also { it["type"] = v }
        }
    }
    return out
}

/** Wraps a plain declaration block into the selector level ("" = no parent selector). */
fun <V> _pS(style: Map<String, V>): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>> {
    val out = io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>>()
    out[""] = if (style is io.dcloud.uts.Map<String, V>) style else io.dcloud.uts.Map(style)
    return out
}

/** Merges component style sheets (kept, not applied: there is no CSS renderer). */
fun <V> _nCS(vararg styles: UTSArray<out Map<String, Map<String, Map<String, V>>>>): io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>>> {
    val out = io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, io.dcloud.uts.Map<String, V>>>()
    for (arr in styles) for (sheet in arr) for ((cls, bySel) in sheet) {
        val target = out.getOrPut(cls) { io.dcloud.uts.Map() }
        for ((sel, decl) in bySel) {
            val t = target.getOrPut(sel) { io.dcloud.uts.Map() }
            t.putAll(decl)
        }
    }
    return out
}

// ---------------------------------------------------------------- reconciler

/** Renders components and patches their trees; runs mounted/updated hooks after a whole render. */
object Renderer {
    private var depth = 0
    private val post = ArrayList<() -> Unit>()

    /** Creates a component instance from [type]: props, slots, the factory, then setup. */
    fun createInstance(
        type: CreateVueComponent,
        vnode: VNode?,
        parent: ComponentInternalInstance?,
        renderer: String? = null,
        prepare: ((ComponentInternalInstance) -> Unit)? = null
    ): ComponentInternalInstance {
        val ins = ComponentInternalInstance(type, parent)
        ins.vnode = vnode
        ins.setRawProps(vnode?.props)
        ins.setSlots(vnode?.children)
        if (parent != null) { ins.hostPage = parent.hostPage }
        prepare?.invoke(ins)
        withInstance(ins) {
            val vm = type.factory(ins, renderer)
            ins.proxy = vm
            val opts = type.resolvedOptions
            val r = when {
                opts.setupWithCtx != null -> opts.setupWithCtx.invoke(vm, SetupContext(ins))
                opts.setup != null -> opts.setup.invoke(vm)
                else -> null
            }
            if (r is Function0<*>) {
                @Suppress("UNCHECKED_CAST")
                ins.renderFn = r as () -> Any?
            }
        }
        return ins
    }

    /** (Re-)renders [ins] and its children; hooks run when the outermost render finishes. */
    fun render(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        depth++
        try {
            val tree = Reactivity.quietly {
                val result = withInstance(ins) {
                    val f = ins.renderFn
                    if (f != null) f() else ins.proxy?.`$render`()
                }
                when (result) {
                    is VNode -> result
                    null -> _cC("", false)
                    else -> VNode(FragmentType, null, result).also { it.childNodes = normalizeChildren(result) }
                }
            }
            applyFallthrough(ins, tree)
            val old = ins.subTree
            Reactivity.quietly { patch(old, tree, ins) }
            ins.subTree = tree
            val sig = Reactivity.quietly { signature(tree) }
            if (!ins.isMounted) {
                ins.isMounted = true
                ins.lastSignature = sig
                post.add { ins.callHook("mounted") }
            } else if (sig != ins.lastSignature || ins.props.changedSinceRender) {
                ins.lastSignature = sig
                post.add { if (!ins.isUnmounted) ins.callHook("updated") }
            }
            ins.props.changedSinceRender = false
        } finally {
            depth--
        }
        if (depth == 0) runPost()
    }

    private val notFallthrough = setOf("key", "ref", "ref_key", "ref_for")

    /** Vue's attribute fallthrough: non-prop attributes of the component vnode go onto its root element. */
    private fun applyFallthrough(ins: ComponentInternalInstance, tree: VNode) {
        if (ins.vnode == null || ins.attrs.isEmpty() || tree.type !is String) return
        val opts = ins.type?.resolvedOptions ?: return
        if (!opts.inheritAttrs) return
        val emits = opts.emits?.keys?.map { "on" + it.replaceFirstChar { c -> c.uppercaseChar() } }?.toSet() ?: emptySet()
        val merged = LinkedHashMap<String, Any?>(tree.props ?: emptyMap())
        for ((k, v) in ins.attrs) {
            if (k in notFallthrough || k in emits) continue
            val cur = merged[k]
            merged[k] = when {
                cur == null -> v
                k == "class" -> (cur.toString() + " " + io.dcloud.uniapp.vue.shared._nC(v)).trim()
                k == "style" -> io.dcloud.uts.Map<String, Any?>().also { it.putAll(io.dcloud.uniapp.vue.shared._nS(cur)); it.putAll(io.dcloud.uniapp.vue.shared._nS(v)) }
                k.startsWith("on") && cur is Function<*> && v is Function<*> -> listOf(cur, v)
                else -> v
            }
        }
        tree.props = merged
    }

    private fun runPost() {
        while (post.isNotEmpty()) {
            val todo = ArrayList(post); post.clear()
            for (p in todo) Reactivity.safely { p() }
        }
    }

    /** Unmounts [ins]: its subtree first, then its `unmounted` hooks; stops its watchers. */
    fun unmount(ins: ComponentInternalInstance) {
        if (ins.isUnmounted) return
        ins.callHook("beforeUnmount")
        ins.subTree?.let { unmountTree(it) }
        ins.isUnmounted = true
        for (w in ArrayList(Reactivity.watchers)) if (w.owner === ins) w.stop()
        ins.callHook("unmounted")
        ins.vnode?.let { clearRef(it, ins.proxy) }
    }

    private fun unmountTree(v: VNode) {
        val c = v.component
        if (c != null) { unmount(c); return }
        for (ch in v.childNodes) unmountTree(ch)
        if (v.el != null) clearRef(v, v.el)
    }

    private fun sameType(a: VNode, b: VNode): Boolean =
        a.type === b.type || (a.type is String && a.type == b.type)

    private fun patch(old: VNode?, new: VNode, owner: ComponentInternalInstance) {
        val t = new.type
        if (t is CreateVueComponent) {
            val reuse = if (old != null && old.type === t) old.component else null
            if (old != null && reuse == null) unmountTree(old)
            val ins = if (reuse != null && !reuse.isUnmounted) {
                reuse.vnode = new
                reuse.setSlots(new.children)
                reuse.setRawProps(new.props)
                reuse
            } else createInstance(t, new, owner)
            new.component = ins
            try {
                render(ins)
                ins.lastError = null
            } catch (t: Throwable) {
                // A failing child keeps its previous tree; the rest of the page still renders.
                val msg = t.toString()
                if (ins.lastError != msg) { ins.lastError = msg; Reactivity.reportError("rendering ${ins.name}", t) }
            }
            setRef(new, ins.proxy)
            return
        }
        if (old != null && !sameType(old, new)) { unmountTree(old); patchChildren(null, new, owner) }
        else patchChildren(old, new, owner)
        if (t is String) {
            val el = old?.el?.takeIf { old.type == t } ?: createElement(t)
            el.attach(new)
            new.el = el
            setRef(new, el)
        }
    }

    private fun createElement(tag: String): UniElement =
        if (tag == "scroll-view" || tag == "list-view") UniScrollViewElement(tag) else UniElement(tag)

    private fun patchChildren(old: VNode?, new: VNode, owner: ComponentInternalInstance) {
        val olds = old?.childNodes ?: emptyList()
        val used = BooleanArray(olds.size)
        for ((i, n) in new.childNodes.withIndex()) {
            var match = -1
            val k = n.key
            if (k != null) {
                for (j in olds.indices) if (!used[j] && olds[j].key == k && sameType(olds[j], n)) { match = j; break }
            } else if (i < olds.size && !used[i] && olds[i].key == null && sameType(olds[i], n)) match = i
            if (match >= 0) used[match] = true
            patch(if (match >= 0) olds[match] else null, n, owner)
        }
        for (j in olds.indices) if (!used[j]) unmountTree(olds[j])
    }

    @Suppress("UNCHECKED_CAST")
    private fun setRef(v: VNode, value: Any?) {
        val r = v.props?.get("ref")
        if (r is Ref<*>) {
            val rr = r as Ref<Any?>
            if (rr.value !== value) rr.value = value
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun clearRef(v: VNode, value: Any?) {
        val r = v.props?.get("ref")
        if (r is Ref<*> && r.value === value && value != null) (r as Ref<Any?>).value = null
    }

    /** A text form of a tree (without handlers) used to decide whether a re-render changed it. */
    fun signature(v: VNode): String {
        val sb = StringBuilder()
        fun walk(n: VNode) {
            sb.append('(').append(if (n.type is CreateVueComponent) (n.type as CreateVueComponent).type.name else n.type.toString())
            if (!n.visible) sb.append("!hidden")
            n.text?.let { sb.append('"').append(it).append('"') }
            n.props?.let { p ->
                for ((k, value) in p) {
                    if (value is Function<*> || value is Ref<*> || value is VueComponent) continue
                    sb.append(' ').append(k).append('=')
                    sb.append(if (value is Number) io.dcloud.uts.jsNumberString(value) else value.toString())
                }
            }
            for (c in n.childNodes) walk(c)
            sb.append(')')
        }
        walk(v)
        return sb.toString()
    }
}
