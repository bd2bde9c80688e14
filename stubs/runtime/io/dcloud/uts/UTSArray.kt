// Stand-in for the absent uni-app x runtime (io.dcloud.uts): UTSArray, the JS-style array that the
// generated code uses. It is a real java.util.ArrayList with the JS methods the app calls.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    val length: Number get() = size

    // Every in-place change is reported to the reactivity stand-in.
    override fun add(element: E): Boolean { super.add(element); UTSReactiveHook.notify(); return true }
    override fun add(index: Int, element: E) { super.add(index, element); UTSReactiveHook.notify() }
    override fun addAll(elements: Collection<E>): Boolean = super.addAll(elements).also { UTSReactiveHook.notify() }
    override fun addAll(index: Int, elements: Collection<E>): Boolean = super.addAll(index, elements).also { UTSReactiveHook.notify() }
    override fun set(index: Int, element: E): E = super.set(index, element).also { UTSReactiveHook.notify() }
    override fun removeAt(index: Int): E = super.removeAt(index).also { UTSReactiveHook.notify() }
    override fun remove(element: E): Boolean = super.remove(element).also { UTSReactiveHook.notify() }
    override fun removeAll(elements: Collection<E>): Boolean = super.removeAll(elements.toSet()).also { UTSReactiveHook.notify() }
    override fun retainAll(elements: Collection<E>): Boolean = super.retainAll(elements.toSet()).also { UTSReactiveHook.notify() }
    override fun clear() { super.clear(); UTSReactiveHook.notify() }

    /** Fills a new array (no change report: nothing can watch it yet). */
    internal fun addQuiet(element: E) { super.add(element) }
    internal fun addAllQuiet(elements: Collection<E>): UTSArray<E> { super.addAll(elements); return this }

    operator fun get(index: Number): E = get(index.toInt())

    /**
     * Unlike JS assignment, which grows the array, an index past the end or below zero throws an
     * IndexOutOfBoundsException here; an index equal to the size appends.
     */
    operator fun set(index: Number, value: E) {
        val i = index.toInt()
        if (i == size) add(value) else set(i, value)
    }

    fun push(vararg items: E): Number { addAll(items.asList()); return size }

    fun unshift(vararg items: E): Number { addAll(0, items.asList()); return size }

    fun shift(): E? = if (isEmpty()) null else removeAt(0)

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = jsIndex(start)
        val count = if (deleteCount == null) size - from
                    else deleteCount.toDouble().let { if (it.isNaN()) 0 else it.toInt() }.coerceIn(0, size - from)
        val range = subList(from, from + count)
        val removed = UTSArray<E>().addAllQuiet(range)
        range.clear()
        addAll(from, items.asList())
        return removed
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val from = jsIndex(start)
        val to = if (end == null) size else jsIndex(end)
        val out = UTSArray<E>()
        if (to > from) out.addAllQuiet(subList(from, to))
        return out
    }

    /** JS concat: array arguments are flattened one level, other values are appended. */
    @Suppress("UNCHECKED_CAST")
    fun concat(vararg items: Any?): UTSArray<E> {
        val out = UTSArray<E>(this)
        for (item in items) {
            if (item is Collection<*>) out.addAllQuiet(item as Collection<E>) else out.addQuiet(item as E)
        }
        return out
    }

    fun findIndex(predicate: (E) -> Boolean): Number {
        for (i in indices) if (predicate(get(i))) return i
        return -1
    }

    fun find(predicate: (E) -> Boolean): E? {
        for (e in this) if (predicate(e)) return e
        return null
    }

    fun some(predicate: (E) -> Boolean): Boolean {
        for (e in this) if (predicate(e)) return true
        return false
    }

    fun every(predicate: (E) -> Boolean): Boolean {
        for (e in this) if (!predicate(e)) return false
        return true
    }

    fun forEach(action: (E) -> Unit) {
        for (e in ArrayList(this)) action(e)
    }

    /**
     * Works on a snapshot, unlike JS forEach, which reads each element when it reaches it: a later
     * element that the callback changes is seen with its old value.
     */
    fun forEach(action: (E, Number) -> Unit) {
        val copy = ArrayList(this)
        for (i in copy.indices) action(copy[i], i)
    }

    /** Sorts in place with a JS comparator (negative, zero, positive) and returns this array. */
    fun sort(compare: (E, E) -> Number): UTSArray<E> {
        val sorted = ArrayList(this).sortedWith { a, b ->
            val r = compare(a, b).toDouble()
            if (r < 0) -1 else if (r > 0) 1 else 0
        }
        clear(); addAll(sorted)
        return this
    }

    fun <R> reduce(reducer: (R, E) -> R, initialValue: R): R {
        var acc = initialValue
        for (e in this) acc = reducer(acc, e)
        return acc
    }

    fun includes(element: Any?): Boolean {
        for (e in this) if (e == element || (e is Number && element is Number && numberEquals(e, element))) return true
        return false
    }

    fun join(separator: String = ","): String =
        joinToString(separator) { if (it == null) "" else jsDisplay(it) }

    override fun toString(): String = join(",")

    private fun jsIndex(n: Number): Int {
        val d = n.toDouble()
        if (d.isNaN()) return 0
        val i = if (d < 0) (size + d.toInt()) else d.toInt()
        return i.coerceIn(0, size)
    }
}

fun <T> _uA(vararg elements: T): UTSArray<T> = UTSArray<T>().addAllQuiet(elements.asList())

fun <T> utsArrayOf(vararg elements: T): UTSArray<T> = UTSArray<T>().addAllQuiet(elements.asList())
