// Stand-in for the absent framework runtime's host: work under way off the main thread (network
// requests, socket connects), counted so that the console and the tests can wait until it settles.
package io.dcloud.uniapp.host

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

object Pending {
    val count = AtomicInteger()

    /** Runs [work] on a background thread; its result is handed to [done] on the main looper. */
    fun <T> background(work: () -> T, done: (Result<T>) -> Unit) {
        count.incrementAndGet()
        Thread {
            val r = runCatching(work)
            Handler(Looper.getMainLooper()).post {
                try { done(r) } finally { count.decrementAndGet() }
            }
        }.apply { isDaemon = true }.start()
    }

    /** Posts [block] to the main looper (socket callbacks and other events from other threads). */
    fun post(block: () -> Unit) {
        count.incrementAndGet()
        Handler(Looper.getMainLooper()).post { try { block() } finally { count.decrementAndGet() } }
    }
}
