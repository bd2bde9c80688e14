// Stand-in for the absent uni-app x Vue runtime (io.dcloud.uniapp.vue): reactivity. There is no
// dependency tracking: every change (a Ref write, a reactive field write, an in-place mutation of a
// UTSArray/Map/UTSJSONObject reported through io.dcloud.uts.UTSReactiveHook) schedules one flush on
// the main looper. The flush re-evaluates every live watcher's source, calls the callbacks whose
// value changed, then re-renders the mounted pages, until nothing changes any more (bounded).
package io.dcloud.uniapp.vue

import android.os.Handler
import android.os.Looper
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSReactiveHook
import io.dcloud.uts.numberEquals
import java.util.IdentityHashMap

/** The scheduler shared by refs, reactive objects, watchers and the page host. */
object Reactivity {
    private val handler: Handler get() = Handler(Looper.getMainLooper())
    private var scheduled = false
    private var flushing = false
    private var dirty = false
    internal val watchers = ArrayList<Watcher>()
    private val ticks = ArrayList<() -> Unit>()

    /** Re-renders every mounted page (set by the page host). */
    @JvmStatic
    var renderHook: (() -> Unit)? = null

    /** How many watch+render rounds one flush may run before it gives up (a render loop). */
    var maxRounds = 25

    /**
     * While > 0, in-place collection changes reported by io.dcloud.uts.UTSReactiveHook are ignored:
     * renders and watcher sources build new arrays and maps, which are not changes of state.
     */
    internal var muted = 0

    private val hook: () -> Unit = { if (muted == 0) trigger() }

    init {
        UTSReactiveHook.onChange = hook
    }

    /** Makes sure the hook on io.dcloud.uts collections is installed. */
    fun install() {
        UTSReactiveHook.onChange = hook
    }

    internal inline fun <R> quietly(block: () -> R): R {
        muted++
        try { return block() } finally { muted-- }
    }

    /** Something changed: schedule one flush on the main looper. */
    fun trigger() {
        dirty = true
        if (flushing || scheduled) return
        scheduled = true
        handler.post { flushNow() }
    }

    /** True while a flush is scheduled or running, or a change is not flushed yet. */
    val pending: Boolean get() = scheduled || dirty || ticks.isNotEmpty()

    /** Runs watchers and renders until stable, then the nextTick callbacks. */
    fun flushNow() {
        if (flushing) return
        scheduled = false
        flushing = true
        try {
            var rounds = 0
            do {
                do {
                    dirty = false
                    runWatchers()
                    renderHook?.invoke()
                    rounds++
                } while (dirty && rounds < maxRounds)
                if (ticks.isNotEmpty()) {
                    val todo = ArrayList(ticks); ticks.clear()
                    for (t in todo) safely { t() }
                }
            } while ((dirty || ticks.isNotEmpty()) && rounds < maxRounds)
            if (dirty) {
                System.err.println("[vue] flush stopped after $rounds rounds: something changes on every render")
                dirty = false
            }
        } finally {
            flushing = false
        }
    }

    private fun runWatchers() {
        for (w in ArrayList(watchers)) {
            if (!w.active) continue
            safely { w.check() }
        }
    }

    internal fun nextTick(fn: () -> Unit) {
        ticks.add(fn)
        if (!flushing && !scheduled) { scheduled = true; handler.post { flushNow() } }
    }

    internal inline fun safely(block: () -> Unit) {
        try { block() } catch (t: Throwable) { reportError("a callback", t) }
    }

    /** Receives errors thrown by app callbacks (hooks, watchers, nextTick); set by the host. */
    @JvmStatic
    var errorHandler: ((String, Throwable) -> Unit)? = null

    /** Prints [t] and hands it to [errorHandler]. */
    fun reportError(where: String, t: Throwable) {
        System.err.println("[vue] error in $where: $t")
        t.printStackTrace()
        errorHandler?.invoke(where, t)
    }

    /** True when a watcher or a ref should see [a] -> [b] as a change (JS `!==`, numbers by value). */
    fun changed(a: Any?, b: Any?): Boolean {
        if (a === b) return false
        if (a == null || b == null) return true
        if (a is Number && b is Number) return !numberEquals(a, b)
        if (a is String || a is Boolean || a is Char) return a != b
        return toRawAny(a) !== toRawAny(b)
    }

    internal fun toRawAny(v: Any?): Any? = if (v is IUTSReactive<*>) v.__v_raw else v

