// Stand-in for the absent uni-app x Vue runtime (io.dcloud.uniapp.vue): the component model.
// A component class is registered as a CreateVueComponent (type, options, factory). Mounting one
// builds a ComponentInternalInstance (props from the parent's vnode plus the declared defaults,
// slots, emit to the parent's "onXxx" handlers), constructs the class through the factory, runs
// its setup (which returns the render lambda) or uses its `$render()`, and keeps its rendered
// subtree. The VueComponent base class only has `$`-prefixed members and `data()`, because the
// app's classes declare many plain names of their own.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.runtime.UniPage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

// ---------------------------------------------------------------- registration

/** The app's `GenXClass` values: the class, its options, and a factory `(instance, renderer) -> vm`. */
open class CreateVueComponent(
    val type: Class<*>,
    val options: () -> VueComponentOptions,
    val factory: (ComponentInternalInstance, String?) -> VueComponent
) {
    /** The options, computed once. */
    val resolvedOptions: VueComponentOptions by lazy { options() }

    /** A readable name for the host (the options name, else the class's simple name). */
    val displayName: String
        get() = resolvedOptions.name.ifEmpty { type.simpleName }

    override fun toString(): String = "CreateVueComponent(" + type.simpleName + ")"
}

/** The App component (App.uvue): its factory takes only the instance. */
class CreateVueAppComponent(
    type: Class<*>,
    options: () -> VueComponentOptions,
    val appFactory: (ComponentInternalInstance) -> VueComponent
) : CreateVueComponent(type, options, { ins, _ -> appFactory(ins) })

class VueComponentOptions(
    val type: String = "component",
    val name: String = "",
    val inheritAttrs: Boolean = true,
    val inject: Map<String, *>? = null,
    val props: Map<String, *>? = null,
    val propsNeedCastKeys: UTSArray<String>? = null,
    val emits: Map<String, *>? = null,
    val components: Map<String, CreateVueComponent>? = null,
    val styles: Map<String, *>? = null,
    val setup: ((ComponentPublicInstance) -> Any?)? = null,
    val setupWithCtx: ((ComponentPublicInstance, SetupContext) -> Any?)? = null
)

typealias ComponentPublicInstance = VueComponent

/** The second argument of `setup(props, ctx)`; `expose` fills the instance's `$exposed`. */
class SetupContext internal constructor(private val ins: ComponentInternalInstance) {
    val expose: (Map<String, Any?>) -> Unit = { m -> ins.exposed.putAll(m) }
    val emit: (String, Array<out Any?>) -> Unit = { e, args -> ins.emit(e, *args) }
    val slots: Map<String, Any?> get() = ins.slots
    val attrs: Map<String, Any?> get() = ins.attrs
}

typealias GenericComponentInstance = ComponentInternalInstance

// ---------------------------------------------------------------- current instance

private val instanceStack = ArrayList<ComponentInternalInstance>()

/** The instance whose setup, constructor or render is running. */
fun getCurrentInstance(): ComponentInternalInstance? = instanceStack.lastOrNull()

internal fun currentInstanceOrNull(): ComponentInternalInstance? = instanceStack.lastOrNull()

internal inline fun <R> withInstance(ins: ComponentInternalInstance, block: () -> R): R {
    instanceStack.add(ins)
    try { return block() } finally { instanceStack.removeAt(instanceStack.size - 1) }
}

// ---------------------------------------------------------------- the instance

