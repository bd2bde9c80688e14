// Stand-in for the absent uni-app x runtime (io.dcloud.uts): the JS Math object on kotlin.Number.
// Integral results come back as Int (Long past the Int range) so that they print without ".0".
package io.dcloud.uts

object Math {
    /** JS rounding: halves go up (toward +Infinity). */
    fun round(x: Number): Number {
        if (isIntegral(x)) return x
        val d = x.toDouble()
        if (d.isNaN() || d.isInfinite()) return d
        val f = java.lang.Math.floor(d)
        return jsNormalize(if (d - f >= 0.5) f + 1 else f)
    }

    fun floor(x: Number): Number = if (isIntegral(x)) x else jsNormalize(java.lang.Math.floor(x.toDouble()))

    fun ceil(x: Number): Number = if (isIntegral(x)) x else jsNormalize(java.lang.Math.ceil(x.toDouble()))

    /** The largest argument (the argument itself, so its Int/Double type is kept); NaN if any is NaN. */
    fun max(vararg values: Number): Number {
        if (values.isEmpty()) return Double.NEGATIVE_INFINITY
        var best = values[0]
        for (v in values) {
            if (!isIntegral(v) && v.toDouble().isNaN()) return Double.NaN
            if (v.compareTo(best) > 0) best = v
        }
        return best
    }

    fun min(vararg values: Number): Number {
        if (values.isEmpty()) return Double.POSITIVE_INFINITY
        var best = values[0]
        for (v in values) {
            if (!isIntegral(v) && v.toDouble().isNaN()) return Double.NaN
            if (v.compareTo(best) < 0) best = v
        }
        return best
    }

    fun random(): Number = java.lang.Math.random()
}