    /** A structural fingerprint for deep watchers (lists, maps, JSON objects, reactive fields). */
    internal fun snapshot(v: Any?, depth: Int = 0): Any? {
        if (depth > 8) return v
        val raw = toRawAny(v)
        return when (raw) {
            null, is String, is Boolean, is Char -> raw
            is Number -> io.dcloud.uts.jsNumberString(raw)
            is List<*> -> raw.map { snapshot(it, depth + 1) }
            is kotlin.collections.Map<*, *> -> raw.entries.map { it.key to snapshot(it.value, depth + 1) }
            is UTSJSONObject -> try { io.dcloud.uts.JSON.stringify(raw) } catch (e: Exception) { raw }
            is UTSReactiveObject -> try { io.dcloud.uts.JSON.stringify(raw) } catch (e: Exception) { raw }
            else -> raw
        }
    }
}

/** A live watcher: [source] is read on every flush, [cb] is called when the value changed. */
class Watcher internal constructor(
    private val source: () -> Any?,
    private val cb: (Any?) -> Unit,
    private val deep: Boolean,
    internal val owner: ComponentInternalInstance?
) {
    internal var active = true
    private var last: Any? = null
    private var lastSnap: Any? = null

    internal fun start(immediate: Boolean) {
        last = Reactivity.quietly { source() }
        if (deep) lastSnap = Reactivity.snapshot(last)
        if (immediate) cb(last)
    }

    internal fun check() {
        val v = Reactivity.quietly { source() }
        val changed = if (deep) {
            val s = Reactivity.snapshot(v)
            val c = Reactivity.changed(last, v) || s != lastSnap
            lastSnap = s
            c
        } else Reactivity.changed(last, v)
        last = v
        if (changed) cb(v)
    }

    fun stop() {
        active = false
        Reactivity.watchers.remove(this)
    }
}

// ---------------------------------------------------------------- refs

/** A reactive box. Setting a different value schedules a flush. */
open class Ref<T> internal constructor(initial: Any?, @Suppress("UNUSED_PARAMETER") marker: Unit) {
    private var current: Any? = initial

    constructor(value: T) : this(wrapReactiveValue(value), Unit)

    @Suppress("UNCHECKED_CAST")
    open var value: T
        get() = current as T
        set(v) {
            val nv = wrapReactiveValue(v)
            val old = current
            current = nv
            if (Reactivity.changed(old, nv)) Reactivity.trigger()
        }

    override fun toString(): String = "Ref(" + current + ")"
}

/** A computed value: recomputed on every read (no caching, as there is no dependency tracking). */
open class ComputedRef<T>(private val getter: () -> T, private val setter: ((T) -> Unit)? = null) : Ref<T>(null, Unit) {
    override var value: T
        get() = getter()
        set(v) {
            if (setter != null) setter.invoke(v) else System.err.println("[vue] write to a readonly computed ignored")
        }

    override fun toString(): String = "ComputedRef(" + value + ")"
}

/** UTSReactiveObject values are stored as their reactive wrapper, so nested writes trigger. */
@Suppress("UNCHECKED_CAST")
internal fun <T> wrapReactiveValue(v: T): T =
    if (v is UTSReactiveObject && v !is IUTSReactive<*>) ReactiveCache.wrap(v, false) as T else v

internal object ReactiveCache {
    // Same wrapper for the same raw object, so identity checks and watchers see a stable value.
    private val mutable = java.util.Collections.synchronizedMap(java.util.WeakHashMap<UTSReactiveObject, java.lang.ref.WeakReference<UTSReactiveObject>>())

    fun wrap(raw: UTSReactiveObject, readonly: Boolean): UTSReactiveObject {
        if (readonly) return raw.__v_create(true, false, false)
        val hit = identityGet(raw)
        if (hit != null) return hit
        val w = raw.__v_create(false, false, false)
        mutable[raw] = java.lang.ref.WeakReference(w)
        return w
    }

    private fun identityGet(raw: UTSReactiveObject): UTSReactiveObject? {
        val ref = mutable[raw] ?: return null
        val w = ref.get() ?: return null
        @Suppress("UNCHECKED_CAST")
        return if (w is IUTSReactive<*> && (w as IUTSReactive<Any?>).__v_raw === raw) w else null
    }
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)

fun isRef(v: Any?): Boolean = v is Ref<*>