/** A mounted component: its props, data, slots, hooks, render function and rendered subtree. */
open class ComponentInternalInstance internal constructor(
    /** The registration it was created from (null for a bare instance). */
    val type: CreateVueComponent?,
    /** The parent component instance (null for pages and the App). */
    val parent: ComponentInternalInstance?
) {
    var proxy: VueComponent? = null
    val renderCache: UTSArray<Any?> = UTSArray()

    /** The vnode that renders this component in its parent's tree (null for pages and the App). */
    var vnode: VNode? = null
        internal set

    /** The tree of the last render. */
    var subTree: VNode? = null
        internal set

    /** The page (host entry) this component is shown in; set by the host for pages. */
    var hostPage: Any? = null
        internal set

    /** The UniPage of that page. */
    var uniPage: UniPage? = null
        internal set

    var isMounted = false
        internal set
    var isUnmounted = false
        internal set

    internal var renderFn: (() -> Any?)? = null
    internal val hooks = HashMap<String, ArrayList<Function<*>>>()
    internal var lastSignature: String? = null
    internal var lastError: String? = null

    internal val props: PropsMap = PropsMap()
    internal val attrs = io.dcloud.uts.Map<String, Any?>()
    internal val data: DataMap = DataMap(this)
    internal val exposed = io.dcloud.uts.Map<String, Any?>()
    internal val slots = io.dcloud.uts.Map<String, Any?>()

    /** The component's display name (options name or class name). */
    val name: String get() = type?.displayName ?: (proxy?.javaClass?.simpleName ?: "component")

    /** Calls the parent's `on<Event>` handler from this component's vnode props. */
    fun emit(event: String, vararg args: Any?) {
        val p = vnode?.props ?: return
        val h = findEventHandler(p, event) ?: return
        invokeFunction(h, args)
    }

    /** The component instances rendered directly or indirectly in this one's subtree (one level). */
    fun childComponents(): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        fun walk(v: VNode?) {
            if (v == null) return
            val c = v.component
            if (c != null) { out.add(c); return }
            for (ch in v.childNodes) walk(ch)
        }
        walk(subTree)
        return out
    }

    /** Calls every hook registered under [name] on this instance with [args]. Returns the results. */
    fun callHook(name: String, vararg args: Any?): List<Any?> {
        val list = hooks[name] ?: return emptyList()
        val out = ArrayList<Any?>()
        for (h in ArrayList(list)) {
            try { out.add(invokeFunction(h, args)) } catch (t: Throwable) {
                Reactivity.reportError("$name hook of ${this.name}", t)
            }
        }
        return out
    }

    internal fun addHook(name: String, hook: Function<*>) {
        hooks.getOrPut(name) { ArrayList() }.add(hook)
    }

    /** Resolves the declared props from the vnode's raw props (plus defaults); the rest are attrs. */
    internal fun setRawProps(raw: Map<String, *>?) {
        val decl = type?.resolvedOptions?.props
        val seen = HashSet<String>()
        if (decl != null) {
            for ((name, spec) in decl) {
                seen.add(name)
                val kebab = hyphenate(name)
                val present = raw != null && (raw.containsKey(name) || raw.containsKey(kebab))
                val v = if (present) (if (raw!!.containsKey(name)) raw[name] else raw[kebab]) else propDefault(name, spec)
                props.setProp(name, v)
            }
        }
        attrs.clear()
        if (raw != null) for ((k, v) in raw) {
            if (k in seen || camelize(k) in seen) continue
            attrs[k] = v
        }
    }

    private fun propDefault(name: String, spec: Any?): Any? {
        // A prop keeps its current value only when the parent passes it; otherwise its default.
        if (spec is Map<*, *>) {
            if (spec.containsKey("default")) {
                val d = spec["default"]
                val type = spec["type"]
                return if (d is Function0<*> && type != "Function") d.invoke() else d
            }
            return when (spec["type"]) {
                "Boolean" -> false
                "String" -> ""
                "Number" -> 0
                "Array" -> UTSArray<Any?>()
                else -> null
            }
        }
        return null
    }

    internal fun setSlots(children: Any?) {
        slots.clear()
        when (children) {
            null -> {}
            is Map<*, *> -> for ((k, v) in children) if (k != "_" && k is String) slots[k] = v
            else -> slots["default"] = fun(): Any? = children
        }
    }

    override fun toString(): String = "ComponentInternalInstance(" + name + ")"
}

/** `$props`: writes of a changed value schedule a flush. */
class PropsMap internal constructor() : io.dcloud.uts.Map<String, Any?>() {
    /** A prop changed since the last render: the component's next render runs its `updated` hooks, as Vue does. */
    internal var changedSinceRender = false

    internal fun setProp(key: String, value: Any?) {
        val had = super.containsKey(key)
        val old = super.get(key)
        if (!had || Reactivity.changed(old, value)) {
            super.put(key, value)
            if (had && !fresh(old, value)) {
                changedSinceRender = true
                Reactivity.trigger()
            }
        }
    }

