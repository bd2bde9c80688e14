// Stand-in for the absent uni-app x runtime (io.dcloud.uts): setTimeout/setInterval and their clear
// functions. Callbacks run on Android's main looper; ids are Numbers starting at 1 (0 means none).
package io.dcloud.uts

import android.os.Handler
import android.os.Looper

internal object Timers {
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var nextId = 1
    private val live = HashMap<Int, Runnable>()

    private fun delayOf(ms: Number?): Long {
        val d = ms?.toDouble() ?: 0.0
        return if (d.isNaN() || d < 0) 0L else d.toLong()
    }

    fun run(callback: () -> Unit) {
        try {
            callback()
        } catch (t: Throwable) {
            console.error("uncaught error in timer callback: $t")
            t.printStackTrace()
        }
    }

    @Synchronized
    fun start(callback: () -> Unit, ms: Number?, repeat: Boolean): Number {
        val id = nextId++
        val delay = delayOf(ms)
        val task = object : Runnable {
            override fun run() {
                synchronized(Timers) { if (live[id] !== this) return }
                if (repeat) handler.postDelayed(this, maxOf(delay, 1L)) else synchronized(Timers) { live.remove(id) }
                run(callback)
            }
        }
        live[id] = task
        handler.postDelayed(task, delay)
        return id
    }

    @Synchronized
    fun clear(id: Number?) {
        if (id == null) return
        val task = live.remove(id.toInt()) ?: return
        handler.removeCallbacks(task)
    }
}

fun setTimeout(callback: () -> Unit, timeout: Number? = 0): Number = Timers.start(callback, timeout, false)

fun setInterval(callback: () -> Unit, timeout: Number? = 0): Number = Timers.start(callback, timeout, true)

fun clearTimeout(id: Number?) = Timers.clear(id)

fun clearInterval(id: Number?) = Timers.clear(id)
