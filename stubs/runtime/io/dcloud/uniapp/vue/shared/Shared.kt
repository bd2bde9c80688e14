// Stand-in for the absent uni-app x Vue runtime (io.dcloud.uniapp.vue.shared): the template
// normalisers: class lists to a class string, styles to a map, values to display text.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.jsNumberString

/** `:class` to a class string: a string, a list of strings/maps, or a map of name -> condition. */
fun _nC(value: Any?): String {
    val v = if (value is Ref<*>) value.value else value
    return when (v) {
        null -> ""
        is String -> v.trim()
        is List<*> -> v.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
        is Map<*, *> -> v.entries.filter { isTrue(it.value) }.map { it.key.toString() }.joinToString(" ")
        is UTSJSONObject -> _nC(v.toMap())
        else -> v.toString()
    }
}

fun normalizeClass(value: Any?): String = _nC(value)

/** `:style` to a map: a map is copied, "a: b; c: d" is parsed, lists are merged. */
fun _nS(value: Any?): io.dcloud.uts.Map<String, Any?> {
    val out = io.dcloud.uts.Map<String, Any?>()
    when (val v = if (value is Ref<*>) value.value else value) {
        null -> {}
        is String -> for (part in v.split(';')) {
            val i = part.indexOf(':')
            if (i > 0) out[part.substring(0, i).trim()] = part.substring(i + 1).trim()
        }
        is List<*> -> for (x in v) out.putAll(_nS(x))
        is Map<*, *> -> for ((k, x) in v) if (k != null) out[k.toString()] = x
        is UTSJSONObject -> out.putAll(v.toMap())
        else -> {}
    }
    return out
}

fun normalizeStyle(value: Any?): io.dcloud.uts.Map<String, Any?> = _nS(value)

/** Display text of `{{ value }}`: null -> "", numbers in JS form (3, not 3.0). */
fun _tD(value: Any?): String {
    val v = if (value is Ref<*>) value.value else value
    return when (v) {
        null -> ""
        is String -> v
        is Number -> jsNumberString(v)
        is List<*>, is Map<*, *>, is UTSJSONObject -> try { io.dcloud.uts.JSON.stringify(v) } catch (e: Exception) { v.toString() }
        else -> v.toString()
    }
}

fun toDisplayString(value: Any?): String = _tD(value)

/** Truthiness of a `v-if` / `v-show` condition (JS rules). */
fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is String -> value.isNotEmpty()
    is Number -> { val d = value.toDouble(); d != 0.0 && !d.isNaN() }
    is Ref<*> -> isTrue(value.value)
    else -> true
}