    /** A handler, an object literal or an array that the parent's template builds anew on every render. */
    private fun fresh(old: Any?, value: Any?): Boolean =
        (old is Function<*> && value is Function<*>) ||
            (old is io.dcloud.uts.UTSArray<*> && value is io.dcloud.uts.UTSArray<*> && old.toList() == value.toList()) ||
            (old is io.dcloud.uts.UTSJSONObject && value is io.dcloud.uts.UTSJSONObject &&
                io.dcloud.uts.JSON.stringify(old) == io.dcloud.uts.JSON.stringify(value))

    override fun put(key: String, value: Any?): Any? {
        val old = super.get(key)
        val r = super.put(key, value)
        if (Reactivity.changed(old, value)) Reactivity.trigger()
        return r
    }
}

/**
 * `$data`: filled from the component's `data()` on first use (the app's `$watch` calls in `init`
 * may run before); refs stored in it (a `computed` inside `data()`) are read and written through.
 */
class DataMap internal constructor(private val ins: ComponentInternalInstance) : io.dcloud.uts.Map<String, Any?>() {
    private var initialised = false
    private var initialising = false

    private fun ensure() {
        if (initialised || initialising) return
        val vm = ins.proxy ?: return
        initialising = true
        try {
            val d = vm.data()
            for ((k, v) in d) if (!super.containsKey(k)) super.put(k, v)
        } finally {
            initialising = false
            initialised = true
        }
    }

    override fun get(key: String): Any? {
        ensure()
        val v = super.get(key)
        return if (v is Ref<*>) v.value else v
    }

    @Suppress("UNCHECKED_CAST")
    override fun put(key: String, value: Any?): Any? {
        ensure()
        val cur = super.get(key)
        if (cur is Ref<*> && value !is Ref<*>) {
            val old = cur.value
            (cur as Ref<Any?>).value = value
            return old
        }
        val r = super.put(key, value)
        if (Reactivity.changed(cur, value)) Reactivity.trigger()
        return r
    }

    override fun containsKey(key: String): Boolean { ensure(); return super.containsKey(key) }
    override fun remove(key: String): Any? { ensure(); return super.remove(key) }
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>> get() { ensure(); return super.entries }
    override val keys: MutableSet<String> get() { ensure(); return super.keys }
    override val values: MutableCollection<Any?> get() { ensure(); return super.values }
    override val size: Int get() { ensure(); return super.size }
    override fun isEmpty(): Boolean { ensure(); return super.isEmpty() }
}

// ---------------------------------------------------------------- the public instance

/**
 * Base of the app's components (`GenComponentsX`) and, through Page, its pages. Only `$` members
 * and `data()`: the app's subclasses declare plain names (title, show, name, ...) themselves.
 */
