// Stand-in for the absent uni-app x module DCloudUniGetProvider: uni.getProviderSync's options and
// result.
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetProviderSyncOptions(
    /** "payment", "oauth", "share", "push" or "location". */
    open var service: String,
)

open class GetProviderSyncSuccess(
    open var service: String,
    /** The providers this host offers for the service. */
    open var providerIds: UTSArray<String>,
) : UTSObject()
