// Stand-in for the absent uni-app x runtime (io.dcloud.uts): Map, the JS-style Map. It is a real
// insertion-ordered java.util.LinkedHashMap, so `var x: T by map` works through the stdlib
// MutableMap.getValue/setValue delegation operators.
package io.dcloud.uts

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(from: kotlin.collections.Map<out K, V>) : super(from)

    /** `new Map([[k, v], ...])`. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<UTSArray<Any?>>) : super() {
        for (pair in entries) putQuiet(pair.getOrNull(0) as K, pair.getOrNull(1) as V)
    }

    // Every in-place change is reported to the reactivity stand-in.
    override fun put(key: K, value: V): V? = super.put(key, value).also { UTSReactiveHook.notify() }
    override fun putAll(from: kotlin.collections.Map<out K, V>) { super.putAll(from); UTSReactiveHook.notify() }
    override fun remove(key: K): V? = super.remove(key).also { UTSReactiveHook.notify() }
    override fun clear() { super.clear(); UTSReactiveHook.notify() }

    /** Fills a new map (no change report: nothing can watch it yet). */
    internal fun putQuiet(key: K, value: V) { super.put(key, value) }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { for ((k, v) in pairs) it.putQuiet(k, v) }

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().also { for ((k, v) in pairs) it.putQuiet(k, v) }
