// Stand-in for the absent uni-app x module DCloudUniWebsocket: uni.connectSocket's options and the
// SocketTask it returns, over a real WebSocket (org.java_websocket). Callbacks run on the main looper.
package uts.sdk.modules.DCloudUniWebsocket

import io.dcloud.uniapp.host.Pending
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSObject
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.nio.ByteBuffer

open class ConnectSocketOptions(
    open var url: String,
    /** Handshake headers (a UTSJSONObject or map). */
    open var header: Any? = null,
    open var success: ((ConnectSocketSuccess) -> Unit)? = null,
    open var fail: ((ConnectSocketFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class ConnectSocketSuccess(open var errMsg: String) : UTSObject()

open class ConnectSocketFail(open var errCode: Number, open var errMsg: String) : UTSObject() {
    open var errSubject: String = "uni-connectSocket"
}

open class SendSocketMessageOptions(
    /** A String is sent as a text frame, a ByteArray as a binary frame, anything else as JSON text. */
    open var data: Any,
    open var success: ((GeneralCallbackResult) -> Unit)? = null,
    open var fail: ((SendSocketMessageFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class CloseSocketOptions(
    open var code: Number? = null,
    open var reason: String? = null,
    open var success: ((GeneralCallbackResult) -> Unit)? = null,
    open var fail: ((GeneralCallbackResult) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class GeneralCallbackResult(open var errMsg: String) : UTSObject()

open class SendSocketMessageFail(open var errCode: Number, open var errMsg: String) : UTSObject() {
    open var errSubject: String = "uni-sendSocketMessage"
}

open class OnSocketOpenCallbackResult(
    /** The handshake response headers as a map. */
    open var header: Any,
) : UTSObject()

open class OnSocketMessageCallbackResult(
    /** A String for text frames, a ByteArray for binary frames. */
    open var data: Any,
) : UTSObject()

open class OnSocketCloseCallbackResult(open var code: Number, open var reason: String) : UTSObject()

open class OnSocketErrorCallbackResult(open var errMsg: String) : UTSObject()

/** One WebSocket connection. Made by io.dcloud.uniapp.extapi.connectSocket. */
open class SocketTask internal constructor(uri: URI, headers: kotlin.collections.Map<String, String>) {
    private val openCbs = mutableListOf<(OnSocketOpenCallbackResult) -> Unit>()
    private val messageCbs = mutableListOf<(OnSocketMessageCallbackResult) -> Unit>()
    private val closeCbs = mutableListOf<(OnSocketCloseCallbackResult) -> Unit>()
    private val errorCbs = mutableListOf<(OnSocketErrorCallbackResult) -> Unit>()
    @Volatile private var closeReported = false

    internal val client: WebSocketClient = object : WebSocketClient(uri, headers) {
        override fun onOpen(handshake: ServerHandshake) {
            val h = linkedMapOf<String, String>()
            val it = handshake.iterateHttpFields()
            while (it.hasNext()) { val k = it.next(); h[k] = handshake.getFieldValue(k) }
            Pending.post { val r = OnSocketOpenCallbackResult(h); openCbs.toList().forEach { it(r) } }
        }

        override fun onMessage(message: String) {
            Pending.post { val r = OnSocketMessageCallbackResult(message); messageCbs.toList().forEach { it(r) } }
        }

        override fun onMessage(bytes: ByteBuffer) {
            val b = ByteArray(bytes.remaining()).also { bytes.get(it) }
            Pending.post { val r = OnSocketMessageCallbackResult(b); messageCbs.toList().forEach { it(r) } }
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            if (closeReported) return
            closeReported = true
            Pending.post { val r = OnSocketCloseCallbackResult(code, reason ?: ""); closeCbs.toList().forEach { it(r) } }
        }

        override fun onError(ex: Exception) {
            Pending.post {
                val r = OnSocketErrorCallbackResult(ex.message ?: ex.javaClass.simpleName)
                errorCbs.toList().forEach { it(r) }
            }
        }
    }

    /** Sends one frame; fails when the socket is not open. */
    fun send(options: SendSocketMessageOptions) {
        val err: String? = try {
            if (!client.isOpen) "sendSocketMessage:fail WebSocket is not connected"
            else {
                when (val d = options.data) {
                    is String -> client.send(d)
                    is ByteArray -> client.send(d)
                    else -> client.send(JSON.stringify(d) ?: "null")
                }
                null
            }
        } catch (e: Exception) {
            "sendSocketMessage:fail " + (e.message ?: e.javaClass.simpleName)
        }
        Pending.post {
            if (err == null) {
                val r = GeneralCallbackResult("sendSocketMessage:ok")
                options.success?.invoke(r); options.complete?.invoke(r)
            } else {
                val r = SendSocketMessageFail(10002, err)
                options.fail?.invoke(r); options.complete?.invoke(r)
            }
        }
    }

    fun close(options: CloseSocketOptions? = null) {
        val code = options?.code?.toInt() ?: 1000
        val reason = options?.reason ?: ""
        client.close(code, reason)
        // Counted as pending work until the close handshake ends (at most 5 s).
        Pending.background({
            val until = System.currentTimeMillis() + 5000
            while (!client.isClosed && System.currentTimeMillis() < until) Thread.sleep(10)
        }) { _ -> }
        Pending.post {
            val r = GeneralCallbackResult("closeSocket:ok")
            options?.success?.invoke(r); options?.complete?.invoke(r)
        }
    }

    fun onOpen(callback: (OnSocketOpenCallbackResult) -> Unit) { openCbs.add(callback) }
    fun onMessage(callback: (OnSocketMessageCallbackResult) -> Unit) { messageCbs.add(callback) }
    fun onClose(callback: (OnSocketCloseCallbackResult) -> Unit) { closeCbs.add(callback) }
    fun onError(callback: (OnSocketErrorCallbackResult) -> Unit) { errorCbs.add(callback) }
}
