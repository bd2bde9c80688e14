// Stand-in for the absent uni-app x runtime (io.dcloud.uts): UTSJSONObject, the JS object literal.
// Keys live in an insertion-ordered map; named subclasses and `object : UTSJSONObject() { var x = .. }`
// literals also expose their Kotlin fields, which get()/set() and JSON.stringify read reflectively.
package io.dcloud.uts

import java.lang.reflect.Type

open class UTSJSONObject {
    @Transient
    private val utsEntries_ = LinkedHashMap<String, Any?>()

    constructor()

    constructor(from: kotlin.collections.Map<String, Any?>) { utsEntries_.putAll(from) }

    /** A key of the map, else a Kotlin field of a subclass, else an "a.b" path; null when absent. */
    open operator fun get(key: String): Any? {
        if (utsEntries_.containsKey(key)) return utsEntries_[key]
        val f = JsonCodec.dataField(javaClass, key)
        if (f != null) return f.get(this)
        if (key.contains('.')) {
            var cur: Any? = this
            for (part in key.split('.')) {
                cur = when (cur) {
                    null -> return null
                    is UTSJSONObject -> cur[part]
                    is kotlin.collections.Map<*, *> -> cur[part]
                    is List<*> -> part.toIntOrNull()?.let { cur.getOrNull(it) }
                    else -> JsonCodec.dataField(cur.javaClass, part)?.get(cur)
                }
            }
            return cur
        }
        return null
    }

    /** Writes a Kotlin field of a subclass when there is one with that name and type, else the map. */
    open operator fun set(key: String, value: Any?) {
        val f = JsonCodec.dataField(javaClass, key)
        if (f != null && (value == null && !f.type.isPrimitive || value != null && JsonCodec.boxed(f.type).isInstance(value))) {
            f.set(this, value)
        } else {
            utsEntries_[key] = value
        }
        UTSReactiveHook.notify()
    }

    /** Fills a new object's map (no change report: nothing can watch it yet). */
    internal fun putQuiet(key: String, value: Any?) { utsEntries_[key] = value }

    /** Every key: subclass fields first (declaration order), then the map's keys. */
    fun toMap(): Map<String, Any?> {
        val out = Map<String, Any?>()
        for (f in JsonCodec.dataFields(javaClass)) out[f.name] = f.get(this)
        out.putAll(utsEntries_)
        return out
    }

    override fun toString(): String = try { JSON.stringify(this) } catch (e: RuntimeException) { super.toString() }

    companion object {
        /** Merges the properties of [sources] (later ones win) into a new object of type T. */
        inline fun <reified T> assign(vararg sources: Any?): T {
            @Suppress("UNCHECKED_CAST")
            return assignTo(object : io.dcloud.uts.gson.reflect.TypeToken<T>() {}.type, *sources) as T
        }

        @PublishedApi
        internal fun assignTo(type: Type, vararg sources: Any?): Any? {
            val merged = com.google.gson.JsonObject()
            for (s in sources) {
                val tree = JsonCodec.toTree(s)
                if (tree is com.google.gson.JsonObject) for ((k, v) in tree.entrySet()) merged.add(k, v)
            }
            return JsonCodec.fromTree(merged, type)
                ?: throw IllegalArgumentException("UTSJSONObject.assign: the merged object does not fit $type: $merged")
        }
    }
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o.putQuiet(k, v)
    return o
}
