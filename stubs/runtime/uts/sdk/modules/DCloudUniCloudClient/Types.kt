// Stand-in for the absent uni-app x module DCloudUniCloudClient: uniCloud.callFunction's options
// and result, and the config base class that the project's UniCloudConfig fills in. The call itself
// is io.dcloud.unicloud.uniCloud.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class UniCloudCallFunctionOptions(
    /** The cloud function's name. */
    open var name: String,
    /** Its argument (a UTSJSONObject). */
    open var data: Any? = null,
)

open class UniCloudCallFunctionResult(
    /** What the cloud function returned. */
    open var result: UTSJSONObject,
    open var requestId: String? = null,
) : UTSObject()

/** The cloud spaces and network settings of the app (overridden by the project's UniCloudConfig). */
abstract class InternalUniCloudConfig {
    abstract var isDev: Boolean
    /** JSON array of the cloud spaces. */
    abstract var spaceList: String
    abstract var debuggerInfo: String?
    abstract var secureNetworkEnable: Boolean
    abstract var secureNetworkConfig: String?
}
