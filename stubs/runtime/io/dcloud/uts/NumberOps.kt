// Stand-in for the absent uni-app x runtime (io.dcloud.uts): JS number semantics on kotlin.Number.
// Two integral operands give an Int (a Long past the Int range); otherwise the result is a Double,
// except that a whole-number result becomes an Int/Long so that it prints without ".0" as in JS.
// Division is floating (99 / 30 = 3.3). The facade is not named NumberKt: that name belongs to
// the object NumberKt.
@file:JvmName("UTSNumberOps")
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

internal fun isIntegral(n: Any?): Boolean = n is Int || n is Long || n is Short || n is Byte

/** An integral value as Int when it fits, else as Long. */
internal fun jsIntegral(v: Long): Number = if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

/** Integral operands are computed exactly; any other result is a Double, made integral when it is a whole number. */
private inline fun jsOp(a: Number, b: Number, longOp: (Long, Long) -> Long, doubleOp: (Double, Double) -> Double): Number {
    if (isIntegral(a) && isIntegral(b)) {
        return try { jsIntegral(longOp(a.toLong(), b.toLong())) } catch (e: ArithmeticException) { doubleOp(a.toDouble(), b.toDouble()) }
    }
    return jsNormalize(doubleOp(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = jsOp(this, other, { x, y -> java.lang.Math.addExact(x, y) }, { x, y -> x + y })

operator fun Number.plus(other: String): String = jsNumberString(this) + other

operator fun Number.minus(other: Number): Number = jsOp(this, other, { x, y -> java.lang.Math.subtractExact(x, y) }, { x, y -> x - y })

operator fun Number.times(other: Number): Number = jsOp(this, other, { x, y -> java.lang.Math.multiplyExact(x, y) }, { x, y -> x * y })

operator fun Number.div(other: Number): Number {
    if (isIntegral(this) && isIntegral(other)) {
        val x = this.toLong(); val y = other.toLong()
        if (y != 0L && x % y == 0L && !(x == Long.MIN_VALUE && y == -1L)) return jsIntegral(x / y)
    }
    return jsNormalize(this.toDouble() / other.toDouble())
}

operator fun Number.rem(other: Number): Number {
    if (isIntegral(this) && isIntegral(other) && other.toLong() != 0L) return jsIntegral(this.toLong() % other.toLong())
    return jsNormalize(this.toDouble() % other.toDouble())
}

operator fun Number.compareTo(other: Number): Int {
    if (isIntegral(this) && isIntegral(other)) return this.toLong().compareTo(other.toLong())
    val x = this.toDouble(); val y = other.toDouble()
    // JS: every comparison with NaN is false; callers only test <, <=, >, >=.
    if (x.isNaN() || y.isNaN()) return if (x.isNaN() && y.isNaN()) 0 else if (x.isNaN()) 1 else -1
    return x.compareTo(y).let { if (x == y) 0 else it }
}

operator fun Number.inc(): Number = this.plus(1)

operator fun Number.dec(): Number = this.minus(1)

operator fun Number.unaryMinus(): Number = when (this) {
    is Int -> if (this == Int.MIN_VALUE) -(this.toLong()) else -this
    is Long -> if (this == Long.MIN_VALUE) -(this.toDouble()) else jsIntegral(-this)
    is Short, is Byte -> -this.toInt()
    else -> jsNormalize(-this.toDouble())
}

/** `n.toString(radix)`: integral values never print ".0". A null receiver (`a?.id.toString(10)`) gives "null". */
fun Number?.toString(radix: Number): String {
    if (this == null) return "null"
    val r = radix.toInt()
    if (r == 10) return jsNumberString(this)
    val d = this.toDouble()
    if (isIntegral(this)) return java.lang.Long.toString(this.toLong(), r)
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == java.lang.Math.floor(d) && java.lang.Math.abs(d) < 9.0e15) return java.lang.Long.toString(d.toLong(), r)
    // Fraction in another radix: integral part plus up to 20 digits.
    val neg = d < 0
    var v = java.lang.Math.abs(d)
    val ip = java.lang.Math.floor(v)
    val sb = StringBuilder(java.lang.Long.toString(ip.toLong(), r)).append('.')
    v -= ip
    var k = 0
    while (v > 0 && k < 20) { v *= r; val digit = java.lang.Math.floor(v).toInt(); sb.append(Character.forDigit(digit, r)); v -= digit; k++ }
    return (if (neg) "-" else "") + sb.toString()
}

/** JS toFixed: the exact binary value rounded half away from zero to [digits] decimals. */
fun Number.toFixed(digits: Number? = 0): String {
    val f = digits?.toInt() ?: 0
    val d = this.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (java.lang.Math.abs(d) >= 1e21) return jsNumberString(d)
    val bd = if (isIntegral(this)) BigDecimal.valueOf(this.toLong()) else BigDecimal(d)
    val s = bd.abs().setScale(f, RoundingMode.HALF_UP).toPlainString()
    return if (d < 0 && s.any { it in '1'..'9' }) "-$s" else s
}

/** JS `==` for numbers: 1 == 1.0; NaN equals nothing; null equals only null. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (isIntegral(a) && isIntegral(b)) return a.toLong() == b.toLong()
        return a.toDouble() == b.toDouble()
    }
    return a == b
}

/** JS parseInt: leading whitespace and sign, "0x" for radix 16, the longest run of digits; else NaN. */
fun parseInt(string: String?, radix: Number? = null): Number {
    if (string == null) return Double.NaN
    var s = string.trimStart()
    var neg = false
    if (s.startsWith("-")) { neg = true; s = s.substring(1) } else if (s.startsWith("+")) s = s.substring(1)
    var r = radix?.toInt() ?: 0
    if (r != 0 && (r < 2 || r > 36)) return Double.NaN
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    var end = 0
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val digits = s.substring(0, end)
    val big = java.math.BigInteger(digits, r).let { if (neg) it.negate() else it }
    return if (big.bitLength() < 64) jsIntegral(big.toLong()) else big.toDouble()
}

private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/** JS parseFloat: the longest decimal prefix after leading whitespace; else NaN. Integral results are Ints. */
fun parseFloat(string: String?): Number {
    if (string == null) return Double.NaN
    val m = FLOAT_PREFIX.find(string.trimStart()) ?: return Double.NaN
    val t = m.value
    val d = when {
        t.endsWith("Infinity") -> if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
        else -> t.toDouble()
    }
    return jsNormalize(d)
}

fun isNaN(value: Number?): Boolean = value == null || (!isIntegral(value) && value.toDouble().isNaN())

/** An integral Double that fits an Int as Int (JS has one number type); any other value unchanged. */
internal fun jsNormalize(d: Double): Number =
    if (!d.isNaN() && !d.isInfinite() && d == java.lang.Math.floor(d) && !(d == 0.0 && 1.0 / d < 0) && java.lang.Math.abs(d) <= Int.MAX_VALUE) d.toInt()
    else if (!d.isNaN() && !d.isInfinite() && d == java.lang.Math.floor(d) && java.lang.Math.abs(d) < 9.007199254740992E15) d.toLong()
    else d

/** How JS prints a number: no ".0" on integral values, "NaN", "Infinity", "1e+21". */
fun jsNumberString(n: Number): String {
    if (isIntegral(n)) return n.toLong().toString()
    val d = n.toDouble()
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val a = java.lang.Math.abs(d)
    if (d == java.lang.Math.floor(d) && a < 1e21) return BigDecimal(d).toPlainString()
    if (a >= 1e-6 && a < 1e21) {
        // Shortest round-trip digits (Java's Double.toString), written without an exponent.
        return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
    val s = d.toString()                      // e.g. 1.0E-7, 1.234E22
    val mant = s.substringBefore('E').removeSuffix(".0")
    val exp = s.substringAfter('E').toInt()
    return mant + "e" + (if (exp >= 0) "+" else "-") + java.lang.Math.abs(exp)
}

/** How JS prints any value in string concatenation and join. */
internal fun jsDisplay(v: Any?): String = when (v) {
    null -> "null"
    is Number -> jsNumberString(v)
    else -> v.toString()
}
