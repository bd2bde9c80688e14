// Stand-in for the absent uni-app x runtime (io.dcloud.uts): the JSON object. stringify writes JS
// JSON (integral numbers without ".0", subclass and literal fields of UTSJSONObject, data classes,
// reactive proxies through their raw object); parse<T> builds the app's classes (see JsonCodec).
package io.dcloud.uts

import java.lang.reflect.Type

object JSON {
    fun stringify(value: Any?): String = JsonCodec.toTree(value).toString()

    /** Untyped parse: UTSJSONObject, UTSArray, Number, String, Boolean or null (also for bad text). */
    @JvmName("parseAny")
    fun parse(text: String): Any? = try {
        JsonCodec.untyped(JsonCodec.parseTree(text))
    } catch (e: RuntimeException) {
        console.error("JSON.parse: " + e.message)
        null
    }

    /** Typed parse into T; null when the text is not JSON or does not fit T (e.g. a @JsonNotNull field is missing). */
    inline fun <reified T> parse(text: String): T? {
        @Suppress("UNCHECKED_CAST")
        return parseType(text, object : io.dcloud.uts.gson.reflect.TypeToken<T>() {}.type) as T?
    }

    @PublishedApi
    internal fun parseType(text: String, type: Type): Any? {
        val tree = try { JsonCodec.parseTree(text) } catch (e: RuntimeException) {
            console.error("JSON.parse: " + e.message)
            return null
        }
        return JsonCodec.fromTree(tree, type)
    }
}
