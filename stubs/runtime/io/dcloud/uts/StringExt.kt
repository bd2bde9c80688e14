// Stand-in for the absent uni-app x runtime (io.dcloud.uts): the JS String methods the app calls on
// kotlin.String, encodeURIComponent, and String.replace with a UTSRegExp.
@file:JvmName("UTSStringExt")
package io.dcloud.uts

fun String.includes(searchString: String): Boolean = this.contains(searchString)

private fun jsPos(n: Number?, len: Int, dflt: Int): Int {
    if (n == null) return dflt
    val d = n.toDouble()
    if (d.isNaN()) return 0
    val i = if (d < 0) len + (if (d < -len) -len else d.toInt()) else (if (d > len) len else d.toInt())
    return i.coerceIn(0, len)
}

/** JS slice: negative positions count from the end. */
fun String.slice(start: Number, end: Number? = null): String {
    val from = jsPos(start, length, 0)
    val to = jsPos(end, length, length)
    return if (to > from) substring(from, to) else ""
}

/** JS split by a plain separator; "" splits into UTF-16 units. */
fun String.split(separator: String): UTSArray<String> {
    val out = UTSArray<String>()
    if (separator.isEmpty()) { for (c in this) out.add(c.toString()); return out }
    var i = 0
    while (true) {
        val j = (this as java.lang.String).indexOf(separator, i)
        if (j < 0) { out.add(substring(i)); return out }
        out.add(substring(i, j))
        i = j + separator.length
    }
}

fun String.charAt(index: Number): String {
    val d = index.toDouble()
    val i = if (d.isNaN()) 0 else d.toInt()
    return if (d >= 0 && i < length) this[i].toString() else ""
}

fun String.indexOf(searchString: String, position: Number?): Number {
    val from = if (position == null) 0 else position.toDouble().let { if (it.isNaN()) 0 else it.toInt().coerceIn(0, length) }
    return (this as java.lang.String).indexOf(searchString, from)
}

/** Replaces the first match, or every match with the "g" flag; `$&`, `$1`..`$99` and `$$` as in JS. */
fun String.replace(regexp: UTSRegExp, replacement: String): String {
    val m = regexp.pattern.matcher(this)
    val sb = StringBuilder()
    var last = 0
    while (m.find()) {
        sb.append(this, last, m.start())
        var i = 0
        while (i < replacement.length) {
            val c = replacement[i]
            if (c == '$' && i + 1 < replacement.length) {
                val n = replacement[i + 1]
                when {
                    n == '$' -> { sb.append('$'); i += 2; continue }
                    n == '&' -> { sb.append(m.group()); i += 2; continue }
                    n.isDigit() -> {
                        var g = n - '0'; var used = 2
                        if (i + 2 < replacement.length && replacement[i + 2].isDigit() && g * 10 + (replacement[i + 2] - '0') <= m.groupCount()) {
                            g = g * 10 + (replacement[i + 2] - '0'); used = 3
                        }
                        if (g in 1..m.groupCount()) { sb.append(m.group(g) ?: ""); i += used; continue }
                    }
                }
            }
            sb.append(c); i++
        }
        last = m.end()
        if (!regexp.global) break
    }
    if (last < length) sb.append(this, last, length)
    return sb.toString()
}

/** JS encodeURIComponent: UTF-8 percent-encoding of everything except A-Z a-z 0-9 - _ . ! ~ * ' ( ). */
fun encodeURIComponent(str: String): String? {
    val sb = StringBuilder()
    for (b in str.toByteArray(Charsets.UTF_8)) {
        val c = b.toInt() and 0xff
        val ch = c.toChar()
        if (c < 0x80 && (ch.isLetterOrDigit() || ch in "-_.!~*'()")) sb.append(ch)
        else sb.append('%').append("0123456789ABCDEF"[c shr 4]).append("0123456789ABCDEF"[c and 15])
    }
    return sb.toString()
}