open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins

    init {
        __ins.proxy = this
    }

    /** Options-style initial data; read into `$data` on first use. */
    open fun data(): io.dcloud.uts.Map<String, out Any?> = io.dcloud.uts.Map()

    /** Options-style render function (setup-style components return theirs from setup). */
    open fun `$render`(): Any? = null

    val `$props`: io.dcloud.uts.Map<String, Any?> get() = `$`.props

    val `$data`: io.dcloud.uts.Map<String, Any?> get() = `$`.data

    val `$slots`: io.dcloud.uts.Map<String, Any?> get() = `$`.slots

    val `$exposed`: io.dcloud.uts.Map<String, Any?> get() = `$`.exposed

    val `$attrs`: io.dcloud.uts.Map<String, Any?> get() = `$`.attrs

    /** The page this component is shown in. */
    val `$page`: UniPage
        get() {
            var c: ComponentInternalInstance? = `$`
            while (c != null) { c.uniPage?.let { return it }; c = c.parent }
            return UniPage("")
        }

    fun `$emit`(event: String, vararg args: Any?) {
        `$`.emit(event, *args)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> `$watch`(source: () -> Any?, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
        withInstance(`$`) { addWatcher(source, { v -> cb(v as T) }, options) }

    /** Calls a method of this instance by name, else a function property, else an exposed function. */
    fun `$callMethod`(method: String, vararg args: Any?): Any? = callMethodByName(this, method, args)
}

internal fun callMethodByName(vm: VueComponent, method: String, args: Array<out Any?>): Any? {
    val cls = vm.javaClass
    val methods = cls.methods
    // 1. a method with that name and a fitting number of parameters
    val m = methods.filter { it.name == method && it.parameterCount <= args.size }
        .maxByOrNull { it.parameterCount }
        ?: methods.filter { it.name == method }.minByOrNull { it.parameterCount }
    if (m != null) {
        val a = Array<Any?>(m.parameterCount) { i -> if (i < args.size) args[i] else null }
        try { return m.invoke(vm, *a) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
    }
    // 2. a function-valued property (`open var toBack = ::gen_toBack_fn`) or the gen_x_fn behind it
    val getter = methods.firstOrNull { it.parameterCount == 0 && it.name == "get" + method.replaceFirstChar { c -> c.uppercaseChar() } }
    if (getter != null) {
        val f = try { getter.invoke(vm) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
        if (f is Function<*>) return invokeFunction(f, args)
    }
    val gen = methods.firstOrNull { it.name == "gen_" + method + "_fn" }
    if (gen != null) {
        val a = Array<Any?>(gen.parameterCount) { i -> if (i < args.size) args[i] else null }
        try { return gen.invoke(vm, *a) } catch (e: java.lang.reflect.InvocationTargetException) { throw e.targetException }
    }
    // 3. a function in $exposed
    val ex = unref(vm.`$exposed`[method])
    if (ex is Function<*>) return invokeFunction(ex, args)
    System.err.println("[vue] \$callMethod: no method '$method' on ${cls.simpleName}")
    return null
}

// ---------------------------------------------------------------- lifecycle hooks

internal fun registerHook(name: String, hook: Function<*>, target: ComponentInternalInstance?) {
    val ins = target ?: currentInstanceOrNull()
    if (ins == null) {
        System.err.println("[vue] $name called outside a component's setup; ignored")
        return
    }
    ins.addHook(name, hook)
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = registerHook("mounted", hook, target)

fun onUnmounted(hook: () -> Unit, target: ComponentInternalInstance? = null) = registerHook("unmounted", hook, target)

fun onUpdated(hook: () -> Unit, target: ComponentInternalInstance? = null) = registerHook("updated", hook, target)

fun onBeforeUnmount(hook: () -> Unit, target: ComponentInternalInstance? = null) = registerHook("beforeUnmount", hook, target)

// ---------------------------------------------------------------- helpers

/** "update:showDia" -> "onUpdate:showDia", "success" -> "onSuccess", "mask-close" -> "onMaskClose". */
internal fun findEventHandler(props: Map<String, *>, event: String): Any? {
    val cap = event.replaceFirstChar { it.uppercaseChar() }
    props["on$cap"]?.let { return it }
    val camel = camelize(event).replaceFirstChar { it.uppercaseChar() }
    props["on$camel"]?.let { return it }
    return null
}

internal fun camelize(s: String): String {
    if (!s.contains('-')) return s
    val sb = StringBuilder()
    var up = false
    for (c in s) {
        if (c == '-') { up = true; continue }
        sb.append(if (up) c.uppercaseChar() else c); up = false
    }
    return sb.toString()
}

internal fun hyphenate(s: String): String {
    val sb = StringBuilder()
    for (c in s) { if (c.isUpperCase()) sb.append('-').append(c.lowercaseChar()) else sb.append(c) }
    return sb.toString()
}

/**
 * Calls [fn] (a Kotlin function of arity 0..5, a callable reference) with as many of [args] as it
 * takes; missing arguments are null.
 */
@Suppress("UNCHECKED_CAST")
fun invokeFunction(fn: Any?, args: Array<out Any?>): Any? {
    fun a(i: Int) = if (i < args.size) args[i] else null
    return when (fn) {
        null -> null
        is Ref<*> -> invokeFunction(fn.value, args)
        is Function0<*> -> fn.invoke()
        is Function1<*, *> -> (fn as (Any?) -> Any?).invoke(a(0))
        is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?).invoke(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?).invoke(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (fn as (Any?, Any?, Any?, Any?) -> Any?).invoke(a(0), a(1), a(2), a(3))
        is Function5<*, *, *, *, *, *> -> (fn as (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(a(0), a(1), a(2), a(3), a(4))
        is List<*> -> { var r: Any? = null; for (f in fn) r = invokeFunction(f, args); r }
        else -> throw IllegalArgumentException("not a function: " + fn.javaClass.name)
    }
}
