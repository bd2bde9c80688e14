// Stand-in for the app's backend server, which cannot be had: reading requests (query, JSON body,
// form and multipart bodies alike) and writing the {code, msg, data} envelope.
package appserver

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayOutputStream
import java.net.URLDecoder

/** A refusal that becomes the envelope {code, msg, data}. */
class ApiError(val code: Int, val msg: String, val data: Any? = null) : RuntimeException(msg)

class UploadPart(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/** One reply: an envelope, or a raw body (HTML pages, media). */
sealed class Reply {
    class Envelope(val code: Int, val msg: String, val data: Any?) : Reply()
    class Raw(val status: Int, val contentType: String, val bytes: ByteArray) : Reply()
}

fun ok(data: Any?, msg: String = "ok") = Reply.Envelope(200, msg, data)

class Req(
    val method: String,
    val path: String,
    val params: Map<String, Any?>,
    val authorization: String?,
    val files: List<UploadPart>,
    val host: String,
) {
    fun raw(name: String): Any? = params[name]

    fun str(name: String): String? = when (val v = params[name]) {
        null -> null
        is String -> v
        is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
        is Number, is Boolean -> v.toString()
        else -> Store.gson.toJson(v)
    }

    fun text(name: String): String = str(name)?.trim() ?: ""

    /** Numbers arrive as text ("1001", "1.0") or JSON numbers. */
    fun int(name: String): Int? = when (val v = params[name]) {
        is Number -> v.toInt()
        is String -> v.trim().toDoubleOrNull()?.toInt()
        is Boolean -> if (v) 1 else 0
        else -> null
    }

    fun double(name: String): Double? = when (val v = params[name]) {
        is Number -> v.toDouble()
        is String -> v.trim().toDoubleOrNull()
        else -> null
    }

    fun bool(name: String): Boolean? = when (val v = params[name]) {
        is Boolean -> v
        is Number -> v.toDouble() != 0.0
        is String -> when (v.trim().lowercase()) { "true", "1", "yes", "on" -> true; "false", "0", "no", "off", "" -> false; else -> null }
        else -> null
    }

    fun needInt(name: String): Int = int(name) ?: throw ApiError(400, "参数错误：$name")

    companion object {
        fun read(ex: HttpExchange): Req {
            val params = LinkedHashMap<String, Any?>()
            ex.requestURI.rawQuery?.let { parseForm(it, params) }
            val body = ex.requestBody.readBytes()
            val files = ArrayList<UploadPart>()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            if (body.isNotEmpty()) {
                when {
                    type.startsWith("multipart/form-data") -> parseMultipart(body, type, params, files)
                    type.startsWith("application/x-www-form-urlencoded") -> parseForm(String(body, Charsets.UTF_8), params)
                    else -> {
                        val text = String(body, Charsets.UTF_8).trim()
                        if (text.startsWith("{")) {
                            try {
                                val obj = JsonParser.parseString(text).asJsonObject
                                for ((k, v) in obj.entrySet()) params[k] = plain(v)
                            } catch (e: Exception) { /* not JSON: ignored */ }
                        } else if (text.contains("=")) parseForm(text, params)
                    }
                }
            }
            val host = ex.requestHeaders.getFirst("Host") ?: ""
            return Req(ex.requestMethod.uppercase(), ex.requestURI.path, params, ex.requestHeaders.getFirst("Authorization"), files, host)
        }

        fun plain(v: JsonElement?): Any? = when {
            v == null || v.isJsonNull -> null
            v.isJsonPrimitive -> { val p = v.asJsonPrimitive; if (p.isBoolean) p.asBoolean else if (p.isNumber) p.asDouble else p.asString }
            v.isJsonArray -> v.asJsonArray.map { plain(it) }
            else -> v.asJsonObject.entrySet().associate { it.key to plain(it.value) }
        }

        fun parseForm(text: String, into: MutableMap<String, Any?>) {
            for (pair in text.split("&")) {
                if (pair.isEmpty()) continue
                val k = URLDecoder.decode(pair.substringBefore("="), "UTF-8")
                val v = if (pair.contains("=")) URLDecoder.decode(pair.substringAfter("="), "UTF-8") else ""
                into[k] = v
            }
        }

        private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
            outer@ for (i in from..hay.size - needle.size) {
                for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
                return i
            }
            return -1
        }

        fun parseMultipart(body: ByteArray, type: String, params: MutableMap<String, Any?>, files: MutableList<UploadPart>) {
            val boundary = type.substringAfter("boundary=", "").trim().trim('"')
            if (boundary.isEmpty()) return
            val delim = ("--$boundary").toByteArray(Charsets.ISO_8859_1)
            var pos = indexOf(body, delim, 0)
            while (pos >= 0) {
                val start = pos + delim.size
                if (start + 2 <= body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
                val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
                if (headEnd < 0) break
                val head = String(body, start, headEnd - start, Charsets.UTF_8)
                val next = indexOf(body, delim, headEnd + 4)
                if (next < 0) break
                var end = next
                if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
                val content = body.copyOfRange(headEnd + 4, end)
                val disp = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disp)?.groupValues?.get(1) ?: ""
                val fileName = Regex("filename=\"([^\"]*)\"").find(disp)?.groupValues?.get(1)
                val ctype = head.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(":")?.trim() ?: "application/octet-stream"
                if (fileName != null) files.add(UploadPart(name, fileName, ctype, content))
                else params[name] = String(content, Charsets.UTF_8)
                pos = next
            }
        }
    }
}

fun writeReply(ex: HttpExchange, reply: Reply) {
    val (status, type, bytes) = when (reply) {
        is Reply.Envelope -> {
            val env = LinkedHashMap<String, Any?>()
            env["code"] = reply.code
            env["msg"] = reply.msg
            env["data"] = reply.data
            Triple(200, "application/json; charset=utf-8", Store.gson.toJson(env).toByteArray(Charsets.UTF_8))
        }
        is Reply.Raw -> Triple(reply.status, reply.contentType, reply.bytes)
    }
    ex.responseHeaders.set("Content-Type", type)
    ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) } else ex.close()
}

fun bytesOf(block: (ByteArrayOutputStream) -> Unit): ByteArray = ByteArrayOutputStream().also(block).toByteArray()
