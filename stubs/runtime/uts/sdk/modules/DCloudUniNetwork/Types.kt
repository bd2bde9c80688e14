// Stand-in for the absent uni-app x module DCloudUniNetwork: the options, results and errors of
// uni.request and uni.uploadFile (the calls are in io.dcloud.uniapp.extapi).
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RequestOptions<T>(
    open var url: String,
    /** GET: sent as the query string; other methods: the body (a String as is, else JSON). */
    open var data: Any? = null,
    /** Request headers (a UTSJSONObject or map). */
    open var header: Any? = null,
    /** "GET" by default. */
    open var method: String? = null,
    /** Milliseconds; 60000 by default. */
    open var timeout: Number? = null,
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class RequestSuccess<T>(
    /** The body parsed as JSON (UTSJSONObject / UTSArray / value), or the text when it is not JSON. */
    open var data: T?,
    open var statusCode: Number,
    /** The response headers as a UTSJSONObject. */
    open var header: Any,
    open var cookies: UTSArray<String>,
) : UTSObject()

/**
 * A failed request. Codes: 5 timeout, 600003 network error, 600009 bad URL, 602001 other error.
 */
open class RequestFail(
    open var errCode: Number,
    open var errMsg: String,
) : UTSObject() {
    open var errSubject: String = "uni-request"
}

open class RequestTask(private val cancel: () -> Unit) {
    fun abort() = cancel()
}

open class UploadFileOptions(
    open var url: String,
    /** A local path, with or without "file://". */
    open var filePath: String,
    /** The form field name of the file. */
    open var name: String,
    open var header: Any? = null,
    /** Extra form fields, sent before the file. */
    open var formData: Any? = null,
    open var timeout: Number? = null,
    open var success: ((UploadFileSuccess) -> Unit)? = null,
    open var fail: ((UploadFileFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class UploadFileSuccess(
    /** The response body as text. */
    open var data: String,
    open var statusCode: Number,
) : UTSObject()

open class UploadFileFail(
    open var errCode: Number,
    open var errMsg: String,
) : UTSObject() {
    open var errSubject: String = "uni-uploadFile"
}

open class UploadTask(private val cancel: () -> Unit) {
    fun abort() = cancel()
}

/** A download in progress (only named as a type by the app). */
interface DownloadTask {
    fun abort()
}
