// Stand-in for the absent uni-app x module DCloudUniExit: uni.exit's options and results.
package uts.sdk.modules.DCloudUniExit

import io.dcloud.uts.UTSObject

open class ExitOptions(
    open var success: ((ExitSuccess) -> Unit)? = null,
    open var fail: ((IExitError) -> Unit)? = null,
)

open class ExitSuccess(open var errMsg: String) : UTSObject()

interface IExitError {
    val errCode: Number
    val errMsg: String
}
