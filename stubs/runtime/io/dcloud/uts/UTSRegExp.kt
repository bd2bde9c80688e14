// Stand-in for the absent uni-app x runtime (io.dcloud.uts): UTSRegExp, the JS RegExp, on
// java.util.regex (flags i, m, s; g and y keep lastIndex for test as in JS).
package io.dcloud.uts

import java.util.regex.Pattern

class UTSRegExp(val source: String, val flags: String = "") {
    internal val pattern: Pattern = Pattern.compile(source,
        (if (flags.contains('i')) Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE else 0) or
        (if (flags.contains('m')) Pattern.MULTILINE else 0) or
        (if (flags.contains('s')) Pattern.DOTALL else 0))

    val global: Boolean get() = flags.contains('g')

    var lastIndex: Number = 0

    fun test(string: String): Boolean {
        val sticky = flags.contains('y')
        if (!global && !sticky) return pattern.matcher(string).find()
        val from = lastIndex.toInt()
        if (from > string.length) { lastIndex = 0; return false }
        val m = pattern.matcher(string)
        val found = if (sticky) m.region(from, string.length).lookingAt() else m.find(from)
        lastIndex = if (found) m.end() else 0
        return found
    }

    override fun toString(): String = "/$source/$flags"
}
