// Stand-in for the absent framework runtime: JSON values of the extapi stand-ins (storage, network)
// as the app sees them: objects as UTSJSONObject, arrays as UTSArray, integral numbers as Int/Long.
package io.dcloud.uniapp.extapi

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal object ExtJson {
    /** Parses [text]; text that is not JSON comes back unchanged. */
    fun parse(text: String): Any? = try {
        from(JsonParser.parseString(text))
    } catch (e: Exception) {
        text
    }

    fun from(e: JsonElement?): Any? {
        if (e == null || e.isJsonNull) return null
        if (e.isJsonObject) {
            val o = UTSJSONObject()
            for ((k, v) in e.asJsonObject.entrySet()) o[k] = from(v)
            return o
        }
        if (e.isJsonArray) {
            val a = UTSArray<Any?>()
            for (v in e.asJsonArray) a.add(from(v))
            return a
        }
        val p = e.asJsonPrimitive
        if (p.isBoolean) return p.asBoolean
        if (p.isString) return p.asString
        val s = p.asString
        if (s.none { it == '.' || it == 'e' || it == 'E' }) {
            val l = s.toLongOrNull()
            if (l != null) return if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l
        }
        return s.toDouble()
    }

    /** The entries of an object-like value (UTSJSONObject, map, or any object JSON.stringify can write). */
    fun entries(value: Any?): List<Pair<String, Any?>> {
        if (value == null) return emptyList()
        // A UTSJSONObject (and its subclasses' own fields) is read through JSON.stringify.
        if (value !is UTSJSONObject && value is kotlin.collections.Map<*, *>) return value.entries.map { it.key.toString() to it.value }
        val text = JSON.stringify(value) ?: return emptyList()
        val e = try { JsonParser.parseString(text) } catch (x: Exception) { return emptyList() }
        if (!e.isJsonObject) return emptyList()
        return e.asJsonObject.entrySet().map { it.key to from(it.value) }
    }

    /** A value as text in a query string, header or form field (numbers in JS form). */
    fun text(v: Any?): String = when (v) {
        null -> ""
        is String -> v
        is Boolean -> v.toString()
        is Double, is Float -> {
            val d = (v as Number).toDouble()
            if (d.isFinite() && d == Math.floor(d) && Math.abs(d) < 1e15) d.toLong().toString() else d.toString()
        }
        is Number -> v.toString()
        else -> JSON.stringify(v) ?: ""
    }
}
