// Stand-in for the absent framework runtime: uni.request, uni.uploadFile and uni.connectSocket over
// real HTTP (java.net.HttpURLConnection) and a real WebSocket (org.java_websocket). The I/O runs on
// a background thread through io.dcloud.uniapp.host.Pending; callbacks run on the main looper.
// Every URL first goes through the host map (Settings.mapUrl).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.host.Pending
import io.dcloud.uniapp.host.Settings
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketFail
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketSuccess
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URL
import java.net.URLConnection
import java.net.URLEncoder
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/**
 * Sends an HTTP request. The body is handed to success as `data` typed as T: the text for String,
 * UTSJSONObject / UTSArray / values for Any or UTSJSONObject, otherwise JSON.parse<T>. A body that
 * is not JSON comes as its text.
 */
inline fun <reified T> request(options: RequestOptions<T>): RequestTask? {
    val convert: (String) -> Any? = when {
        T::class.java == String::class.java -> { text -> text }
        T::class.java.isAssignableFrom(UTSJSONObject::class.java) -> { text -> parseResponseJson(text) }
        else -> { text -> try { JSON.parse<T>(text) } catch (e: Exception) { null } }
    }
    return startRequest(options, convert)
}

@PublishedApi internal fun parseResponseJson(text: String): Any? = ExtJson.parse(text)

private class HttpReply(val status: Int, val text: String, val headers: UTSJSONObject, val cookies: UTSArray<String>)

private class HttpError(val code: Int, message: String) : Exception(message)

private fun errorOf(e: Throwable, api: String): HttpError = when (e) {
    is HttpError -> e
    is MalformedURLException, is IllegalArgumentException, is java.net.URISyntaxException ->
        HttpError(600009, "$api:fail invalid URL: ${e.message}")
    is SocketTimeoutException -> HttpError(5, "$api:fail timeout")
    is IOException -> HttpError(600003, "$api:fail ${e.message ?: e.javaClass.simpleName}")
    else -> HttpError(602001, "$api:fail ${e.message ?: e.javaClass.simpleName}")
}

private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

private fun formText(data: Any?): String =
    if (data is String) data else ExtJson.entries(data).joinToString("&") { (k, v) -> encode(k) + "=" + encode(ExtJson.text(v)) }

private fun headersOf(header: Any?): LinkedHashMap<String, String> {
    val h = LinkedHashMap<String, String>()
    for ((k, v) in ExtJson.entries(header)) if (v != null) h[k] = ExtJson.text(v)
    return h
}

private fun headerValue(h: kotlin.collections.Map<String, String>, name: String): String? =
    h.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

private fun readReply(conn: HttpURLConnection): HttpReply {
    val status = conn.responseCode
    val stream = if (status >= 400) conn.errorStream else conn.inputStream
    val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
    val charset = Regex("charset=([^;]+)", RegexOption.IGNORE_CASE).find(conn.contentType ?: "")
        ?.groupValues?.get(1)?.trim()?.let { runCatching { charset(it) }.getOrNull() } ?: Charsets.UTF_8
    val headers = UTSJSONObject()
    val cookies = UTSArray<String>()
    for ((k, vs) in conn.headerFields) {
        if (k == null) continue
        headers[k] = vs.joinToString(", ")
        if (k.equals("Set-Cookie", ignoreCase = true)) cookies.addAll(vs)
    }
    return HttpReply(status, String(bytes, charset), headers, cookies)
}

@PublishedApi internal fun <T> startRequest(options: RequestOptions<T>, convert: (String) -> Any?): RequestTask {
    val conn = AtomicReference<HttpURLConnection?>(null)
    val aborted = AtomicBoolean(false)
    val method = (options.method ?: "GET").uppercase()
    val timeout = options.timeout?.toInt() ?: 60000
    val headers = headersOf(options.header)
    // The URL and the body are built here, on the calling thread, where the app's objects live.
    var url = Settings.mapUrl(options.url)
    var body: ByteArray? = null
    if (method == "GET" || method == "HEAD") {
        val q = if (options.data == null) "" else formText(options.data)
        if (q.isNotEmpty()) url += (if (url.contains("?")) "&" else "?") + q
    } else if (options.data != null) {
        var ct = headerValue(headers, "Content-Type")
        if (ct == null) { ct = "application/json"; headers["Content-Type"] = ct }
        val d = options.data
        body = when {
            d is String -> d
            ct.contains("x-www-form-urlencoded", ignoreCase = true) -> formText(d)
            else -> JSON.stringify(d) ?: "null"
        }.toByteArray(Charsets.UTF_8)
    }
    val task = RequestTask { aborted.set(true); conn.get()?.disconnect() }
    Pending.background({
        val c = URL(url).openConnection() as HttpURLConnection
        conn.set(c)
        if (aborted.get()) throw HttpError(600003, "request:fail abort")
        c.requestMethod = method
        c.connectTimeout = timeout
        c.readTimeout = timeout
        c.instanceFollowRedirects = true
        for ((k, v) in headers) c.setRequestProperty(k, v)
        if (body != null) {
            c.doOutput = true
            c.setFixedLengthStreamingMode(body.size)
            c.outputStream.use { it.write(body) }
        }
        try { readReply(c) } finally { c.disconnect() }
    }) { r ->
        val reply = r.getOrNull()
        if (reply != null && !aborted.get()) {
            @Suppress("UNCHECKED_CAST")
            val res = RequestSuccess(convert(reply.text) as T?, reply.status, reply.headers, reply.cookies)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val e = if (aborted.get()) HttpError(600003, "request:fail abort") else errorOf(r.exceptionOrNull()!!, "request")
            val fail = RequestFail(e.code, e.message ?: "request:fail")
            options.fail?.invoke(fail)
            options.complete?.invoke(fail)
        }
    }
    return task
}

