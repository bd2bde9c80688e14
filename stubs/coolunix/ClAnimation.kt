// Replacement of the cool-unix UI library's animation engine (outside code), reduced to what the
// app calls: createAnimation(element, AnimationOptions) gives an engine whose opacity(from, to)
// and rotate(from, to) steps chain, and play() runs them together over `duration` ms (default
// 500) with the `timingFunction` easing (linear, ease (default), ease-in, ease-out, ease-in-out, or
// `bezier`), about 60 frames a second on the main looper's timers, calling `start`, `frame`
// (linear progress 0..1) and `complete`. Each frame writes the current values into the element's
// animated style (ClAnimatedStyles: "opacity", and "transform" such as "rotate(225deg)"), since
// the stand-in element has no style of its own; with no element the timing still runs.
// loop, alternate and sequential are not reproduced (no caller sets them).
package uni.UNI7C0DBB8

import android.os.SystemClock
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.setTimeout
import java.util.WeakHashMap

/** The style values that animations last wrote to each element. */
object ClAnimatedStyles {
    private val styles = WeakHashMap<UniElement, Map<String, String>>()

    /** The animated style of [element] (empty until an animation plays on it). */
    fun of(element: UniElement): Map<String, String> {
        return styles.getOrPut(element) { Map() }
    }
}

open class AnimationEngine(
    open val element: UniElement?,
    open val options: AnimationOptions,
) {
    /** The steps, with their current value and eased progress. */
    open val attributes: UTSArray<AnimationAttribute> = UTSArray()
    open var isPlaying: Boolean = false

    /** Fades from [fromValue] to [toValue] (numbers as text, e.g. "0" and "1"). */
    open fun opacity(fromValue: String, toValue: String): AnimationEngine {
        return addAttribute("opacity", fromValue, toValue, "")
    }

    /** Turns from [fromValue] to [toValue] (angles as text, e.g. "180deg"). */
    open fun rotate(fromValue: String, toValue: String): AnimationEngine {
        return addAttribute("rotate", fromValue, toValue, "deg")
    }

    private fun addAttribute(name: String, fromValue: String, toValue: String, defaultUnit: String): AnimationEngine {
        val unit = unitOf(toValue).ifEmpty { unitOf(fromValue) }.ifEmpty { defaultUnit }
        attributes.add(AnimationAttribute(fromValue, toValue, unit, fromValue, 0, name))
        return this
    }

    /** Starts every step; a second play while running does nothing. */
    open fun play(): AnimationEngine {
        if (isPlaying) {
            return this
        }
        isPlaying = true
        val duration = Math.max(0.0, (options.duration ?: 500).toDouble())
        val startedAt = SystemClock.uptimeMillis()
        options.start?.invoke()
        lateinit var step: () -> Unit
        step = fun() {
            val elapsed = (SystemClock.uptimeMillis() - startedAt).toDouble()
            val progress = if (duration <= 0.0) 1.0 else Math.min(1.0, elapsed / duration)
            val eased = ease(progress)
            for (a in attributes) {
                val from = numberOf(a.fromValue)
                val to = numberOf(a.toValue)
                a.progress = eased
                a.currentValue = format(from + (to - from) * eased) + a.unit
            }
            applyStyle()
            options.frame?.invoke(progress)
            if (progress >= 1.0) {
                isPlaying = false
                options.complete?.invoke()
            } else {
                setTimeout(step, FRAME_MS)
            }
        }
        step()
        return this
    }

    private fun applyStyle() {
        val el = element ?: return
        val style = ClAnimatedStyles.of(el)
        val transforms = ArrayList<String>()
        for (a in attributes) {
            if (a.propertyName == "opacity") {
                style.put("opacity", a.currentValue)
            } else {
                transforms.add(a.propertyName + "(" + a.currentValue + ")")
            }
        }
        if (transforms.isNotEmpty()) {
            style.put("transform", transforms.joinToString(" "))
        }
    }

    /** The eased progress for linear progress [x] by the options' bezier or timing function. */
    private fun ease(x: Double): Double {
        val b = options.bezier
        val curve: DoubleArray = if (b != null && b.size == 4) {
            DoubleArray(4) { i -> b[i].toDouble() }
        } else {
            when (options.timingFunction ?: "ease") {
                "linear" -> return x
                "ease-in" -> doubleArrayOf(0.42, 0.0, 1.0, 1.0)
                "ease-out" -> doubleArrayOf(0.0, 0.0, 0.58, 1.0)
                "ease-in-out" -> doubleArrayOf(0.42, 0.0, 0.58, 1.0)
                else -> doubleArrayOf(0.25, 0.1, 0.25, 1.0)
            }
        }
        return cubicBezier(curve[0], curve[1], curve[2], curve[3], x)
    }

    companion object {
        const val FRAME_MS = 16

        /** The leading number of a CSS value ("180deg" -> 180.0; not a number -> 0.0). */
        fun numberOf(value: String): Double {
            val m = Regex("^\\s*-?(\\d+\\.?\\d*|\\.\\d+)").find(value) ?: return 0.0
            return m.value.trim().toDouble()
        }

        /** The unit after the number ("180deg" -> "deg", "0.5" -> ""). */
        fun unitOf(value: String): String {
            return value.trim().replace(Regex("^-?(\\d+\\.?\\d*|\\.\\d+)"), "").trim()
        }

        fun format(v: Double): String {
            val r = Math.round(v * 10000.0) / 10000.0
            return if (r == Math.floor(r)) r.toLong().toString() else r.toString()
        }

        /** y of the CSS cubic-bezier(x1, y1, x2, y2) at x (solved for the curve's parameter). */
        fun cubicBezier(x1: Double, y1: Double, x2: Double, y2: Double, x: Double): Double {
            if (x <= 0.0) return 0.0
            if (x >= 1.0) return 1.0
            fun coord(a1: Double, a2: Double, t: Double): Double {
                val u = 1 - t
                return 3 * u * u * t * a1 + 3 * u * t * t * a2 + t * t * t
            }
            var lo = 0.0
            var hi = 1.0
            var t = x
            repeat(40) {
                val cx = coord(x1, x2, t)
                if (Math.abs(cx - x) < 1e-6) return coord(y1, y2, t)
                if (cx < x) lo = t else hi = t
                t = (lo + hi) / 2
            }
            return coord(y1, y2, t)
        }
    }
}

/** An animation engine for [element] with [options]; chain its steps, then play(). */
fun createAnimation(element: UniElement?, options: AnimationOptions = AnimationOptions()): AnimationEngine {
    return AnimationEngine(element, options)
}
