// Stand-in for the absent framework runtime's host: the settings that point the app at this machine.
// Each value is read from a system property, else from the properties file named by the system
// property "app.settings" (default: ./app.properties when it exists), else the default given here.
package io.dcloud.uniapp.host

import java.io.File
import java.util.Properties

object Settings {
    private val file: Properties by lazy {
        val p = Properties()
        val f = File(System.getProperty("app.settings") ?: "app.properties")
        if (f.isFile) f.reader(Charsets.UTF_8).use { p.load(it) }
        p
    }

    fun get(name: String, default: String): String = System.getProperty(name) ?: file.getProperty(name) ?: default

    /** Port of the server replacement on loopback. */
    val serverPort: Int get() = get("server.port", "18080").toInt()

    /** Host of the app's API (the server replacement by default). */
    val apiHost: String get() = get("app.apiHost", "http://127.0.0.1:$serverPort/")

    /** Folder for the app's storage and the server's state. */
    val dataDir: File get() = File(get("app.dataDir", "data")).also { it.mkdirs() }

    /** "from=to,from=to": host:port pairs that the request stand-in rewrites in every URL. */
    val hostMap: kotlin.collections.Map<String, String>
        get() = get("app.hostMap", "203.0.113.10:7777=127.0.0.1:$serverPort").split(",")
            .filter { it.contains("=") }
            .associate { it.substringBefore("=").trim() to it.substringAfter("=").trim() }

    /** The file that the image chooser stand-in hands back. */
    val imageFile: String get() = get("app.imageFile", "")

    /** The phone number that the one-click sign-in stand-in answers with. */
    val phone: String get() = get("app.phone", "")

    fun mapUrl(url: String): String {
        var u = url
        for ((from, to) in hostMap) u = u.replace(from, to)
        return u
    }
}
