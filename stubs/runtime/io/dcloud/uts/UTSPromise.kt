// Stand-in for the absent uni-app x runtime (io.dcloud.uts): UTSPromise (JS Promise), `await` for
// coroutines, and wrapUTSPromise, which runs a suspend block like a JS async function: at once, up
// to its first suspension, then continued on Android's main looper.
package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** The reason of a rejected promise, as an exception for `await`. */
class UTSPromiseRejection(val reason: Any?) : RuntimeException(if (reason is Throwable) reason.toString() else jsDisplayAny(reason))

internal fun jsDisplayAny(v: Any?): String = when (v) {
    null, is String, is Number, is Boolean -> jsDisplay(v)
    else -> try { JSON.stringify(v) } catch (e: Exception) { v.toString() }
}

/** Posts coroutine continuations to Android's main looper. */
object MainLooperDispatcher : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }
}

open class UTSPromise<T> {
    private enum class State { PENDING, FULFILLED, REJECTED }

    private var state = State.PENDING
    private var result: Any? = null
    private var handled = false
    private val reactions = ArrayList<() -> Unit>()

    /** `new Promise((resolve, reject) => ...)`; a throw in the executor rejects. */
    constructor(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {
        try {
            executor({ v -> resolveWith(v) }, { r -> settle(State.REJECTED, r) })
        } catch (t: Throwable) {
            settle(State.REJECTED, t)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun resolveWith(v: Any?) {
        if (state != State.PENDING) return
        if (v is UTSPromise<*> && v !== this) {
            (v as UTSPromise<Any?>).subscribe({ resolveWith(it) }, { settle(State.REJECTED, it) })
        } else settle(State.FULFILLED, v)
    }

    private fun settle(s: State, v: Any?) {
        val todo: List<() -> Unit>
        synchronized(this) {
            if (state != State.PENDING) return
            state = s; result = v
            todo = ArrayList(reactions); reactions.clear()
        }
        for (r in todo) post(r)
        if (s == State.REJECTED) post {
            if (!handled) console.error("Uncaught (in promise)", if (v is Throwable) v.toString() else v)
        }
    }

    private fun post(r: () -> Unit) { Timers.handler.post { Timers.run(r) } }

    /** Calls one of the two handlers (asynchronously, on the main looper) once this promise settles. */
    @Suppress("UNCHECKED_CAST")
    private fun subscribe(onFulfilled: (T) -> Unit, onRejected: (Any?) -> Unit) {
        handled = true
        val reaction = { if (state == State.FULFILLED) onFulfilled(result as T) else onRejected(result) }
        val now = synchronized(this) { if (state == State.PENDING) { reactions.add(reaction); false } else true }
        if (now) post(reaction)
    }

    private fun <R> chain(onFulfilled: ((T) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        lateinit var res: (Any?) -> Unit
        lateinit var rej: (Any?) -> Unit
        val next = UTSPromise<R> { a, b -> @Suppress("UNCHECKED_CAST") res = { v -> a(v as R) }; rej = b }
        subscribe({ v ->
            if (onFulfilled == null) res(v) else try { next.resolveWith(onFulfilled(v)) } catch (t: Throwable) { rej(t) }
        }, { r ->
            if (onRejected == null) rej(r) else try { next.resolveWith(onRejected(r)) } catch (t: Throwable) { rej(t) }
        })
        return next
    }

    fun <R> then(onFulfilled: (T) -> R): UTSPromise<R> = chain(onFulfilled, null)

    fun <R> then(onFulfilled: (T) -> R, onRejected: (Any?) -> R): UTSPromise<R> = chain(onFulfilled, onRejected)

    fun catch(onRejected: (Any?) -> Unit): UTSPromise<T> = chain({ it }, { r -> onRejected(r); null })

    internal fun awaitInto(cont: kotlinx.coroutines.CancellableContinuation<T>) {
        subscribe({ cont.resume(it) }, { r -> cont.resumeWithException(if (r is Throwable) r else UTSPromiseRejection(r)) })
    }

    companion object {
        fun <T> resolve(value: T): UTSPromise<T> = UTSPromise { res, _ -> res(value) }
        fun <T> reject(reason: Any?): UTSPromise<T> = UTSPromise { _, rej -> rej(reason) }
    }
}

/** Suspends until the promise settles; a rejection is thrown (UTSPromiseRejection unless the reason is a Throwable). */
suspend fun <T> UTSPromise<T>.await(): T = suspendCancellableCoroutine { cont -> this.awaitInto(cont) }

/** Runs [block] at once (up to its first suspension) and later parts on the main looper. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> {
    lateinit var res: (T) -> Unit
    lateinit var rej: (Any?) -> Unit
    val p = UTSPromise<T> { a, b -> res = a; rej = b }
    block.createCoroutineUnintercepted(object : Continuation<T> {
        override val context: CoroutineContext get() = MainLooperDispatcher
        override fun resumeWith(result: Result<T>) {
            result.fold({ res(it) }, { rej(it) })
        }
    }).resume(Unit)
    return p
}
