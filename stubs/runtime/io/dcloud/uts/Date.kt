// Stand-in for the absent uni-app x runtime (io.dcloud.uts): the JS Date. It holds milliseconds since
// the epoch (NaN when invalid); getters use the local time zone.
package io.dcloud.uts

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

open class Date {
    private var ms: Double

    constructor() { ms = System.currentTimeMillis().toDouble() }

    /**
     * JS also turns a time more than 8.64e15 ms from the epoch into an invalid date. This stub
     * does that only for NaN and infinities, and keeps any larger value, truncated toward zero.
     */
    constructor(time: Number) { ms = time.toDouble().let { if (it.isNaN() || it.isInfinite()) Double.NaN else kotlin.math.truncate(it) } }

    constructor(text: String) { ms = parseDate(text) }

    fun getTime(): Number = if (ms.isNaN()) Double.NaN else jsIntegral(ms.toLong())

    private fun local(): LocalDateTime? =
        if (ms.isNaN()) null else LocalDateTime.ofInstant(Instant.ofEpochMilli(ms.toLong()), ZoneId.systemDefault())

    private inline fun field(get: (LocalDateTime) -> Int): Number = local()?.let(get) ?: Double.NaN

    fun getFullYear(): Number = field { it.year }
    fun getMonth(): Number = field { it.monthValue - 1 }
    fun getDate(): Number = field { it.dayOfMonth }
    fun getHours(): Number = field { it.hour }
    fun getMinutes(): Number = field { it.minute }

    /** "2024-01-02T03:04:05.006Z"; like JS it fails on an invalid date. */
    fun toISOString(): String {
        // JS throws a RangeError here. This stub throws an IllegalStateException whose message
        // only begins with that name.
        if (ms.isNaN()) throw IllegalStateException("RangeError: Invalid time value")
        return ISO_OUT.format(Instant.ofEpochMilli(ms.toLong()).atOffset(ZoneOffset.UTC))
    }

    override fun toString(): String =
        if (ms.isNaN()) "Invalid Date"
        else DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'xx", java.util.Locale.US)
            .format(Instant.ofEpochMilli(ms.toLong()).atZone(ZoneId.systemDefault()))

    companion object {
        fun now(): Number = jsIntegral(System.currentTimeMillis())

        private val ISO_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        private val DATE_ONLY = Regex("""^([+-]?\d{4,6})(?:-(\d{2})(?:-(\d{2}))?)?$""")
        private val DATE_TIME = Regex(
            """^(\d{4})[-/](\d{1,2})[-/](\d{1,2})(?:[T ](\d{1,2}):(\d{2})(?::(\d{2})(?:\.(\d{1,9}))?)?\s*(Z|[+-]\d{2}:?\d{2})?)?$""")

        /** ISO forms (date-only = UTC, date-time without offset = local), "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd[ HH:mm[:ss]]"; else NaN. */
        internal fun parseDate(raw: String): Double {
            val s = raw.trim()
            try {
                DATE_ONLY.matchEntire(s)?.let { m ->
                    val d = LocalDate.of(m.groupValues[1].toInt(), m.groupValues[2].ifEmpty { "1" }.toInt(), m.groupValues[3].ifEmpty { "1" }.toInt())
                    return d.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli().toDouble()
                }
                DATE_TIME.matchEntire(s)?.let { m ->
                    val g = m.groupValues
                    val slash = s.contains('/')
                    val nanos = if (g[7].isEmpty()) 0 else g[7].padEnd(9, '0').toInt()
                    val ldt = LocalDateTime.of(g[1].toInt(), g[2].toInt(), g[3].toInt(),
                        g[4].ifEmpty { "0" }.toInt(), g[5].ifEmpty { "0" }.toInt(), g[6].ifEmpty { "0" }.toInt(), nanos)
                    val instant = when {
                        g[8].isNotEmpty() -> ldt.atOffset(ZoneOffset.of(if (g[8] == "Z") "Z" else g[8].let { if (it.contains(':')) it else it.substring(0, 3) + ":" + it.substring(3) })).toInstant()
                        g[4].isEmpty() && !slash -> ldt.atOffset(ZoneOffset.UTC).toInstant()
                        else -> ldt.atZone(ZoneId.systemDefault()).toInstant()
                    }
                    return instant.toEpochMilli().toDouble()
                }
                return OffsetDateTime.parse(s).toInstant().toEpochMilli().toDouble()
            } catch (e: Exception) {
                return Double.NaN
            }
        }
    }
}
