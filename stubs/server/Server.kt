// Stand-in for the app's backend server, which cannot be had: the running server.
// Port layout: one loopback port (the server.port setting). It routes each incoming connection by
// its first request: "GET /ws..." with "Upgrade: websocket" goes to the chat socket
// (org.java_websocket, on an internal loopback port), everything else to the HTTP API (JDK
// HttpServer, on another internal loopback port). So the API is http://127.0.0.1:<port>/app/...,
// media is http://127.0.0.1:<port>/<path>, and the socket is ws://127.0.0.1:<port>/ws?uid=&token=.
package appserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.sin

class Server internal constructor(val store: Store, requestedPort: Int, dataDir: File) {
    val staticDir = File(dataDir, "static").also { it.mkdirs() }
    val chat = ChatHub(this)
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "appserver").also { it.isDaemon = true } }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 64)
    private val front = ServerSocket(requestedPort, 64, InetAddress.getLoopbackAddress()).also { it.reuseAddress = true }
    private val open = Collections.synchronizedSet(HashSet<Socket>())
    @Volatile private var running = true

    /** The port the server answers on (the API, media and the socket). */
    val port: Int = front.localPort
    val baseUrl: String = "http://127.0.0.1:$port"
    /** The chat socket's address; the client appends ?uid=<uid>&token=<token>. */
    val wsUrl: String = "ws://127.0.0.1:$port/ws"
    private val httpPort: Int
    private val wsPort: Int

    init {
        http.createContext("/") { ex -> handle(ex) }
        http.executor = pool
        http.start()
        httpPort = http.address.port
        wsPort = chat.start()
        pool.execute { acceptLoop() }
    }

    /** Marks a payment order paid and applies it (points or VIP) once. For tests; no HTTP path reaches it. */
    fun markOrderPaid(orderId: String): Boolean = synchronized(store) {
        val o = store.state.orders.firstOrNull { it.orderId == orderId } ?: return false
        if (o.status != "paid") { o.status = "paid"; o.paidAt = store.now(); store.dirty = true }
        PayApi.apply(store, o)
        store.saveIfDirty()
        true
    }

    /** The answer of the service team to a feedback item. For tests; no HTTP path reaches it. */
    fun replyFeedback(id: Int, reply: String): Boolean = synchronized(store) {
        val f = store.state.feedback.firstOrNull { it.id == id } ?: return false
        f.adminReply = reply
        f.status = 1
        store.dirty = true
        store.saveIfDirty()
        true
    }

    /** Ends the user's sessions (their tokens expire now). For tests of an expired session. */
    fun expireSessions(uid: Int) = synchronized(store) {
        for (t in store.state.tokens) if (t.uid == uid) { t.expire = 0; t.refreshExpire = 0 }
        store.dirty = true
        store.saveIfDirty()
    }

    /** The code most recently sent to a phone (what the SMS would carry). For tests. */
    fun smsCode(phone: String): String? = synchronized(store) { store.state.sms[phone]?.code }

    fun stop() {
        running = false
        try { front.close() } catch (e: Exception) { }
        synchronized(open) { for (s in open) try { s.close() } catch (e: Exception) { } }
        chat.stop()
        http.stop(0)
        pool.shutdownNow()
        synchronized(store) { store.saveIfDirty() }
    }

    // ---- the front port: route each connection to the API or the socket ----

    private fun acceptLoop() {
        while (running) {
            val client = try { front.accept() } catch (e: Exception) { break }
            pool.execute { route(client) }
        }
    }

    private fun route(client: Socket) {
        open.add(client)
        try {
            val input = client.getInputStream()
            val head = ByteArray(16384)
            var n = 0
            while (n < head.size) {
                val r = input.read(head, n, head.size - n)
                if (r < 0) break
                n += r
                if (String(head, 0, n, Charsets.ISO_8859_1).contains("\r\n\r\n")) break
            }
            if (n <= 0) { client.close(); return }
            val text = String(head, 0, n, Charsets.ISO_8859_1)
            val first = text.substringBefore("\r\n")
            val target = first.split(" ").getOrNull(1) ?: ""
            val isSocket = first.startsWith("GET ") && (target == "/ws" || target.startsWith("/ws?")) &&
                text.lines().any { it.lowercase().startsWith("upgrade:") && it.lowercase().contains("websocket") }
            val backend = Socket(InetAddress.getLoopbackAddress(), if (isSocket) wsPort else httpPort)
            open.add(backend)
            backend.tcpNoDelay = true
            client.tcpNoDelay = true
            backend.getOutputStream().apply { write(head, 0, n); flush() }
            pool.execute { pipe(backend.getInputStream(), client.getOutputStream(), backend, client) }
            pipe(input, backend.getOutputStream(), client, backend)
        } catch (e: Exception) {
            try { client.close() } catch (x: Exception) { }
        }
    }

    private fun pipe(from: InputStream, to: OutputStream, a: Socket, b: Socket) {
        val buf = ByteArray(16384)
        try {
            while (true) {
                val r = from.read(buf)
                if (r < 0) break
                to.write(buf, 0, r)
                to.flush()
            }
        } catch (e: Exception) { /* closed */ }
        finally {
            try { a.close() } catch (e: Exception) { }
            try { b.close() } catch (e: Exception) { }
            open.remove(a); open.remove(b)
        }
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            when {
                path.startsWith("/app/") -> api(ex, path)
                path.startsWith("/voice/") -> voice(ex, path)
                else -> staticFile(ex, path)
            }
        } catch (e: Exception) {
            System.err.println("[appserver] ${ex.requestMethod} ${ex.requestURI} failed: $e")
            try { writeReply(ex, Reply.Envelope(500, "服务器错误", null)) } catch (x: Exception) { }
        } finally { ex.close() }
    }

    private fun api(ex: HttpExchange, path: String) {
        val req = Req.read(ex)
        val key = path.removePrefix("/").trimEnd('/')
        val h = Routes.table[key]
        val reply = if (h == null) {
            println("[appserver] unknown path ${ex.requestMethod} $path")
            Reply.Envelope(404, "接口不存在", null)
        } else synchronized(store) {
            try { h(Ctx(req, store, this)) } catch (e: ApiError) { Reply.Envelope(e.code, e.msg, e.data) } finally { store.saveIfDirty() }
        }
        println("[appserver] ${req.method} /$key -> ${if (reply is Reply.Envelope) "${reply.code} ${reply.msg}" else "page"}")
        writeReply(ex, reply)
    }

    private fun staticFile(ex: HttpExchange, path: String) {
        val f = File(staticDir, path.removePrefix("/")).canonicalFile
        if (!f.path.startsWith(staticDir.canonicalPath + File.separator) || !f.isFile) {
            writeReply(ex, Reply.Raw(404, "text/plain; charset=utf-8", "not found".toByteArray()))
            return
        }
        val type = when (f.extension.lowercase()) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
            "mp4" -> "video/mp4"; "wav" -> "audio/wav"; "mp3" -> "audio/mpeg"; else -> "application/octet-stream"
        }
        writeReply(ex, Reply.Raw(200, type, f.readBytes()))
    }

    /** Voice previews and voice messages: a tone made from the preset (pitch, speed, volume) or the message. */
    private fun voice(ex: HttpExchange, path: String) {
        val id = path.substringAfterLast("/").substringBefore(".").toLongOrNull()
        val tone: Triple<Double, Double, Double>? = synchronized(store) {
            when {
                id == null -> null
                path.startsWith("/voice/preset/") -> store.catalog.voicePresets.firstOrNull { it.id.toLong() == id }?.let { Triple(220.0 * it.pitch, 1.5 / maxOf(0.25, it.speed), it.volume) }
                path.startsWith("/voice/msg/") -> store.state.messages.firstOrNull { it.id == id && it.msgType == 12 }?.let { m ->
                    val secs = m.content?.takeIf { it.isJsonObject }?.asJsonObject?.get("duration")?.asDouble ?: 1.0
                    val preset = store.userRole(m.uid, m.roleId)?.voicePresetId?.let { p -> store.catalog.voicePresets.firstOrNull { it.id == p } }
                    Triple(200.0 * (preset?.pitch ?: 1.0) + (id % 5) * 20, secs, preset?.volume ?: 1.0)
                }
                else -> null
            }
        }
        if (tone == null) { writeReply(ex, Reply.Raw(404, "text/plain; charset=utf-8", "not found".toByteArray())); return }
        writeReply(ex, Reply.Raw(200, "audio/wav", wav(tone.first, tone.second, tone.third)))
    }

    private fun wav(freq: Double, seconds: Double, volume: Double): ByteArray {
        val rate = 16000
        val samples = (rate * seconds.coerceIn(0.2, 60.0)).toInt()
        val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(samples * 2)
        val amp = 12000 * volume.coerceIn(0.0, 2.0)
        for (i in 0 until samples) {
            val fade = minOf(1.0, i / 800.0, (samples - i) / 800.0)
            b.putShort((amp * fade * sin(2 * PI * freq * i / rate)).toInt().toShort())
        }
        return b.array()
    }
}
