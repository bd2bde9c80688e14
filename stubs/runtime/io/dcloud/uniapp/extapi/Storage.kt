// Stand-in for the absent framework runtime: uni's synchronous storage (getStorageSync and the
// rest). Values keep their type (String, Boolean, Int, Long, Double; objects and arrays as JSON,
// read back as UTSJSONObject / UTSArray). The store is the JSON file "storage.json" in the host's
// data folder (Settings.dataDir), written on every change and read again when that folder changes.
package io.dcloud.uniapp.extapi

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.host.Settings
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import java.io.File

private object StorageStore {
    /** key -> {"type": ..., "value": ...}, in first-set order. */
    private var entries = LinkedHashMap<String, JsonObject>()
    private var loadedFrom: File? = null
    private val gson = GsonBuilder().serializeNulls().setPrettyPrinting().create()

    private fun file(): File = File(Settings.dataDir, "storage.json")

    @Synchronized
    fun <R> use(block: (LinkedHashMap<String, JsonObject>) -> R): R {
        val f = file().absoluteFile
        if (f != loadedFrom) {
            entries = LinkedHashMap()
            if (f.isFile) {
                val root = JsonParser.parseString(f.readText(Charsets.UTF_8))
                if (root.isJsonObject) for ((k, v) in root.asJsonObject.entrySet()) if (v.isJsonObject) entries[k] = v.asJsonObject
            }
            loadedFrom = f
        }
        return block(entries)
    }

    @Synchronized
    fun save() {
        val f = loadedFrom ?: return
        val root = JsonObject()
        for ((k, v) in entries) root.add(k, v)
        f.parentFile?.mkdirs()
        val tmp = File(f.parentFile, f.name + ".tmp")
        tmp.writeText(gson.toJson(root), Charsets.UTF_8)
        if (!tmp.renameTo(f)) { f.delete(); tmp.renameTo(f) }
    }

    fun encode(data: Any?): JsonObject {
        val e = JsonObject()
        when (data) {
            null -> e.addProperty("type", "null")
            is String -> { e.addProperty("type", "string"); e.addProperty("value", data) }
            is Boolean -> { e.addProperty("type", "boolean"); e.addProperty("value", data) }
            is Int, is Short, is Byte -> { e.addProperty("type", "int"); e.addProperty("value", (data as Number).toInt()) }
            is Long -> { e.addProperty("type", "long"); e.addProperty("value", data) }
            is Number -> { e.addProperty("type", "double"); e.addProperty("value", data.toDouble()) }
            else -> { e.addProperty("type", "json"); e.addProperty("value", JSON.stringify(data) ?: "null") }
        }
        return e
    }

    fun decode(e: JsonObject): Any? {
        val v = e.get("value")
        return when (e.get("type")?.asString) {
            "string" -> v.asString
            "boolean" -> v.asBoolean
            "int" -> v.asInt
            "long" -> v.asLong
            "double" -> v.asDouble
            "json" -> ExtJson.parse(v.asString)
            else -> null
        }
    }
}

/** The stored value, or "" when the key is not set. */
fun getStorageSync(key: String): Any? = StorageStore.use { m ->
    val e = m[key]
    if (e == null) "" else StorageStore.decode(e)
}

fun setStorageSync(key: String, data: Any?) {
    StorageStore.use { m -> m[key] = StorageStore.encode(data) }
    StorageStore.save()
}

fun removeStorageSync(key: String) {
    val removed = StorageStore.use { m -> m.remove(key) != null }
    if (removed) StorageStore.save()
}

fun clearStorageSync() {
    StorageStore.use { m -> m.clear() }
    StorageStore.save()
}

fun getStorageInfoSync(): GetStorageInfoSuccess = StorageStore.use { m ->
    val keys = UTSArray<String>()
    keys.addAll(m.keys)
    var bytes = 0L
    for ((k, v) in m) bytes += k.length + v.toString().length
    GetStorageInfoSuccess(keys, Math.ceil(bytes / 1024.0).toInt(), 10240)
}
