// Stand-in for the absent framework runtime: the global event bus uni.$on / $once / $off / $emit.
// Listeners are any Kotlin function; $emit calls them at once, in order of registration, passing
// as many of its arguments as each listener takes (missing ones as null).
package io.dcloud.uniapp.extapi

private class BusListener(val id: Int, val fn: Function<*>, val once: Boolean)

private val busListeners = LinkedHashMap<String, MutableList<BusListener>>()
private var busNextId = 1

private fun busAdd(event: String, callback: Function<*>, once: Boolean): Number {
    val l = BusListener(busNextId++, callback, once)
    busListeners.getOrPut(event) { mutableListOf() }.add(l)
    return l.id
}

/** Listens to [eventName]; returns the listener's id. */
fun `$on`(eventName: String, callback: Function<*>): Number = busAdd(eventName, callback, false)

/** Listens to the next [eventName] only; returns the listener's id. */
fun `$once`(eventName: String, callback: Function<*>): Number = busAdd(eventName, callback, true)

/** Removes the listener given by function or id, or all listeners of [eventName] when null. */
fun `$off`(eventName: String, callback: Any? = null) {
    val list = busListeners[eventName] ?: return
    when (callback) {
        null -> list.clear()
        is Number -> list.removeAll { it.id == callback.toInt() }
        else -> list.removeAll { it.fn === callback }
    }
    if (list.isEmpty()) busListeners.remove(eventName)
}

fun `$emit`(eventName: String, vararg args: Any?) {
    val list = busListeners[eventName] ?: return
    for (l in list.toList()) {
        if (l.once) list.remove(l)
        callWithArgs(l.fn, args)
    }
    if (list.isEmpty()) busListeners.remove(eventName)
}

@Suppress("UNCHECKED_CAST")
private fun callWithArgs(fn: Function<*>, args: Array<out Any?>) {
    fun a(i: Int): Any? = if (i < args.size) args[i] else null
    when (fn) {
        is Function0<*> -> fn()
        is Function1<*, *> -> (fn as (Any?) -> Any?)(a(0))
        is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(a(0), a(1))
        is Function3<*, *, *, *> -> (fn as (Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2))
        is Function4<*, *, *, *, *> -> (fn as (Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3))
        is Function5<*, *, *, *, *, *> -> (fn as (Any?, Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3), a(4))
        is Function6<*, *, *, *, *, *, *> -> (fn as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(a(0), a(1), a(2), a(3), a(4), a(5))
        else -> {
            // More parameters: call the single public `invoke` with padded arguments.
            val m = fn.javaClass.methods.filter { it.name == "invoke" }.maxByOrNull { it.parameterCount }
                ?: throw IllegalArgumentException("event listener is not callable: $fn")
            m.invoke(fn, *Array(m.parameterCount) { a(it) })
        }
    }
}