/** Uploads one file as multipart/form-data (formData fields first); success gets the body text. */
fun uploadFile(options: UploadFileOptions): UploadTask? {
    val conn = AtomicReference<HttpURLConnection?>(null)
    val aborted = AtomicBoolean(false)
    // Here the upload URL passes through the host's Settings.mapUrl before use, whereas
    // uni.uploadFile itself sends to options.url as given.
    val url = Settings.mapUrl(options.url)
    val headers = headersOf(options.header)
    val fields = ExtJson.entries(options.formData).map { it.first to ExtJson.text(it.second) }
    val path = options.filePath.removePrefix("file://")
    val timeout = options.timeout?.toInt() ?: 60000
    val task = UploadTask { aborted.set(true); conn.get()?.disconnect() }
    Pending.background({
        val file = File(path)
        if (!file.isFile) throw HttpError(602001, "uploadFile:fail file not found: $path")
        val boundary = "----UniFormBoundary" + UUID.randomUUID().toString().replace("-", "")
        val out = ByteArrayOutputStream()
        fun w(s: String) = out.write(s.toByteArray(Charsets.UTF_8))
        for ((k, v) in fields) {
            w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n$v\r\n")
        }
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        w("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"\r\nContent-Type: $type\r\n\r\n")
        out.write(file.readBytes())
        w("\r\n--$boundary--\r\n")
        val body = out.toByteArray()
        val c = URL(url).openConnection() as HttpURLConnection
        conn.set(c)
        if (aborted.get()) throw HttpError(600003, "uploadFile:fail abort")
        c.requestMethod = "POST"
        c.connectTimeout = timeout
        c.readTimeout = timeout
        for ((k, v) in headers) c.setRequestProperty(k, v)
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.doOutput = true
        c.setFixedLengthStreamingMode(body.size)
        c.outputStream.use { it.write(body) }
        try { readReply(c) } finally { c.disconnect() }
    }) { r ->
        val reply = r.getOrNull()
        if (reply != null && !aborted.get()) {
            val res = UploadFileSuccess(reply.text, reply.status)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        } else {
            val e = if (aborted.get()) HttpError(600003, "uploadFile:fail abort") else errorOf(r.exceptionOrNull()!!, "uploadFile")
            val fail = UploadFileFail(e.code, e.message ?: "uploadFile:fail")
            options.fail?.invoke(fail)
            options.complete?.invoke(fail)
        }
    }
    return task
}

/**
 * Opens a WebSocket. The task is returned at once; success means it was created, and the connection
 * is reported through the task's onOpen / onError / onClose.
 */
fun connectSocket(options: ConnectSocketOptions): SocketTask {
    val url = Settings.mapUrl(options.url)
    val uri = try { URI(url) } catch (e: Exception) { null }
    val ok = uri != null && (uri.scheme == "ws" || uri.scheme == "wss") && uri.host != null
    val task = SocketTask(if (ok) uri!! else URI("ws://invalid.invalid/"), headersOf(options.header))
    if (!ok) {
        Pending.post {
            val fail = ConnectSocketFail(600009, "connectSocket:fail invalid URL: $url")
            options.fail?.invoke(fail)
            options.complete?.invoke(fail)
        }
        return task
    }
    Pending.post {
        val res = ConnectSocketSuccess("connectSocket:ok")
        options.success?.invoke(res)
        options.complete?.invoke(res)
    }
    // Counted as pending until the handshake ends (open or failed), so the host can wait for it.
    Pending.background({ runCatching { task.client.connectBlocking(10, TimeUnit.SECONDS) }.getOrDefault(false) }) { _ -> }
    return task
}
