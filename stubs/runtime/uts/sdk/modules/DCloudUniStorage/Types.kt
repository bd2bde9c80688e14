// Stand-in for the absent uni-app x module DCloudUniStorage: the result of uni.getStorageInfoSync.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class GetStorageInfoSuccess(
    /** Every stored key, in the order they were first set. */
    open var keys: UTSArray<String>,
    /** Size of the stored data in KB. */
    open var currentSize: Number,
    /** Size limit in KB. */
    open var limitSize: Number,
) : UTSObject()
