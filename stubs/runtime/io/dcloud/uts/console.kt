// Stand-in for the absent uni-app x runtime (io.dcloud.uts): console, printed to stdout (log) or
// stderr (warn, error) with a "[console]" prefix.
package io.dcloud.uts

object console {
    private fun text(args: Array<out Any?>): String = args.joinToString(" ") { a ->
        when (a) {
            null -> "null"
            is String -> a
            is Number -> jsNumberString(a)
            is Boolean, is Char -> a.toString()
            is Throwable -> a.toString()
            else -> try { JSON.stringify(a) } catch (e: Exception) { a.toString() }
        }
    }

    fun log(vararg args: Any?) { System.out.println("[console] " + text(args)) }
    fun warn(vararg args: Any?) { System.err.println("[console] warn: " + text(args)) }
    fun error(vararg args: Any?) { System.err.println("[console] error: " + text(args)) }
}
