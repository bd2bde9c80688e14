// Stand-in for the absent uniCloud client (io.dcloud.unicloud). No cloud space stands behind this
// host: the one cloud function the app calls, "univerify", is answered here. It exchanges the
// access token and openId issued by the one-click sign-in stand-in (DCloudUniVerify) for the phone
// number of the host setting app.phone. Any other name, or a token it did not issue, rejects.
package io.dcloud.unicloud

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.dcloud.uniapp.host.Pending
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniVerify.UniverifyStandIn
import java.util.UUID

/** A failed cloud call (the promise's rejection value). */
open class UniCloudError(open val code: String, message: String) : Exception(message)

open class UniCloud {
    fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult> {
        return UTSPromise { resolve, reject ->
            val outcome: Any = run(options)
            Pending.post {
                if (outcome is UniCloudCallFunctionResult) resolve(outcome) else reject(outcome)
            }
        }
    }

    private fun run(options: UniCloudCallFunctionOptions): Any {
        if (options.name != "univerify") {
            return UniCloudError("FUNCTION_NOT_FOUND", "cloud function not found: " + options.name)
        }
        val data: JsonObject = try {
            val text = if (options.data == null) "{}" else (JSON.stringify(options.data) ?: "{}")
            JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        } catch (e: Exception) {
            JsonObject()
        }
        fun str(k: String): String? = data.get(k)?.takeIf { it.isJsonPrimitive }?.asString
        val token = str("access_token") ?: return UniCloudError("InvalidParameter", "access_token is required")
        val phone = UniverifyStandIn.phoneFor(token, str("openId"))
            ?: return UniCloudError("UNIVERIFY_FAILED", "univerify: the access token is not valid")
        val result = UTSJSONObject()
        result["code"] = 200
        result["msg"] = "ok"
        // The app reads result.data as the phone number string.
        result["data"] = phone
        return UniCloudCallFunctionResult(result, UUID.randomUUID().toString())
    }
}

val uniCloud: UniCloud = UniCloud()