/** `reactive(x)`: a UTSReactiveObject becomes its reactive wrapper; other values stay as they are. */
@Suppress("UNCHECKED_CAST")
fun <T> reactive(target: T): T = when (target) {
    is IUTSReactive<*> -> target
    is UTSReactiveObject -> ReactiveCache.wrap(target, false) as T
    else -> target
}

fun <T> unref(r: Ref<T>): T = r.value

@Suppress("UNCHECKED_CAST")
fun <T> unref(v: T): T = if (v is Ref<*>) v.value as T else v

fun <T> _unref(r: Ref<T>): T = r.value

@Suppress("UNCHECKED_CAST")
fun <T> _unref(v: T): T = if (v is Ref<*>) v.value as T else v

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(v: T): T = if (v is IUTSReactive<*>) (v as IUTSReactive<Any?>).__v_raw as T else v

/** v-model helper: sets `.value` when [ref] is a Ref. */
@Suppress("UNCHECKED_CAST")
fun trySetRefValue(ref: Any?, value: Any?) {
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

/** Sets `target[key]`: through the Ref stored there, else as a plain entry. */
@Suppress("UNCHECKED_CAST")
fun setRefValue(target: kotlin.collections.Map<String, Any?>, key: String, value: Any?) {
    val cur = target[key]
    if (cur is Ref<*>) (cur as Ref<Any?>).value = value
    else if (target is MutableMap<*, *>) { (target as MutableMap<String, Any?>)[key] = value; Reactivity.trigger() }
}

// ---------------------------------------------------------------- reactive objects

/** Base of the app's reactive data classes; `__v_create` builds the `XReactiveObject` wrapper. */
abstract class UTSReactiveObject {
    abstract fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject
}

/** The app's `XReactiveObject` wrappers implement this; their getters call _tRG, setters _tRS. */
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean

    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>

    fun toJSON(): Any = (__v_raw ?: UTSJSONObject()) as Any

    fun toLog(): Any = (__v_raw ?: UTSJSONObject()) as Any

    fun toLogV2Simple(): Any = (__v_raw ?: UTSJSONObject()) as Any

    /** False on a readonly proxy: the setter then returns without writing. */
    fun __v_canSet(key: String): Boolean = !__v_isReadonly

    fun <X> __v_canSet(key: CharSequence): Boolean = !__v_isReadonly
}

/** Reactive getter: returns the value, wrapping a nested reactive object unless shallow. */
@Suppress("UNCHECKED_CAST")
fun <T> _tRG(target: Any, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T {
    if (!isShallow && value is UTSReactiveObject && value !is IUTSReactive<*>) {
        return ReactiveCache.wrap(value, isReadonly) as T
    }
    return value
}

/** Reactive setter notification: schedules a flush when the value changed. */
fun <T> _tRS(target: Any, key: String, oldValue: T, newValue: T) {
    if (Reactivity.changed(oldValue, newValue)) Reactivity.trigger()
}

// ---------------------------------------------------------------- watch / nextTick

class WatchOptions(var deep: Boolean? = null, var immediate: Boolean? = null, var flush: String? = null)

@Suppress("UNCHECKED_CAST")
internal fun addWatcher(source: () -> Any?, cb: (Any?) -> Unit, options: WatchOptions?): () -> Unit {
    val w = Watcher(source, cb, options?.deep == true, currentInstanceOrNull())
    Reactivity.watchers.add(w)
    w.start(options?.immediate == true)
    return { w.stop() }
}

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: Ref<T>, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    addWatcher({ source.value }, { v -> cb(v as T) }, options)

@Suppress("UNCHECKED_CAST")
fun <T> watch(source: () -> T, cb: (T) -> Unit, options: WatchOptions? = null): () -> Unit =
    addWatcher({ source() }, { v -> cb(v as T) }, options)

fun <T> watch(source: () -> T, cb: () -> Unit, options: WatchOptions? = null): () -> Unit =
    addWatcher({ source() }, { _ -> cb() }, options)

fun <T> watch(source: Ref<T>, cb: () -> Unit, options: WatchOptions? = null): () -> Unit =
    addWatcher({ source.value }, { _ -> cb() }, options)

/** Runs [fn] (and resolves the promise) after the pending flush and render. */
fun nextTick(fn: (() -> Unit)? = null): UTSPromise<Unit> = UTSPromise { resolve, _ ->
    Reactivity.nextTick {
        fn?.invoke()
        resolve(Unit)
    }
}
