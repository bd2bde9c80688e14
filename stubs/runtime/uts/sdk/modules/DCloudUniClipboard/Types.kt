// Stand-in for the absent uni-app x module DCloudUniClipboard: uni.setClipboardData's options and
// results.
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uts.UTSObject

open class SetClipboardDataOptions(
    open var data: String,
    /** When true, the host shows the toast "内容已复制" after copying. */
    open var showToast: Boolean? = null,
    open var success: ((SetClipboardDataSuccess) -> Unit)? = null,
    open var fail: ((IClipBoardError) -> Unit)? = null,
)

open class SetClipboardDataSuccess(open var errMsg: String) : UTSObject()

interface IClipBoardError {
    val errCode: Number
    val errMsg: String
}

open class ClipBoardErrorImpl(override val errCode: Number, override val errMsg: String) : UTSObject(), IClipBoardError
