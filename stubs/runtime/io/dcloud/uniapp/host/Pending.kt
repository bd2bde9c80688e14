// Stand-in for the absent framework runtime's host: work under way off the main thread (network
// requests, socket connects), counted so that the console and the tests can wait until it settles.
package io.dcloud.uniapp.host

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger

object Pending {
    val count = AtomicInteger()

    /** Bumped by [reset]: work counted under an older generation (an app run that ended) no longer counts. */
    private val generation = AtomicInteger()

    /** Forgets the work of an app run that ended (its posts may be dropped with the old main looper's queue). */
    fun reset() {
        generation.incrementAndGet()
        count.set(0)
    }

    private fun finish(gen: Int) { if (gen == generation.get()) count.decrementAndGet() }

    /** Runs [work] on a background thread; its result is handed to [done] on the main looper. */
    fun <T> background(work: () -> T, done: (Result<T>) -> Unit) {
        val gen = generation.get()
        count.incrementAndGet()
        Thread {
            val r = runCatching(work)
            Handler(Looper.getMainLooper()).post {
                try { done(r) } finally { finish(gen) }
            }
        }.apply { isDaemon = true }.start()
    }

    /** Posts [block] to the main looper (socket callbacks and other events from other threads). */
    fun post(block: () -> Unit) {
        val gen = generation.get()
        count.incrementAndGet()
        Handler(Looper.getMainLooper()).post { try { block() } finally { finish(gen) } }
    }
}
